/*
 * Holds the message text for a trip assignment reply, empty by default.
 */
package com.lanvevan.whizzydriver.vo;

public class ResDriverAssignTrip {
    public String message = "";
}
