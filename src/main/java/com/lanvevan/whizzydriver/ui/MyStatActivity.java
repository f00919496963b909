/*
 * Shows a driver's statistics in two modes: one day's figures, for today or a picked date, and a
 * list of weekly summaries that loads more pages as the list scrolls. Two AsyncTasks call the
 * stats endpoint and parse the JSON with Gson into the shared statsResponse field. Back on the
 * main thread they either fill the metric cards or append the page to alldates, which TripsAdapter
 * shows. Tapping a weekly row copies that week's figures into the same cards and records its date
 * range. Tapping a card writes the date, range and card type to default SharedPreferences and,
 * when the metric is nonzero, opens a detail screen; a local broadcast clears the cached weeks and
 * restarts paging.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.DriverAppSettingsDriver;
import com.lanvevan.whizzydriver.vo.IntentData;
import com.lanvevan.whizzydriver.vo.OrdersInfo;
import com.lanvevan.whizzydriver.vo.StatsResponse;
import com.lanvevan.whizzydriver.vo.StatsdataResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own scroll listener for the weekly list and its own click listener for the
 * metric cards. The fields below are shared by the click handlers, the scroll handler and both
 * tasks' onPostExecute, which all run on the main thread; statsResponse is the exception, because
 * doInBackground writes it.
 */
public class MyStatActivity extends Activity implements AbsListView.OnScrollListener, View.OnClickListener {
    private LinearLayout dailyLayout, dateLayout, linearLayout,loadingLay;
    private TextView weeklyView, dailyView, totalOrders, avgRating, distanceTravel, fuelAmount, cashInHand, datSet, showDate, reliblity, avilablitytxt, fuelTxt;
    private RelativeLayout dateshowlayout, dateshowlayout1;
    private ImageView imageView, imageView1, selectdate;

    /**
     * Holds the result of whichever task parsed last, daily or weekly. onPostExecute and the
     * weekly row clicks read it.
     */
    private StatsResponse statsResponse;
    private ListView listView;
    private CardView cardTrips, cardDistance, cardFAmount, cardCIH, cardAvilable, cardRelible;


    /**
     * Both branches of initView read this from the "DRIVER_ID" preference. It is the id segment in
     * every stats request.
     */
    private String stringRegDriverId;
    private String stringRegDriverVehilceId;
    /**
     * Request form of the daily date ("yyyy-MM-dd"); txtformatdate below holds the same instant in
     * display form.
     */
    String formattedDate = "";
    String txtformatdate = "";
    /**
     * Path segments that select the stats period in the request URL.
     */
    String daily = "daily";
    String weekly = "weekly";
   /**
    * Display format with the default locale, so day names and digits follow the device language.
    */
   SimpleDateFormat sdf1=new SimpleDateFormat("EEE, dd/MM/yyyy");

