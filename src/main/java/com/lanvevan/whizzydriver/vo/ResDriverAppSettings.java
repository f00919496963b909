/*
 * Groups a default vehicle id, the driver, their vehicles and a RecentOrderDetails order. The
 * object fields stay null until assigned.
 */
package com.lanvevan.whizzydriver.vo;

public class ResDriverAppSettings {
    public String default_vehicle_id = "";
    public DriverAppSettingsDriver driver;
    public DriverAppSettingsDriverVehicles driver_vehicles;
    public RecentOrderDetails recent_order_details;
}
