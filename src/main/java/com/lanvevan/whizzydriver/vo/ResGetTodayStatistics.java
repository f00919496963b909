/*
 * Holds totals for orders and amount, both kept as strings rather than numbers.
 */
package com.lanvevan.whizzydriver.vo;

public class ResGetTodayStatistics {
    public String Total_Orders = "";
    public String Total_Amount = "";
}
