/*
 * A Parcelable carrier for a notification type and an order id, so the pair can be put into an
 * Intent or a Bundle.
 */
package com.lanvevan.whizzydriver.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CanceledOrderNotificationData implements Parcelable {

    public String type = "";
    public String order_id = "";

    public CanceledOrderNotificationData() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them; changing one order
     * without the other would swap type and order_id.
     */
    protected CanceledOrderNotificationData(Parcel in) {
        type = in.readString();
        order_id = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CanceledOrderNotificationData> CREATOR = new Creator<CanceledOrderNotificationData>() {
        @Override
        public CanceledOrderNotificationData createFromParcel(Parcel in) {
            return new CanceledOrderNotificationData(in);
        }

        @Override
        public CanceledOrderNotificationData[] newArray(int size) {
            return new CanceledOrderNotificationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(order_id);
    }
}
