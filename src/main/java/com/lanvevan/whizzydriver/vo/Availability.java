/*
 * Holds one driver's id, name, mobile number and readable total time, each defaulting to an empty
 * string.
 */
package com.lanvevan.whizzydriver.vo;

public class Availability {
    public String driver_id = "";
    public String driver_name = "";
    public String driver_mobile = "";
    public String total_time_readable = "";
}
