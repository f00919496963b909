/*
 * Shows one finished trip. onCreate fills the fare, time, addresses, vehicle, rating and payment
 * mode straight from the launching intent's extras. It wires a back control that finishes the
 * screen and an expenses control that passes order_id and order_fare on to AddMoreExpences, then
 * starts GetTripSummaryTask. The task posts order_id to the trip-summary endpoint off the main
 * thread, parses a status-1 reply with Gson and returns null, or returns an error message.
 * onPostExecute then fills the distance, trip type and time views, shows the no-connection dialog
 * when offline, or shows the message otherwise.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.GetTripSummeryResponse;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary of one trip: the details AllTrips or DateTrips put in the extras, then the server's
 * summary for order_id (distance, trip type and time). The expenses entry opens AddMoreExpences.
 */
public class RecentTripSummeryActivity extends Activity {
    /**
     * Kept as fields because only GetTripSummaryTask's onPostExecute writes to them, after the
     * server replies.
     */
    private TextView distance, tripType, summaryTime;
    /**
     * Read once from the extras in onCreate; both the task's request and the expenses intent use
     * them. A missing extra is null, which the fare text then shows as "null".
     */
    private String orderId, orderFare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_summery);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");
        orderFare = intent.getStringExtra("order_fare");
        ((TextView) findViewById(R.id.order_fare)).setText(getResources().getString(R.string.rupee) + orderFare + "/-");
        ((TextView) findViewById(R.id.created_time)).setText(intent.getStringExtra("created_time"));
        ((TextView) findViewById(R.id.from_location)).setText("From: " + intent.getStringExtra("PickUpAddress"));
        ((TextView) findViewById(R.id.to_location)).setText("To: " + intent.getStringExtra("DropOffAddress"));
        ((TextView) findViewById(R.id.vehicle_name)).setText("Vehicle: " + intent.getStringExtra("VehicleName"));
        ((TextView) findViewById(R.id.driver_rating)).setText("Rating: " + intent.getStringExtra("driver_rating"));
        ((TextView) findViewById(R.id.payment_mode)).setText("Payment: " + intent.getStringExtra("payment_mode"));
        // Looked up before the task starts, so onPostExecute has the views to write into.
        distance = (TextView) findViewById(R.id.distance);
        tripType = (TextView) findViewById(R.id.trip_type);
        summaryTime = (TextView) findViewById(R.id.summary_time);

        findViewById(R.id.back_summery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.expenses).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent expenses = new Intent(RecentTripSummeryActivity.this, AddMoreExpences.class);
                expenses.putExtra("order_id", orderId);
                expenses.putExtra("order_fare", orderFare);
                startActivity(expenses);
            }
        });
        // Started last, after orderId and the three views are set, because doInBackground reads
        // orderId and onPostExecute writes those views.
        new GetTripSummaryTask(this).execute();
    }

    /**
     * A non-static inner class, so it can read orderId and the activity's views. The String result
     * is null on success and an error message otherwise.
     */
    private class GetTripSummaryTask extends AsyncTask<String, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;
        private GetTripSummeryResponse summaryResponse;

        GetTripSummaryTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built on the Context passed in, which is the activity. It is shown before the
            // request and can't be dismissed by a touch outside.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            List<NameValuePair> nameValuePair = new ArrayList<>();
            nameValuePair.add(new BasicNameValuePair(Webservice.ORDER_ID, orderId));
            // A blocking network call, which is why it sits in doInBackground.
            String response = Webservice.callPostService1New(Webservice.BASE_DRIVER + Webservice.GET_TRIP_SUMMERY, nameValuePair);
            Log.e("Response send request", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Only status 1 counts as success. A reply without "status", or one that isn't
                // JSON, throws JSONException, and its message becomes the result.
                if (jsonObject.getInt("status") == 1) {
                    try {
                        // A Gson failure leaves summaryResponse null but still returns null, so
                        // onPostExecute shows neither data nor an error.
                        summaryResponse = new Gson().fromJson(response, GetTripSummeryResponse.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    return null;
                }
                // Any other status reports error.responseMessage. If that object or key is
                // missing, the JSONException message is returned instead.
                return jsonObject.getJSONObject("error").getString("responseMessage");
            } catch (JSONException e) {
                e.printStackTrace();
                return e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed first, whatever the outcome.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (s == null) {
                if (summaryResponse != null) {
                    distance.setText("Distance: " + summaryResponse.data.distance + " km");
                    tripType.setText("Trip type: " + summaryResponse.data.trip_type);
                    // An empty time leaves the time view as laid out. Any other value goes through
                    // Long.parseLong and AllTripsActivity.getDate with the month/day/year, 12-hour
                    // pattern, and a non-numeric value throws NumberFormatException on the main
                    // thread.
                    if (!summaryResponse.data.time.equals("")) {
                        summaryTime.setText("Trip time: " + AllTripsActivity.getDate(Long.parseLong(summaryResponse.data.time), "MM/dd/yyyy, hh:mm a"));
                    }
                }
            } else if (!Utils.isNetConnected(context)) {
                Utils.showDialog(context);
            } else {
                Utils.showErrDialog(context, s);
            }
        }
    }
}
