/*
 * Represents one cancel reason with an int flag. These are the list entries of
 * ResDriverCancelOptions, and the flag defaults to 0.
 */
package com.lanvevan.whizzydriver.vo;

public class RespGetDriverCancelOptions {
   public String reason = "";
   public int flag;
}
