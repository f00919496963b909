/*
 * Holds a driver vehicle id, a location list of Doubles that starts empty, and a float distance.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

public class Vehicle {
    public String driver_vehicle_id = "";
    public List<Double> location = new ArrayList<>();
    public float distance;

}
