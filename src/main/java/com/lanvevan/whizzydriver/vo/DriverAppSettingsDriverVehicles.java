/*
 * A Parcelable record of one driver vehicle: its ids, status and status update time, image,
 * maximum weight, name, number and type. Nine strings go out through writeToParcel and come back
 * through the Parcel constructor, which must read them in exactly the same order. CREATOR is how
 * Android rebuilds single objects or arrays.
 */
package com.lanvevan.whizzydriver.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverAppSettingsDriverVehicles implements Parcelable {
    public String driver_id = "";
    public String driver_vehicle_id = "";
    public String current_status = "";
    public String status_updated_time = "";
    public String vehicle_image = "";
    public String vehicle_max_weight = "";
    public String vehicle_name = "";
    public String vehicle_number = "";
    public String vehicle_type = "";

    public DriverAppSettingsDriverVehicles() {
    }

    /**
     * The order mirrors writeToParcel, with driver_id first and vehicle_type ninth; a new field
     * must be added at the same position in both methods.
     */
    public DriverAppSettingsDriverVehicles(Parcel in) {
        driver_id = in.readString();
        driver_vehicle_id = in.readString();
        current_status = in.readString();
        status_updated_time = in.readString();
        vehicle_image = in.readString();
        vehicle_max_weight = in.readString();
        vehicle_name = in.readString();
        vehicle_number = in.readString();
        vehicle_type = in.readString();
    }

    public static final Creator<DriverAppSettingsDriverVehicles> CREATOR = new Creator<DriverAppSettingsDriverVehicles>() {
        @Override
        public DriverAppSettingsDriverVehicles createFromParcel(Parcel in) {
            return new DriverAppSettingsDriverVehicles(in);
        }

        @Override
        public DriverAppSettingsDriverVehicles[] newArray(int size) {
            return new DriverAppSettingsDriverVehicles[size];
        }
    };

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields that are null are written as null and read back as null instead of the empty default.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(driver_id);
        dest.writeString(driver_vehicle_id);
        dest.writeString(current_status);
        dest.writeString(status_updated_time);
        dest.writeString(vehicle_image);
        dest.writeString(vehicle_max_weight);
        dest.writeString(vehicle_name);
        dest.writeString(vehicle_number);
        dest.writeString(vehicle_type);
    }
}
