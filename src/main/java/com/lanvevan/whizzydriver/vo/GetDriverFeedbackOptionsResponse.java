/*
 * Feedback options reply holding a string status and the options payload.
 */
package com.lanvevan.whizzydriver.vo;

public class GetDriverFeedbackOptionsResponse {
    public String status = "";
    public ResGetDriverFeedbackOptions data;
}
