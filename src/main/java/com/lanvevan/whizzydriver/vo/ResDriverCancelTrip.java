/*
 * Holds the message text for a trip cancellation reply, empty by default.
 */
package com.lanvevan.whizzydriver.vo;

public class ResDriverCancelTrip {
    public String message = "";
}