    /**
     * Keeps the last picked date, so the picker reopens on it. The daily tab does not reset it.
     */
    Calendar myCalendar = Calendar.getInstance();
    String selectedDate = "";
    String load = "";
    String zero = "0";
    /**
     * Date of the last daily request, either today or the picked date. Card clicks store it, and
     * showing a weekly row leaves it unchanged.
     */
    String passingDate = "";
    private String drverid;
    /**
     * Read from the "emptype" preference. The value "parttime", compared ignoring case, makes the
     * fuel card show earnings instead.
     */
    String strEmpType;
    String stDriverId;
    private GetWeeklyStatsTask asyncTask;
    /**
     * Next weekly page to request. It starts at 1, rises after each successful page and goes back
     * to 1 on refresh.
     */
    private int pageNumber = 1;
    /**
     * Every weekly page received so far, in arrival order. Each TripsAdapter built here wraps this
     * same list object.
     */
    private List<StatsdataResponse> alldates = new ArrayList<StatsdataResponse>();
    private String stDriverName,stDriverStatus;
    /**
     * hasData becomes false when a later page fails, which stops scroll paging until a refresh.
     * callMyAllRequests gates both position tracking and paging in onScroll.
     */
    private boolean hasData = true, callMyAllRequests = true;
    /**
     * Start and end of the week shown from a weekly row. A successful daily load sets both to
     * empty.
     */
    String toDate = "";
    String fromDate = "";
    /**
     * currentAllPosition is the first visible row, restored whenever an adapter is rebuilt.
     * preLast is the item count at which the last page request fired.
     */
    private int currentAllPosition, preLast;
    private SharedPreferences sp;
    private IntentData intentData;
    private String stVehicleName, stVehicleType, stVehilceImg, stVehicleReg;
    /**
     * Earnings from the figures last shown. The fuel card opens its detail when either this or
     * fuelValue is positive.
     */
    int earncheck;
    private DriverAppSettingsDriver driverAppSettingsDriver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs initView before strEmpType is read below. That order is safe because the first
        // task's onPostExecute, which reads strEmpType, runs on the main thread only after
        // onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stat);
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        initView();
        loadingLay = (LinearLayout) findViewById(R.id.loading);
        strEmpType = sp.getString("emptype", "");
        System.out.println("empluyeetype"+strEmpType);

    }

    private void initView() {
        // These extras are sent back to HomeActivity and forwarded to the detail screens; either
        // may be null when the screen is opened without them.
        intentData = (IntentData) getIntent().getSerializableExtra("Intent_data");
        driverAppSettingsDriver = getIntent().getParcelableExtra("driverappsettings_driverdetails");
        // Both branches take the id from preferences. Only the name and status come from the extra
        // when it is present.
        if (driverAppSettingsDriver == null) {
            stringRegDriverId = sp.getString("DRIVER_ID", "");
            stDriverName = sp.getString("driverName", "");
            stDriverStatus = sp.getString("driver_status", "");
        } else {
            stringRegDriverId = sp.getString("DRIVER_ID", "");
            stDriverName = driverAppSettingsDriver.driver_name;
            stDriverStatus = driverAppSettingsDriver.driver_current_status;
        }
        imageView = (ImageView) findViewById(R.id.back_deactivate);
        imageView1 = (ImageView) findViewById(R.id.back_deactivate1);
        dailyView = (TextView) findViewById(R.id.daily);
        weeklyView = (TextView) findViewById(R.id.weekly);
        datSet = (TextView) findViewById(R.id.datese);


        listView = (ListView) findViewById(R.id.listview_weekely);
        // Scroll events drive the paging in onScroll.
        listView.setOnScrollListener(this);
        dailyLayout = (LinearLayout) findViewById(R.id.stats_lay);
        dateLayout = (LinearLayout) findViewById(R.id.datlay);


        dateshowlayout = (RelativeLayout) findViewById(R.id.datshowlay);
        dateshowlayout1 = (RelativeLayout) findViewById(R.id.datshowlay1);


        cardTrips = (CardView) findViewById(R.id.tripCard);
        cardDistance = (CardView) findViewById(R.id.distanceCard);
        cardFAmount = (CardView) findViewById(R.id.fuelCard);
        cardCIH = (CardView) findViewById(R.id.cashinCard);
        cardAvilable = (CardView) findViewById(R.id.availCard);
        cardRelible = (CardView) findViewById(R.id.reliblityCard);


        // Each card routes to onClick at the bottom of the class, which switches on the view id.
        cardTrips.setOnClickListener(this);
        cardDistance.setOnClickListener(this);
        cardCIH.setOnClickListener(this);
        cardAvilable.setOnClickListener(this);
        cardFAmount.setOnClickListener(this);
        cardRelible.setOnClickListener(this);

        selectdate = (ImageView) findViewById(R.id.seldte);

        totalOrders = (TextView) findViewById(R.id.total_order);
        avgRating = (TextView) findViewById(R.id.avgrating);
        distanceTravel = (TextView) findViewById(R.id.distravel);
        fuelAmount = (TextView) findViewById(R.id.famount);
        cashInHand = (TextView) findViewById(R.id.cih);
        showDate = (TextView) findViewById(R.id.todate);
        reliblity = (TextView) findViewById(R.id.reli);
        avilablitytxt = (TextView) findViewById(R.id.avila);
        fuelTxt = (TextView) findViewById(R.id.fuletxt);

        // The screen opens in daily mode, with the daily tab highlighted and today's stats
        // requested below.
        dailyView.setBackgroundResource(R.drawable.button_blue__rectangle);
        weeklyView.setBackgroundResource(R.drawable.button_gray__rectangle);
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // The request date is "yyyy-MM-dd" with Locale.US digits, while sdf1 gives the displayed
        // text. Both come from the same instant.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        formattedDate = df.format(c);
        txtformatdate = sdf1.format(c);
        datSet.setText(txtformatdate);
        passingDate = formattedDate;
        Toast.makeText(MyStatActivity.this, passingDate, Toast.LENGTH_SHORT).show();
        // Starts the first daily request for today, using the "yyyy-MM-dd" form.
        new StatDetailsTask(MyStatActivity.this, stringRegDriverId, daily, formattedDate).execute();
        // Back icon: starts HomeActivity as the root of a cleared task, with the same extras, and
        // closes this screen.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyStatActivity.this, HomeActivity.class);
                intent.putExtra("Intent_data",intentData);
                intent.putExtra("driverappsettings_driverdetails",driverAppSettingsDriver);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
        // Second back icon with the same navigation. The two icons sit in the daily and weekly
        // header layouts that the tabs toggle.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyStatActivity.this, HomeActivity.class);
                intent.putExtra("Intent_data",intentData);
                intent.putExtra("driverappsettings_driverdetails",driverAppSettingsDriver);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
        // Daily tab: shows the cards and the date picker row and hides the list. It then refetches
        // today, so passingDate drops any earlier picked date.
        dailyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyView.setBackgroundResource(R.drawable.button_blue__rectangle);
                weeklyView.setBackgroundResource(R.drawable.button_gray__rectangle);
                listView.setVisibility(View.GONE);
                dailyLayout.setVisibility(View.VISIBLE);
                dateLayout.setVisibility(View.VISIBLE);

                dateshowlayout.setVisibility(View.GONE);
                dateshowlayout1.setVisibility(View.VISIBLE);

                Date c = Calendar.getInstance().getTime();
                System.out.println("Current time => " + c);

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                formattedDate = df.format(c);
                txtformatdate = sdf1.format(c);
                datSet.setText(txtformatdate);
                passingDate = formattedDate;
                Toast.makeText(MyStatActivity.this, passingDate, Toast.LENGTH_SHORT).show();
                new StatDetailsTask(MyStatActivity.this, stringRegDriverId, daily, formattedDate).execute();
            }
        });
        // Weekly tab: hides the cards and shows the list. It clears the range label, because a row
        // click fills it later.
        weeklyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyView.setBackgroundResource(R.drawable.button_gray__rectangle);
                weeklyView.setBackgroundResource(R.drawable.button_blue__rectangle);

                listView.setVisibility(View.VISIBLE);
                dailyLayout.setVisibility(View.GONE);
                dateLayout.setVisibility(View.GONE);
                dateshowlayout.setVisibility(View.VISIBLE);
                dateshowlayout1.setVisibility(View.GONE);
                showDate.setText("");
                System.out.println("alldates" + alldates.size());
                // Switching to weekly reuses the cached pages when any exist. The refresh receiver
                // is registered on each click, once: an earlier registration is dropped first.
                callMyRequests();
                LocalBroadcastManager.getInstance(MyStatActivity.this).unregisterReceiver(refreshAllPage);
                LocalBroadcastManager.getInstance(MyStatActivity.this).registerReceiver(refreshAllPage, new IntentFilter("broadcast_all_refresh"));
            }
        });

        // DatePicker months are zero based, the same as Calendar.MONTH, so the values go into
        // myCalendar without any offset.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }


        };
        selectdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on myCalendar, which holds the last picked day or, before any
                // pick, the time the activity was created.
                DatePickerDialog datePickerDialog = new DatePickerDialog(MyStatActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Days after the present moment cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });


    }

    /**
     * Called after a pick. It formats myCalendar twice, once for the label and once as the
     * "yyyy-MM-dd" request date, stores the request date in selectedDate and passingDate, and
     * fetches that day.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        System.out.println("dateforamt" + sdf.format(myCalendar.getTime()));
        datSet.setText(sdf1.format(myCalendar.getTime()));
        selectedDate = sdf.format(myCalendar.getTime());
        passingDate = selectedDate;
        Toast.makeText(MyStatActivity.this, passingDate, Toast.LENGTH_SHORT).show();


        Toast.makeText(this, sdf.format(myCalendar.getTime()), Toast.LENGTH_SHORT).show();


        new StatDetailsTask(MyStatActivity.this, stringRegDriverId, daily, selectedDate).execute();


    }

    /**
     * Shows the weekly list, fetching the first needed page when nothing is cached.
     */
    private void callMyRequests() {
        callMyAllRequests = true;
        System.out.println("alldates" + alldates.size());
        // With an empty cache it requests the current pageNumber, which is 1 at start and after a
        // refresh. It sets currentAllPosition to 0 so the first page shows from its top.
        if (alldates.size() == 0) {
            asyncTask = new GetWeeklyStatsTask(MyStatActivity.this, stringRegDriverId, weekly);
            asyncTask.execute();
            currentAllPosition = 0;
        } else {
            // With a cache it rebuilds the adapter over the same list and scrolls back to the row
            // remembered by onScroll, without any network call.
            TripsAdapter weeklyAdapter = new TripsAdapter(MyStatActivity.this, alldates);
            listView.setAdapter(weeklyAdapter);
            listView.setSelectionFromTop(currentAllPosition, 0);
        }
    }


    /**
     * The system back press is ignored. Leaving goes through the two back icons, which restart
     * HomeActivity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the refresh receiver that the weekly tab registers.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshAllPage);
    }

    /**
     * Fetches one day's stats. It returns null on success, after storing statsResponse, or an
     * error text that onPostExecute shows.
     */
    class StatDetailsTask extends AsyncTask<String, Void, String> {

        private Context context;
        private ProgressDialog progressDialog;
        private String refreshedToken, driverid, dte, daily;

        StatDetailsTask(Context context, String driverid, String daily, String dte) {
            this.context = context;
            this.driverid = driverid;
            this.daily = daily;
            this.dte = dte;
            // Logs the driver id the request will use.
            Log.d("driverid", driverid);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A blocking progress dialog covers the screen from before the request until
            // onPostExecute.
            progressDialog = new ProgressDialog(MyStatActivity.this);
            progressDialog.setMessage("loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            JSONObject obj = null;

            // Example path: getStats/<driver id>/daily/<yyyy-MM-dd>.
            String path = "getStats/" + driverid + "/" + daily + "/" + dte;

            String resp = Webservice.callGetServiceNew("https://stats.example:8443/service/api/v2/driver/" + path);

            Log.e("Response send request", resp);


            int status = 0;
            try {
                obj = new JSONObject(resp);
                status = obj.getInt("status");
            } catch (JSONException e) {
                e.printStackTrace();

                // A non-null return marks failure, and onPostExecute shows it in an error dialog.
                return e.getMessage();
            }
            // Only status 1 counts as success; every other value takes the error path.
            if (status == 1) {
                try {

                    Gson gson = new Gson();
                    // If Gson throws here, the exception is only logged and null is still returned
                    // below.
                    statsResponse = gson.fromJson(resp, StatsResponse.class);

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            } else {

                try {
                    // A failure body is expected to carry error.responseMessage. If it lacks one,
                    // the JSON exception's message is returned instead.
                    return new JSONObject(resp).getJSONObject("error").getString("responseMessage");
                } catch (JSONException e) {
                    e.printStackTrace();

                    return e.getMessage();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(final String result) {
            // The dialog is dismissed inside try/catch because its window may already be detached
            // when the task finishes; progressDialog is cleared in every case.
            super.onPostExecute(result);
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (final IllegalArgumentException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog = null;
            }
            // Null means success, and the cards are filled from the first entry of data.
            if (result == null) {
                if (statsResponse != null) {
                    try {
                        // "%.2f" keeps two decimals using the default locale, for example a fuel
                        // of 7.5 becomes "7.50".
                        String fuelAm = String.format("%.2f", statsResponse.data.get(0).fuel);
                        int earn = statsResponse.data.get(0).earnings;
                        String dekm = String.format("%.2f", statsResponse.data.get(0).total_distance);
                        String rel = "";
                        String rel1 = String.valueOf(statsResponse.data.get(0).order_req_accepted);
                        String rel2 = String.valueOf(statsResponse.data.get(0).order_req_sent);
                        // Reliability reads accepted over sent, for example 8 accepted of 10 sent
                        // shows "8/10".
                        rel=rel1+"/"+rel2;
                        totalOrders.setText(String.valueOf(statsResponse.data.get(0).total_completed_orders));
                        avgRating.setText(String.valueOf(statsResponse.data.get(0).driver_average_ratings));
                        distanceTravel.setText(dekm + " km");

                        // A "parttime" driver sees earnings as a whole number, for example "₹
                        // 250". Anyone else sees fuel with two decimals.
                        if(strEmpType.equalsIgnoreCase("parttime")){
                            fuelTxt.setText("Earnings");
                            fuelAmount.setText("₹ " + earn);
                        }else{
                            fuelTxt.setText("Fuel amount");
                            fuelAmount.setText("₹ " + fuelAm);
                        }
                        cashInHand.setText("₹ " + statsResponse.data.get(0).cih);
                        reliblity.setText(rel);
                        // When availability is absent, the availability text keeps whatever it
                        // showed before.
                        if(statsResponse.data.get(0).availability!=null){
                            avilablitytxt.setText(statsResponse.data.get(0).availability.total_time_readable);
                        }
                        // Stores the figures that the card clicks test before opening a detail
                        // screen.
                        tripsValue = String.valueOf(statsResponse.data.get(0).total_completed_orders);
                        distanceValue = statsResponse.data.get(0).total_distance;
                        fuelValue = statsResponse.data.get(0).fuel;
                        earncheck = statsResponse.data.get(0).earnings;
                        cihValue = String.valueOf(statsResponse.data.get(0).cih);
                        availabilityValue = String.valueOf(statsResponse.data.get(0).availability);
                        acceptedRequests = String.valueOf(statsResponse.data.get(0).order_req_accepted);
                        sentRequests = String.valueOf(statsResponse.data.get(0).order_req_sent);

                        // Daily figures cover no week range, so the range is cleared in the fields
                        // and in the stored preferences.
                        toDate = "";
                        fromDate = "";


                        sp.edit().putString("passing_date", "").apply();
                        sp.edit().putString("to_date", toDate).apply();
                        sp.edit().putString("from_date", fromDate).apply();
                        sp.edit().putString("click_type", "").apply();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                // On failure it shows a no-network dialog when offline, and otherwise the returned
                // error text.
                if (!Utils.isNetConnected(context)) {
                    Utils.showDialog(context);
                } else {
                    Utils.showErrDialog(context, result);
                }
            }
        }
    }

    /**
     * Fetches one page of weekly summaries and appends it to alldates on success.
     */
    class GetWeeklyStatsTask extends AsyncTask<String, Void, String> {

        private Context context;
        private ProgressDialog progressDialog;
        private String refreshedToken, driverid, on_going_order, weekly;

        GetWeeklyStatsTask(Context context, String driverid, String weekly) {
            this.context = context;
            this.driverid = driverid;
            this.weekly = weekly;
            Log.d("driverid", driverid);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(MyStatActivity.this);
            progressDialog.setMessage("loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            JSONObject obj = null;

            // The path uses the outer stringRegDriverId and pageNumber fields, not the
            // constructor's driverid; for page 2 it ends "weekly?page_no=2".
            String path = "getStats/" + stringRegDriverId + "/" + weekly + "?page_no=" + pageNumber;

            String resp = Webservice.callGetServiceNew("https://stats.example:8443/service/api/v2/driver/" + path);

            Log.e("Response send request", resp);


            int status = 0;
            try {
                obj = new JSONObject(resp);
                status = obj.getInt("status");
            } catch (JSONException e) {
                e.printStackTrace();

                return e.getMessage();
            }
            // Success and error handling match StatDetailsTask; a null return means statsResponse
            // holds the new page.
            if (status == 1) {
                try {

                    Gson gson = new Gson();
                    statsResponse = gson.fromJson(resp, StatsResponse.class);

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            } else {

                try {
                    return new JSONObject(resp).getJSONObject("error").getString("responseMessage");
                } catch (JSONException e) {
                    e.printStackTrace();

                    return e.getMessage();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);
            try {
                if ((progressDialog != null) && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (final IllegalArgumentException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog = null;
            }
            if (result == null) {
                if (statsResponse != null) {
                    // Appends the page and rebuilds the adapter over the whole list. For example,
                    // with 10 rows cached and 10 new ones, the list holds 20 and
                    // setSelectionFromTop keeps the user's place.
                    alldates.addAll(statsResponse.data);
                    TripsAdapter weeklyAdapter = new TripsAdapter(context, alldates);
                    listView.setAdapter(weeklyAdapter);
                    listView.setSelectionFromTop(currentAllPosition, 0);
                    // The page number rises only after success, so a failed page is requested
                    // again with the same number.
                    pageNumber = pageNumber + 1;

                }
            } else {
                // The error text itself is not shown here. Offline shows the no-network dialog;
                // otherwise an empty list is cleared, and a non-empty one stops further paging
                // through hasData.
                if (!Utils.isNetConnected(context)) {
                    Utils.showDialog(context);
                } else {
                    if (alldates.size() == 0) {
                        listView.setAdapter(null);
                    } else {
                        hasData = false;
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Reacts only to the weekly list.
        if (view.getId() == R.id.listview_weekely) {
            final int lastItem = firstVisibleItem + visibleItemCount;
            if (callMyAllRequests) {
                // Remembers the first visible row so that callMyRequests can restore it after
                // switching tabs.
                currentAllPosition = listView.getFirstVisiblePosition();
            }
            // Fires when the last row is visible. For example, first 5 plus 5 visible equals a
            // total of 10, so one request is sent and preLast becomes 10.
            if (lastItem == totalItemCount) {
                // Further scroll events at the same bottom do nothing until a new page raises the
                // total, for example to 20.
                if (preLast != lastItem) { // to avoid multiple calls for the last item
                    Log.d("Last", "Last" + hasData);
                    // The non-empty check stops paging from starting on an empty list; the first
                    // page comes from callMyRequests instead.
                    if (hasData && alldates.size() != 0 && callMyAllRequests) {
                        Log.e("scroll", "scroll");
                        asyncTask = new GetWeeklyStatsTask(MyStatActivity.this, stringRegDriverId, weekly);
                        asyncTask.execute();
                        preLast = lastItem;

                    }
                }
            }
        }
    }


    /**
     * Shows one row per weekly summary and reads the list it is given directly, so rows appended
     * to alldates show after the adapter is set again.
     */
    public class TripsAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private Context context;
        private List<StatsdataResponse> filteredData = null;

        public TripsAdapter(Context c, List<StatsdataResponse> data) {
            inflater = LayoutInflater.from(c);

            filteredData = data;
            context = c;

        }

        @Override
        public int getCount() {
            return filteredData.size();
        }

        @Override
        public Object getItem(int position) {
            return filteredData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, 0.
            return 0L;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            MyViewHolder holder;
            // Recycled rows reuse the holder stored in their tag, so findViewById runs once per
            // inflated row.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.weekly_adapter, parent, false);
                holder = new MyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }


            final StatsdataResponse week = (StatsdataResponse) getItem(
                    position);

            // The row text is the formatted start and end of that week.
            holder.st_date.setText(week.start_date_f + "   to   " + week.end_date_f);

            // A new listener is attached on every bind so it captures this row's week, not the
            // week of a recycled view.
            holder.lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the cards with the week range label and hides the list and the date
                    // picker.
                    dailyLayout.setVisibility(View.VISIBLE);
                    dateLayout.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    dateshowlayout.setVisibility(View.VISIBLE);
                    dateshowlayout1.setVisibility(View.GONE);
                    String totalOrd = String.valueOf(week.total_completed_orders);
                    String avgra = String.valueOf(week.driver_average_ratings);
                    String fuel = String.format("%.2f", week.fuel);

                    int earn = week.earnings;
                    String disper = String.format("%.2f", week.total_distance);
                    String rel1 = String.valueOf(week.order_req_accepted);
                    String rel2 = String.valueOf(week.order_req_sent);
                    String rel = rel1+"/"+rel2;
                    totalOrders.setText(totalOrd);
                    avgRating.setText(avgra);
                    distanceTravel.setText(disper + " km");
                    // Uses the same part-time switch as the daily view; only the label text
                    // differs, "Earning" here and "Earnings" there.
                    if(strEmpType.equalsIgnoreCase("parttime")){
                        fuelTxt.setText("Earning");
                        fuelAmount.setText("₹ " + earn);
                    }else{
                        fuelTxt.setText("Fuel amount");
                        fuelAmount.setText("₹ " + fuel);
                    }
                    cashInHand.setText("₹ " + week.cih);
                    showDate.setText(week.start_date_f + " to " + week.end_date_f);

                    // Stores the figures that the card clicks test.
                    tripsValue = String.valueOf(week.total_completed_orders);
                    distanceValue = week.total_distance;
                    fuelValue = week.fuel;
                    earncheck = week.earnings;
                    cihValue = String.valueOf(week.cih);
                    availabilityValue = String.valueOf(week.availability);
                    acceptedRequests = String.valueOf(statsResponse.data.get(0).order_req_accepted);
                    sentRequests = String.valueOf(statsResponse.data.get(0).order_req_sent);

                    // Setting the range here lets the card clicks store this week's start and end
                    // dates.
                    toDate = week.end_date;
                    fromDate = week.start_date;
                    reliblity .setText(rel);
                    if(week.availability!=null){
                        avilablitytxt.setText(week.availability.total_time_readable);
                    }

                }
            });


            notifyDataSetChanged();

            return convertView;
        }

        /**
         * Caches the row views found when a row is inflated.
         */
        private class MyViewHolder {
            TextView st_date, end_date;

            LinearLayout lay;

            MyViewHolder(View v) {
                st_date = (TextView) v.findViewById(R.id.strtdate);
                end_date = (TextView) v.findViewById(R.id.enddte);
                lay = (LinearLayout) v.findViewById(R.id.lay);
            }
        }
    }

    /**
     * Local broadcast "broadcast_all_refresh": discards all cached weeks, resets paging to page 1
     * with hasData and preLast cleared, and reloads.
     */
    private BroadcastReceiver refreshAllPage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("refresh", "refresh");
            alldates.clear();
            pageNumber = 1;
            hasData = true;
            preLast = 0;
            // A fresh list replaces the cleared one, and the adapter is removed first so the list
            // view stops showing the old rows.
            alldates = new ArrayList<StatsdataResponse>();
            listView.setAdapter(null);
            // The cache is now empty, so this starts a request for page 1.
            callMyRequests();
        }
    };

    /**
     * Figures from the day or week shown last. Each card click checks one of them to decide
     * whether to open a detail screen.
     */
    double distanceValue, fuelValue;
    String cihValue = "", availabilityValue = "", tripsValue = "", acceptedRequests = "", sentRequests = "";

    private List<OrdersInfo> allOrders = new ArrayList<OrdersInfo>();

    /**
     * Each card first stores passing_date, to_date, from_date and its own click_type in
     * preferences, then opens a detail screen only when its metric is nonzero.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tripCard:
                sp.edit().putString("passing_date", passingDate).apply();
                sp.edit().putString("to_date", toDate).apply();
                sp.edit().putString("from_date", fromDate).apply();
                sp.edit().putString("click_type", "trips").apply();
                // The test is a string compare, so before any stats load tripsValue is "", which
                // is not "0", and the screen still opens.
                if (!tripsValue.equalsIgnoreCase("0")) {
                    // Without app-settings details only the extras are forwarded; with them, their
                    // driver_id is also passed as "driveridfromappset".
                    if (driverAppSettingsDriver == null) {
                        Intent intent = new Intent(this, DateTripsActivity.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(this, DateTripsActivity.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driveridfromappset", driverAppSettingsDriver.driver_id);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "No Orders Found", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(this, tripsValue, Toast.LENGTH_SHORT).show();
                System.out.println("current date" + passingDate + formattedDate + "selected date" + selectedDate + "Todate" + toDate + "fromdate" + fromDate);
                break;

            case R.id.distanceCard:
                sp.edit().putString("passing_date", passingDate).apply();
                sp.edit().putString("to_date", toDate).apply();
                sp.edit().putString("from_date", fromDate).apply();
                sp.edit().putString("click_type", "distance").apply();
                // distanceValue starts at 0.0, so before any load this shows "No Orders Found".
                if (distanceValue > 0) {
                    if (driverAppSettingsDriver == null) {
                        Intent intent = new Intent(this, DateTripsActivity.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, DateTripsActivity.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driveridfromappset", driverAppSettingsDriver.driver_id);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(intent);

                    }
                } else {
                    Toast.makeText(this, "No Orders Found", Toast.LENGTH_SHORT).show();
                }
                System.out.println("current date" + formattedDate + "selected date" + selectedDate + "Todate" + toDate + "fromdate" + fromDate);
                break;

            case R.id.fuelCard:
                sp.edit().putString("passing_date", passingDate).apply();
                sp.edit().putString("to_date", toDate).apply();
                sp.edit().putString("from_date", fromDate).apply();
                sp.edit().putString("click_type", "fuel").apply();
                // Opens when either the fuel amount or the earnings is positive, which covers both
                // the fuel label and the earnings label.
                if (fuelValue > 0 || earncheck>0) {
                    if (driverAppSettingsDriver == null) {
                        Intent intent = new Intent(this, DateTripsActivity.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, DateTripsActivity.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driveridfromappset", driverAppSettingsDriver.driver_id);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "No Orders Found", Toast.LENGTH_SHORT).show();
                }
                System.out.println("current date" + formattedDate + "selected date" + selectedDate + "Todate" + toDate + "fromdate" + fromDate);
                break;

            case R.id.cashinCard:
                sp.edit().putString("passing_date", passingDate).apply();
                sp.edit().putString("to_date", toDate).apply();
                sp.edit().putString("from_date", fromDate).apply();
                sp.edit().putString("click_type", "cash").apply();
                // As with trips, this is a text compare against "0".
                if (!cihValue.equalsIgnoreCase("0")) {
                    if (driverAppSettingsDriver == null) {
                        Intent intent = new Intent(this, DateTripsActivity.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(this, DateTripsActivity.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driveridfromappset", driverAppSettingsDriver.driver_id);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "No Orders Found", Toast.LENGTH_SHORT).show();
                }
                System.out.println("current date" + formattedDate + "selected date" + selectedDate + "Todate" + toDate + "fromdate" + fromDate);
                break;

            case R.id.availCard:
                sp.edit().putString("passing_date", passingDate).apply();
                sp.edit().putString("to_date", toDate).apply();
                sp.edit().putString("from_date", fromDate).apply();
                sp.edit().putString("click_type", "avilablity").apply();
                // availabilityValue is initialised to "" and later set by String.valueOf, which
                // yields the text "null" for a null object. So this test passes for every value it
                // holds here.
                if (availabilityValue != null) {
                    if (driverAppSettingsDriver == null) {
                        // Availability opens AvilablityListActivity instead of DateTripsActivity.
                        Intent intent = new Intent(this, AvilablityListActivity.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(this, AvilablityListActivity.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driveridfromappset", driverAppSettingsDriver.driver_id);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "No Orders Found", Toast.LENGTH_SHORT).show();
                }
                System.out.println("current date" + formattedDate + "selected date" + selectedDate + "Todate" + toDate + "fromdate" + fromDate);
                break;

            case R.id.reliblityCard:
                // The reliability card only stores the four preferences; it opens no screen.
                sp.edit().putString("passing_date", passingDate).apply();
                sp.edit().putString("to_date", toDate).apply();
                sp.edit().putString("from_date", fromDate).apply();
                sp.edit().putString("click_type", "reliblity").apply();
                System.out.println("current date" + formattedDate + "selected date" + selectedDate + "Todate" + toDate + "fromdate" + fromDate);
                break;
        }
    }
}
