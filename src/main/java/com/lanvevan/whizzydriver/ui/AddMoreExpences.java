/*
 * Loads an order's expense lines from the driver fare-breakdown endpoint, lists them and shows how
 * much of the order fare remains. The order id and fare arrive as the "order_id" and "order_fare"
 * extras. Each GetFareBreakDownTask posts the id and parses the reply on its worker thread, then
 * on the main thread rebuilds the adapter and the remaining figure, so a reload replaces the whole
 * list.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.adapter.BreakFareDown;
import com.lanvevan.whizzydriver.util.PreferenceUtils;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.FareDetails;
import com.lanvevan.whizzydriver.vo.Farebreakdownresponse;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An order's expenses (GetFareBreakDown_V6) listed through BreakFareDown. Each load shows the
 * order fare less the listed expenses and stores it in PreferenceUtils.ADDVALUE, the figure
 * BreakFareDown adds a deleted amount back to.
 */
public class AddMoreExpences extends Activity {
    private ListView listView;
    private TextView fareLeft;
    private String orderId, orderFare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_more_expences);
        orderId = getIntent().getStringExtra("order_id");
        orderFare = getIntent().getStringExtra("order_fare");
        listView = (ListView) findViewById(R.id.list);
        fareLeft = (TextView) findViewById(R.id.fare_after_expenses);
        findViewById(R.id.back_expences).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first load runs as soon as the views are bound, since onPostExecute writes into
        // listView and fareLeft.
        new GetFareBreakDownTask(this).execute();
    }

    /**
     * Reloads the list. BreakFareDown calls this from its task's worker thread, so the reload is
     * started on the main thread.
     */
    public void reloadExpenses(final Context context) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // AsyncTask.execute must be called on the main thread, hence the hop; the caller's
                // context also owns the progress dialog.
                new GetFareBreakDownTask(context).execute();
            }
        });
    }

    private class GetFareBreakDownTask extends AsyncTask<String, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;
        private Farebreakdownresponse fareResponse;

        GetFareBreakDownTask(Context context) {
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
            nameValuePair.add(new BasicNameValuePair(Webservice.ORDER_ID, orderId));
            // Blocking network call, allowed here because doInBackground runs off the main thread.
            String response = Webservice.callPostService1New(Webservice.BASE_DRIVER + Webservice.GET_FARE_BREAKFOWN, nameValuePair);
            Log.e("Response send request", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Returns null for success (status 1) and the server's responseMessage otherwise;
                // a reply Gson can't map still returns null, leaving fareResponse null so nothing
                // is drawn.
                if (jsonObject.getInt("status") == 1) {
                    try {
                        fareResponse = new Gson().fromJson(response, Farebreakdownresponse.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    return null;
                }
                return jsonObject.getJSONObject("error").getString("responseMessage");
            } catch (JSONException e) {
                e.printStackTrace();
                // Unparsable JSON or a missing status or error key yields the exception text as
                // the message.
                return e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The message decides the dialog: with no connection the generic network dialog is
            // shown, else the message itself.
            if (s == null) {
                if (fareResponse != null) {
                    ArrayList<FareDetails> expenses = new ArrayList<>(fareResponse.data.FareDetails);
                    // Worked example: fare "500" with expenses 120 and 80.5 leaves 299.5, stored
                    // as "299.5" and shown as "299.50"; no expenses leave the full fare.
                    float left = Float.parseFloat(orderFare);
                    for (FareDetails expense : expenses) {
                        left = left - expense.amount;
                    }
                    new PreferenceUtils(context).saveString(PreferenceUtils.ADDVALUE, String.valueOf(left));
                    fareLeft.setText("Fare after expenses ₹ " + String.format("%.2f", left));
                    // A fresh adapter over a copy of the parsed list replaces the old one on each
                    // load.
                    listView.setAdapter(new BreakFareDown(context, R.layout.expneselayout, expenses));
                }
            } else if (!Utils.isNetConnected(context)) {
                Utils.showDialog(context);
            } else {
                Utils.showErrDialog(context, s);
            }
        }
    }
}
