/*
 * Data payload that holds only the server message for a default-vehicle change.
 */
package com.lanvevan.whizzydriver.vo;

public class ChangeDefaultVehicleRes {
    public String message = "";

public ChangeDefaultVehicleRes() {

    }

}
