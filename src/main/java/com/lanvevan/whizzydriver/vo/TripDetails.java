/*
 * Wraps a single OrdersInfo order, which is null until assigned.
 */
package com.lanvevan.whizzydriver.vo;

public class TripDetails {


    public OrdersInfo order;


}
