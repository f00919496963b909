/*
 * Trip-assignment reply with an int status, the assignment payload and error details.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverAssignTripResponse {
    public int status;
    public ResDriverAssignTrip data;
    public ErrorResponse error;
}
