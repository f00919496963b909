/*
 * Pairs a string status with TripDetails data, which stays null until set.
 */
package com.lanvevan.whizzydriver.vo;

public class TreipDetailsResponse {


    public String status = "";
    public TripDetails data;

}
