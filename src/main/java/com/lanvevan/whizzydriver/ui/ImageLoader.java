package com.lanvevan.whizzydriver.ui;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Shows a placeholder in an ImageView, then the picture at a URL once Picasso has loaded it.
 */
public class ImageLoader {

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void DisplayImage(String url, ImageView imageView, int placeholder) {
        Picasso.with(context).load(url).placeholder(placeholder).into(imageView);
    }
}
