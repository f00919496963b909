/*
 * Holds the message string for a payment-mode update. It serves as the data of
 * UpdateOrderPaymentModeResponse.
 */
package com.lanvevan.whizzydriver.vo;

public class ResUpdateOrderPaymentMode {
    public String message = "";
}
