/*
 * Holds a message, a boolean result that defaults to false, and a notification list that starts
 * empty.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

public class ResGetNotifications {
    public String Message = "";
    public boolean Result ;
    public List<Notification> Notifications = new ArrayList<>();
}
