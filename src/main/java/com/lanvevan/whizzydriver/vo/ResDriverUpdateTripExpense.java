/*
 * Holds a message and an expense id, both strings defaulting to empty.
 */
package com.lanvevan.whizzydriver.vo;

public class ResDriverUpdateTripExpense {
    public String message = "";
    public String expense_id = "";
}
