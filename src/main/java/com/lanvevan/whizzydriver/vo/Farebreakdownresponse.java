/*
 * Fare breakdown reply with an int status and the breakdown data.
 */
package com.lanvevan.whizzydriver.vo;

public class Farebreakdownresponse {
    public int status;
    public Farebreakdown data;

    public Farebreakdownresponse() {
    }
}
