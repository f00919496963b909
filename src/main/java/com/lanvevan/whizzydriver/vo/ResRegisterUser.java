/*
 * Holds a message, a user id and an otp, all strings defaulting to empty.
 */
package com.lanvevan.whizzydriver.vo;

public class ResRegisterUser {
    public String message = "";
    public String user_id = "";
    public String otp = "";
}
