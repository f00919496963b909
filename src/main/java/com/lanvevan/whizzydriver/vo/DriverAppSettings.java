/*
 * Settings reply that wraps an int status, the settings payload and error details.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverAppSettings {
    public int status;
    public ResDriverAppSettings data;
    public ErrorResponse error;
}
