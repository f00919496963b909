/*
 * Stand-in for the MPAndroidChart 2.x chart library (not served by any registry reachable here).
 * Only the classes and members this app calls; the views keep the data they are given and draw it
 * plainly.
 */
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }

    private boolean mEnabled = true;
    private LegendForm mForm = LegendForm.SQUARE;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }
}
