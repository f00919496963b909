/*
 * Describes one vehicle registered to a driver: its identifiers, status, image, document
 * references, capacity and type as strings, plus two boolean flags.
 */
package com.lanvevan.whizzydriver.vo;

public class RegisteredVehicles {

    public String driver_id = "";
    public String driver_vehicle_id = "";
    public String current_status = "";
    public String status_updated_time = "";
    public String vehicle_image = "";
    public String vehicle_document_insurance = "";
    public String vehicle_document_rc = "";
    public String vehicle_document_pollution = "";
    public String vehicle_max_weight = "";
    public String vehicle_name = "";
    public String vehicle_number = "";
    public String vehicle_type = "";
    public boolean vehicle_status;
    /**
     * Defaults to false and is only changed by whoever holds the object.
     */
    public boolean select;
}
