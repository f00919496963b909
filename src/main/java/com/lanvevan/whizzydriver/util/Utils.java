/*
 * Static helpers check the active network and show one-button AlertDialogs with fixed titles, all
 * through a shared show method. The instance methods show an "Alert" dialog and decode a content
 * Uri into a downscaled Bitmap. The decoder reads the stream twice: once for the size only, then
 * for the pixels.
 */
package com.lanvevan.whizzydriver.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Network check, the app's plain message dialogs and the picked-image decoder.
 */
public class Utils {

    /**
     * Upper bound, in pixels, for the longer side of a bitmap from decodeUri.
     */
    private static final int REQUIRED_SIZE = 400;

    /**
     * Returns false both when there is no active network and when one exists but isn't connected.
     */
    public static boolean isNetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The no-connection dialog.
     */
    public static void showDialog(Context context) {
        show(context, "No Internet Connection", "Please check your internet connection and try again.");
    }

    public static void showErrDialog(Context context, String message) {
        show(context, "Alert", message);
    }

    /**
     * Instance counterpart of showErrDialog, with the arguments in the other order.
     */
    public void showDialog(String message, Context context) {
        show(context, "Alert", message);
    }

    public static void showDialogFailure(Context context, String message) {
        show(context, "Failure", message);
    }

    /**
     * The OK button has no listener, so tapping it only closes the dialog.
     */
    private static void show(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Decodes the picture behind uri, scaled down by a power of two until its longer side is at
     * most REQUIRED_SIZE pixels.
     */
    public Bitmap decodeUri(Uri uri, Context context) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight and allocates no pixels.
        bounds.inJustDecodeBounds = true;
        // The first decode consumes its stream, so the second pass opens a fresh one from the same
        // Uri.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int scale = 1;
        // The test uses integer division. For a 3000x2000 picture: 3000/1, /2 = 1500, /4 = 750, /8
        // = 375, which is at most 400, so scale is 8 and the result is about 375x250.
        while (Math.max(bounds.outWidth, bounds.outHeight) / scale > REQUIRED_SIZE) {
            scale *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder samples in powers of two, and doubling keeps scale one of them.
        options.inSampleSize = scale;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // BitmapFactory returns null if the data can't be decoded.
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
