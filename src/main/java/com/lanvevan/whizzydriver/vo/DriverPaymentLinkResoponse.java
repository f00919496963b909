/*
 * Payment-link reply holding a string status and the link details payload.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverPaymentLinkResoponse {
    public String status = "";
    public ResPaymentLinkdetails data;
}
