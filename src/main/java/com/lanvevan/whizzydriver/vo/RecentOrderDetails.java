/*
 * Holds one order's details as public fields, covering addresses, coordinates, contacts,
 * signatures, payment, fare, status and timestamps, so Android can pass the order between
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel, and
 * CREATOR.createFromParcel rebuilds them through the protected constructor. The two methods only
 * work as a pair. A Parcel stores no field names, so each value is matched purely by its position
 * in a fixed sequence: 53 strings, four doubles, one more string and one byte.
 */
package com.lanvevan.whizzydriver.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class RecentOrderDetails implements Parcelable {
    /**
     * The empty-string initializers run before the constructor body, but every parceled field is
     * then overwritten by a read. A string written as null therefore comes back null, not "".
     */
    public String merchant_id = "";
    public String operating_system = "";
    public String extra_key = "";
    public String order_id = "";
    public String cancel_option = "";
    /**
     * Coordinates are primitive doubles, so they default to 0.0 rather than null. They travel
     * after the first 53 strings.
     */
    public double drop_latitude;
    public double drop_longitude;
    public double pickup_latitude;
    public double pickup_longitude;
    public String customer_signature = "";
    public String receiver_signature = "";
    public String cancel_time = "";
    public String created_time = "";
    public String crn_number = "";
    public String driver_comments_on_package = "";
    public String driver_id = "";
    public String driver_name = "";
    public String driver_vehicle_id = "";
    public String drop_contact_name = "";
    public String drop_contact_number = "";
    public String drop_customer_signature_url = "";
    public String drop_full_address = "";
    public String extra_expenses_amount = "";
    public String extra_expenses_details = "";
    public String feedback_by_customer = "";
    public String feedback_by_driver = "";
    public String order_distance = "";
    public String order_fare = "";
    public String order_status = "";
    public String package_image_url = "";
    public String payment_mode = "";
    /**
     * Travels as a single byte at the very end of the parcel, not as a string.
     */
    public boolean payment_required;
    public String payment_status = "";
    public String payment_transaction_description = "";
    public String payment_transaction_number = "";
    public String pickup_contact_name = "";
    public String pickup_contact_number = "";
    public String pickup_customer_signature_url = "";
    public String pickup_full_address = "";
    public String ratings_by_customer = "";
    public String ratings_by_driver = "";
    public String receiver_name = "";
    public String receiver_number = "";
    public String receiver_signature_url = "";
    public String transport_description = "";
    public String trip_type = "";
    public String updated_time = "";
    public String user_id = "";
    public String vehicle_id = "";
    public String vehicle_name = "";
    public String order_type = "";
    public String buy_location = "";
    public String order_type_flow = "";

    public String scheduled_order = "";
    public String drop_landmark = "";
    public String pickup_landmark = "";
    public String pickup_contact_more_info = "";
    public String onboarded_type = "";
    public String additional_comments = "";
    public String user_mobile = "";


    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. It consumes values from the
     * parcel's current position, one read per field.
     */
    protected RecentOrderDetails(Parcel in) {
        // Each read must match its write in both position and type. Swapping two readString calls
        // silently puts one field's text into the other. Adding or dropping a single read shifts
        // every later value, so the doubles would be decoded from string data.
        this.operating_system = in.readString();
        this.order_id = in.readString();
        this.extra_key = in.readString();
        this.cancel_option = in.readString();
        this.customer_signature = in.readString();
        this.receiver_signature = in.readString();
        this.cancel_time = in.readString();
        this.created_time = in.readString();
        this.crn_number = in.readString();
        this.driver_comments_on_package  = in.readString();
        this.driver_id  = in.readString();
        this.driver_name  = in.readString();
        this.driver_vehicle_id = in.readString();
        this.drop_contact_name  = in.readString();
        this.drop_contact_number  = in.readString();
        this.drop_customer_signature_url  = in.readString();
        this.drop_full_address  = in.readString();
        // user_mobile is read here, between drop_full_address and extra_expenses_amount, although
        // it is declared last. What matters is its position in the parcel, not its declaration
        // order.
        this.user_mobile  = in.readString();
        this.extra_expenses_amount  = in.readString();
        this.extra_expenses_details  = in.readString();
        this.feedback_by_customer  = in.readString();
        this.feedback_by_driver  = in.readString();
        this.order_distance  = in.readString();
        this.order_fare  = in.readString();
        this.order_status  = in.readString();
        this.package_image_url  = in.readString();
        this.payment_mode  = in.readString();
        this.payment_status  = in.readString();
        this.payment_transaction_description  = in.readString();
        this.payment_transaction_number = in.readString();
        this.pickup_contact_name = in.readString();
        this.pickup_contact_number = in.readString();
        this.pickup_customer_signature_url = in.readString();
        this.pickup_full_address = in.readString();
        this.ratings_by_customer = in.readString();
        this.ratings_by_driver = in.readString();
        this.receiver_name  = in.readString();
        this.receiver_number  = in.readString();
        this.receiver_signature_url  = in.readString();
        this.transport_description  = in.readString();
        this.trip_type = in.readString();
        this.updated_time = in.readString();
        this.user_id = in.readString();
        this.vehicle_id = in.readString();
        this.vehicle_name = in.readString();
        this.order_type = in.readString();
        this.buy_location = in.readString();
        this.order_type_flow = in.readString();
        this.pickup_contact_more_info = in.readString();
        this.additional_comments = in.readString();
        this.scheduled_order = in.readString();
        this.drop_landmark = in.readString();
        this.pickup_landmark = in.readString();
        // The four doubles follow the 53th string in this fixed order: drop latitude, drop
        // longitude, pickup latitude, pickup longitude.
        this.drop_latitude = in.readDouble();
        this.drop_longitude = in.readDouble();
        this.pickup_latitude = in.readDouble();
        this.pickup_longitude = in.readDouble();
        // onboarded_type is the only string placed after the doubles, so it must stay exactly
        // between them and the trailing byte.
        this.onboarded_type = in.readString();
        // Any nonzero byte reads as true. The writer only ever sends 1 for true and 0 for false,
        // so the value round-trips exactly.
        this.payment_required = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    // Must write fields in the same order the Parcel constructor reads them.
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Starts the run of 53 strings. Each entry here lines up one-for-one with a readString in
        // the constructor.
        dest.writeString(operating_system);
        dest.writeString(order_id);
        dest.writeString(extra_key);
        dest.writeString(cancel_option);
        dest.writeString(customer_signature);
        dest.writeString(receiver_signature);
        dest.writeString(cancel_time);
        dest.writeString(created_time);
        dest.writeString(crn_number);
        dest.writeString(driver_comments_on_package);
        dest.writeString(driver_id);
        dest.writeString(driver_name);
        dest.writeString(driver_vehicle_id);
        dest.writeString(drop_contact_name);
        dest.writeString(drop_contact_number);
        dest.writeString(drop_customer_signature_url);
        dest.writeString(drop_full_address);
        // Written at the same position the constructor reads it. Moving this line alone would
        // misalign every later string.
        dest.writeString(user_mobile);
        dest.writeString(extra_expenses_amount);
        dest.writeString(extra_expenses_details);
        dest.writeString(feedback_by_customer);
        dest.writeString(feedback_by_driver);
        dest.writeString(order_distance);
        dest.writeString(order_fare);
        dest.writeString(order_status);
        dest.writeString(package_image_url);
        dest.writeString(payment_mode);
        dest.writeString(payment_status);
        dest.writeString(payment_transaction_description);

        dest.writeString(payment_transaction_number);
        dest.writeString(pickup_contact_name);
        dest.writeString(pickup_contact_number);
        dest.writeString(pickup_customer_signature_url);
        dest.writeString(pickup_full_address);
        dest.writeString(ratings_by_customer);
        dest.writeString(ratings_by_driver);
        dest.writeString(receiver_name);

        dest.writeString(receiver_number);
        dest.writeString(receiver_signature_url);
        dest.writeString(transport_description);
        dest.writeString(trip_type);
        dest.writeString(updated_time);
        dest.writeString(user_id);
        dest.writeString(vehicle_id);
        dest.writeString(vehicle_name);
        dest.writeString(order_type);
        dest.writeString(buy_location);
        dest.writeString(order_type_flow);
        dest.writeString(pickup_contact_more_info);
        dest.writeString(additional_comments);
        dest.writeString(scheduled_order);
        dest.writeString(drop_landmark);
        dest.writeString(pickup_landmark);
        // writeDouble keeps the full 64-bit value, so a latitude such as 12.9716 reads back
        // bit-for-bit identical.
        dest.writeDouble(drop_latitude);
        dest.writeDouble(drop_longitude);
        dest.writeDouble(pickup_latitude);
        dest.writeDouble(pickup_longitude);
        dest.writeString(onboarded_type);
        // Encodes the boolean as a byte: true becomes 1 and false becomes 0. The constructor turns
        // it back with a "!= 0" test.
        dest.writeByte((byte) (payment_required ? 1 : 0));
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR field to recreate instances
     * from a Parcel.
     */
    public static final Creator<RecentOrderDetails> CREATOR = new Creator<RecentOrderDetails>() {
        @Override
        public RecentOrderDetails createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes this object's values from the
            // parcel in order.
            return new RecentOrderDetails(in);
        }

        @Override
        public RecentOrderDetails[] newArray(int size) {
            // Allocates an array of the requested size whose elements all start null.
            return new RecentOrderDetails[size];
        }
    };
}
