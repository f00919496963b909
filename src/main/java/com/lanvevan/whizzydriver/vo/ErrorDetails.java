/*
 * An error entry that names the field involved and gives its message.
 */
package com.lanvevan.whizzydriver.vo;

public class ErrorDetails {
    public String fieldName =  "";
    public String message =  "";

}
