/*
 * Lists trip expenses as rows showing a two-decimal amount, description, payment mode and a
 * server-hosted image, each with a delete icon. Tapping delete starts DelExpensesTask, which posts
 * the expense, order and driver ids to the delete endpoint on a worker thread. On success it
 * parses the reply and asks the host screen to reload its expenses. Back on the main thread the
 * task adds the deleted amount to the ADDVALUE preference and copies the sum to FINALVALUE, or
 * shows an error dialog. The task reads the preferenceUtils field that getView sets, so a row must
 * have been drawn before any delete runs.
 */
package com.lanvevan.whizzydriver.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.ui.AddMoreExpences;
import com.lanvevan.whizzydriver.ui.ImageLoader;
import com.lanvevan.whizzydriver.util.PreferenceUtils;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.DriverCalculateFareResponse;
import com.lanvevan.whizzydriver.vo.FareDetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class BreakFareDown extends ArrayAdapter<FareDetails> {

    ArrayList<FareDetails> expenses = new ArrayList<FareDetails>();
    public ImageLoader imageLoader;
    Context con;

    /**
     * Scratch fields for the running total kept in preferences; a successful delete task writes
     * del_amnt, add_get_value, add_value_final and final_calc, and every task of this adapter
     * shares them.
     */
    float del_amnt = 0;
    float add_val = 0;
    float add_get_value;
    String add_value_final,final_calc;
    /**
     * Set on every getView call and read in DelExpensesTask.onPostExecute, so it is non-null once
     * any row has been drawn.
     */
    PreferenceUtils preferenceUtils;

    // Constructor, we are storing all the expense rows in expenses
    public BreakFareDown(Context context, int textViewResourceId, ArrayList<FareDetails> objects) {
        super(context, textViewResourceId, objects);
        // Same list passed to super, so positions from getCount match indexes into expenses.
        this.expenses = objects;
        this.con = context;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Context context = getContext();
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a fresh row on every call; convertView is not used, so rows are not recycled.
        View v = inflater.inflate(
                R.layout.expneselayout, null);

        TextView amount = (TextView) v.findViewById(R.id.amnt);
        TextView description = (TextView) v.findViewById(R.id.desc);
        TextView payment = (TextView) v.findViewById(R.id.paymod);
        ImageView delete = (ImageView) v.findViewById(R.id.delexpe);
        ImageView image = (ImageView) v.findViewById(R.id.image);


        // Both helpers are recreated for each row and overwrite the shared fields, so the
        // instances from the last row drawn stay in place.
        preferenceUtils = new PreferenceUtils(con);
        imageLoader = new ImageLoader(con);


        // The float amount passes through its string form into a double and is printed with two
        // decimals in the default locale, e.g. 12.5f becomes "12.5", then 12.5, then "12.50".
        double amnt = Double.parseDouble(String.valueOf(expenses.get(position).amount));

        String total_amnt = String.format("%.2f", amnt);

        amount.setText((total_amnt));
        description.setText(expenses.get(position).expense_description);
        payment.setText(expenses.get(position).payment_mode);
        // The image address is the fixed upload folder with this row's expense_image_url appended.
        imageLoader.DisplayImage("https://services.fleet.example:8443/uploaded_images/" + expenses.get(position).expense_image_url, image, R.drawable.transparent);
        // position is final, so the listener reads this row's ids and amount at the moment of the
        // tap.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request runs asynchronously; the stored values are updated in onPostExecute,
                // once the server has deleted the expense.
                new DelExpensesTask(getContext(), expenses.get(position).expense_id, expenses.get(position).order_id, expenses.get(position).driver_id, expenses.get(position).amount).execute();

            }
        });
        return v;

    }

    /**
     * Deletes one expense on the server and then credits its amount back to the stored total; as
     * an inner class it reads and writes the adapter's fields.
     */
    class DelExpensesTask extends AsyncTask<String, Void, String> {

        private int amountString;
        private float amount;
        private String orderID;
        private String expId;
        private String driverId;
        private ProgressDialog progressDialog;

        private DriverCalculateFareResponse driverCalculateFareResponse;
        private Context context;

        /**
         * Captures the row's ids and amount at tap time; this amount is what onPostExecute adds
         * back.
         */
        DelExpensesTask(Context context, String expId, String orderID, String driverId, float amount) {
            this.context = context;
            this.amount = amount;
            this.orderID = orderID;
            this.expId = expId;
            this.driverId = driverId;
            Log.e("order_ID_delete", orderID);
            Log.e("exp_id_delete", expId);
            Log.e("driver_id_delte", driverId);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {
            // Stays null on success, and also when status is neither success nor failure; any
            // other value is an error message for onPostExecute.
            String result = null;

            List<NameValuePair> nameValuePair = new ArrayList<>();
            nameValuePair.add(new BasicNameValuePair("expense_id", expId));
            nameValuePair.add(new BasicNameValuePair("order_id", orderID));
            nameValuePair.add(new BasicNameValuePair("driver_id", driverId));

            // Blocking POST carrying the three ids, made on the task's worker thread.
            String response = Webservice.callPostService1("DriverDeleteTripExpense_V6", nameValuePair); //End Point Trip Expenses Webservice

            Log.e("INTEREST", response);
            Log.i("INTEREST", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                if (status.equalsIgnoreCase("success")) {
                    try {
                        //Parsing
                        Gson gson = new Gson();
                        // A non-null driverCalculateFareResponse is what onPostExecute takes as
                        // the sign that the delete went through.
                        driverCalculateFareResponse = gson.fromJson(response, DriverCalculateFareResponse.class);

                        //After successful deletion, reloading the list.
                        ((AddMoreExpences) con).reloadExpenses(con);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (status.equalsIgnoreCase("failure")) {
                    try {
                        // A failure reply must carry data.message, e.g.
                        // {"status":"failure","data":{"message":"Not found"}} yields "Not found".
                        JSONObject error = jsonObject.getJSONObject("data");
                        String errorMsg = error.getString("message");
                        result = errorMsg;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        result = e.getMessage();
                        Log.i("ERROR", e.getMessage());

                    }
                }

                return result;
            } catch (JSONException e) {
                e.printStackTrace();
                // An unparseable reply returns the parser's message, so the user sees it as an
                // error.
                return e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            //Clearing the progressbar
            try {
                // The dialog is dismissed only if it exists and is showing; either way the field
                // is cleared afterwards.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {

            } finally {
                progressDialog = null;
            }
            //After Delete the expenses, this response is shown
            if (s == null) {
                // A null result with no parsed response means the status was unrecognised or Gson
                // failed, so an error dialog is shown with a null message.
                if (driverCalculateFareResponse == null) {
                    Utils.showErrDialog(context, s);
                } else {
                    // Add the deleted amount back to the stored value
                    del_amnt = amount;
                    // Worked example: a stored ADDVALUE of "100.0" and a deleted amount of 25.5
                    // give 125.5, saved as "125.5" to both ADDVALUE and FINALVALUE. ADDVALUE must
                    // already hold a number, or parseFloat throws.
                    add_value_final = preferenceUtils.getStringFromPreference(PreferenceUtils.ADDVALUE, "");
                    System.out.println("adding value here ==" +add_value_final);
                    add_get_value = Float.parseFloat(add_value_final);
                    add_get_value = add_get_value + del_amnt;
                    preferenceUtils.saveString(PreferenceUtils.ADDVALUE, String.valueOf(add_get_value));
                    System.out.println("delte Value " + del_amnt + "add Value" + add_get_value);
                    final_calc = String.valueOf(add_get_value);
                    preferenceUtils.saveString(PreferenceUtils.FINALVALUE, final_calc);
                    System.out.println("add valueee from break==" +add_value_final);
                }
            } else {
                // A non-null result is treated as an error; with no connection, the generic
                // network dialog is shown instead of the message.
                if (!Utils.isNetConnected(context)) {
                    Utils.showDialog(context);
                } else {
                    Utils.showErrDialog(context, s);
                }
            }
        }
    }
}
