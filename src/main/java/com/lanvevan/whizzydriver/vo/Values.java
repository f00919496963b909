/*
 * Pairs a text form with a long numeric value, which defaults to 0.
 */
package com.lanvevan.whizzydriver.vo;

public class Values {
    public String text = "";
    public long value;
}
