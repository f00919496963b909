/*
 * Tests the cancel, skip, feedback and drop-contact adapters by binding each to a ListView
 * measured and laid out at 480x800, then reading the rows it creates. It also checks that
 * MapWrapperLayout passes a dispatched touch to its drag listener as the same object. Drop
 * contacts are checked for the combined name and number, the landmark, and the icon: a green check
 * for "Delivered" and a grey arrow for a contact with no fields set.
 */
package com.lanvevan.whizzydriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvevan.whizzydriver.adapter.DriverCancelOptionsAdapters;
import com.lanvevan.whizzydriver.adapter.DriverFeedbackOptionsAdapters;
import com.lanvevan.whizzydriver.adapter.DriverSkipOptionsAdapters;
import com.lanvevan.whizzydriver.adapter.DropContactsAdapter;
import com.lanvevan.whizzydriver.ui.MapWrapperLayout;
import com.lanvevan.whizzydriver.vo.OrderDropContacts;
import com.lanvevan.whizzydriver.vo.ResDriverFeedbackOptions;
import com.lanvevan.whizzydriver.vo.RespGetDriverCancelOptions;
import com.lanvevan.whizzydriver.vo.RespGetDriverSkipOptions;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ControlsTest extends AppCase {

    @Test
    public void eachAdapterShowsItsRowsInAListView() {
        // Each option object sets only the field its adapter shows.
        RespGetDriverCancelOptions cancel = new RespGetDriverCancelOptions();
        cancel.reason = "Customer not reachable";
        RespGetDriverSkipOptions skip = new RespGetDriverSkipOptions();
        skip.reason = "Shop closed";
        ResDriverFeedbackOptions feedback = new ResDriverFeedbackOptions();
        feedback.customer_feedback_option = "Polite";
        OrderDropContacts done = new OrderDropContacts();
        done.drop_contact_name = "Kiran";
        done.drop_contact_number = "9000000001";
        done.drop_contact_more_info = "Near the temple";
        done.status = "Delivered";
        // Has no fields set, so its row must take the non-delivered icon.
        OrderDropContacts pending = new OrderDropContacts();

        // The cancel and skip adapters both put their text in the canceloption view.
        assertEquals("Customer not reachable", text(show(new DriverCancelOptionsAdapters(app(), List.of(cancel)), 1, 0), R.id.canceloption));
        assertEquals("Shop closed", text(show(new DriverSkipOptionsAdapters(app(), List.of(skip)), 1, 0), R.id.canceloption));
        assertEquals("Polite", text(show(new DriverFeedbackOptionsAdapters(app(), List.of(feedback)), 1, 0), R.id.feedbackoption));
        DropContactsAdapter drops = new DropContactsAdapter(app(), List.of(done, pending));
        View first = show(drops, 2, 0);
        // Name and number are joined by a comma and a space.
        assertEquals("Kiran, 9000000001", text(first, R.id.text));
        assertEquals("Near the temple", text(first, R.id.landmark));
        assertEquals(R.drawable.ic_check_green, icon(first));
        // Row 1, the empty contact, shows the grey arrow.
        assertEquals(R.drawable.arrow_grey_ic, icon(show(drops, 2, 1)));
    }

    @Test
    public void mapWrapperHandsTouchesToItsListener() {
        List<MotionEvent> seen = new ArrayList<>();
        MapWrapperLayout wrapper = new MapWrapperLayout(app());
        new FrameLayout(app()).addView(wrapper);
        wrapper.setOnDragListener(new MapWrapperLayout.OnDragListener() {
            @Override
            public void onDrag(MotionEvent ev) {
                seen.add(ev);
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
            }
        });
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10). The listener must receive this very object, not a
        // copy.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        wrapper.dispatchTouchEvent(down);
        assertEquals(1, seen.size());
        assertSame(down, seen.get(0));
    }

    /** Binds the adapter to a laid-out ListView and returns the row at the position. */
    private static View show(BaseAdapter adapter, int rows, int position) {
        ListView list = new ListView(app());
        list.setAdapter(adapter);
        // The exact measure and layout make the ListView create its child rows; without them
        // getChildCount is 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // All rows fit in 800 px, so a child's index equals its adapter position.
        assertEquals(rows, list.getChildCount());
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        // getCreatedFromResId reports which drawable resource the ImageView was given.
        return shadowOf(((ImageView) row.findViewById(R.id.check)).getDrawable()).getCreatedFromResId();
    }
}
