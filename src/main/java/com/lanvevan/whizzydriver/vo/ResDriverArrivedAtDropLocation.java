/*
 * Holds only a message string for the drop-arrival reply, empty by default.
 */
package com.lanvevan.whizzydriver.vo;

public class ResDriverArrivedAtDropLocation {
    public String message = "";
}
