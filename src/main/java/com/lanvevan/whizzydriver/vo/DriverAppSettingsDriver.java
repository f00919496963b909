/*
 * A Parcelable snapshot of a driver's id, current status, email, image, mobile number, name, push
 * token and status update time. A Parcel carries no field names, so the Parcel constructor and
 * writeToParcel must handle these eight strings in exactly the same order. CREATOR lets Android
 * rebuild the object from that stream.
 */
package com.lanvevan.whizzydriver.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverAppSettingsDriver implements Parcelable {
    public String driver_id = "";
    public String driver_current_status = "";
    public String driver_email = "";
    public String driver_image = "";
    public String driver_mobile = "";
    public String driver_name = "";
    public String fcm_token = "";
    public String status_updated_time = "";

    public DriverAppSettingsDriver() {
    }

    /**
     * For example, writeToParcel puts driver_email third, so this reads it third; swapping any two
     * lines here would silently swap those two values.
     */
    public DriverAppSettingsDriver(Parcel in) {
        driver_id = in.readString();
        driver_current_status = in.readString();
        driver_email = in.readString();
        driver_image = in.readString();
        driver_mobile = in.readString();
        driver_name = in.readString();
        fcm_token = in.readString();
        status_updated_time = in.readString();
    }

    public static final Creator<DriverAppSettingsDriver> CREATOR = new Creator<DriverAppSettingsDriver>() {
        @Override
        public DriverAppSettingsDriver createFromParcel(Parcel in) {
            return new DriverAppSettingsDriver(in);
        }

        @Override
        public DriverAppSettingsDriver[] newArray(int size) {
            return new DriverAppSettingsDriver[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written as null and read back as null, not as the empty default.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(driver_id);
        dest.writeString(driver_current_status);
        dest.writeString(driver_email);
        dest.writeString(driver_image);
        dest.writeString(driver_mobile);
        dest.writeString(driver_name);
        dest.writeString(fcm_token);
        dest.writeString(status_updated_time);
    }
}
