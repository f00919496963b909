/*
 * Stand-in for the MPAndroidChart 2.x chart library (not served by any registry reachable here).
 * Only the classes and members this app calls; the views keep the data they are given and draw it
 * plainly.
 */
package com.github.mikephil.charting.components;

public class YAxis {

    private boolean mEnabled = true;
    private float mAxisMinValue = Float.MAX_VALUE;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setAxisMinValue(float min) {
        mAxisMinValue = min;
    }

    public float getAxisMinValue() {
        return mAxisMinValue;
    }
}
