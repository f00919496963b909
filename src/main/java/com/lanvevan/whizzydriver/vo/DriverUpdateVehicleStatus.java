/*
 * Vehicle status update reply with an int status, the result payload and an error block.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverUpdateVehicleStatus {
    public int status;
    public ResDriverUpdateVehicleStatus data;
    public ErrorResponse error;

}
