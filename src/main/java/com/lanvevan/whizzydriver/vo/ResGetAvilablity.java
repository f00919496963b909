/*
 * Holds a message plus a list of AvilablityInfo entries. The list starts empty rather than null.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

public class ResGetAvilablity {
    public String message = "";
    public List<AvilablityInfo> data = new ArrayList<>();
}
