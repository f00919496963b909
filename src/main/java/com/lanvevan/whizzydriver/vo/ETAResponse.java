/*
 * Top-level ETA reply with a status string and a list of rows that starts empty.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

public class ETAResponse {
    public String status = "";
    public List<ETARow> rows = new ArrayList<>();
}
