/*
 * Holds a user's id, mobile number, device id, FCM token, name, operating system, update time and
 * email, all strings defaulting to empty.
 */
package com.lanvevan.whizzydriver.vo;

public class UserDetails {

    public String user_id = "";
    public String user_mobile = "";
    public String device_id = "";
    public String fcm_token = "";
    public String full_name = "";
    public String operating_system = "";
    public String updated_time = "";
    public String user_email = "";



}
