/*
 * Holds one OrdersInfo order, null until set, plus a message string.
 */
package com.lanvevan.whizzydriver.vo;

public class ResGetOrderDetails {
    public OrdersInfo order;
    public String message = "";
}
