/*
 * Stand-in for the MPAndroidChart 2.x chart library (not served by any registry reachable here).
 * Only the classes and members this app calls; the views keep the data they are given and draw it
 * plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;

/**
 * What every chart view has: its data, a description, a legend and the touch switch.
 */
public abstract class Chart<T> extends View {

    protected T mData;
    protected String mDescription = "";
    protected final Legend mLegend = new Legend();
    protected boolean mTouchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * No animation here: the chart is simply drawn again.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }
}
