/*
 * Gson model holding one reply's "driver" object in its single field.
 */
package com.lanvevan.whizzydriver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentBankData {

    @SerializedName("driver")
    @Expose
    public Driver driver;
}
