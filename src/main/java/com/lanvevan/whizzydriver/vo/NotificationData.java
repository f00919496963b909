/*
 * Order details that Android can pass between components as a Parcelable: writeToParcel flattens
 * the fields into a Parcel and CREATOR rebuilds an instance through the Parcel constructor. The
 * two methods must read and write the same fields in the same order and with the same types,
 * because a Parcel holds values in sequence with no field names. Only the fields written there
 * survive the round trip; driverDetails and order_fare are not written, so a rebuilt copy has null
 * and 0 for them.
 */
package com.lanvevan.whizzydriver.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationData implements Parcelable{
	public String schedule_on_my_behalf="";
	public String merchant_id="";
	public String operating_system="";
	public String extra_key="";
	public String crn_number="";
	public String employment_type="";
	public String approximate_driver_share="";
	public String approximate_distance="";
	/**
	 * Stored in the parcel as a single byte: 1 for true, 0 for false.
	 */
	public boolean payment_required;
	/**
	 * Coordinates are doubles here and go through writeDouble/readDouble, unlike the text
	 * coordinates in the other order classes.
	 */
	public double drop_longitude,drop_latitude, pickup_longitude, pickup_latitude;
	public String drop_full_address="";
	public String order_id="";
	public String pickup_full_address ="";
	public String order_type="";
	public String pickup_landmark="";
	public String drop_landmark="";
	public String buy_location="";
	public String order_type_flow="";
    public String extra_expenses_amount = "";
	public String user_mobile="";
	public String onboarded_type="";
	public String payment_status="";
	public String monthly_billing="";
	public String estimated_time="";
	public String vehicle_id ="";
	public String user_id="";
	public String distance="";
	public String order_status="";
	public String approximate_fare="";
	public String drop_contact_name="";
	public String pickup_contact_name ="";
	public String drop_contact_number="";
	public String pickup_contact_number="";
	public String transport_description="";
	/**
	 * distance_round and final_whizzy_charges are ints and use writeInt/readInt at the same
	 * position in both methods.
	 */
	public int distance_round;
	public int final_whizzy_charges;
	public String additional_comments="";
	public String vehicle_name="";
	public String scheduled_order="";

	public String pickup_contact_more_info = "";
	public String trip_type="";

	public DriverDetailsClass driverDetails;
	public float order_fare;
   
	/**
	 * Empty constructor keeps the field defaults: empty strings, 0, 0.0, false and a null
	 * driverDetails.
	 */
	public NotificationData() {
	}

	/**
	 * Android looks up this static CREATOR by name to unparcel the type; newArray only allocates
	 * an array filled with nulls.
	 */
	public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
		@Override
		public NotificationData createFromParcel(Parcel in) {
			return new NotificationData(in);
		}

		@Override
		public NotificationData[] newArray(int size) {
			return new NotificationData[size];
		}
	};

	/**
	 * Reads in exactly the sequence writeToParcel writes; for example trip_type sits between
	 * drop_contact_number and pickup_contact_number, and moving it in only one method would shift
	 * every later string by one slot.
	 */
	protected NotificationData(Parcel in) {
		schedule_on_my_behalf = in.readString();
		merchant_id = in.readString();
		operating_system = in.readString();
		extra_key = in.readString();
		crn_number = in.readString();
		employment_type = in.readString();
		approximate_driver_share = in.readString();
		approximate_distance = in.readString();
		payment_status = in.readString();
		user_mobile = in.readString();
		distance_round = in.readInt();
		final_whizzy_charges = in.readInt();
		onboarded_type = in.readString();
		additional_comments = in.readString();
		vehicle_name = in.readString();
		monthly_billing = in.readString();
		pickup_contact_more_info = in.readString();
		estimated_time = in.readString();
		vehicle_id = in.readString();
		user_id = in.readString();
		distance = in.readString();
		order_status = in.readString();
		approximate_fare = in.readString();
		drop_contact_name = in.readString();
		pickup_contact_name = in.readString();
		drop_contact_number = in.readString();
		trip_type = in.readString();
		pickup_contact_number = in.readString();
		transport_description = in.readString();
		drop_full_address = in.readString();
		order_id = in.readString();
		pickup_full_address = in.readString();
		drop_longitude = in.readDouble();
		drop_latitude = in.readDouble();
		pickup_longitude = in.readDouble();
		pickup_latitude = in.readDouble();
		// Any nonzero byte reads as true, matching the 1 or 0 written for payment_required.
		payment_required = in.readByte() != 0;
		order_type = in.readString();
		pickup_landmark = in.readString();
		drop_landmark = in.readString();
		buy_location = in.readString();
		order_type_flow = in.readString();
        extra_expenses_amount = in.readString();
		scheduled_order = in.readString();
	}

	/**
	 * 0 means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags is ignored and every field is written unconditionally; a null string is written as
	 * null and read back as null, replacing the empty default.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(schedule_on_my_behalf);
		dest.writeString(merchant_id);
		dest.writeString(operating_system);
		dest.writeString(extra_key);
		dest.writeString(crn_number);
		dest.writeString(employment_type);
		dest.writeString(approximate_driver_share);
		dest.writeString(approximate_distance);
		dest.writeString(payment_status);
		dest.writeString(user_mobile);
		dest.writeInt(distance_round);
		dest.writeInt(final_whizzy_charges);
		dest.writeString(onboarded_type);
		dest.writeString(additional_comments);
		dest.writeString(vehicle_name);
		dest.writeString(monthly_billing);
		dest.writeString(pickup_contact_more_info);
		dest.writeString(estimated_time);
		dest.writeString(vehicle_id);
		dest.writeString(user_id);
		dest.writeString(distance);
		dest.writeString(order_status);
		dest.writeString(approximate_fare);
		dest.writeString(drop_contact_name);
		dest.writeString(pickup_contact_name);
		dest.writeString(drop_contact_number);
		dest.writeString(trip_type);
		dest.writeString(pickup_contact_number);
		dest.writeString(transport_description);
		dest.writeString(drop_full_address);
		dest.writeString(order_id);
		dest.writeString(pickup_full_address);
		dest.writeDouble(drop_longitude);
		dest.writeDouble(drop_latitude);
		dest.writeDouble(pickup_longitude);
		dest.writeDouble(pickup_latitude);
		dest.writeByte((byte) (payment_required ? 1 : 0));
		dest.writeString(order_type);
		dest.writeString(pickup_landmark);
		dest.writeString(drop_landmark);
		dest.writeString(buy_location);
		dest.writeString(order_type_flow);
        dest.writeString(extra_expenses_amount);
		dest.writeString(scheduled_order);
	}
}
