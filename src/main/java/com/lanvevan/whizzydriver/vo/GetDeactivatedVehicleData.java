/*
 * Deactivated-vehicle payload holding a message and the vehicle list, which is empty by default.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

public class GetDeactivatedVehicleData {

    public String message = "";

    public List<RegisteredVehicles> Vehicles = new ArrayList<>();

}
