/*
 * Signs a driver in by mobile number and one-time password. A ten-digit number from the form
 * starts SendOtpTask, which posts it to the send-OTP endpoint and, on success, opens the OTP
 * dialog. The dialog's OK button runs ValidateOTPTask, which on success stores the driver's
 * details and the isLoggedIn flag in the default SharedPreferences and opens Home. When sending
 * fails while the device is online, getData asks the register-status service instead and routes to
 * pre-registration or Home by the driver's verification status. The tasks and callbacks share the
 * preferences, the utils helper and the dialog field.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.model.GetRegisterStatus;
import com.lanvevan.whizzydriver.util.GlobalApplication;
import com.lanvevan.whizzydriver.util.RetrofitAPI;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.CustomerRegistrationResponse;
import com.lanvevan.whizzydriver.vo.DriverValidateOTPResponse;
import com.lanvevan.whizzydriver.vo.IntentData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends Activity implements View.OnClickListener {
    private static final String TAG = LoginActivity.class.getSimpleName();
    private ImageView verifyButton, back;
    private SharedPreferences preferences;
    private TextView noteText;
    private Utils utils;
    /**
     * stDriverId starts empty and is reloaded from "driverid" in onCreate. onPause writes it back,
     * so whatever value it holds is the one persisted, even an empty one.
     */
    private String stDriverId = "", stDriverName,strEmplayType,strDriverMobile="";
    private EditText numberEdit;
    /**
     * The OTP dialog. showOTPDialog replaces it and ValidateOTPTask dismisses it on success, so it
     * is set before that task can finish.
     */
    private Dialog dialog;
    private RelativeLayout rlLogin, rlProcess;
    private Button loginbtn;
    TextView textThead , textFhead;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and keeps the soft keyboard hidden when the window first opens.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_login);
        utils = new Utils();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        stDriverId = preferences.getString("driverid", "");
        // A driver who signed in before goes straight to Home, which loads the stored driver.
        if (preferences.getBoolean("isLoggedIn", false)) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return;
        }
        // Firebase is initialised only when the login screen actually stays open; the early return
        // above skips it.
        FirebaseApp.initializeApp(LoginActivity.this);
        initView();
    }

    private void initView() {
        noteText = findViewById(R.id.note_txt);
        verifyButton = findViewById(R.id.verify_btn);
        loginbtn = findViewById(R.id.process_login);
        numberEdit = findViewById(R.id.number_verify_edit);
        back = findViewById(R.id.goback);
        rlLogin = findViewById(R.id.loginlay);
        rlProcess = findViewById(R.id.proceeLay);
        textFhead = findViewById(R.id.texthead);

        // "Note : " is 7 characters and the sentence is 72, so the label span covers 0 to 7 and
        // the text span 7 to 79, the full length. Changing either string means recomputing these
        // indices, since a span past the end of the text throws.
        String sample1 = "Note : ";
        String sample2 = "We will send an OTP to your mobile number as part of our sign in process";
        SpannableStringBuilder noteName = new SpannableStringBuilder(sample1 + sample2);
        ForegroundColorSpan noteLabelSpan = new ForegroundColorSpan(Color.rgb(57, 136, 231));
        ForegroundColorSpan noteTextSpan = new ForegroundColorSpan(Color.WHITE);
        noteName.setSpan(noteLabelSpan, 0, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        noteName.setSpan(noteTextSpan, 7, 79, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        noteText.setText(noteName);

        // Losing focus closes the soft keyboard for the number field.
        numberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        // loginbtn swaps the intro layout for the number form, and back swaps them again; only
        // visibility changes.
        loginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlProcess.setVisibility(View.GONE);
                rlLogin.setVisibility(View.VISIBLE);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlProcess.setVisibility(View.VISIBLE);
                rlLogin.setVisibility(View.GONE);
            }
        });

        // The verify button is handled by this activity's onClick.
        verifyButton.setOnClickListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Closes the soft keyboard on every touch while any view holds focus, then dispatches the
        // event as usual so taps still reach their targets.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onClick(View v) {
        // Only the verify button is routed here. The emptiness test uses the trimmed text but the
        // length test does not, so ten digits typed with a trailing space give length 11 and are
        // rejected. The task receives the trimmed text.
        if (v.getId()==R.id.verify_btn){
            if(!numberEdit.getText().toString().trim().equalsIgnoreCase("")){
                if(numberEdit.getText().toString().length()==10) {
                    new SendOtpTask(this, numberEdit.getText().toString().trim()).execute();
                }else{
                    Toast.makeText(this, "Please enter valid Number!", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(this, "Please enter mobile number!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Looks up the driver's registration status for the number and routes on the result. It is
     * reached from SendOtpTask when sending the OTP fails while the device is online. A new
     * Retrofit client is built on each call.
     */
    public void getData(String number) {
        System.out.println("NumberCame"+number);
        final String authorizationString = "Basic " + Base64.encodeToString(("YOUR_USERNAME:YOUR_PASSWORD").getBytes(), Base64.NO_WRAP);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Every request from this client carries the Basic Authorization header built above; the
        // interceptor adds it by rebuilding each outgoing request.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .header("Authorization", authorizationString)
                        .build();

                return chain.proceed(request);
            }
        });

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.example:8443/service/api/v2/driver/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(httpClient.build());
        Retrofit retrofit = builder.build();

        RetrofitAPI retrofitInterface = retrofit.create(RetrofitAPI.class);

        Call<GetRegisterStatus> call = retrofitInterface.getRegisterStatus("1", "100", number);

        call.enqueue(new Callback<GetRegisterStatus>() {
            @Override
            public void onResponse(Call<GetRegisterStatus> call, retrofit2.Response<GetRegisterStatus> response) {
                GetRegisterStatus registerStatus = response.body();
                System.out.println("DataURLCame"+response.raw().request().url());
                // A non-2xx response leaves the screen as it is; only a successful body is
                // examined.
                if (response.isSuccessful()) {
                    // No rows means the number has no registration, so the driver goes to
                    // pre-registration with the number as consumerMobile.
                    if (registerStatus.data.rows.isEmpty()){
                        Intent intent = new Intent(LoginActivity.this, ActivityPreRegister.class);
                        intent.putExtra("consumerMobile", number);
                        startActivity(intent);
                        finish();
                    }else{
                        System.out.println("StatusCame"+registerStatus.data.getRows().get(0).verificationStatus);

                        // Only the first row's verificationStatus decides the route, compared
                        // case-insensitively, so "Pending" and "pending" both match.
                        String status=registerStatus.data.rows.get(0).verificationStatus;

                        // Pending and rejected drivers both go to Home with temp_navi "true" and
                        // the number saved as driver_mobile. The preference writes still run after
                        // finish(), which does not end this method.
                        if (status.equalsIgnoreCase("pending")){
                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            preferences.edit().putString("temp_navi", "true").apply();
                            preferences.edit().putString("driver_mobile", number).apply();
                        }else if (status.equalsIgnoreCase("rejected")){
                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            preferences.edit().putString("temp_navi", "true").apply();
                            preferences.edit().putString("driver_mobile", number).apply();
                        }else{
                            // Any other status value also leads to pre-registration.
                            Intent intent = new Intent(LoginActivity.this, ActivityPreRegister.class);
                            intent.putExtra("consumerMobile", number);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetRegisterStatus> call, Throwable t) {
                // Network or conversion failures show the throwable's message in an error dialog.
                utils.showErrDialog(LoginActivity.this, t.getMessage());
            }
        });
    }
    /**
     * Checks the entered OTP with the server on a background thread. The result is null on success
     * and otherwise the message to show; validateOTPResponse is filled only on success and read
     * only in onPostExecute.
     */
    class ValidateOTPTask extends AsyncTask<String, Void, String> {
        private DriverValidateOTPResponse validateOTPResponse;
        private ProgressDialog progressDialog;
        private String consumerMobile, refreshedToken;
        private Context context;

        ValidateOTPTask(Context context, String consumerMobile, String refreshedToken
        ) {
            this.context = context;
            this.consumerMobile = consumerMobile;
            this.refreshedToken = refreshedToken;
        }

        /**
         * No progress dialog is created here, so progressDialog stays null and the dismissal block
         * in onPostExecute has nothing to close.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            // The OTP arrives as the first execute() argument; the mobile number and FCM token
            // come from the constructor.
            List<NameValuePair> drivervalidatepairs = new ArrayList<NameValuePair>();
            drivervalidatepairs.add(new BasicNameValuePair("driver_mobile", consumerMobile));
            drivervalidatepairs.add(new BasicNameValuePair("fcm_token", refreshedToken));
            drivervalidatepairs.add(new BasicNameValuePair("otp", strings[0]));
            Log.e("Mobile", consumerMobile);
            String urlString = "https://api.example:8443/service/api/v2/driver/DriverValidateOTP";
            String strdrivervalidate = Webservice.callPostService1New(urlString, drivervalidatepairs);
            Log.e("Response send request", strdrivervalidate);
            int success = 0;
            // A body that is not JSON or has no integer status ends the task with the JSON error's
            // message.
            try {
                JSONObject jObj = new JSONObject(strdrivervalidate);
                success = jObj.getInt("status");
            } catch (JSONException e) {
                e.printStackTrace();
                return e.getMessage();
            }
            // Only status 1 counts as success. Any other value returns error.responseMessage, so
            // {"status":0,"error":{"responseMessage":"..."}} yields that message.
            if (success == 1) {

                validateOTPResponse = new Gson().fromJson(strdrivervalidate, DriverValidateOTPResponse.class);

                return null;
            } else {
                try {
                    JSONObject jObj = new JSONObject(strdrivervalidate);
                    jObj = jObj.getJSONObject("error");
                    String strMsg = jObj.getString("responseMessage");
                    return strMsg;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return e.getMessage();
                }
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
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

            // Success closes the OTP dialog, then copies the driver details into fields and
            // preferences; isLoggedIn set here is the flag onCreate checks.
            if (s==null) {
                dialog.dismiss();
                stDriverId = validateOTPResponse.data.DriverDetails.driver_id;
                stDriverName = validateOTPResponse.data.DriverDetails.driver_name;
                strEmplayType = validateOTPResponse.data.DriverDetails.employment_type;
                strDriverMobile = validateOTPResponse.data.DriverDetails.driver_mobile;

                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isLoggedIn", true);
                editor.putString("driverid", stDriverId);
                editor.putString("driverName", stDriverName);
                editor.putString("emptype", strEmplayType);
                editor.putString("driver_mobile",strDriverMobile);
                editor.putString("home_opened_activity", "3");
                editor.apply();

                Log.e("DRVIERID:", stDriverId);

                // The id is stored under both "driverid" and "DRIVER_ID".
                preferences.edit()
                        .putString("DRIVER_ID", stDriverId)
                        .apply();
                // driver_status is not written in this class; an empty string is passed when it is
                // absent.
                String driverStatus = preferences.getString("driver_status", "");
                IntentData data = new IntentData(stDriverId, stDriverName, driverStatus, "", "", "", "", "", "", "", "");
                Intent inetent = new Intent(LoginActivity.this, HomeActivity.class);
                inetent.putExtra("Intent_data", data);
                inetent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inetent);
                // temp_navi "false" marks a full OTP login, whereas the register-status routes in
                // getData store "true".
                preferences.edit().putString("temp_navi", "false").apply();
                finish();

            } else {
               // With no connection the generic network dialog is shown; otherwise the server or
               // parse message.
               if(!utils.isNetConnected(context)) {
                utils.showDialog(context);

             }else{
                 utils.showErrDialog(context,s);
               }
            }

        }
    }

    /**
     * Asks the server to send an OTP to the number, with a progress dialog while it runs. As in
     * ValidateOTPTask, a null result means success and any other string is an error message.
     */
    class SendOtpTask extends AsyncTask<String, Void, String> {
        private CustomerRegistrationResponse sendOtpResponse;
        private ProgressDialog progressDialog;
        private String consumerMobile;
        private Context context;

        SendOtpTask(Context context, String consumerMobile) {
            this.context = context;
            this.consumerMobile = consumerMobile;

            Log.e("Mobile", consumerMobile);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("loading...");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            List<NameValuePair> customerValidateOTPpairs = new ArrayList<NameValuePair>();
            customerValidateOTPpairs.add(new BasicNameValuePair("driver_mobile", consumerMobile));
            Log.e("Mobile", consumerMobile);
            String urlString = "https://api.example:8443/service/api/v2/driver/DriverSendOTP";
            String strcustomervalidateOTP = Webservice.callPostService1New(urlString, customerValidateOTPpairs);
            Log.e("INTEREST", strcustomervalidateOTP);
            Log.i("INTEREST", strcustomervalidateOTP);
            int success = 0;
            try {
                JSONObject jObj = new JSONObject(strcustomervalidateOTP);
                success = jObj.getInt("status");
            } catch (JSONException e) {
                e.printStackTrace();
                return e.getMessage();
            }
            if (success == 1) {
                try {

                    // A Gson mapping failure becomes an error result, which onPostExecute then
                    // treats like any other failure.
                    sendOtpResponse = new Gson().fromJson(strcustomervalidateOTP, CustomerRegistrationResponse.class);

                    return null;
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return e.getMessage();
                }

            } else {
                try {
                    JSONObject jObj = new JSONObject(strcustomervalidateOTP);
                    jObj = jObj.getJSONObject("error");
                    String strMsg = jObj.getString("responseMessage");
                    return strMsg;
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.i("ERROR", e.getMessage());
                    return e.getMessage();
                }
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // dismiss() can throw IllegalArgumentException when the activity's window is gone by
            // the time the task ends. Catching it lets the result still be handled, and the
            // reference is dropped either way.
            try {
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
            if (s==null) {

                // The number is saved as driver_mobile before the dialog opens; a success with no
                // parsed response opens nothing.
                if (sendOtpResponse != null ) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("driver_mobile",consumerMobile);
                    editor.apply();
                    showOTPDialog(consumerMobile);
                }

            } else {
                // Any failure while online, including a server error message, falls back to
                // getData, which routes by registration status instead of showing the message.
                if(!utils.isNetConnected(context)) {
                    utils.showDialog(context);
                }else{
                    getData(consumerMobile);
                }

            }

        }

    }
    /**
     * Builds the OTP entry dialog for the number and stores it in dialog. A visible earlier dialog
     * is dismissed first, so a resend replaces it instead of stacking a second one.
     */
    void showOTPDialog(String mobileNumber) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_otp);
        dialog.setCanceledOnTouchOutside(false);
        final EditText otp = dialog.findViewById(R.id.verification_code);
        TextView phone = dialog.findViewById(R.id.phone);
        phone.setText("Enter OTP sent to " + mobileNumber);
        Button okButton = dialog.findViewById(R.id.ok);
        LinearLayout resend = dialog.findViewById(R.id.resend);
        // Resend runs SendOtpTask with the number currently in the form, not the mobileNumber
        // argument; its success calls this method again.
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = numberEdit.getText().toString().trim();
                new SendOtpTask(LoginActivity.this, number).execute();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty OTP shows a prompt. Validation runs only while
                // GlobalApplication.fcmToken is set; otherwise the tap has no effect.
                if (!otp.getText().toString().equals("")) {
                    // The server checks the OTP and answers "Please enter valid otp" when it does
                    // not match.
                    if (GlobalApplication.fcmToken != null) {
                        new ValidateOTPTask(LoginActivity.this, mobileNumber, GlobalApplication.fcmToken).execute(otp.getText().toString());
                    }
                } else {
                    utils.showDialog("Please enter otp", LoginActivity.this);
                }
            }
        });
        // Skips showing when the activity is already finishing, since the task that calls this can
        // complete after the user has left.
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Returns true only for a ten-character string matching Patterns.PHONE, showing a message for
     * the first check that fails. Any length other than 10 is rejected, so both 5 and 12 digits
     * get "Please enter valid number".
     */
    private boolean isNumberValid(String mobileNumber) {
        if (mobileNumber.equals("")) {
            utils.showDialog("Please enter mobile number", this);
            return false;
        } else if (mobileNumber.length() < 6|| mobileNumber.length()!=10) {
            utils.showDialog("Please enter valid number", this);
            return false;
        } else if (!isValidMobile(mobileNumber)) {
            utils.showDialog("Please enter valid mobile number", this);
            return false;
        }
        return true;
    }

    /**
     * Empty input is false; otherwise the whole string must match the platform's phone pattern.
     */
    private boolean isValidMobile(String phone) {

        if (TextUtils.isEmpty(phone))
            return false;
        return Patterns.PHONE.matcher(phone).matches();

    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("driverid", stDriverId);
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Closes the soft keyboard attached to the given view's window.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
