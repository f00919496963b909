/*
 * Shows a driver's trip-completion ring chart with three selectable tabs and three period buttons,
 * and leads back to the home screen. onCreate sets the layout and preferences. It then hands off
 * to initView, which binds the views and reads the driver extras from the launching intent.
 * initView calls firstPie to build the chart from two fixed values and labels, then styles the
 * center text and routes every click to onClick. The tab and period cases only restyle views. Each
 * arrow case changes the chart data, then relaunches this activity with its own intent, so the
 * fresh instance rebuilds the chart from scratch.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.vo.IntentData;

import java.util.ArrayList;

/**
 * Implementing OnClickListener lets the single onClick below serve all nine views registered at
 * the end of initView, told apart by view id.
 */
public class PieChartActivity extends Activity implements View.OnClickListener{
    private ImageView back,leftArrow,rightArrow;
    private RelativeLayout tripsLayout,ratingLayout,earningsLayout;
    private Button dailyButton,weekButton,monthButton;
    private TextView tripsText,earningsText,ratingText;


    /**
     * Read from the launching intent in initView; intentData and driverAppSettingsDriver are
     * forwarded unchanged to HomeActivity when the back icon is tapped.
     */
    private IntentData intentData;
    private String driverId,stDriverName,stDriverStatus,driverAppSettingsDriver;

