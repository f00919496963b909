/*
 * Wraps a status, a list of StatsdataResponse entries that starts empty, a time string and an
 * error object.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;

public class StatsResponse {

    public String status = "";
    public ArrayList<StatsdataResponse> data = new ArrayList<>();
    public String time = "";
    public ErrorResponse error;
}
