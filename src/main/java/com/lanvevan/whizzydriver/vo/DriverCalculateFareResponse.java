/*
 * Fare calculation reply holding a string status and the fare payload.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverCalculateFareResponse {
    public String status = "";
    public ResDriverCalculateFare data;

}
