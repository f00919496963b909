/*
 * Holds a message plus a list of ResDriverFeedbackOptions choices. The list starts empty rather
 * than null.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

public class ResGetDriverFeedbackOptions {
    public String message = "";
    public List<ResDriverFeedbackOptions> Options = new ArrayList<>();
}
