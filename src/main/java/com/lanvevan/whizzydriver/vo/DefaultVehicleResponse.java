/*
 * Describes one driver vehicle: its ids, type, current status, number, image, name and maximum
 * weight, all as strings that default to empty.
 */
package com.lanvevan.whizzydriver.vo;

public class DefaultVehicleResponse {
    public String driver_id = "";
    public String driver_vehicle_id = "";
    public String vehicle_type = "";
    public String current_status = "";
    public String vehicle_number = "";
    public String vehicle_image = "";
    public String vehicle_name = "";
    public String vehicle_max_weight = "";
}
