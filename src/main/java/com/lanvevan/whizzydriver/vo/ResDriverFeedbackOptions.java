/*
 * Represents one feedback choice: its id, option text and rating, all as strings.
 */
package com.lanvevan.whizzydriver.vo;

public class ResDriverFeedbackOptions {
    public String feedback_id = "";
    public String customer_feedback_option = "";
    public String ratings = "";
}
