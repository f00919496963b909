/*
 * Trip cancellation reply with an int status, the cancel payload and error details.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverCancelTripResponse {
    public int status;
    public ResDriverCancelTrip data;
    public ErrorResponse error;

}
