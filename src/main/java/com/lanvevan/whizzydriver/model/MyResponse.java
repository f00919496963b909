package com.lanvevan.whizzydriver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of an image upload: data.url is where the server now serves the file.
 */
public class MyResponse {

    @SerializedName("data")
    @Expose
    public Data data;

    public static class Data {

        @SerializedName("url")
        @Expose
        public String url;
    }
}
