/*
 * Has the same shape as Engaged: an order id, a driver vehicle id and the order details.
 */
package com.lanvevan.whizzydriver.vo;

public class EngagedDetails {
    public String order_id = "";
    public String driver_vehicle_id = "";
    public OrdersInfo order;
}
