/*
 * Wraps an int status, the change-vehicle payload and an error block.
 */
package com.lanvevan.whizzydriver.vo;

public class ChangeDefaultVehicleResponse {
    public int status ;
    public ChangeDefaultVehicleRes data;
    public ErrorResponse error;

}
