/*
 * Holds an int status, an error, and a ResUpdateOrderPaymentMode data object.
 */
package com.lanvevan.whizzydriver.vo;

public class UpdateOrderPaymentModeResponse {

    public int status;
    public ErrorResponse error;
    public ResUpdateOrderPaymentMode data;

}
