/*
 * Holds one skip reason as a string, empty by default.
 */
package com.lanvevan.whizzydriver.vo;

public class RespGetDriverSkipOptions {
    public String reason = "";
}
