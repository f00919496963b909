/*
 * Profile payload wrapper that holds a message and the profile details.
 */
package com.lanvevan.whizzydriver.vo;

public class GetDriverGetProfileDetails {
    public String message = "";
    public ResDriverProfileDetails data;
}
