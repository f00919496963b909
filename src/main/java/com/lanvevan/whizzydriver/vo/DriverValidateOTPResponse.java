/*
 * OTP validation reply with an int status, the validation payload and error details.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverValidateOTPResponse {
    public int status;
    public ResDriverValidateOTP data;
    public ErrorResponse error;
}
