package com.lanvevan.whizzydriver.vo;

/**
 * Billing fields default to empty strings instead of null until assigned.
 */
public class Billingdetails {
    public String billing_type = "";
    public String full_name = "";
    public String user_id = "";
    public String user_mobile = "";

}
