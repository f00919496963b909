/*
 * Stand-in for the MPAndroidChart 2.x chart library (not served by any registry reachable here).
 * Only the classes and members this app calls; the views keep the data they are given and draw it
 * plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Draws each entry as a bar rising from the bottom, x by index, with the x labels below.
 */
public class BarChart extends Chart<BarData> {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getXValCount() == 0) {
            return;
        }
        float max = mData.getYMax();
        float textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        float height = getHeight() - textSize * 2;
        float step = getWidth() / (float) mData.getXValCount();
        BarDataSet set = mData.getDataSet();
        List<Entry> entries = set.getYVals();
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size() && max > 0; i++) {
            Entry e = entries.get(i);
            float left = step * (e.getXIndex() + 0.1f);
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(left, height - e.getVal() / max * height * 0.9f, left + step * 0.8f, height, mPaint);
        }
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(textSize);
        List<String> labels = mData.getXVals();
        for (int i = 0; i < labels.size(); i++) {
            canvas.drawText(labels.get(i), step * (i + 0.5f), getHeight() - textSize / 2, mPaint);
        }
    }
}
