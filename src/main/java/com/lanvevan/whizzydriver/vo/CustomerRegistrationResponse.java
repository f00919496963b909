/*
 * Registration reply with an int status, a time string, the user payload and an error.
 */
package com.lanvevan.whizzydriver.vo;

public class CustomerRegistrationResponse {
    public int status;
    public String time = "";
    public ResRegisterUser data;
    public ErrorResponse error;

}
