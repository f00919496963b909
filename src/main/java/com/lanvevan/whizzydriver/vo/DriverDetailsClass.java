/*
 * A basic driver record of id, email, mobile number, name, push token and employment type, each
 * defaulting to empty.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverDetailsClass  {

    public String driver_id = "";
    public String driver_email = "";
    public String driver_mobile = "";
    public String driver_name = "";
    public String fcm_token = "";
    public String employment_type = "";

}
