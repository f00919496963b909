/*
 * Holds a message plus a default vehicle object, which stays null until assigned.
 */
package com.lanvevan.whizzydriver.vo;

public class ResGetDefaultVehicle {
    public String message = "";
    public DefaultVehicleResponse DefaultVehicle;
}
