package com.lanvevan.whizzydriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.server.StandInServer;

/**
 * The start command (see README): with the stand-in server running, Robolectric builds the
 * application and launches its launcher activity, prints the texts on that first screen and
 * writes a picture of it to target/first-screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The server is started before the application builds its first screen, so any request
        // that screen makes on creation already has an answer.
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is looked up rather than named, so this keeps working if the
        // manifest's launcher changes; a package without a launcher entry yields null here and
        // fails on the next line.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start, postCreate and resume, so the activity is in its visible,
        // resumed state before anything is read from it.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Draining the paused main looper runs the callbacks the screen posted during setup, such
        // as its first layout and any loaded data, before the texts and picture are taken.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Launched " + activity.getClass().getName() + " in " + app.getClass().getName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width or
        // height, so the screen must have been measured by this point.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path resolves against the working directory, so the target folder must
        // already exist there for the stream to open.
        try (OutputStream out = new FileOutputStream("target/first-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/first-screen.png");
        StandInServer.stop();
    }

    /**
     * Depth-first walk that prints each shown TextView's text, indented by two spaces, in child
     * order. A view that is not shown is skipped together with its whole subtree, because isShown
     * is false once the view or any ancestor is not visible. Text views with empty text are left
     * out. Buttons are TextViews, so their labels are printed too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
