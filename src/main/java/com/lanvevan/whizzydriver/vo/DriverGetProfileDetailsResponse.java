/*
 * Profile reply that combines error details, a string status and the profile wrapper.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverGetProfileDetailsResponse {
    public ErrorResponse error;
    public String status = "";
    public GetDriverGetProfileDetails data;

}
