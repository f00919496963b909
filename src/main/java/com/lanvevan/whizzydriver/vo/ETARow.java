/*
 * One row that holds a list of ETA elements, empty by default.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

public class ETARow {
    public List<ETAElement> elements = new ArrayList<>();
}
