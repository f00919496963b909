/*
 * Tests the chart screens and the main screen that opens them, each built for signed-in driver D1
 * with Intent_data and a JSON settings string. The tests check that the main screen's three
 * buttons start the pie, bar and line screens with those extras, and that each chart holds the
 * expected data and draws into a bitmap. They also check that tapped boxes and period buttons move
 * the highlight colour, that the pie arrows restart their screen, and that back returns to
 * HomeActivity with CLEAR_TOP, the extras and home_opened_activity set to "1".
 */
package com.lanvevan.whizzydriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.lanvevan.whizzydriver.ui.BarChatActivity;
import com.lanvevan.whizzydriver.ui.HomeActivity;
import com.lanvevan.whizzydriver.ui.LineChartActivity;
import com.lanvevan.whizzydriver.ui.MainScreenActivity;
import com.lanvevan.whizzydriver.ui.PieChartActivity;
import com.lanvevan.whizzydriver.vo.IntentData;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends AppCase, so every test gets a reset server and the looper-waiting helpers.
 */
public class ChartScreensTest extends AppCase {

    /**
     * JUnit makes a new instance for each test, so this runs once per test and every test starts
     * with D1's preferences written.
     */
    private final IntentData data = signIn("D1", "Ravi Kumar", "fulltime");

    /**
     * Every screen here gets the same two extras. The settings extra is a raw JSON string that the
     * screens must pass on unchanged.
     */
    private Intent opening(Class<? extends Activity> screen) {
        return new Intent(app(), screen).putExtra("Intent_data", data)
                .putExtra("driverappsettings_driverdetails", "{\"driver_id\":\"D1\"}");
    }

