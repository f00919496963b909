/*
 * Error block with a numeric code, a response message and per-field error details.
 */
package com.lanvevan.whizzydriver.vo;

public class ErrorResponse {
    public int errorCode;
    public String responseMessage =  "";
    public ErrorDetails errors;


}
