/*
 * One drop point of an order, passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must list the same fields in the same order, since values are read back
 * by position only. Every field is parceled, with the 23 strings first and the two ints, id and
 * total_quantity, last.
 */
package com.lanvevan.whizzydriver.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDropContacts  implements Parcelable{
	public String order_id="";
	public String approximate_fare="";
	public String distance_in_meters="";
	public String distance_matrix="";
	public String distance_round="";
	public String drop_contact_more_info="";
	public String drop_contact_name="";
	public String drop_contact_number="";
	public String drop_full_address="";
	public String drop_items="";
	public String drop_items_formatted="";
	public String drop_landmark="";
	/**
	 * Coordinates are text here, so a caller needing numbers must parse them and handle the empty
	 * default.
	 */
	public String drop_latitude="";
	public String drop_longitude="";
	public String duration="";
	public String receiver_name="";
	public String receiver_number="";
	public String receiver_signature_url="";
	public String sort_order="";
	public String status="";
	/**
	 * Declared among the strings but parceled last, after id; writing and reading keep that same
	 * order.
	 */
	public int total_quantity;
	public String skip_reason="";
	public String skip_time="";
	public String firebase_id="";
	public int id;


	/**
	 * Empty constructor keeps the defaults: empty strings, and 0 for id and total_quantity.
	 */
	public OrderDropContacts() {
	}


	/**
	 * Android finds this static field by name when unparceling; newArray returns an array of
	 * nulls.
	 */
	public static final Creator<OrderDropContacts> CREATOR = new Creator<OrderDropContacts>() {
		@Override
		public OrderDropContacts createFromParcel(Parcel in) {
			return new OrderDropContacts(in);
		}

		@Override
		public OrderDropContacts[] newArray(int size) {
			return new OrderDropContacts[size];
		}
	};

	/**
	 * Public, unlike the parcel constructor in NotificationData; its read sequence mirrors
	 * writeToParcel, so swapping id and total_quantity in only one method would quietly exchange
	 * the two ints.
	 */
	public OrderDropContacts(Parcel in) {
		order_id = in.readString();
		approximate_fare = in.readString();
		distance_in_meters = in.readString();
		distance_matrix = in.readString();
		distance_round = in.readString();
		drop_contact_more_info = in.readString();
		drop_contact_name = in.readString();
		drop_contact_number = in.readString();
		drop_full_address = in.readString();
		drop_items = in.readString();
		drop_items_formatted = in.readString();
		drop_landmark = in.readString();
		drop_latitude = in.readString();
		drop_longitude = in.readString();
		duration = in.readString();
		receiver_name = in.readString();
		receiver_number = in.readString();
		receiver_signature_url = in.readString();
		sort_order = in.readString();
		status = in.readString();
		skip_reason = in.readString();
		skip_time = in.readString();
		firebase_id = in.readString();
		id = in.readInt();
		total_quantity = in.readInt();

	}

	/**
	 * 0: the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(order_id);
		dest.writeString(approximate_fare);
		dest.writeString(distance_in_meters);
		dest.writeString(distance_matrix);
		dest.writeString(distance_round);
		dest.writeString(drop_contact_more_info);
		dest.writeString(drop_contact_name);
		dest.writeString(drop_contact_number);
		dest.writeString(drop_full_address);
		dest.writeString(drop_items);
		dest.writeString(drop_items_formatted);
		dest.writeString(drop_landmark);
		dest.writeString(drop_latitude);
		dest.writeString(drop_longitude);
		dest.writeString(duration);
		dest.writeString(receiver_name);
		dest.writeString(receiver_number);
		dest.writeString(receiver_signature_url);
		dest.writeString(sort_order);
		dest.writeString(status);
		dest.writeString(skip_reason);
		dest.writeString(skip_time);
		dest.writeString(firebase_id);
		dest.writeInt(id);
		dest.writeInt(total_quantity);
	}
}
