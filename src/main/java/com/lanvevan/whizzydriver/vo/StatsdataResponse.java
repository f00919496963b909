/*
 * Holds one statistics entry for a date range: availability, whole-number counts, ratings and
 * earnings, fuel and distance as doubles, and start and end dates.
 */
package com.lanvevan.whizzydriver.vo;

public class StatsdataResponse {

    public Availability availability;


    public int cih;
    public int driver_average_ratings;
    public int earnings;
    public double fuel;
    public int order_req_accepted;
    public int order_req_sent;
    public int total_completed_orders;
    public double total_distance;

    public String start_date = "";
    public String end_date = "";

    /**
     * The _f dates are separate strings. Nothing here derives them from start_date or end_date.
     */
    public String start_date_f = "";
    public String end_date_f = "";


}
