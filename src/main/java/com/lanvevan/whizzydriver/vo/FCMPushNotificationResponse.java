/*
 * Push notification reply holding a string status and its payload.
 */
package com.lanvevan.whizzydriver.vo;

public class FCMPushNotificationResponse {
    public String status = "";
    public ResFCMPushNotification data;

}
