/*
 * Deactivated-vehicles reply with an int status, the payload and error details.
 */
package com.lanvevan.whizzydriver.vo;

public class GetDeactivatedVehiclesResponse {
    public int status;
    public GetDeactivatedVehicleData data;
    public ErrorResponse error;

}
