/*
 * Default-vehicle reply with an int status, the vehicle payload and error details.
 */
package com.lanvevan.whizzydriver.vo;

public class GetDeafaultVehiclesResponse {
    public int status;
    public ResGetDefaultVehicle data;
    public ErrorResponse error;

}
