/*
 * Tests ActivityEarning's list of nine locations. It checks the first row's texts and that ticks
 * on the first and last rows stay with their own rows while the list scrolls both ways, even
 * though ListView recycles row views. It also checks that Done toasts the ticked names joined by
 * ", " and finishes the screen.
 */
package com.lanvevan.whizzydriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvevan.whizzydriver.ui.ActivityEarning;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EarningTest extends AppCase {

    @Test
    public void ticksStayOnTheirRowsAndDoneToastsTheTickedNames() {
        ActivityEarning earning = Robolectric.buildActivity(ActivityEarning.class).setup().get();
        ListView list = earning.findViewById(R.id.list_earning_items);
        // Rows arrive asynchronously, so the test waits until more than two are laid out.
        waitFor(() -> list.getChildCount() > 2);
        assertEquals(9, list.getAdapter().getCount());
        assertEquals("Whizzy Madhapur", text(list.getChildAt(0), R.id.cllocation));
        assertEquals("1km", text(list.getChildAt(0), R.id.cldistance));
        assertEquals("18000", text(list.getChildAt(0), R.id.earningfirst));
        assertEquals("5000", text(list.getChildAt(0), R.id.earningsecond));
        tick(list.getChildAt(0));
        // Scrolling to the last row recycles the row views, so the first row's tick must be kept
        // by the adapter, not by the view.
        scrollTo(list, 8);
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("2.33km", text(last, R.id.cldistance));
        // A recycled row must not carry over the first row's tick.
        assertFalse(((CheckBox) last.findViewById(R.id.rdselect)).isChecked());
        tick(last);
        scrollTo(list, 0);
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.rdselect)).isChecked());
        earning.findViewById(R.id.done).performClick();
        assertEquals("Whizzy Madhapur, Whizzy Hitec", ShadowToast.getTextOfLatestToast());
        assertTrue(earning.isFinishing());
    }

    /** Scrolls the list as a finger does, a little at a time, until the row shows. */
    private static void scrollTo(ListView list, int row) {
        // Scrolls in 40 px steps: up when going back to row 0, down otherwise.
        int dy = row == 0 ? -40 : 40;
        waitFor(() -> {
            list.scrollListBy(dy);
            // For row 0, the list must be at the very top, not just showing part of that row.
            return row == 0 ? list.getChildAt(0).getTop() >= 0 && list.getFirstVisiblePosition() == 0
                    : list.getLastVisiblePosition() == row;
        });
    }

    private static void tick(View row) {
        row.findViewById(R.id.rdselect).performClick();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
