/*
 * Acts as the start point after login. onCreate decides between a pending-registration notice and
 * a driver screen. Every onResume reloads the app settings with GetDriverAppSettingsTask, whose
 * result fills the vehicle line, decides whether the collect button shows and fills the fields
 * onClick passes on. onClick maps each entry id to a screen and sends it the same Intent_data and
 * settings; the collect entry first writes the recent order into the preferences. A pending screen
 * hides the entries and never loads settings.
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
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.DriverAppSettings;
import com.lanvevan.whizzydriver.vo.DriverAppSettingsDriver;
import com.lanvevan.whizzydriver.vo.IntentData;
import com.lanvevan.whizzydriver.vo.RecentOrderDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hub: loads the driver's app settings and opens every other screen with the driver's
 * Intent_data and settings. A pending or rejected registration only gets a one-line notice.
 */
public class HomeActivity extends Activity implements View.OnClickListener {

    /**
     * Ids that get this activity as click listener; onClick's switch names all but home_collect,
     * which falls to its default.
     */
    private static final int[] ENTRIES = {R.id.home_stats, R.id.home_trips, R.id.home_vehicles,
            R.id.home_reg_vehicles, R.id.home_documents, R.id.home_charts, R.id.home_earning,
            R.id.home_profile, R.id.home_collect};

    private SharedPreferences sp;
    private IntentData intentData;
    /**
     * Both come from the latest settings load and are null until the first one succeeds.
     */
    private DriverAppSettingsDriver driverAppSettingsDriver;
    private RecentOrderDetails recentOrder;
    /**
     * Set once in onCreate; while true, onResume skips the settings load.
     */
    private boolean pending;
    private TextView driverName, vehicle;
    private Button collect;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        driverName = findViewById(R.id.home_driver_name);
        vehicle = findViewById(R.id.home_vehicle);
        collect = findViewById(R.id.home_collect);
        for (int id : ENTRIES) {
            findViewById(id).setOnClickListener(this);
        }
        intentData = (IntentData) getIntent().getSerializableExtra("Intent_data");
        // LoginActivity opens this screen with no Intent_data and temp_navi "true" while the
        // registration is pending or rejected: there is no driver to load.
        pending = intentData == null && "true".equals(sp.getString("temp_navi", ""));
        if (pending) {
            driverName.setText("Registration of " + sp.getString("driver_mobile", "") + " is not approved yet");
            findViewById(R.id.home_entries).setVisibility(View.GONE);
            return;
        }
        // Without extras the driver is rebuilt from id, name and status in the default
        // preferences, with the remaining eight fields empty.
        if (intentData == null) {
            intentData = new IntentData(sp.getString("DRIVER_ID", ""), sp.getString("driverName", ""),
                    sp.getString("driver_status", ""), "", "", "", "", "", "", "", "");
        }
        driverName.setText(intentData.getDriverName());
    }

    /**
     * Reloads on every return, so a changed default vehicle or a collected payment shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!pending) {
            new GetDriverAppSettingsTask(this, intentData.getDriverId()).execute();
        }
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        switch (view.getId()) {
            case R.id.home_stats: screen = MyStatActivity.class; break;
            case R.id.home_trips: screen = AllTripsActivity.class; break;
            case R.id.home_vehicles: screen = MyVehiclesActivity.class; break;
            case R.id.home_reg_vehicles: screen = GetRegisteredVehiclesActivity.class; break;
            case R.id.home_documents: screen = ActivityMyDocuments.class; break;
            case R.id.home_charts: screen = MainScreenActivity.class; break;
            case R.id.home_earning: screen = ActivityEarning.class; break;
            case R.id.home_profile: screen = EditProfileActivity.class; break;
            // Only the collect button reaches this branch; recentOrder is the one from the last
            // settings load.
            default:
                // NewPaymentActivity reads the order to collect from these preferences.
                sp.edit().putString("drop_pay_ord_id", recentOrder.order_id)
                        .putString("drop_pay_dri_id", intentData.getDriverId())
                        .putString("drop_pay_amnt", recentOrder.order_fare)
                        .putString("drop_pay_mode", recentOrder.payment_mode)
                        .putString("drop_pay_status", recentOrder.payment_status)
                        .apply();
                screen = NewPaymentActivity.class;
        }
        Intent intent = new Intent(this, screen);
        intent.putExtra("Intent_data", intentData);
        // The settings object is null here if no load has succeeded yet.
        intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
        startActivity(intent);
    }

    /**
     * doInBackground returns null on success and an error message otherwise.
     */
    private class GetDriverAppSettingsTask extends AsyncTask<String, Void, String> {
        private Context context;
        private ProgressDialog progressDialog;
        private DriverAppSettings driverAppSettings;
        private String driverId;

        GetDriverAppSettingsTask(Context context, String driverId) {
            this.context = context;
            this.driverId = driverId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            // A dialog shown for an activity that is finishing has no live window, so the check
            // skips it then.
            if (!((Activity) context).isFinishing()) {
                progressDialog.show();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            // The driver id goes in the query string; an empty id from the preference fallback is
            // sent as it is.
            String response = Webservice.callGetServiceNew(Webservice.BASE_DRIVER + Webservice.DRIVER_APP_SETTINGS
                    + "?" + Webservice.DRIVER_ID + "=" + driverId);
            try {
                // Any status but 1 returns the server's responseMessage; the reply is parsed a
                // second time to read it.
                if (new JSONObject(response).getInt("status") != 1) {
                    return new JSONObject(response).getJSONObject("error").getString("responseMessage");
                }
                // driverAppSettings is set only on success, which onPostExecute relies on when the
                // message is null.
                driverAppSettings = new Gson().fromJson(response, DriverAppSettings.class);
            } catch (JSONException | JsonSyntaxException e) {
                e.printStackTrace();
                return e.getMessage();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String responseError) {
            super.onPostExecute(responseError);
            // Dismissal is guarded because the activity may have gone since the task started.
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On error the previous vehicle text, collect state and stored fields are left as they
            // were.
            if (responseError != null) {
                if (!Utils.isNetConnected(context)) {
                    Utils.showDialog(context);
                } else {
                    Utils.showErrDialog(context, responseError);
                }
                return;
            }
            // The fields onClick forwards are replaced by each successful load.
            driverAppSettingsDriver = driverAppSettings.data.driver;
            recentOrder = driverAppSettings.data.recent_order_details;
            // MyVehicles and GetRegisteredVehicles preselect default_vehicle_id; MyStat, MyVehicles
            // and LoginActivity read driver_status.
            sp.edit().putString("default_vehicle_id", driverAppSettings.data.default_vehicle_id)
                    .putString("driver_status", driverAppSettingsDriver.driver_current_status)
                    .apply();
            vehicle.setText(driverAppSettings.data.driver_vehicles.vehicle_name + " "
                    + driverAppSettings.data.driver_vehicles.vehicle_number);
            // Collect shows only for a recent order not yet paid: payment_status "completed" in
            // any case hides it, "Pending" shows it, and no recent order hides it.
            collect.setVisibility(recentOrder != null && !"Completed".equalsIgnoreCase(recentOrder.payment_status)
                    ? View.VISIBLE : View.GONE);
        }
    }
}