    private PieChart pieChart;
    /**
     * pieData and pieDataSet come from entries and PieEntryLabels in firstPie; the "2" versions
     * are built only in the arrow cases, from entries2 and PieEntryLabels2.
     */
    private PieData pieData,pieData2;
    private PieDataSet pieDataSet,pieDataSet2;
    private ArrayList<Entry> entries,entries2 ;
    private ArrayList<String> PieEntryLabels,PieEntryLabels2 ;
    private SharedPreferences sharedPreferences;
    /**
     * Rebuilt each time a data set is styled; the data set applies its colors in slice order, so
     * slice 0 gets blue and slice 1 near-white.
     */
    private ArrayList<Integer> colors;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added to the window.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pie_chart);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(PieChartActivity.this);
        initView();
    }
    /**
     * Must run after setContentView, since every findViewById here searches the layout set in
     * onCreate.
     */
    private void initView(){
        tripsLayout = (RelativeLayout)findViewById(R.id.trips_lay_pie);
        earningsLayout = (RelativeLayout)findViewById(R.id.earnings_lay_pie);
        ratingLayout = (RelativeLayout)findViewById(R.id.rating_lay_pie);

        weekButton = (Button)findViewById(R.id.week_btn_pie);
        dailyButton = (Button)findViewById(R.id.daily_btn_pie);
        monthButton = (Button)findViewById(R.id.mnth_btn_pie);

        tripsText = (TextView)findViewById(R.id.nmbr_txt1_pie);
        earningsText = (TextView)findViewById(R.id.nmbr_txt2_pie);
        ratingText = (TextView)findViewById(R.id.nmbr_txt3_pie);

        rightArrow = (ImageView)findViewById(R.id.right_pie);
        leftArrow = (ImageView)findViewById(R.id.left_pie);
        back = (ImageView)findViewById(R.id.back_pie);

        pieChart = (PieChart)findViewById(R.id.chart1);

        Intent intent = getIntent();
        // The launching intent must carry an IntentData under "Intent_data"; without it intentData
        // is null and the getDriverId call throws a NullPointerException.
        intentData = (IntentData) intent.getSerializableExtra("Intent_data");
        driverId = intentData.getDriverId();
        stDriverName = intentData.getDriverName();
        stDriverStatus = intentData.getAppDriverStatus();
        driverAppSettingsDriver = intent.getStringExtra("driverappsettings_driverdetails");

        // These lists must exist before firstPie, which appends to entries and PieEntryLabels.
        entries = new ArrayList<>();
        PieEntryLabels = new ArrayList<>();

        entries2 = new ArrayList<>();
        PieEntryLabels2 = new ArrayList<>();
        // firstPie assigns pieDataSet, so it has to run before the setColors call further down,
        // which would otherwise dereference null.
        firstPie();
        // For center text style



        SpannableStringBuilder SS = new SpannableStringBuilder("Trip Completion \n % ");
        ForegroundColorSpan textSpan = new ForegroundColorSpan(Color.WHITE); // Set the text color
        ForegroundColorSpan endSpan = new ForegroundColorSpan(Color.WHITE);

        // The builder holds 20 characters (16 for "Trip Completion ", then newline, space, percent
        // sign, space), so 0 to 20 colors the whole text white; the second span is zero-length at
        // the end and, being inclusive, would also color text appended there.
        SS.setSpan(textSpan, 0, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        SS.setSpan(endSpan, 20, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        pieChart.setCenterText(SS);

        int[] MY_COLORS = {Color.rgb(35, 131, 190), Color.rgb(251, 252, 252)};


        colors=new ArrayList<>();
        for(int c:MY_COLORS){
            colors.add(c);
        }

        // Applies the same two colors firstPie already set, so the slice with value 4 stays blue
        // and the slice with value 8 near-white.
        pieDataSet.setColors(colors);
        // The legend is hidden, and firstPie also turns off slice labels and values, so only the
        // colored ring and the center text are shown.
        pieChart.getLegend().setEnabled(false);
        tripsLayout.setOnClickListener(this);
        earningsLayout.setOnClickListener(this);
        ratingLayout.setOnClickListener(this);
        dailyButton.setOnClickListener(this);
        weekButton.setOnClickListener(this);
        monthButton.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        back.setOnClickListener(this);
    }


    /**
     * Fills the lists before building the data set so each entry's x-index (0 and 1) lines up with
     * the label at the same position. With percent values on, values 4 and 8 fill 4/12 ≈ 33.3% and
     * 8/12 ≈ 66.7% of the ring. Because it appends, a second call on the same lists would add two
     * more entries.
     */
    private void firstPie(){
        AddValuesToPIEENTRY();
        AddValuesToPieEntryLabels();
        pieDataSet = new PieDataSet(entries, "");
        pieData = new PieData(PieEntryLabels, pieDataSet);

        int[] MY_COLORS = {Color.rgb(35, 131, 190), Color.rgb(251, 252, 252)};
        colors=new ArrayList<>();
        for(int c:MY_COLORS){
            colors.add(c);
        }

        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(false);  //To draw values  value text
        pieChart.setDrawSliceText(false);//To draw labels for pie chart
        pieData.setValueFormatter(new PercentFormatter());//PercentFormatter, default : DefaultValueFormatter(1) to show values in % or whole numbers

        pieChart.setData(pieData);
        pieChart.setDescription("");
        pieChart.setDrawHoleEnabled(true);
        pieChart.setTransparentCircleRadius(15); //to make thick space between color circle..and background color
        pieChart.setHoleRadius(65);   // to hollow inside color of the piechart
        pieChart.setHoleColor(Color.BLACK);//to set color of hollow part in piechart
        // Both arguments are animation durations in milliseconds, for the x and y axes.
        pieChart.animateXY(1000,900);
        pieChart.setUsePercentValues(true);//percentage symbol should show or not...false=to use raw values
        pieChart.setRotationEnabled(false);//To disable rotation while scrolling
        pieChart.setCenterTextSize(16f);
    }

    /**
     * Within each group (tabs, period buttons), a selection case highlights the tapped view and
     * resets the other two, so one view per group looks selected after a click. None of these
     * selection cases touches the chart data.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.trips_lay_pie:{
                // The selected tab gets the selectborder drawable and blue text rgb(59,146,251);
                // the other two fall back to customborder with black text.
                tripsLayout.setBackgroundResource(R.drawable.selectborder);
                tripsText.setTextColor(Color.rgb(59,146, 251));
                earningsLayout.setBackgroundResource(R.drawable.customborder);
                earningsText.setTextColor(Color.BLACK);
                ratingLayout.setBackgroundResource(R.drawable.customborder);
                ratingText.setTextColor(Color.BLACK);
                break;
            }
            case R.id.earnings_lay_pie:{
                earningsLayout.setBackgroundResource(R.drawable.selectborder);
                earningsText.setTextColor(Color.rgb(59,146, 251));
                tripsLayout.setBackgroundResource(R.drawable.customborder);
                tripsText.setTextColor(Color.BLACK);
                ratingLayout.setBackgroundResource(R.drawable.customborder);
                ratingText.setTextColor(Color.BLACK);
                break;
            }
            case R.id.rating_lay_pie:{
                ratingLayout.setBackgroundResource(R.drawable.selectborder);
                ratingText.setTextColor(Color.rgb(59,146, 251));
                earningsLayout.setBackgroundResource(R.drawable.customborder);
                earningsText.setTextColor(Color.BLACK);
                tripsLayout.setBackgroundResource(R.drawable.customborder);
                tripsText.setTextColor(Color.BLACK);
                break;
            }
            case R.id.week_btn_pie:{
                // Unlike the tabs, the chosen period button gets a solid blue background color
                // instead of a drawable, while the others get the customborder drawable back.
                weekButton.setBackgroundColor(Color.rgb(59,146, 251));
                weekButton.setTextColor(Color.WHITE);
                dailyButton.setBackgroundResource(R.drawable.customborder);
                dailyButton.setTextColor(Color.BLACK);
                monthButton.setBackgroundResource(R.drawable.customborder);
                monthButton.setTextColor(Color.BLACK);
                break;
            }
            case R.id.daily_btn_pie:{
                dailyButton.setBackgroundColor(Color.rgb(59,146, 251));
                dailyButton.setTextColor(Color.WHITE);
                weekButton.setBackgroundResource(R.drawable.customborder);
                weekButton.setTextColor(Color.BLACK);
                monthButton.setBackgroundResource(R.drawable.customborder);
                monthButton.setTextColor(Color.BLACK);
                break;
            }
            case R.id.mnth_btn_pie:{
                monthButton.setBackgroundColor(Color.rgb(59,146, 251));
                monthButton.setTextColor(Color.WHITE);
                dailyButton.setBackgroundResource(R.drawable.customborder);
                dailyButton.setTextColor(Color.BLACK);
                weekButton.setBackgroundResource(R.drawable.customborder);
                weekButton.setTextColor(Color.BLACK);
                break;
            }
            case R.id.left_pie:{

                // getIntent() returns the intent that opened this screen. Starting it below opens
                // this activity again with the same extras, in place of this one.
                Intent intent = getIntent();
                // Removes the second slice (value 8). The data and chart notify calls recompute
                // totals and bounds before invalidate schedules the redraw.
                pieDataSet.removeEntry(1);
                pieData.notifyDataChanged();
                pieChart.notifyDataSetChanged();
                pieChart.invalidate();
                // Builds a second data set from the second entry and label lists and gives it the
                // same colors and chart settings that firstPie uses.
                pieDataSet2 = new PieDataSet(entries2, "");
                pieData2 = new PieData(PieEntryLabels2, pieDataSet2);


                int[] MY_COLORS = {Color.rgb(35, 131, 190), Color.rgb(251, 252, 252)};

                colors=new ArrayList<>();
                for(int c:MY_COLORS){
                    colors.add(c);
                }

                pieDataSet2.setColors(colors);
                pieDataSet2.setDrawValues(false);  //To draw values  value text
                pieChart.setDrawSliceText(false);//To draw labels for pie chart
                pieData2.setValueFormatter(new PercentFormatter());


                pieChart.setData(pieData2);
                pieChart.setDescription("");
                pieChart.setDrawHoleEnabled(true);
                pieChart.setTransparentCircleRadius(15); //to make thick space between color circle..and background color
                pieChart.setHoleRadius(65);   // to hollow inside color of the piechart
                pieChart.setHoleColor(Color.BLACK);//to set color of hollow part in piechart
                pieChart.animateXY(1000,900);
                pieChart.setUsePercentValues(true);//percentage symbol should show or not...false=to use raw values
                pieChart.setRotationEnabled(false);//To disable rotation while scrolling
                pieChart.setCenterTextSize(16f);

                // finish after startActivity replaces this screen. The new instance runs onCreate
                // and firstPie again on new lists, so the entry removed above and pieData2 last
                // only as long as this instance.
                startActivity(intent);
                finish();
                break;
            }
           case R.id.right_pie:{
                Intent intent = getIntent();
                // Same steps as the left arrow, except removeEntry(0) drops the first slice (value
                // 4).
                pieDataSet.removeEntry(0);
                 pieData.notifyDataChanged();
                pieChart.notifyDataSetChanged();
                pieChart.invalidate();
                pieDataSet2 = new PieDataSet(entries2, "");
                pieData2 = new PieData(PieEntryLabels2, pieDataSet2);


                int[] MY_COLORS = {Color.rgb(35, 131, 190), Color.rgb(251, 252, 252)};

                colors=new ArrayList<>();
                for(int c:MY_COLORS){
                    colors.add(c);
                }

                pieDataSet2.setColors(colors);
                pieDataSet2.setDrawValues(false);  //To draw values  value text
                pieChart.setDrawSliceText(false);//To draw labels for pie chart
                pieData2.setValueFormatter(new PercentFormatter());


                pieChart.setData(pieData2);
                pieChart.setDescription("");
                pieChart.setDrawHoleEnabled(true);
                pieChart.setTransparentCircleRadius(15); //to make thick space between color circle..and background color
                pieChart.setHoleRadius(65);   // to hollow inside color of the piechart
                pieChart.setHoleColor(Color.BLACK);//to set color of hollow part in piechart
                pieChart.animateXY(1000,900);
                pieChart.setUsePercentValues(true);//percentage symbol should show or not...false=to use raw values
                pieChart.setRotationEnabled(false);//To disable rotation while scrolling
                pieChart.setCenterTextSize(16f);


                startActivity(intent);
                finish();
                break;
          }
            case R.id.back_pie:{
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the value is readable by the next screen right away.
                editor.putString("home_opened_activity","1");
                editor.apply();
                Intent intent = new Intent(PieChartActivity.this, HomeActivity.class);
                // Passes on the same driver extras this screen received, so HomeActivity gets what
                // it was launched with before.
                intent.putExtra("Intent_data", intentData);
                intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                // CLEAR_TOP makes an existing HomeActivity in the task come forward and removes
                // the activities above it, rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            }
            // Clicks from any other view id are ignored.
            default:
                break;
        }
    }

    // This function is used for adding values to BarEntry
    public void AddValuesToPIEENTRY(){
        // Each BarEntry is (value, xIndex); PieDataSet accepts it because BarEntry extends Entry.
        // Indices 0 and 1 pair with the two labels added next.
        entries.add(new BarEntry(4f, 0));
        entries.add(new BarEntry(8f, 1));
    }

    /**
     * Label order must match the entry x-indices: index 0 "Completed Trip" goes with value 4,
     * index 1 "Remaining Trip" with value 8.
     */
    public void AddValuesToPieEntryLabels(){
        PieEntryLabels.add("Completed Trip");
        PieEntryLabels.add("Remaining Trip");
    }
    @Override
    public void onBackPressed() {
        // The system back key only closes this screen, without the preference write or
        // HomeActivity launch that the back icon performs, returning to whatever activity lies
        // beneath in the task.
        finish();
    }

}
