/*
 * Shows the driver's trips as a list that grows page by page from a web service. `onCreate` reads
 * the driver id from shared preferences and calls `callMyRequests`, which starts `GetAllTripsTask`
 * when no orders are cached. Each successful page is appended to `allOrders`, a new adapter is
 * bound with the scroll position restored, and `pageNumber` advances. `onScroll` requests the next
 * page once the last row is visible, guarded by `preLast` so one end position triggers one
 * request. A local "broadcast_all_refresh" broadcast clears this state and reloads from page 1,
 * and tapping a row opens `RecentTripSummeryActivity` with that trip's details.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AllTripsActivity extends Activity implements AbsListView.OnScrollListener {
    private DriverAppSettingsDriver driverAppSettingsDriver;
    private IntentData intentData;
    String stDriverId;
    private ListView list;
    private SharedPreferences sp;
    /**
     * Holds every page loaded so far; each new adapter is given this same list.
     */
    private List<OrdersInfo> allOrders = new ArrayList<>();
    /**
     * Next page to request; it advances only after a page is parsed successfully.
     */
    private int pageNumber = 1;
    private boolean hasData = true;
    /**
     * `preLast` is the `lastItem` value that last triggered a page request; `currentAllPosition`
     * is the first visible row, restored after the adapter is rebuilt.
     */
    private int preLast,currentAllPosition;
    private TextView text;
    private boolean callMyAllRequests = true;
    private String drverid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_trips);
        sp = PreferenceManager.getDefaultSharedPreferences(this);

        Intent intent = getIntent();
        intentData = (IntentData) intent.getSerializableExtra("Intent_data");
        driverAppSettingsDriver = intent.getParcelableExtra("driverappsettings_driverdetails");

        // Both branches read the same preference, so the id does not depend on the parcelable
        // extra; a missing key gives an empty id in the request.
        if (driverAppSettingsDriver == null) {
            stDriverId = sp.getString("DRIVER_ID", "");
        } else {
            stDriverId = sp.getString("DRIVER_ID", "");
        }

        list = (ListView) findViewById(R.id.list);
        list.setOnScrollListener(this);

        text = (TextView) findViewById(R.id.text);

        ImageView back = (ImageView) findViewById(R.id.back_recent_trips);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllTripsActivity.this, HomeActivity.class);
                intent.putExtra("Intent_data", intentData);
                intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // `NEW_TASK` with `CLEAR_TASK` clears the whole task, so `HomeActivity` becomes
                // its only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        callMyRequests();

        // Registered here and unregistered in `onDestroy`, so refreshes are received only while
        // this activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshAllPage, new IntentFilter("broadcast_all_refresh"));
    }

    private void callMyRequests() {
        callMyAllRequests = true;

        // With nothing cached, the next page is fetched and the position reset to the top;
        // otherwise the cached list is rebound and the saved row restored without a network call.
        if (allOrders.size() == 0) {
            new GetAllTripsTask(this,stDriverId).execute();
            currentAllPosition = 0;
        } else {
            TripsAdapter adapter = new TripsAdapter(AllTripsActivity.this, allOrders);
            list.setAdapter(adapter);
            list.setSelectionFromTop(currentAllPosition,0);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view.getId() == R.id.list) {
            // For example, with firstVisibleItem 10, visibleItemCount 5 and totalItemCount 15,
            // lastItem is 15 and equals the total, so the end of the list is in view.
            final int lastItem = firstVisibleItem + visibleItemCount;

            if (callMyAllRequests) {
                currentAllPosition = list.getFirstVisiblePosition();
            }

            // Load the next page once the end of the list comes into view
            if (lastItem == totalItemCount) {
                // `onScroll` fires repeatedly while the end stays visible, so a request is made
                // only when lastItem differs from the one already requested; after a new page
                // arrives the total grows and lastItem changes again.
                if (preLast != lastItem) {
                    Log.d("Last", "Last" + hasData);
                    // An empty list means the first page has not arrived, so scrolling does not
                    // start a second request alongside it.
                    if (hasData && allOrders.size() != 0) {
                        if (callMyAllRequests) {
                            Log.e("scroll", "scroll");
                            new GetAllTripsTask(this,stDriverId).execute();
                            preLast = lastItem;
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats epoch milliseconds in the device's default time zone and locale, e.g. "MM/dd/yyyy,
     * hh:mm a" gives a 12-hour time with AM/PM.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    private class TripsAdapter extends BaseAdapter {
        LayoutInflater inflater;
        private List<OrdersInfo> filteredData;

        TripsAdapter(Context context, List<OrdersInfo> filteredData) {
            inflater = LayoutInflater.from(context);
            this.filteredData = filteredData;
        }

        @Override
        public int getCount() {
            return filteredData.size();
        }

        @Override
        public Object getItem(int i) {
            return filteredData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; click handling uses the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyViewHolder mViewHolder;

            // Reuses recycled row views and their cached holder so `findViewById` runs only when a
            // row is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_orders, parent, false);
                mViewHolder = new MyViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (MyViewHolder) convertView.getTag();
            }

            final OrdersInfo currentListData = (OrdersInfo) getItem(position);

            // A null or empty accepted_time clears the time text. A non-numeric value throws
            // NumberFormatException.
            if (currentListData.accepted_time != null && !currentListData.accepted_time.equals("")) {
                mViewHolder.time.setText(getDate(Long.parseLong(currentListData.accepted_time), "MM/dd/yyyy, hh:mm a"));
            } else {
                mViewHolder.time.setText("");
            }

            // Both addresses must be non-null here, since `trim()` is called on them.
            String originFull = "From: " + currentListData.pickup_full_address.trim();
            String destinationFull = "To: " + currentListData.drop_full_address.trim();

            mViewHolder.fromLocation.setText(originFull);
            mViewHolder.toLocation.setText(destinationFull);

            // A missing fare is shown as the rupee sign followed by "0/-".
            if (currentListData.order_fare == null) {
                String fare = getResources().getString(R.string.rupee) + "0/-";
                mViewHolder.fare.setText(fare);
            } else {
                String fare = getResources().getString(R.string.rupee) + currentListData.order_fare + "/-";
                mViewHolder.fare.setText(fare);
            }

            // Each `getView` call replaces the list's single click listener; every version looks
            // the item up by the clicked position, so the effect is the same.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                    final OrdersInfo currentListData = (OrdersInfo) getItem(pos);
                    String time = "";
                    // The summary screen receives the formatted creation time, or the placeholder
                    // "Time" when it is absent.
                    if (currentListData.created_time != null && !currentListData.created_time.equals("")) {
                        time = getDate(Long.parseLong(currentListData.created_time), "MM/dd/yyyy, hh:mm a");
                    } else {
                        time = "Time";
                    }

                    Intent intent = new Intent(adapterView.getContext(), RecentTripSummeryActivity.class);
                    intent.putExtra("Intent_data", intentData);
                    intent.putExtra("driveridfromappset", stDriverId);
                    intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                    intent.putExtra("PickUpAddress", currentListData.pickup_full_address);
                    intent.putExtra("DropOffAddress", currentListData.drop_full_address);
                    intent.putExtra("created_time", time);
                    intent.putExtra("VehicleName", currentListData.vehicle_name);
                    intent.putExtra("driver_rating", currentListData.ratings_by_driver);
                    intent.putExtra("order_fare", currentListData.order_fare);
                    intent.putExtra("payment_mode", currentListData.payment_mode);
                    intent.putExtra("order_id", currentListData.order_id);
                    adapterView.getContext().startActivity(intent);
                }
            });

            return convertView;
        }

        private class MyViewHolder {
            TextView time, name, toLocation, fromLocation, status, fare, date;
            ImageView image;

            MyViewHolder(View itemView) {
                time = (TextView) itemView.findViewById(R.id.time);
                name = (TextView) itemView.findViewById(R.id.name);
                toLocation = (TextView) itemView.findViewById(R.id.to_location);
                fromLocation = (TextView) itemView.findViewById(R.id.from_location);
                status = (TextView) itemView.findViewById(R.id.status);
                fare = (TextView) itemView.findViewById(R.id.fare);
                image = (ImageView) itemView.findViewById(R.id.image);
            }
        }
    }

    private class GetAllTripsTask extends AsyncTask<String, Void, String> {

        private Context context;
        private GetNearByVehiclesResponse getOrdersResponse;
        private ProgressDialog progressDialog;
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
            // The dialog is shown only if the activity is not finishing, because showing a window
            // for a finishing activity can fail.
            if (!((Activity) context).isFinishing()) {
                progressDialog.show();
            }
        }

        @Override
        protected String doInBackground(String... strings) {

            int statusCode;
            // The driver id and current page number go into the query string; `pageNumber` is read
            // on the background thread and changed only in `onPostExecute`.
            String res = Webservice.callGetServiceNew("https://services.example:8443/app/api/v2/driver/DriverGetAllTrips?driver_id=" + driverID + "&page_no=" + pageNumber);
            Log.e("Response send request", res);

            try {
                JSONObject jsonRootObject = new JSONObject(res);

                // A non-JSON body or a missing "status" key ends the task with the exception
                // message as the error text.
                statusCode = jsonRootObject.getInt("status");

            } catch (JSONException e) {
                e.printStackTrace();
                return e.getMessage();
            }

            // Status 1 means success: the whole body is parsed with Gson and null is returned, and
            // null is the success signal for `onPostExecute`. A Gson syntax error leaves
            // `getOrdersResponse` null, which leads to the "Response is null" toast.
            if (statusCode == 1) {
                try {
                    Gson gson = new Gson();
                    getOrdersResponse = gson.fromJson(res, GetNearByVehiclesResponse.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                return null;
            } else {
                try {
                    JSONObject jsonRootObject = new JSONObject(res);
                    // Any status other than 1 reads `error.responseMessage` as the text to show.
                    JSONObject errorObject = jsonRootObject.getJSONObject("error");
                    return errorObject.getString("responseMessage");

                } catch (JSONException e) {
                    e.printStackTrace();
                    return e.getMessage();
                }
            }
        }

        @Override
        protected void onPostExecute(String errorMessage) {
            super.onPostExecute(errorMessage);

            try {
                // Dismissing can throw `IllegalArgumentException` when the window is no longer
                // attached, so it is caught and the dialog reference is always cleared.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            } catch (IllegalArgumentException ie) {
                ie.printStackTrace();

            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                progressDialog = null;
            }

            if (errorMessage == null) {
                if (getOrdersResponse != null) {
                    text.setVisibility(View.GONE);
                    // The page's items are appended to the cached list; `data.data` is the orders
                    // array nested in the response.
                    allOrders.addAll(getOrdersResponse.data.data);

                    TripsAdapter adapter = new TripsAdapter(context, allOrders);
                    list.setAdapter(adapter);
                    list.setSelectionFromTop(currentAllPosition, 0);

                    // Advances only on success, so a failed page is requested again with the same
                    // number on the next attempt.
                    pageNumber++;
                } else {
                    Toast.makeText(context, "Response is null from server", Toast.LENGTH_LONG).show();
                }
            } else {
                // Without connectivity a network dialog is shown; otherwise the "no trips found"
                // text appears and the server or parse message is shown in a dialog, even when
                // earlier pages are already listed.
                if (!Utils.isNetConnected(context)) {
                    Utils.showDialog(context);

                } else {
                    text.setVisibility(View.VISIBLE);
                    text.setText(getResources().getString(R.string.no_trips_found));
                    Utils.showErrDialog(context, errorMessage);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back only closes this screen, unlike the back icon, which restarts `HomeActivity`.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshAllPage);
    }

    /**
     * Clears the cached orders and paging state, unbinds the list, and calls `callMyRequests`,
     * which then fetches page 1 because the list is empty.
     */
    private BroadcastReceiver refreshAllPage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("refresh", "refresh");
            allOrders.clear();
            pageNumber = 1;
            preLast = 0;
            allOrders = new ArrayList<>();
            list.setAdapter(null);
            callMyRequests();
        }
    };
}
