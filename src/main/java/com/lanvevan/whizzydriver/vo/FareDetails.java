/*
 * One expense line with ids, a description, an image URL, a float amount, an in-memory bitmap, the
 * order, the payment mode and a second amount held as a string.
 */
package com.lanvevan.whizzydriver.vo;

import android.graphics.Bitmap;

public class FareDetails {
    public String expense_id = "";
    public String driver_id = "";
    public String expense_description = "";
    public String expense_image_url = "";
    public float amount;
    public Bitmap bmp;
    public String order_id = "";
    public String payment_mode = "";
    public String amonutone = "";
}
