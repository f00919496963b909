/*
 * Lists the driver's registered vehicles and lets the driver pick one as the default. initView
 * reads the driver id from the launching intent and starts GetRegisteredVehiclesTask. On success,
 * that task's onPostExecute swaps the shared regVehicle list for the server's list and attaches an
 * adapter, whose constructor marks the vehicle stored under "default_vehicle_id". Tapping an
 * unselected row moves the selection, saves the ids to preferences, broadcasts them locally and
 * starts GetChangeDefaultVehicleTask, which returns to HomeActivity on success. The back arrow and
 * the back key also return to HomeActivity, carrying the same two extras the screen was opened
 * with.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.ChangeDefaultVehicleResponse;
import com.lanvevan.whizzydriver.vo.GetRegisteredVehiclesResponse;
import com.lanvevan.whizzydriver.vo.IntentData;
import com.lanvevan.whizzydriver.vo.RegisteredVehicles;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRegisteredVehiclesActivity extends Activity implements View.OnClickListener {

    private ListView listView;
    private SharedPreferences sp;
    private RegisteredVehiclesAdapters adapters;
    /**
     * Shared by the click listener, the adapter and the load task. The adapter reads this field on
     * every call rather than keeping its own copy, so the list has to be in place before the
     * adapter is built.
     */
    private List<RegisteredVehicles> regVehicle = new ArrayList<>();
    /**
     * Received in initView and handed back unchanged whenever this screen opens HomeActivity.
     */
    private IntentData intentData;
    private String driverAppSettingsDriver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registered_vehicle);
        initView();
    }

    private void initView() {
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        listView = (ListView) findViewById(R.id.list_view);
        ImageView back = (ImageView) findViewById(R.id.backto_home);
        back.setOnClickListener(this);
        regVehicle=new ArrayList<>();
        Intent intent = getIntent();
        // The launching intent must carry an IntentData under "Intent_data", because the next line
        // calls getDriverId on it directly.
        intentData = (IntentData) intent.getSerializableExtra("Intent_data");
        String driverId = intentData.getDriverId();
        driverAppSettingsDriver = intent.getStringExtra("driverappsettings_driverdetails");
        // Results arrive later on the main thread, and the list has no adapter and so no rows
        // until then, so the listener below is in place before any row can be tapped.
        new GetRegisteredVehiclesTask(this, driverId).execute();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                RegisteredVehicles registeredVehicles = regVehicle.get(i);
                // Tapping the row that is already selected does nothing, so no request or
                // broadcast is repeated.
                if(!registeredVehicles.select) {

                    // Every flag is cleared before the tapped one is set, so exactly one row is
                    // selected afterwards. For example, with row 0 selected and row 2 tapped, the
                    // flags go from true,false,false to false,false,true.
                    for (RegisteredVehicles regveh : regVehicle) {
                        regveh.select = false;
                    }

                    regVehicle.get(i).select = true;
                    adapters.notifyDataSetChanged();
                    // The ids are written to preferences here, before the server has answered, and
                    // they stay written whatever the request returns.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("driverid", registeredVehicles.driver_id);
                    editor.putString("VehicleId", registeredVehicles.driver_vehicle_id);
                    editor.apply();
                    String d_id = registeredVehicles.driver_id;
                    String vehicle_id = registeredVehicles.driver_vehicle_id;

                    // On success this task leaves the screen for HomeActivity. On error it only
                    // shows a dialog, and the screen stays with the new row still marked.
                    new GetChangeDefaultVehicleTask(GetRegisteredVehiclesActivity.this, d_id, vehicle_id).execute();

                    // The local broadcast goes out at once to receivers in this app registered for
                    // "firebase_update", without waiting for the server's answer.
                    String intentaction = "firebase_update";
                    Intent intent = new Intent(intentaction);
                    intent.putExtra("DriverId", registeredVehicles.driver_id);
                    intent.putExtra("VehicleId", registeredVehicles.driver_vehicle_id);
                    LocalBroadcastManager.getInstance(GetRegisteredVehiclesActivity.this).sendBroadcast(intent);
                }
            }
        });

    }

    /**
     * Replaces the default back behaviour, since super is not called. It sets
     * "home_opened_activity" to "1" and starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, which
     * removes any activities above an existing HomeActivity in the task; then this screen
     * finishes.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("home_opened_activity", "1");
        editor.apply();
        Intent intent1 = new Intent(this, HomeActivity.class);
        intent1.putExtra("Intent_data", intentData);
        intent1.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        GetRegisteredVehiclesActivity.this.startActivity(intent1);
        finish();
    }

    /**
     * The back arrow does exactly what the back key does, returning to HomeActivity with the same
     * extras and preference flag.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backto_home:
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("home_opened_activity", "1");
                editor.apply();
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("Intent_data", intentData);
                intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                GetRegisteredVehiclesActivity.this.startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Fetches the vehicle list with a GET request. doInBackground returns null on success or an
     * error text otherwise, and onPostExecute uses that to choose between filling the list and
     * showing a dialog.
     */
    private class GetRegisteredVehiclesTask extends AsyncTask<String, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;
        /**
         * Filled in doInBackground and read in onPostExecute, which AsyncTask runs afterwards on
         * the main thread; it stays null if Gson cannot parse the body.
         */
        private GetRegisteredVehiclesResponse getRegisteredVehiclesResponse;
        private String driverId;

        GetRegisteredVehiclesTask(Context context, String driverId) {
            this.context = context;
            this.driverId=driverId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            // The cast requires the context to be an Activity, and the dialog is only shown while
            // that activity is not finishing.
            if (!((Activity) context).isFinishing()) {
                progressDialog.show();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            String baseUrl = "https://api.rides.example:8443/rides/api/v2/driver/";
            String url = "DriverGetRegisteredVehicles?driver_id=" + driverId;
            String response = Webservice.callGetServiceNew(baseUrl + url);
            Log.e("Response send request", response);
            int status;
            try {
                // A body that is not JSON, or has no integer "status", ends here, and the
                // exception message becomes the error text.
                status = new JSONObject(response).getInt("status");
            } catch (JSONException e) {
                e.printStackTrace();
                return e.getMessage();
            }
            // Worked cases: {"status":1,...} gives null and a parsed response;
            // {"status":0,"error":{"responseMessage":"X"}} gives "X"; any status other than 1
            // without that error object gives the JSONException message.
            if (status == 1) {
                try {
                    // If Gson fails, the response field stays null but null is still returned, so
                    // onPostExecute neither fills the list nor shows a dialog.
                    getRegisteredVehiclesResponse = new Gson().fromJson(response, GetRegisteredVehiclesResponse.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                return null;
            } else {
                try {
                    return new JSONObject(response).getJSONObject("error").getString("responseMessage");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return e.getMessage();
                }
            }
        }

        @Override
        protected void onPostExecute(String responseError) {
            super.onPostExecute(responseError);
            try {
                // Dismissal is wrapped so a failure there cannot stop the result handling below,
                // and the finally drops the dialog reference either way.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            } finally {
                progressDialog = null;
            }
            if (responseError == null) {
                if (getRegisteredVehiclesResponse != null) {
                    regVehicle = new ArrayList<>();
                    // The response list replaces the field before the adapter is created, because
                    // the adapter's constructor walks regVehicle to mark the default vehicle.
                    regVehicle = getRegisteredVehiclesResponse.data.Vehicles;
                    adapters = new RegisteredVehiclesAdapters(context);
                    listView.setAdapter(adapters);
                }
            } else {
                // With no network, a generic dialog is shown instead of the server or parse
                // message.
                if (!Utils.isNetConnected(context)) {
                    Utils.showDialog(context);
                } else {
                    Utils.showErrDialog(context, responseError);
                }
            }
        }
    }

    /**
     * Draws one row per element of the outer regVehicle field, read directly on each call, and
     * styles each row by its element's select flag.
     */
    private class RegisteredVehiclesAdapters extends BaseAdapter{
        private ViewHolder holder;
        private Context context;
        private LayoutInflater inflater;

        RegisteredVehiclesAdapters(Context context) {
            this.inflater = LayoutInflater.from(context);
            this.context = context;

            // Preselect the vehicle stored as the driver's default
            for(RegisteredVehicles reg : regVehicle){

                // Ids are compared ignoring case, and a missing preference gives "", which matches
                // only an empty id. This key is separate from "VehicleId", which a tap in the list
                // writes.
                if(reg.driver_vehicle_id.equalsIgnoreCase(sp.getString("default_vehicle_id", ""))){
                    reg.select=true;
                }
            }
        }

        @Override
        public int getCount() {
            return regVehicle.size();
        }

        @Override
        public Object getItem(int i) {
            return regVehicle.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The inflater is fetched again on every call, overwriting the one set in the
            // constructor.
            inflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            RegisteredVehicles registeredVehicles = regVehicle.get(i);
            // A row is inflated only when the list offers no view to recycle. Its holder is stored
            // as the view's tag, and on later calls that stored holder replaces the one created
            // just above.
            if (view == null) {
                view = inflater.inflate(R.layout.regvehilce_child, null);
                holder.carType = (TextView) view.findViewById(R.id.car_type);
                holder.carNumber = (TextView) view.findViewById(R.id.car_number);
                holder.carImage = (ImageView) view.findViewById(R.id.reg_car);
                holder.linearLayout = (LinearLayout)view.findViewById(R.id.selected_vehicle);
                view.setTag(holder);
                holder.linearLayout.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.carType.setText(registeredVehicles.vehicle_type);
            holder.carNumber.setText(registeredVehicles.vehicle_number);

            // Only these three names, compared ignoring case, set an image. Any other name leaves
            // the image as it is, so a recycled row keeps the image of the vehicle it showed
            // before.
            if(registeredVehicles.vehicle_name.equalsIgnoreCase("Two wheeler")){
                holder.carImage.setImageResource(R.drawable.two_wheeler);
            }else if(registeredVehicles.vehicle_name.equalsIgnoreCase("Three wheeler")){
                holder.carImage.setImageResource(R.drawable.three_wheeler);
            }else if(registeredVehicles.vehicle_name.equalsIgnoreCase("Four wheeler")){
                holder.carImage.setImageResource(R.drawable.car);
            }

                // Both branches set the background and the text colour, so a recycled row never
                // keeps the style of its previous vehicle.
                if(registeredVehicles.select){
                    holder.linearLayout.setBackgroundResource(R.drawable.customborder_selected);
                    holder.carNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
                }else{
                    holder.linearLayout.setBackgroundResource(R.drawable.customborder);
                    holder.carNumber.setTextColor(ContextCompat.getColor(context, R.color.app_blue));
                }
                return view;
        }

        /**
         * Caches a row's child views so findViewById runs only when the row is first inflated.
         */
        class ViewHolder {
            private LinearLayout linearLayout;
            private TextView carType;
            private ImageView carImage;
            private TextView carNumber;
        }
    }

//change default vehicle
private class GetChangeDefaultVehicleTask extends AsyncTask<String, Void, String> {
    /**
     * Sends the chosen default vehicle to the server. The ids are fixed in the constructor, and
     * the answer is judged the same way as in GetRegisteredVehiclesTask.
     */
    private ProgressDialog progressDialog;
    private String driver_id;
    private String driver_vehicle_id;
    private Context context;
    private ChangeDefaultVehicleResponse changeDefaultVehicleResponse;
    GetChangeDefaultVehicleTask(Context context, String d_id, String vehicle_id) {
        this.context = context;
       this.driver_id=d_id;
        this.driver_vehicle_id =vehicle_id;
        Log.e("Driver Id", d_id);
        Log.e("Driver Vehicle Id", vehicle_id);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("loading...");
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        // The ids travel as form fields of a POST request, not in the URL.
        String url = "https://api.rides.example:8443/rides/api/v2/driver/DriverChangeDefaultVehicle";
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("driver_id", driver_id));
        nameValuePairs.add(new BasicNameValuePair("driver_vehicle_id",driver_vehicle_id));
        Log.e("Driver Id", driver_id);
        Log.e("Driver Vehicle Id", driver_vehicle_id);

        String response = Webservice.callPostService1New(url, nameValuePairs);
        Log.e("INTEREST", response);
        Log.i("INTEREST", response);
        int status;
        try {
            // Same status check as the load task: 1 is success, any other status reads
            // error.responseMessage, and unreadable JSON returns the exception message.
            status = new JSONObject(response).getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
            return e.getMessage();
        }
        if (status == 1) {
            try {
                changeDefaultVehicleResponse = new Gson().fromJson(response, ChangeDefaultVehicleResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            return null;
        } else {
            try {
                return new JSONObject(response).getJSONObject("error").getString("responseMessage");
            } catch (JSONException e) {
                e.printStackTrace();
                Log.i("ERROR", e.getMessage());
                return e.getMessage();
            }
        }
    }

    @Override
    protected void onPostExecute(String responseError) {
        super.onPostExecute(responseError);
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            progressDialog = null;
        }
        // Only a parsed success response leaves the screen, setting "home_opened_activity" and
        // returning to HomeActivity just like the back key.
        if (responseError == null) {
            if (changeDefaultVehicleResponse != null) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("home_opened_activity","1");
                editor.apply();
                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtra("Intent_data", intentData);
                intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                GetRegisteredVehiclesActivity.this.startActivity(intent);
                finish();
            }
        } else {
            // Errors use the load task's routing: no network gives the generic dialog, otherwise
            // the message is shown and the screen stays open.
            if (!Utils.isNetConnected(context)) {
                Utils.showDialog(context);
            } else {
                Utils.showErrDialog(context, responseError);
            }
        }
    }
}



}
