/*
 * Holds a message and a fare, both kept as strings that default to empty.
 */
package com.lanvevan.whizzydriver.vo;

public class ResDriverCalculateFare {
    public String message = "";
    public String Fare = "";
}
