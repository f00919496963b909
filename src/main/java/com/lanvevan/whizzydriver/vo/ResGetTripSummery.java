/*
 * Summarises one trip: order id, pickup and drop addresses, distance, fare, trip type and time,
 * all as strings.
 */
package com.lanvevan.whizzydriver.vo;

public class ResGetTripSummery {
    public String order_id = "";
    public String pickup_full_address = "";
    public String drop_full_address = "";
    public String distance = "";
    public String fare = "";
    public String trip_type = "";
    public String time = "";
}
