/*
 * Shows a paged list of a driver's trips for one day or a date range, taking the dates and a click
 * type from shared preferences written before this screen opens. The driver id comes from the
 * parcelable settings extra when present, otherwise from the serializable IntentData.
 * callMyRequests starts a GetAllTripsTask when no orders are loaded, or rebuilds the adapter from
 * the cached orders otherwise. Each task fetches one page, appends it to allOrders and advances
 * pageNumber, and onScroll requests the next page once the last row is visible. A local refresh
 * broadcast resets paging and reloads from page one, and tapping a row opens one of two summary
 * screens chosen by the click type.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.DriverAppSettingsDriver;
import com.lanvevan.whizzydriver.vo.GetNearByVehiclesResponse;
import com.lanvevan.whizzydriver.vo.IntentData;
import com.lanvevan.whizzydriver.vo.OrdersInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the list's scroll listener, so onScroll decides when the next page is fetched.
 */
public class DateTripsActivity extends Activity implements AbsListView.OnScrollListener {
    private ListView listView;
    private TextView totalOrders, cashInHand, fuelAmount, distanceTravel, avgRating;
    /**
     * Value of lastItem at the last scroll-triggered request; a request fires only when lastItem
     * differs, so each list length asks for at most one more page. A refresh resets it to 0.
     */
    private int preLast;
    private TextView dailyView, weeklyView;
    private TextView datSet, showDate;
    private ImageView back;
    /**
     * The date strings come from preferences in initView, and an empty string means the value was
     * not set.
     */
    private String currentdate = "", selecteddate = "", todate = "", fromdate = "", stDriverStatus,
            stDriverName, stVehicleName, stVehilceImg, stVehicleType, stVehicleReg, stringRegDriverId, stringRegDriverVehilceId;
    String stDriverId;
    private IntentData intentData;
    private SharedPreferences sp;
    private List<OrdersInfo> allOrders = new ArrayList<OrdersInfo>();
    /**
     * First visible row, recorded while scrolling and reapplied after each adapter swap so
     * appending a page does not jump back to the top.
     */
    private int currentAllPosition;
    /**
     * Next page to request; starts at 1 and is advanced only after a page has been appended.
     */
    private int pageNumber = 1;
    /**
     * Cleared when a later page comes back with an error message, which stops scroll loading until
     * a refresh sets it back.
     */
    private boolean hasData = true;
    /**
     * Set by callMyRequests and not cleared in this code; it gates both position tracking and page
     * requests in onScroll.
     */
    private boolean callMyAllRequests = true;
    private LinearLayout loadingLay;
    /**
     * cashApi is sent as the cih parameter: "1" for the cash click type, empty otherwise;
     * toDateApi and fromDateApi become the to and from parameters.
     */
    private String toDateApi = "", fromDateApi = "", clickType = "", cashApi = "", fuel = "";
    private DriverAppSettingsDriver driverAppSettingsDriver;
    /**
     * Handles "broadcast_all_refresh": drops loaded orders and paging state, detaches the adapter,
     * then calls callMyRequests, which sees an empty list and fetches page 1.
     */
    private BroadcastReceiver refreshAllPage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("refresh", "refresh");
            // Clearing first empties the list the current adapter still holds, before a fresh list
            // replaces the field.
            allOrders.clear();
            pageNumber = 1;
            hasData = true;
            preLast = 0;
            allOrders = new ArrayList<OrdersInfo>();
            listView.setAdapter(null);
            callMyRequests();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_activity);
        // Default preferences hold the passing_date, to_date, from_date and click_type keys that
        // initView reads and the back button clears.
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        loadingLay = findViewById(R.id.loading);
        initView();
    }


    /**
     * Reads identity from the extras and the date range and click type from preferences, wires the
     * back button, starts the first load, then registers the refresh receiver that onDestroy
     * unregisters.
     */
    private void initView() {
        Intent intent = getIntent();
        intentData = (IntentData) intent.getSerializableExtra("Intent_data");
        driverAppSettingsDriver = intent.getParcelableExtra("driverappsettings_driverdetails");
        // Without the settings extra, IntentData must be present; otherwise getDriverId is called
        // on null and throws NullPointerException.
        if (driverAppSettingsDriver == null) {
            stringRegDriverId = intentData.getDriverId();
            stDriverName = intentData.getDriverName();
            stDriverStatus = intentData.getAppDriverStatus();
            stVehicleName = intentData.getCustomerName();
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Takes the id passed under "driveridfromappset"; if there are no extras, drverid
                // keeps its earlier value, null on first use.
                drverid = extras.getString("driveridfromappset");
            }
            stringRegDriverId = drverid;
            stDriverName = driverAppSettingsDriver.driver_name;
            stDriverStatus = driverAppSettingsDriver.driver_current_status;
        }
        currentdate = sp.getString("passing_date", "");
        todate = sp.getString("to_date", "");
        fromdate = sp.getString("from_date", "");
        clickType = sp.getString("click_type", "");
        listView = findViewById(R.id.list);
        listView.setOnScrollListener(this);
        try {
            // Only the click type "cash", in any letter case, adds the cash-in-hand filter.
            if (clickType.equalsIgnoreCase("cash")) {
                cashApi = "1";
            } else {
                cashApi = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("current date" + currentdate + "Todate" + todate + "fromdate" + fromdate);
        // With to_date and from_date both empty, both bounds take passing_date, so a single day is
        // queried; otherwise the stored range is used as is, even if one bound is empty.
        if (todate.equalsIgnoreCase("") && fromdate.equalsIgnoreCase("")) {
            toDateApi = currentdate;
            fromDateApi = currentdate;
        } else {
            toDateApi = todate;
            fromDateApi = fromdate;
        }


        back = findViewById(R.id.back_recent_trips);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the four keys so a later launch of this screen does not reuse this
                // selection.
                sp.edit().putString("passing_date", "").apply();
                sp.edit().putString("to_date", "").apply();
                sp.edit().putString("from_date", "").apply();
                sp.edit().putString("click_type", "").apply();
                finish();
            }
        });

        callMyRequests();

        LocalBroadcastManager.getInstance(this).registerReceiver(refreshAllPage,
                new IntentFilter("broadcast_all_refresh"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshAllPage);
    }


    private String drverid;

    /**
     * With nothing loaded, fetches from the server and resets the saved position to 0 so the first
     * page shows from the top; otherwise shows the cached orders and restores the saved position.
     */
    private void callMyRequests() {
        callMyAllRequests = true;
        if (allOrders.size() == 0) {
            new GetAllTripsTask(this, stringRegDriverId).execute();
            currentAllPosition = 0;
        } else {
            TripsAdapter adapter = new TripsAdapter(this, allOrders);
            listView.setAdapter(adapter);
            listView.setSelectionFromTop(currentAllPosition, 0);
        }


    }


    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (view.getId() == R.id.list) {
            // Example: rows 20 to 29 of 30 visible gives firstVisibleItem 20, visibleItemCount 10,
            // lastItem 30, equal to totalItemCount, so a load starts unless preLast is already 30;
            // after ten more rows arrive the next trigger is at 40.
            final int lastItem = firstVisibleItem + visibleItemCount;
            if (callMyAllRequests) {
                currentAllPosition = listView.getFirstVisiblePosition();
            }
            // Load the next page once the last item becomes visible
            if (lastItem == totalItemCount) {
                if (preLast != lastItem) {
                    Log.d("Last", "Last" + hasData);
                    if (hasData) {
                        // An empty list is left to the initial fetch from callMyRequests, so
                        // scrolling cannot start a duplicate first-page request.
                        if (allOrders.size() != 0) {
                            if (callMyAllRequests) {
                                Log.e("scroll", "scroll");
                                new GetAllTripsTask(this, stringRegDriverId).execute();
                                preLast = lastItem;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Fetches one page on a background thread; doInBackground returns null on success or an error
     * message, and onPostExecute updates the list on the UI thread. The outer fields pageNumber,
     * dates and cash flag are read when the request is built.
     */
    private class GetAllTripsTask extends AsyncTask<String, Void, String> {
        private ProgressDialog progressDialog;
        private GetNearByVehiclesResponse getOrdersResponse;
        private Context context;
        private String driverID;

        GetAllTripsTask(Context context, String driverID) {
            this.context = context;
            this.driverID = driverID;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            // The dialog is only shown while the activity is not finishing, so no window is
            // attached to a screen that is going away.
            if (!((Activity) context).isFinishing())
                progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String responseService = Webservice.callGetServiceNew("https://api.example:8443/api/v2/driver/DriverGetAllTrips?driver_id="
                    + driverID + "&from=" + fromDateApi + "&to=" + toDateApi + "&cih="
                    + cashApi + "&page_no=" + pageNumber);
            Log.e("Response send request", responseService);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(responseService);
                int status = jsonObject.getInt("status");
                // Status 1 means success and the body is parsed with Gson; a JsonSyntaxException
                // leaves getOrdersResponse null while still returning null, which onPostExecute
                // reports with the null-response toast.
                if (status == 1) {
                    try {
                        Gson gson = new Gson();
                        getOrdersResponse = gson.fromJson(responseService, GetNearByVehiclesResponse.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    return null;
                } else {
                    // Any other status returns error.responseMessage; a body that is not JSON or
                    // lacks these keys throws JSONException, whose message is returned instead, so
                    // failures reach onPostExecute as a string.
                    jsonObject = jsonObject.getJSONObject("error");
                    return jsonObject.getString("responseMessage");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismiss failures are swallowed and the reference is dropped in finally, so the list
            // update below still runs.
            try {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (final IllegalArgumentException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog = null;
            }
            if (s == null) {
                if (getOrdersResponse != null) {
                    // Appends the page, rebuilds the adapter over the whole list, restores the
                    // saved row and moves to the next page; after a first page of ten orders the
                    // list holds ten and pageNumber is 2.
                    allOrders.addAll(getOrdersResponse.data.data);
                    TripsAdapter adapter = new TripsAdapter(context, allOrders);
                    listView.setAdapter(adapter);
                    listView.setSelectionFromTop(currentAllPosition, 0);
                    pageNumber++;
                } else {
                    Toast.makeText(context, "Response is null from server", Toast.LENGTH_LONG).show();
                }
            } else {
                // On failure: no network shows the connectivity dialog; network up with nothing
                // loaded clears the list and shows the message; network up with orders already
                // loaded is taken as the end of the data.
                if (!Utils.isNetConnected(context)) {
                    Utils.showDialog(context);
                } else if (allOrders.size() == 0) {
                    listView.setAdapter(null);
                    Utils.showErrDialog(context, s);
                } else {
                    hasData = false;
                }
            }
        }
    }


    /**
     * Holds the given list reference, not a copy, so it shows whatever allOrders contains when the
     * list redraws.
     */
    private class TripsAdapter extends BaseAdapter {
        private List<OrdersInfo> filteredData;
        LayoutInflater inflater;

        TripsAdapter(Context context, List<OrdersInfo> filteredData) {
            inflater = LayoutInflater.from(context);
            this.filteredData = filteredData;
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
        public long getItemId(int i) {
            // Every row reports id 0; the click handler below finds the order by position instead.
            return 0;
        }

        /**
         * Caches the row's child views so recycled rows skip the findViewById lookups.
         */
        private class MyViewHolder {
            TextView time, name, date, fare, toLocation, fromLocation, status;
            ImageView image;

            MyViewHolder(View view) {
                time = view.findViewById(R.id.time);
                name = view.findViewById(R.id.name);
                toLocation = view.findViewById(R.id.to_location);
                fromLocation = view.findViewById(R.id.from_location);
                status = view.findViewById(R.id.status);
                image = view.findViewById(R.id.image);
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyViewHolder holder;
            // A null convertView means a new row is inflated and tagged with its holder; otherwise
            // the recycled row's holder is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_trip_new, parent, false);
                holder = new MyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }

            final OrdersInfo ordersInfo = (OrdersInfo) getItem(position);

            if (ordersInfo.accepted_time != null && !ordersInfo.accepted_time.equals("")) {
                // accepted_time is parsed as a long timestamp. A null or empty value clears the
                // time text.
                holder.time.setText(AllTripsActivity.getDate(Long.parseLong(ordersInfo.accepted_time), "MM/dd/yyyy, hh:mm a"));

            } else {
                holder.time.setText("");
            }
            // Both addresses must be non-null, since trim is called on them directly.
            String originFull = "From: " + ordersInfo.pickup_full_address.trim();
            String destinationFull = "To: " + ordersInfo.drop_full_address.trim();

            holder.fromLocation.setText(originFull);
            holder.toLocation.setText(destinationFull);

            // This replaces the list's single click listener on every getView call; the handler
            // looks up the tapped order by the clicked position i, not the position captured here.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    OrdersInfo ordersInfo = (OrdersInfo) getItem(i);
                    String createdTime = "";
                    // Formatted like accepted_time; a null or empty created_time leaves an empty
                    // string.
                    if (ordersInfo.created_time != null && !ordersInfo.created_time.equals("")) {
                        createdTime = AllTripsActivity.getDate(Long.parseLong(ordersInfo.created_time), "MM/dd/yyyy, hh:mm a");
                    }
                    // Only the "trips" click type opens RecentTripSummeryActivity; any other
                    // value, including "cash" or empty, opens DashboardRecentTripSummery with the
                    // same extras.
                    if (clickType.equalsIgnoreCase("trips")) {
                        Intent intent = new Intent(view.getContext(), RecentTripSummeryActivity.class);
                        // Passes on the same identity extras this screen read in initView, so the
                        // next screen can resolve the driver the same way.
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driveridfromappset", stringRegDriverId);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        intent.putExtra("PickUpAddress", ordersInfo.pickup_full_address);
                        intent.putExtra("DropOffAddress", ordersInfo.drop_full_address);
                        intent.putExtra("created_time", createdTime);
                        intent.putExtra("VehicleName", ordersInfo.vehicle_name);
                        intent.putExtra("driver_rating", ordersInfo.ratings_by_driver);
                        intent.putExtra("order_fare", ordersInfo.order_fare);
                        intent.putExtra("payment_mode", ordersInfo.payment_mode);
                        intent.putExtra("order_id", ordersInfo.order_id);
                        view.getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(view.getContext(), DashboardRecentTripSummery.class);
                        intent.putExtra("Intent_data", intentData);
                        intent.putExtra("driveridfromappset", stringRegDriverId);
                        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        intent.putExtra("PickUpAddress", ordersInfo.pickup_full_address);
                        intent.putExtra("DropOffAddress", ordersInfo.drop_full_address);
                        intent.putExtra("created_time", createdTime);
                        intent.putExtra("VehicleName", ordersInfo.vehicle_name);
                        intent.putExtra("driver_rating", ordersInfo.ratings_by_driver);
                        intent.putExtra("order_fare", ordersInfo.order_fare);
                        intent.putExtra("payment_mode", ordersInfo.payment_mode);
                        intent.putExtra("order_id", ordersInfo.order_id);
                        view.getContext().startActivity(intent);
                    }
                }
            });

            return convertView;
        }
    }
}
