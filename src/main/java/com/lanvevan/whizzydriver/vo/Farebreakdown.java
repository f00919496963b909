/*
 * Holds the list of fare detail lines, which stays empty until it is filled.
 */
package com.lanvevan.whizzydriver.vo;

import java.util.ArrayList;
import java.util.List;

public class Farebreakdown {
   public List<FareDetails> FareDetails = new ArrayList<>();

    public Farebreakdown() {
    }
}
