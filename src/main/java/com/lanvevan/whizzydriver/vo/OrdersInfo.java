/*
 * Flat record of one order's full state: ids, driver, contacts, addresses, fare, payment, ratings,
 * signatures, timestamps and coordinates. Every field is a String that starts empty, except
 * driverDetails, which starts null, so numbers, flags and dates must be parsed by the caller.
 * Unlike NotificationData and OrderDropContacts, it is not Parcelable.
 */
package com.lanvevan.whizzydriver.vo;

public class OrdersInfo {



	public String order_id="";
	public String cancel_option ="";
	public String accepted_time ="";
	public String cancel_time="";
	public String cancelled_by="";

	public String crn_number="";
	public String driver_comments_on_package="";
	public String driver_id   ="";
	public String driver_name ="";
	public String driver_vehicle_id ="";
	public String buy_location="";
	public String order_type_flow="";
	public String scheduled_order="";
	public String user_mobile="";
	public String additional_comments="";
	public String pickup_landmark="";
	public String drop_landmark="";
	public String pickup_contact_more_info="";
	/**
	 * Text here, whereas NotificationData holds payment_required as a boolean; moving the value
	 * between them needs an explicit parse.
	 */
	public String payment_required="";

	public String drop_contact_name="";
	public String drop_contact_number="";
	public String drop_customer_signature_url="";
	public String drop_full_address="";
	public String extra_expenses_amount="";
	public String extra_expenses_details="";
	public String feedback_by_customer=""  ;
	public String feedback_by_driver ="";


	public String order_fare="";
	public String order_status="";
	public String package_image_url="";
	public String payment_mode="";
	public String payment_status="";
	public String payment_transaction_description="";
	public String payment_transaction_number="";
	public String pickup_contact_name="";
	public String pickup_contact_number="";
	public String pickup_customer_signature_url="";
	public String pickup_full_address="";
	public String ratings_by_customer="";
	public String ratings_by_driver ="";
	public String receiver_name="";
	public String receiver_number="";
	public String receiver_signature_url="";
	public String transport_description="";
	public String trip_type="";
	public String updated_time="";
	public String user_id="";
	/**
	 * The only object field; it is null until assigned, so check it before reading driver details.
	 */
	public DriverDetailsClass driverDetails;
	public String vehicle_id   ="";
	public String vehicle_name="";
	public String order_type = "";
	public String created_date="";
	public String created_time="";
	/**
	 * Coordinates kept as text; the empty default must be handled before parsing to a double.
	 */
	public String drop_latitude= "";
	public String drop_longitude= "";
	public String pickup_latitude= "";
	public String pickup_longitude= "";
	public String order_distance="";
	public String driver_share="";


}
