/*
 * Shows the driver's online/offline history for a date range read from the default preferences,
 * fetched once from the driver on/off status endpoint. onCreate settles driverId, fromDate and
 * toDate before starting GetAvilablityTask. The task posts all three, parses the reply's data
 * object in the background and hands its entries to AvilablityAdapter on the main thread. Failures
 * end in either a no-network dialog or the server's message.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.AvilablityInfo;
import com.lanvevan.whizzydriver.vo.ResGetAvilablity;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's online/offline log for the day or week MyStat stored in the preferences: the
 * from_date..to_date range when one is set, else the single passing_date.
 */
public class AvilablityListActivity extends Activity {
    private ListView listView;
    /**
     * Set only in onCreate and read by the task's background thread, which starts after they are
     * set.
     */
    private String driverId, fromDate, toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avilablity_list);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        driverId = sp.getString("DRIVER_ID", "");
        fromDate = sp.getString("from_date", "");
        toDate = sp.getString("to_date", "");
        // Only when both range ends are empty does the single day apply, sent as both ends; a
        // range with just one end set is posted as it is.
        if (fromDate.equals("") && toDate.equals("")) {
            fromDate = sp.getString("passing_date", "");
            toDate = fromDate;
        }
        listView = (ListView) findViewById(R.id.list);
        findViewById(R.id.back_avilablity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs once per creation of the screen; nothing here reloads the list.
        new GetAvilablityTask(this).execute();
    }

    private class GetAvilablityTask extends AsyncTask<String, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;
        private ResGetAvilablity avilablity;

        GetAvilablityTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            List<NameValuePair> nameValuePair = new ArrayList<>();
            nameValuePair.add(new BasicNameValuePair(Webservice.DRIVER_ID, driverId));
            nameValuePair.add(new BasicNameValuePair(Webservice.FROM, fromDate));
            nameValuePair.add(new BasicNameValuePair(Webservice.TODATE, toDate));
            // Blocking POST, allowed because this runs on the worker thread.
            String response = Webservice.callPostService1New(Webservice.BASE_DRIVER + Webservice.GET_MY_ONOFF_STATUS, nameValuePair);
            Log.e("Response send request", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Status 1 means success, and null is returned even if Gson fails, which leaves
                // avilablity null and the list empty. Any other status returns the server's
                // responseMessage.
                if (jsonObject.getInt("status") == 1) {
                    try {
                        // Only the reply's "data" object is mapped, so ResGetAvilablity's own data
                        // field holds the entries listed below.
                        avilablity = new Gson().fromJson(jsonObject.getJSONObject("data").toString(), ResGetAvilablity.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    return null;
                }
                return jsonObject.getJSONObject("error").getString("responseMessage");
            } catch (JSONException e) {
                e.printStackTrace();
                // Unparsable JSON or a missing key comes back as the exception text and is shown
                // as an error.
                return e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (s == null) {
                if (avilablity != null) {
                    listView.setAdapter(new AvilablityAdapter(context, avilablity.data));
                }
            } else if (!Utils.isNetConnected(context)) {
                Utils.showDialog(context);
            } else {
                Utils.showErrDialog(context, s);
            }
        }
    }

    /**
     * One row per log entry: its status and its time (epoch ms) as a date.
     */
    private class AvilablityAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<AvilablityInfo> entries;

        /**
         * Keeps the given list rather than copying it; getCount reads its size on each call.
         */
        AvilablityAdapter(Context context, List<AvilablityInfo> entries) {
            inflater = LayoutInflater.from(context);
            this.entries = entries;
        }

        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int position) {
            return entries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when the list offers no recycled row; a recycled row has both text
            // views overwritten below, so no stale values remain.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_avilablity, parent, false);
            }
            AvilablityInfo entry = entries.get(position);
            ((TextView) convertView.findViewById(R.id.status)).setText(entry.status);
            ((TextView) convertView.findViewById(R.id.time)).setText(AllTripsActivity.getDate(Long.parseLong(entry.time), "MM/dd/yyyy, hh:mm a"));
            return convertView;
        }
    }
}
