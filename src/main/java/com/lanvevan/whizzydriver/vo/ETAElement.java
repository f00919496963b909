/*
 * One element that holds a status plus duration, duration_in_traffic and distance values.
 */
package com.lanvevan.whizzydriver.vo;

public class ETAElement {
    public String status = "";
    public Values duration;
    public Values duration_in_traffic;
    public Values distance;
}
