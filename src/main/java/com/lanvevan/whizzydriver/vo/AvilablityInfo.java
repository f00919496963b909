/*
 * Carries a driver id with a status and a time, all strings that default to empty.
 */
package com.lanvevan.whizzydriver.vo;

public class AvilablityInfo {
    public String driver_id = "";
    public String status = "";
    public String time = "";
}
