/*
 * Drop-location arrival reply holding a string status and its payload.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverArrivedAtDropLocationResponse {
    public String status = "";
    public ResDriverArrivedAtDropLocation data;

}
