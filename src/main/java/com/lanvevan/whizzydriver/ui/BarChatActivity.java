/*
 * Builds its chart once in onCreate from LineChartActivity's static value and label helpers, so
 * both charts show the same data. The extras kept in fields are only passed on when leaving.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.vo.IntentData;

import java.util.ArrayList;

/**
 * The trip amounts of LineChartActivity's seven days drawn as bars; the back image returns to
 * HomeActivity with the extras this screen was opened with.
 */
public class BarChatActivity extends Activity implements View.OnClickListener {

    private IntentData intentData;
    private String driverAppSettingsDriver;
    private SharedPreferences sharedPreferences;
    private BarChart barChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bar_chart);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BarChatActivity.this);

        Intent intent = getIntent();
        intentData = (IntentData) intent.getSerializableExtra("Intent_data");
        driverAppSettingsDriver = intent.getStringExtra("driverappsettings_driverdetails");

        barChart = (BarChart) findViewById(R.id.barchart);
        findViewById(R.id.back_bar).setOnClickListener(this);
        setData();
    }

    private void setData() {
        // LineChartActivity's days and trip amounts, as bars.
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (Entry entry : LineChartActivity.setYAxisValues()) {
            // Each line Entry becomes a BarEntry with the same value and x index, so bar i sits
            // under label i of setXAxisValues.
            yVals.add(new BarEntry(entry.getVal(), entry.getXIndex()));
        }
        BarDataSet set = new BarDataSet(yVals, "Trip Amount");
        barChart.setData(new BarData(LineChartActivity.setXAxisValues(), set));
        // An empty description hides the chart's default description text.
        barChart.setDescription("");
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply updates the in-memory preferences at once, so the flag is already readable when
        // HomeActivity starts.
        editor.putString("home_opened_activity", "1");
        editor.apply();
        Intent intent = new Intent(BarChatActivity.this, HomeActivity.class);
        intent.putExtra("Intent_data", intentData);
        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
        // CLEAR_TOP reuses an existing HomeActivity in the task and closes the screens above it
        // rather than stacking a second one; finish() also ends this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
