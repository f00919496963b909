/*
 * Like TreipDetailsResponse, but with an int status and an added error object.
 */
package com.lanvevan.whizzydriver.vo;

public class TripDetailsResponse {

    public int status;
    public ErrorResponse error;
    public TripDetails data;

}
