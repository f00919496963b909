package com.lanvevan.whizzydriver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Registration status of a mobile number: data.rows holds one row per registration found.
 */
public class GetRegisterStatus {

    @SerializedName("data")
    @Expose
    public Data data;

    public static class Data {

        @SerializedName("rows")
        @Expose
        public List<Row> rows;

        public List<Row> getRows() {
            return rows;
        }
    }
}
