/*
 * Shows a driver screen with a smoothed, filled line chart of fixed sample amounts, three
 * selectable stat panels and three period buttons. onCreate inflates the layout and loads the
 * default shared preferences, then initView binds the views, reads the driver data and settings
 * string from the launching intent, sets up the chart, fills it through setData and registers this
 * activity as the one click listener. onClick only restyles views, except for the back view, which
 * writes a preference flag and returns to HomeActivity with the same extras. The chart data comes
 * from two static builders, where each entry's index selects a label from the x list.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.vo.IntentData;

import java.util.ArrayList;

public class LineChartActivity extends Activity implements View.OnClickListener {
    private Button dailyButton;
    /**
     * Raw string extra taken from the launching intent and passed back unchanged to HomeActivity.
     */
    private String driverAppSettingsDriver;
    private String driverId;
    private ImageView leftImage;
    /**
     * Read from the "Intent_data" extra and forwarded as the same extra when returning home.
     */
    private IntentData mIntentData;
    private LineChart mLineChart;
    private Button monthButton;
    private RelativeLayout myTripsLayout;
    private RelativeLayout myearningsLayout;
    private RelativeLayout myratingLayout;
    private TextView tripsText;
    private TextView earningsText;
    private TextView ratingText;
    /**
     * Default shared preferences, written only when leaving through the back view.
     */
    private SharedPreferences preferences;
    private ImageView rightImage;
    private String stDriverName;
    private String stDriverStatus;
    private Button weekButton;
    private ImageView back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws
        // an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView( R.layout.line_chart);
        // Assigned before initView registers click listeners, so the back handler never sees a
        // null preferences field.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        initView();
    }

    private void initView() {
        this.myTripsLayout = findViewById(R.id.trips_lay_line);
        this.myearningsLayout = findViewById(R.id.earnings_lay_line);
        this.myratingLayout = findViewById(R.id.rating_lay_line);
        this.dailyButton = findViewById(R.id.daily_btn_line);
        this.weekButton = findViewById(R.id.week_btn_line);
        this.monthButton = findViewById(R.id.mnth_btn_line);
        this.tripsText = findViewById(R.id.nmbr_txt1_line);
        this.earningsText = findViewById(R.id.nmbr_txt2_line);
        this.ratingText = findViewById(R.id.nmbr_txt3_line);
        this.rightImage = findViewById(R.id.right_line);
        this.leftImage = findViewById(R.id.left_line);
        this.back = findViewById(R.id.back_line);
        this.mLineChart =findViewById(R.id.line_chart);
        Intent intent = getIntent();
        // The launching intent must carry an IntentData under "Intent_data"; without it,
        // mIntentData is null and the getDriverId call below throws.
        this.mIntentData = (IntentData) intent.getSerializableExtra("Intent_data");
        this.driverId = this.mIntentData.getDriverId();
        this.stDriverName = this.mIntentData.getDriverName();
        this.stDriverStatus = this.mIntentData.getAppDriverStatus();
        // Null if the extra is absent; it is forwarded to HomeActivity as is in either case.
        this.driverAppSettingsDriver = intent.getStringExtra("driverappsettings_driverdetails");
        this.mLineChart.getXAxis().setDrawAxisLine(false);
        this.mLineChart.setDrawMarkerViews(true);
        this.mLineChart.getXAxis().setDrawLabels(true);
        this.mLineChart.getAxisLeft().setEnabled(false);
        this.mLineChart.getAxisRight().setEnabled(false);
        // The left axis is hidden but still scales the data set, which depends on it by default; a
        // minimum of -4 stretches the range below zero, so the 125–180 values sit in the upper
        // part with the fill under them.
        this.mLineChart.getAxisLeft().setAxisMinValue(-4.0f);
        this.mLineChart.getXAxis().removeAllLimitLines();
        // With touch disabled, gestures are not handled, so the drag and scale flags set below
        // have no visible effect.
        this.mLineChart.setTouchEnabled(false);
        this.mLineChart.getXAxis().setLabelsToSkip(0);
        // setData later sets the size to 12, so 6 never shows.
        this.mLineChart.getXAxis().setTextSize(6.0f);
        this.mLineChart.setDragEnabled(true);
        this.mLineChart.setScaleEnabled(true);
        setData();
        this.mLineChart.getLegend().setForm(Legend.LegendForm.LINE);
        // All nine clickable views share this activity's onClick, which tells them apart by view
        // id.
        this.myTripsLayout.setOnClickListener(this);
        this.myearningsLayout.setOnClickListener(this);
        this.myratingLayout.setOnClickListener(this);
        this.dailyButton.setOnClickListener(this);
        this.weekButton.setOnClickListener(this);
        this.monthButton.setOnClickListener(this);
        this.rightImage.setOnClickListener(this);
        this.leftImage.setOnClickListener(this);
        this.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case, such as the left and right arrow images, fall through the switch and
        // do nothing.
        switch (v.getId()) {
            case R.id.back_line:
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so HomeActivity can read the "1" flag as soon as it starts.
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putString("home_opened_activity", "1");
                editor.apply();
                // Forwards the same two extras this activity received so HomeActivity can rebuild
                // its state.
                Intent home = new Intent(this, HomeActivity.class);
                home.putExtra("Intent_data", this.mIntentData);
                home.putExtra("driverappsettings_driverdetails", this.driverAppSettingsDriver);
                // An existing HomeActivity on the back stack is reused and every activity above it,
                // this one included, is closed.
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
                finish();
                break;
            // Each period button case fills the chosen button with RGB (59,146,251) and white text
            // and resets the other two to the customborder drawable with black text; the chart
            // data is not changed.
            case R.id.daily_btn_line:
                this.dailyButton.setBackgroundColor(Color.rgb(59, 146, 251));
                this.dailyButton.setTextColor(Color.WHITE);
                this.weekButton.setBackgroundResource(R.drawable.customborder);
                this.weekButton.setTextColor(Color.BLACK);
                this.monthButton.setBackgroundResource(R.drawable.customborder);
                this.monthButton.setTextColor(Color.BLACK);
                break;
            // Each panel case gives the chosen panel the selectborder drawable and blue number
            // text and resets the other two panels to customborder with black text.
            case R.id.earnings_lay_line:
                this.myearningsLayout.setBackgroundResource(R.drawable.selectborder);
                this.earningsText.setTextColor(Color.rgb(59, 146, 251));
                this.myTripsLayout.setBackgroundResource(R.drawable.customborder);
                this.tripsText.setTextColor(Color.BLACK);
                this.myratingLayout.setBackgroundResource(R.drawable.customborder);
                this.ratingText.setTextColor(Color.BLACK);
                break;
            case R.id.mnth_btn_line:
                this.monthButton.setBackgroundColor(Color.rgb(59, 146, 251));
                this.monthButton.setTextColor(Color.WHITE);
                this.dailyButton.setBackgroundResource(R.drawable.customborder);
                this.dailyButton.setTextColor(Color.BLACK);
                this.weekButton.setBackgroundResource(R.drawable.customborder);
                this.weekButton.setTextColor(Color.BLACK);
                break;
            case R.id.rating_lay_line:
                this.myratingLayout.setBackgroundResource(R.drawable.selectborder);
                this.ratingText.setTextColor(Color.rgb(59, 146, 251));
                this.myearningsLayout.setBackgroundResource(R.drawable.customborder);
                this.earningsText.setTextColor(Color.BLACK);
                this.myTripsLayout.setBackgroundResource(R.drawable.customborder);
                this.tripsText.setTextColor(Color.BLACK);
                break;
            case R.id.trips_lay_line:
                this.myTripsLayout.setBackgroundResource(R.drawable.selectborder);
                this.tripsText.setTextColor(Color.rgb(59, 146, 251));
                this.myearningsLayout.setBackgroundResource(R.drawable.customborder);
                this.earningsText.setTextColor(Color.BLACK);
                this.myratingLayout.setBackgroundResource(R.drawable.customborder);
                this.ratingText.setTextColor(Color.BLACK);
                break;
            case R.id.week_btn_line:
                this.weekButton.setBackgroundColor(Color.rgb(59, 146, 251));
                this.weekButton.setTextColor(Color.WHITE);
                this.dailyButton.setBackgroundResource(R.drawable.customborder);
                this.dailyButton.setTextColor(Color.BLACK);
                this.monthButton.setBackgroundResource(R.drawable.customborder);
                this.monthButton.setTextColor(Color.BLACK);
                break;
        }
    }

    /**
     * Pairs the seven labels with the seven entries in one data set named "Trip Amount", drawn as
     * a cubic-smoothed line with a filled area, and replaces any data already on the chart.
     */
    private void setData() {
        ArrayList<String> xVals = setXAxisValues();
        ArrayList<Entry> yVals = setYAxisValues();
        this.mLineChart.getXAxis().setTextSize(12.0f);
        LineDataSet set1 = new LineDataSet(yVals, "Trip Amount");
        // Alpha is out of 255, so 100 gives about 39% opacity.
        set1.setFillAlpha(100);
        set1.setLineWidth(0.4f);
        set1.setCircleRadius(1.0f);
        set1.setValueTextSize(12.0f);
        set1.setDrawCubic(true);
        set1.setDrawFilled(true);
        // Drawable fills are used only from API 18; older versions get a flat fill of opaque black.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.BLACK);
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        // This LineData form maps each entry's index onto xVals, so every index used by the
        // entries must have a label.
        LineData data = new LineData(xVals, dataSets);
        this.mLineChart.setData(data);
        // An empty string hides the chart's default description text.
        this.mLineChart.setDescription("");
    }

    /**
     * Each Entry takes the value first and the x index second; for example, Entry(160, 3) plots
     * 160 above label "27".
     */
    static ArrayList<Entry> setYAxisValues() {
        ArrayList<Entry> yVals = new ArrayList<>();
        yVals.add(new Entry(125.0f, 0));
        yVals.add(new Entry(150.0f, 1));
        yVals.add(new Entry(140.0f, 2));
        yVals.add(new Entry(160.0f, 3));
        yVals.add(new Entry(155.0f, 4));
        yVals.add(new Entry(160.0f, 5));
        yVals.add(new Entry(180.0f, 6));
        return yVals;
    }

    /**
     * Seven labels for indexes 0 to 6; adding an entry with a higher index needs a matching label
     * here.
     */
    static ArrayList<String> setXAxisValues() {
        ArrayList<String> xVals = new ArrayList<>();
        xVals.add("24");
        xVals.add("25");
        xVals.add("26");
        xVals.add("27");
        xVals.add("28");
        xVals.add("29");
        xVals.add("30");
        return xVals;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
