package com.lanvevan.whizzydriver.vo;

/**
 * Pairs an option id with its text. Both start as empty strings.
 */
public class CancelOption {
    public String option_id = "";
    public String option = "";
}
