/*
 * Holds three strings, two keys and a message, each empty by default.
 */
package com.lanvevan.whizzydriver.vo;

public class ResFCMPushNotification {
    public String my_key = "";
    public String my_another_key = "";
    public String Message = "";
}
