/*
 * Loads the driver's profile once, using the id in the default preferences, and fills the name,
 * mobile and email views from it. GetProfileTask fetches in the background and, on success, wires
 * each proof entry through setProofEntry with the picture URL from the same reply. Before that
 * reply, or after a failed one, tapping an entry does nothing. The received Intent_data and
 * settings string are passed on unchanged to each proof screen.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.DriverGetProfileDetailsResponse;
import com.lanvevan.whizzydriver.vo.IntentData;
import com.lanvevan.whizzydriver.vo.ResDriverProfileDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the driver's name, mobile and email from the profile reply, and opens the driving
 * licence, address proof and PAN card pictures in their proof screens. Those screens' back arrows
 * return here with the same extras.
 */
public class EditProfileActivity extends Activity {
    private IntentData intentData;
    private String driverAppSettingsDriver;
    private SharedPreferences sp;
    private TextView txtName, txtMobile, txtEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        intentData = (IntentData) getIntent().getSerializableExtra("Intent_data");
        driverAppSettingsDriver = getIntent().getStringExtra("driverappsettings_driverdetails");
        txtName = (TextView) findViewById(R.id.profile_name);
        txtMobile = (TextView) findViewById(R.id.profile_mobile);
        txtEmail = (TextView) findViewById(R.id.profile_email);
        findViewById(R.id.profile_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing DRIVER_ID is sent as an empty id; the server's answer then decides the error
        // shown.
        new GetProfileTask(this, sp.getString("DRIVER_ID", "")).execute();
    }

    // The proof entries open only once the profile has arrived, with its picture URL.
    private void setProofEntry(int id, final Class<?> proofScreen, final String extra, final String url) {
        // Setting a listener replaces any earlier one, so a second call for the same id just
        // updates the target.
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditProfileActivity.this, proofScreen);
                intent.putExtra("Intent_data", intentData);
                intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                // Each proof screen gets its URL under its own key: driving_licence, address_proof
                // or pan_card.
                intent.putExtra(extra, url);
                startActivity(intent);
            }
        });
    }

    private class GetProfileTask extends AsyncTask<String, Void, String> {
        private Context context;
        private String driverId;
        private DriverGetProfileDetailsResponse profileResponse;

        GetProfileTask(Context context, String driverId) {
            this.context = context;
            this.driverId = driverId;
        }

        @Override
        protected String doInBackground(String... strings) {
            // GET with driver_id in the query string; there is no progress dialog, so the fields
            // stay as laid out until the reply.
            String response = Webservice.callGetServiceNew(Webservice.BASE_DRIVER + Webservice.GET_DRIVER_PROFILE + "?driver_id=" + driverId);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Status 1 is success, and null is returned even if Gson can't map the reply,
                // leaving profileResponse null and the screen unfilled. Other statuses return the
                // server's responseMessage.
                if (jsonObject.getInt("status") == 1) {
                    try {
                        profileResponse = new Gson().fromJson(response, DriverGetProfileDetailsResponse.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    return jsonObject.getJSONObject("error").getString("responseMessage");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Unparsable JSON or a missing status or error key returns the exception text as
                // the error.
                return e.getMessage();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s == null) {
                if (profileResponse != null) {
                    // The profile sits two levels down, under data.data of the reply.
                    ResDriverProfileDetails profile = profileResponse.data.data;
                    txtName.setText(profile.driver_name);
                    txtMobile.setText(profile.driver_mobile);
                    txtEmail.setText(profile.driver_email);
                    setProofEntry(R.id.profile_licence, IDProofActivity.class, "driving_licence", profile.driver_driving_licence_url);
                    setProofEntry(R.id.profile_address, AddressProofActivity.class, "address_proof", profile.driver_address_proof);
                    setProofEntry(R.id.profile_pan, ITProofActivity.class, "pan_card", profile.driver_pan_image);
                }
            } else {
                // An error while offline shows the generic network dialog rather than the message.
                if (!Utils.isNetConnected(context)) {
                    Utils.showDialog(context);
                } else {
                    Utils.showErrDialog(context, s);
                }
            }
        }
    }
}
