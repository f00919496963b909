/*
 * Pairs a message with an error object and driver details. Both objects start null.
 */
package com.lanvevan.whizzydriver.vo;

public class ResDriverValidateOTP {
    public String message = "";
    public ErrorResponse error;
    public DriverDetailsClass DriverDetails;
}
