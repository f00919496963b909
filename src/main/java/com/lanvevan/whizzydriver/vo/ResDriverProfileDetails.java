/*
 * Holds a driver's profile as flat strings: identity and contact details, two address lines, bank
 * account data, PAN and licence references, Aadhaar and address-proof references, an FCM token and
 * a current status with its update time. Every field defaults to the empty string, so an unset
 * field reads as "" rather than null.
 */
package com.lanvevan.whizzydriver.vo;

public class ResDriverProfileDetails {
    public String driver_id = "";
    public String driver_current_status = "";
    public String driver_bank_account_name = "";
    public String driver_bank_account_number = "";
    public String driver_bank_name = "";
    public String driver_pan_number = "";
    public String driver_pan_image = "";
    public String driver_driving_licence_url = "";
    public String driver_address_proof = "";
    public String driver_bank_account_ifsc = "";
    public String driver_address1 = "";
    public String driver_address2 = "";
    public String driver_email = "";
    public String driver_image = "";
    public String driver_mobile = "";
    public String driver_name = "";
    public String fcm_token = "";
    public String status_updated_time = "";
    public String driver_aadhar_image = "";
}
