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
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws each data set as a polyline through its entries, x by index, with the x labels below.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawMarkerViews = true;
    /**
     * The flag is stored but nothing here reads it, so dragging is never handled, unlike
     * MPAndroidChart, where it turns panning on.
     */
    private boolean mDragEnabled = true;
    /**
     * This is likewise only stored, while in MPAndroidChart it turns pinch and double-tap zoom on.
     */
    private boolean mScaleEnabled = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawMarkerViews(boolean enabled) {
        mDrawMarkerViews = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the lines and x labels are drawn, with no axis lines, grid, y labels, legend or
        // description, all of which MPAndroidChart draws by default.
        super.onDraw(canvas);
        if (mData == null || mData.getXValCount() == 0) {
            return;
        }
        float max = mData.getYMax();
        float min = Math.min(mAxisLeft.getAxisMinValue(), mData.getYMin());
        float labelSpace = mXAxis.getTextSize() * 2;
        float height = getHeight() - labelSpace;
        float step = getWidth() / (float) mData.getXValCount();
        mPaint.setStrokeWidth(4);
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            List<Entry> entries = set.getYVals();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = step * (e.getXIndex() + 0.5f);
                float y = max == min ? height / 2 : height - (e.getVal() - min) / (max - min) * height * 0.9f;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(mXAxis.getTextSize());
            List<String> labels = mData.getXVals();
            for (int i = 0; i < labels.size(); i += mXAxis.getLabelsToSkip() + 1) {
                canvas.drawText(labels.get(i), step * (i + 0.5f), getHeight() - labelSpace / 4, mPaint);
            }
        }
    }
}
