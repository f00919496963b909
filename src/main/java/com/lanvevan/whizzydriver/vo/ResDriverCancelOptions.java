/*
 * Pairs a message with a list of RespGetDriverCancelOptions reasons. The list starts empty rather
 * than null.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

public class ResDriverCancelOptions {

    public String message = "";
    public List<RespGetDriverCancelOptions> Options = new ArrayList<>();
}
