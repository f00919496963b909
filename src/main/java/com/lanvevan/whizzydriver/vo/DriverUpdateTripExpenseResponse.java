/*
 * Trip expense update reply holding a string status and its payload.
 */
package com.lanvevan.whizzydriver.vo;

public class DriverUpdateTripExpenseResponse {
    public String status = "";
    public ResDriverUpdateTripExpense data;
}
