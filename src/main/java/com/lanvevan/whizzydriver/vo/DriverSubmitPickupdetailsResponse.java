/*
 * Pickup submission reply with an int status, the pickup payload and error details.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverSubmitPickupdetailsResponse {
    public int status;
    public ResDriverSubmitPickupdetails data;
    public ErrorResponse error;
}
