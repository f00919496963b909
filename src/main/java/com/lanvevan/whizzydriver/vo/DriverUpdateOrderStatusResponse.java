/*
 * Order status update reply with an int status, the result payload and an error block.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverUpdateOrderStatusResponse {
    public int status;
    public ResDriverUpdateOrderStatus data;
    public ErrorResponse error;
}
