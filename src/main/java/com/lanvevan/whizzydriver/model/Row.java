/*
 * Gson model of one registration row, keeping only its "verificationStatus" string.
 */
package com.lanvevan.whizzydriver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Row {

    @SerializedName("verificationStatus")
    @Expose
    public String verificationStatus;
}
