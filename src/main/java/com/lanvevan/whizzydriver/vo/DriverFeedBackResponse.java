/*
 * Feedback submission reply holding a string status and the feedback payload.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverFeedBackResponse {
    public String status = "";
    public ResDriverFeedback data;

}