    @Test
    public void mainScreenOpensTheCharts() {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class,
                opening(MainScreenActivity.class)).setup().get();
        // Parallel arrays: button i must start screens[i].
        int[] buttons = {R.id.pie_chart, R.id.bar_chart, R.id.line_chart};
        Class<?>[] screens = {PieChartActivity.class, BarChatActivity.class, LineChartActivity.class};
        for (int i = 0; i < 3; i++) {
            main.findViewById(buttons[i]).performClick();
            // waitForStarted takes the next started intent off the queue, so each pass sees only
            // the intent from its own click.
            Intent started = waitForStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals("D1", ((IntentData) started.getSerializableExtra("Intent_data")).getDriverId());
            assertEquals("{\"driver_id\":\"D1\"}", started.getStringExtra("driverappsettings_driverdetails"));
        }
    }

    @Test
    public void pieChartShowsCompletionAndHighlightsTheTappedBox() {
        PieChartActivity pie = Robolectric.buildActivity(PieChartActivity.class,
                opening(PieChartActivity.class)).setup().get();
        PieChart chart = pie.findViewById(R.id.chart1);
        // The centre label, including its newline and spaces, must match exactly.
        assertEquals("Trip Completion \n % ", chart.getCenterText().toString());
        // The pie's single data set must hold exactly two values.
        assertEquals(2, chart.getData().getDataSet().getYVals().size());
        // Drawing before the taps checks that the laid-out screen renders without throwing.
        draw(pie);
        // The first call taps the trips box, then the earnings box, checking their number texts.
        // The second taps the week button, then the month button, checking the buttons' own text.
        assertHighlightMoves(pie, R.id.trips_lay_pie, R.id.nmbr_txt1_pie, R.id.earnings_lay_pie, R.id.nmbr_txt2_pie);
        assertHighlightMoves(pie, R.id.week_btn_pie, R.id.week_btn_pie, R.id.mnth_btn_pie, R.id.mnth_btn_pie);
        assertBackToHome(pie, R.id.back_pie);

        // each arrow opens the screen afresh in place of this one, so none stacks up blank
        for (int arrow : new int[]{R.id.left_pie, R.id.right_pie}) {
            // Each arrow needs a fresh screen, because the click finishes the screen it is on.
            PieChartActivity shown = Robolectric.buildActivity(PieChartActivity.class, opening(PieChartActivity.class)).setup().get();
            shown.findViewById(arrow).performClick();
            assertEquals(PieChartActivity.class.getName(), waitForStarted().getComponent().getClassName());
            // isFinishing shows the old screen closed itself after starting its replacement.
            assertTrue(shown.isFinishing());
        }
    }

    @Test
    public void lineChartShowsSevenDaysAndHighlightsTheTappedBox() {
        LineChartActivity line = Robolectric.buildActivity(LineChartActivity.class,
                opening(LineChartActivity.class)).setup().get();
        LineChart chart = line.findViewById(R.id.line_chart);
        // The x labels are the seven days 24 to 30, and the y values follow in the same order.
        assertEquals(List.of("24", "25", "26", "27", "28", "29", "30"), chart.getData().getXVals());
        assertEquals(List.of(125f, 150f, 140f, 160f, 155f, 160f, 180f),
                values(chart.getData().getDataSets().get(0).getYVals()));
        draw(line);
        assertHighlightMoves(line, R.id.rating_lay_line, R.id.nmbr_txt3_line, R.id.trips_lay_line, R.id.nmbr_txt1_line);
        assertHighlightMoves(line, R.id.daily_btn_line, R.id.daily_btn_line, R.id.week_btn_line, R.id.week_btn_line);
        assertBackToHome(line, R.id.back_line);
    }

    @Test
    public void barChartShowsTheLineChartDaysAsBars() {
        BarChatActivity bar = Robolectric.buildActivity(BarChatActivity.class,
                opening(BarChatActivity.class)).setup().get();
        BarChart chart = bar.findViewById(R.id.barchart);
        // The bar chart must carry exactly the line chart's days and values.
        assertEquals(List.of("24", "25", "26", "27", "28", "29", "30"), chart.getData().getXVals());
        assertEquals(List.of(125f, 150f, 140f, 160f, 155f, 160f, 180f),
                values(chart.getData().getDataSet().getYVals()));
        draw(bar);
        assertBackToHome(bar, R.id.back_bar);
    }

    /**
     * Also asserts that each entry's x index equals its position, so the values come back in order
     * from 0.
     */
    private static List<Float> values(List<Entry> entries) {
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            assertEquals(i, entries.get(i).getXIndex());
            values.add(entries.get(i).getVal());
        }
        return values;
    }

    private static void draw(Activity screen) {
        android.view.View root = screen.getWindow().getDecorView();
        // A zero size would mean the screen was never laid out, and createBitmap rejects zero
        // dimensions.
        assertTrue(root.getWidth() > 0 && root.getHeight() > 0);
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Taps one member of a group, then another: the highlight (blue or white text) follows. */
    private static void assertHighlightMoves(Activity screen, int first, int firstText, int second, int secondText) {
        screen.findViewById(first).performClick();
        int lit = ((TextView) screen.findViewById(firstText)).getCurrentTextColor();
        // The highlight is either blue (59, 146, 251) or white, depending on the group. The second
        // member must then take the same colour and the first must go back to black.
        assertTrue(lit == Color.rgb(59, 146, 251) || lit == Color.WHITE);
        screen.findViewById(second).performClick();
        assertEquals(lit, ((TextView) screen.findViewById(secondText)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) screen.findViewById(firstText)).getCurrentTextColor());
    }

    private void assertBackToHome(Activity screen, int back) {
        screen.findViewById(back).performClick();
        Intent home = waitForStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("D1", ((IntentData) home.getSerializableExtra("Intent_data")).getDriverId());
        assertEquals("{\"driver_id\":\"D1\"}", home.getStringExtra("driverappsettings_driverdetails"));
        // CLEAR_TOP makes an existing HomeActivity in the stack come forward, with the screens
        // above it closed, rather than stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The back action must leave "1" in home_opened_activity.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app()).getString("home_opened_activity", ""));
        assertTrue(screen.isFinishing());
    }
}
