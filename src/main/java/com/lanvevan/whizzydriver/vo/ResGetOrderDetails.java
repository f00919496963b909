package com.lanvevan.whizzydriver.vo;

/**
 * order starts null. Only message has a default.
 */
public class ResGetOrderDetails {
    public OrderDetails order;
    public String message = "";
}
