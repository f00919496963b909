/*
 * Lets a driver add photos of three documents (PAN card, Aadhaar and bank passbook), upload each
 * one, and then submit bank account details together with the image URLs the server returned.
 * onCreate wires the views and calls funGetDriverDetail, whose response fills in and locks the
 * fields and images already on record. Tapping a document image sets the shared doctype and check
 * strings and opens a camera-or-gallery dialog. onActivityResult then previews the result, and
 * saveImage writes it to a cache file held in image. The matching upload button sends that file
 * through uploadImage, and each success stores a URL and unlocks the next document. postDataBank
 * sends the four bank fields and three URLs, then opens HomeActivity; every network call builds
 * its own Retrofit client with a Basic Authorization header and delivers callbacks on the main
 * thread.
 */
package com.lanvevan.whizzydriver.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.google.android.material.snackbar.Snackbar;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.model.MyResponse;
import com.lanvevan.whizzydriver.model.UploadBankDataMo;
import com.lanvevan.whizzydriver.util.RetrofitAPI;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.vo.DriverAppSettingsDriver;
import com.lanvevan.whizzydriver.vo.IntentData;
import com.lanvevan.whizzydriver.vo.NotificationData;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds all form state in instance fields that are shared by the click listeners, the
 * activity-result handler and the three Retrofit callbacks, so their order of calls matters.
 */
public class ActivityMyDocuments extends AppCompatActivity {

    private final String TAG = ActivityMyDocuments.class.getSimpleName();
    private Button submitForm;
    ImageView goBack;
    private SharedPreferences sp;
    private Bitmap decodedImage;
    /**
     * Request code passed with the storage permission request, both directly and from the
     * rationale snackbar's action.
     */
    private final int WRITE_EXTERNAL_STORAGE_PERMISSION = 130;
    private RelativeLayout mLayout;
    /**
     * Content URI given to the camera app as its output target. It is non-null while a camera shot
     * is pending, and it is cleared on camera cancel, after a gallery pick and after a successful
     * upload.
     */
    private Uri outPutfileUri;
    /**
     * Absolute path of the latest camera target file from getOutputMediaFile. rotateImageFun reads
     * its EXIF data, and it is kept across instance-state saves.
     */
    private String path = "";
    /**
     * doctype is the server key of the last document the driver tapped. It selects the preview
     * view in onActivityResult, the cache file name in saveImage, the text part of the upload and
     * which URL the upload success fills. Each check string is set only for the document last
     * tapped and cleared for the other two.
     */
    private String encodedImage = "", doctype = "", strPanCheck = "", strAadharcheck = "", strBankcheck = "";
    /**
     * Gallery URI of the last picked image; it is cleared when a camera shot succeeds or an upload
     * succeeds.
     */
    Uri selectedImage;
    private ImageView imgPan, imgAadhar, imgBank;
    private EditText accountName, bankAccountNumber, bankName, bankIfsc;
    private String strName = "", strBankAcNum = "", strBankName = "", strbIfsc = "";
    /**
     * strDriverId comes from preferences and identifies the driver in both driver endpoints. The
     * three image URL strings start empty and are filled by the detail response or an upload
     * success; submitting requires all three to be non-empty.
     */
    private String strDriverId = "", strPanImg = "", strAadharImg = "", strBankImg = "";
    private Button uploadPan, uploadAadhar, uploadBbnk;
    private DriverAppSettingsDriver driverAppSettingsDriver;
    private IntentData intentData;
    private NotificationData notificationData;
    /**
     * Labels shown in place of an upload button once that document's image is on record.
     */
    private TextView txtDoneAadhar, txtDonePan, txtDoneBank;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_my_documents);
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        // An absent id falls back to "", which is still sent to the detail and update endpoints.
        strDriverId = sp.getString("DRIVER_ID", "");
        loadingPB = findViewById(R.id.idLoadingPB);
        uploadPan = findViewById(R.id.up_pan);
        uploadAadhar = findViewById(R.id.up_aadhar);
        uploadBbnk = findViewById(R.id.up_bank);
        submitForm = findViewById(R.id.submitform);
        imgPan = findViewById(R.id.pan_image);
        imgAadhar = findViewById(R.id.aadhar_image);
        imgBank = findViewById(R.id.bank_image);
        // Only the PAN image starts tappable. Aadhaar and bank start grey and disabled until the
        // previous document is uploaded or found on record.
        imgPan.setImageResource(R.drawable.ic_camera);
        imgAadhar.setImageResource(R.drawable.ic_camera_greay);
        imgBank.setImageResource(R.drawable.ic_camera_greay);
        imgAadhar.setEnabled(false);
        imgBank.setEnabled(false);
        goBack = findViewById(R.id.go_back);
        txtDoneAadhar =findViewById(R.id.txt_done_aadhar) ;
        txtDonePan =findViewById(R.id.txt_done_pan) ;
        txtDoneBank=findViewById(R.id.txt_done_bank) ;
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityMyDocuments.this.finish();
            }
        });
        accountName = findViewById(R.id.bank_ac_name);
        bankAccountNumber = findViewById(R.id.bank_ac_number);
        bankName = findViewById(R.id.bank_ac_bname);
        bankIfsc = findViewById(R.id.bank_ac_ifsc);
        mLayout = findViewById(R.id.mainlay);
        // Reads the launch extras before any listener can run; postDataBank later depends on what
        // it stored.
        initview();
        imgPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the key and marks PAN as the last picked document, so only the PAN upload
                // button will accept the next image.
                doctype = "driver_pan_image";
                strPanCheck = "pan";
                strAadharcheck = "";
                strBankcheck = "";


                // Without storage permission this tap only asks for it and shows no dialog, so the
                // driver has to tap the image again after granting.
                if (ActivityCompat.checkSelfPermission(ActivityMyDocuments.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestExternalStoragePermission();
                } else {
                    showDialogForEditPicture();
                }

            }
        });
        imgAadhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the PAN tap, but for Aadhaar; only reachable once imgAadhar has been
                // enabled.
                doctype = "driver_aadhar_image";
                strAadharcheck = "aadhar";
                strBankcheck = "";
                strPanCheck = "";
                if (ActivityCompat.checkSelfPermission(ActivityMyDocuments.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestExternalStoragePermission();

                } else {
                    showDialogForEditPicture();

                }
            }
        });
        imgBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same again for the bank passbook, enabled only after Aadhaar is on record.
                doctype = "driver_bank_cheque";
                strBankcheck = "bank";
                strAadharcheck = "";
                strPanCheck = "";
                if (ActivityCompat.checkSelfPermission(ActivityMyDocuments.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestExternalStoragePermission();

                } else {
                    showDialogForEditPicture();

                }
            }
        });
        uploadPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Requires a pending camera or gallery URI. uploadImage separately checks that a
                // cache file was written.
                if (selectedImage == null && outPutfileUri == null) {
                    Toast.makeText(ActivityMyDocuments.this, "Please add image!", Toast.LENGTH_SHORT).show();
                } else {
                    if (strPanCheck.equalsIgnoreCase("pan")) {

                        // uploadImage takes the form's type part and its success branch from the
                        // doctype field, which the tap already set to the PAN key; the argument is
                        // only logged.
                        uploadImage(doctype);
                        doctype = "driver_pan_image";
                    } else {
                        Toast.makeText(ActivityMyDocuments.this, "Please add Pan card image!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        uploadAadhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An image picked for another document fails the check below and shows a toast
                // instead of uploading.
                if (selectedImage == null && outPutfileUri == null) {
                    Toast.makeText(ActivityMyDocuments.this, "Please add image!", Toast.LENGTH_SHORT).show();
                } else {
                    // doctype is reassigned to the same Aadhaar key the tap set before the upload
                    // starts.
                    if (strAadharcheck.equalsIgnoreCase("aadhar")) {
                        doctype = "driver_aadhar_image";
                        uploadImage(doctype);

                    } else {
                        Toast.makeText(ActivityMyDocuments.this, "Please add Aadhaar image!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        uploadBbnk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedImage == null && outPutfileUri == null) {
                    Toast.makeText(ActivityMyDocuments.this, "Please add image!", Toast.LENGTH_SHORT).show();
                } else {
                    // Bank passbook upload follows the same two checks as the PAN and Aadhaar
                    // buttons.
                    if (strBankcheck.equalsIgnoreCase("bank")) {
                        doctype = "driver_bank_cheque";
                        uploadImage(doctype);
                    } else {
                        Toast.makeText(ActivityMyDocuments.this, "Please add bank Passbook image!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        submitForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads and trims the four text fields, so input made only of spaces counts as
                // empty.
                strName = accountName.getText().toString().trim();
                strBankAcNum = bankAccountNumber.getText().toString().trim();
                strBankName = bankName.getText().toString().trim();
                strbIfsc = bankIfsc.getText().toString().trim();
                // Checks, in order, name, account number, IFSC, bank name, then the PAN, Aadhaar
                // and bank image URLs; the first empty one stops with its toast and only a fully
                // filled form reaches postDataBank.
                if (!strName.equalsIgnoreCase("")) {
                    if (!strBankAcNum.equalsIgnoreCase("")) {
                        if (!strbIfsc.equalsIgnoreCase("")) {
                            if (!strBankName.equalsIgnoreCase("")) {
                                if (!strPanImg.equalsIgnoreCase("")) {
                                    if (!strAadharImg.equalsIgnoreCase("")) {
                                        if (!strBankImg.equalsIgnoreCase("")) {
                                            postDataBank();
                                        } else {
                                            Toast.makeText(ActivityMyDocuments.this, "Please upload your bank passbook image!", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(ActivityMyDocuments.this, "Please upload your Aadhar image!", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(ActivityMyDocuments.this, "Please upload your pan card image!", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(ActivityMyDocuments.this, "Please enter your bank name!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ActivityMyDocuments.this, "Please enter your bank IFSC code!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ActivityMyDocuments.this, "Please enter your bank account number!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ActivityMyDocuments.this, "Please enter your name!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The detail request is asynchronous and its callback is posted to the main looper, so it
        // cannot run before onCreate returns. The URL strings checked just below are therefore
        // still their initial "" and the button starts disabled.
        funGetDriverDetail();

        if (strPanImg.equalsIgnoreCase("") && strAadharImg.equalsIgnoreCase("") && strBankImg.equalsIgnoreCase("")) {
            submitForm.setEnabled(false);
            submitForm.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
        } else {
            submitForm.setEnabled(true);
            submitForm.setBackgroundColor(getResources().getColor(R.color.app_blue));

        }
        // Aadhaar and bank uploads start locked and are unlocked one at a time in uploadImage's
        // success handler. The order is PAN, then Aadhaar, then bank passbook. The detail response
        // unlocks the button after an image that is already on record.
        uploadAadhar.setEnabled(false);
        uploadAadhar.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
        uploadBbnk.setEnabled(false);
        uploadBbnk.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
    }
    /**
     * Loads the three extras passed by the launching screen. Any exception is printed and leaves
     * the remaining fields null; a null driverAppSettingsDriver selects the first branch in
     * postDataBank.
     */
    public void initview() {
        try {

            Intent intent = getIntent();
            intentData = (IntentData) intent.getSerializableExtra("Intent_data");
            driverAppSettingsDriver = intent.getParcelableExtra("driverappsettings_driverdetails");
            notificationData = intent.getParcelableExtra("Notification_Data");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Request pieces and file handles shared between saveImage and uploadImage. image holds the
     * last cache file written for upload, and it is set to null when decoding fails.
     */
    private ProgressBar loadingPB;
    MultipartBody.Part parts;
    RequestBody somedata;
    File file = null;
    File image = null;
    OutputStream fos;
    RequestBody requestBody;
    /**
     * Sends the cache file in image as a multipart part named "image" together with a plain-text
     * part holding doctype. On success it records the returned URL for that document and advances
     * the upload order.
     */
    public void uploadImage(String docType) {
        System.out.println("imagehereshouldcome" + image + fos);
        // With no cache file written yet, a toast is shown and no request is made.
        if (image == null) {

            Toast.makeText(ActivityMyDocuments.this, "Please add image!", Toast.LENGTH_SHORT).show();
            return;

        } else {
            // The whole file is streamed as the request body with a generic image media type; the
            // part's file name is the cache name, such as driver_pan_image.png.
            requestBody = RequestBody.create(MediaType.parse("image/*"), image);
            parts = MultipartBody.Part.createFormData("image", image.getName(), requestBody);
        }
        // Built from the doctype field rather than the docType parameter.
        somedata = RequestBody.create(MediaType.parse("text/plain"), doctype);
        System.out.println("typeCame" + docType + selectedImage + outPutfileUri + image.getName());
        // Basic credentials are Base64 encoded with NO_WRAP so no newline ends up inside the
        // header value.
        final String authorizationString = "Basic " + Base64.encodeToString(("API_USER" + ":" + "API_PASSWORD").getBytes(), Base64.NO_WRAP);
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // The interceptor sets the Authorization header on every request made by this client,
        // replacing any header of that name.
        okHttpClient.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        Request.Builder requestBuilder = original.newBuilder()
                                .header("Authorization", authorizationString);

                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                }).addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(300, TimeUnit.SECONDS)
                .build();

        // Callbacks run through a Handler on the main looper, which is why onResponse can change
        // views directly.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example:8443/app/api/v2/public/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(okHttpClient.build())
                .build();
        // The spinner stays visible until one of the two callbacks hides it.
        loadingPB.setVisibility(View.VISIBLE);
        RetrofitAPI retrofitAPI = retrofit.create(RetrofitAPI.class);
        Call<MyResponse> result = retrofitAPI.uploadimgfile(
                parts,
                somedata
        );

        result.enqueue(new Callback<MyResponse>() {
            @Override
            public void onResponse(Call<MyResponse> call, retrofit2.Response<MyResponse> response) {

                loadingPB.setVisibility(View.GONE);
                // An unsuccessful HTTP status only hides the spinner; no toast is shown and no
                // state changes.
                if (response.isSuccessful()) {

                    System.out.println("getURl" + response.body().data.url + response.raw().request().url());
                    Toast.makeText(ActivityMyDocuments.this, "Image uploaded successfully!", Toast.LENGTH_SHORT).show();

                    // A PAN success stores its URL, swaps the button for the done label and
                    // unlocks both the Aadhaar upload button and the Aadhaar image.
                    if (doctype.equalsIgnoreCase("driver_pan_image")) {
                        //image uploaded successfully  first time
                        strPanImg = response.body().data.url;
                        uploadPan.setVisibility(View.GONE);
                        txtDonePan.setVisibility(View.VISIBLE);
                        uploadAadhar.setEnabled(true);
                        uploadAadhar.setBackgroundColor(getResources().getColor(R.color.app_blue));
                        imgAadhar.setEnabled(true);
                        imgAadhar.setImageResource(R.drawable.ic_camera);
                    } else if (doctype.equalsIgnoreCase("driver_aadhar_image")) {

                        //image uploaded successfully  second time
                        strAadharImg = response.body().data.url;
                        uploadAadhar.setVisibility(View.GONE);
                        txtDoneAadhar.setVisibility(View.VISIBLE);
                        uploadBbnk.setEnabled(true);
                        uploadBbnk.setBackgroundColor(getResources().getColor(R.color.app_blue));
                        imgBank.setEnabled(true);
                        imgBank.setImageResource(R.drawable.ic_camera);
                    } else if (doctype.equalsIgnoreCase("driver_bank_cheque")) {
                        //image uploaded successfully  3rd time
                        strBankImg = response.body().data.url;
                        uploadBbnk.setVisibility(View.GONE);
                        txtDoneBank.setVisibility(View.VISIBLE);

                    }
                    // Clearing both URIs means another upload tap reports "Please add image!"
                    // until a new photo is taken or picked.
                    selectedImage = null;
                    outPutfileUri = null;

                    System.out.println("checkone==" + strPanImg + "checktwo" + strAadharImg + "ceckthrree==" + strBankImg);
                    // When none of the three URL strings is null, submit is enabled; the click
                    // handler still requires each to be non-empty before posting.
                    if (strPanImg != null && strAadharImg != null && strBankImg != null) {
                        submitForm.setEnabled(true);
                        submitForm.setBackgroundColor(getResources().getColor(R.color.app_blue));
                    } else {
                        submitForm.setEnabled(false);
                        submitForm.setBackgroundColor(getResources().getColor(R.color.lighter_gray));

                    }
                }
            }

            @Override
            public void onFailure(Call<MyResponse> call, Throwable t) {
                // A transport failure or timeout leaves the picked image and every URL unchanged,
                // so the same upload can be retried.
                t.printStackTrace();
                loadingPB.setVisibility(View.GONE);
                Utils.showDialogFailure(ActivityMyDocuments.this, "Image upload failed, please try again.");
            }
        });
    }
    /**
     * Fetches the driver record by strDriverId. It copies stored image URLs and bank fields into
     * the form, locks what is already present and sets which buttons are usable.
     */
    public void funGetDriverDetail() {
        System.out.println("DriverIddd" + strDriverId);
        final String authorizationString = "Basic " + Base64.encodeToString(("API_USER" + ":" + "API_PASSWORD").getBytes(), Base64.NO_WRAP);
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        Request.Builder requestBuilder = original.newBuilder()
                                .header("Authorization", authorizationString);

                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                }).addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(300, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example:8443/app/api/v2/driver/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(okHttpClient.build())
                .build();
        loadingPB.setVisibility(View.VISIBLE);

        RetrofitAPI retrofitAPI = retrofit.create(RetrofitAPI.class);




        Call<UploadBankDataMo> call = retrofitAPI.getDriverDetail(
                strDriverId);

        call.enqueue(new Callback<UploadBankDataMo>() {
            @Override
            public void onResponse(Call<UploadBankDataMo> call, retrofit2.Response<UploadBankDataMo> response) {
                loadingPB.setVisibility(View.GONE);
                System.out.println("printurlll" + response.raw().request().url());
                if (response.isSuccessful()) {
                    try {

                        // Objects.toString turns a missing image URL into "", so the empty checks
                        // below work. The four bank strings are copied as they are and may be
                        // null.
                        strAadharImg = Objects.toString(response.body().data.driver.driverAadharImage, "");
                        strBankImg = Objects.toString(response.body().data.driver.driverBankCheque, "");
                        strPanImg = Objects.toString(response.body().data.driver.driverPanImage, "");
                        strbIfsc = response.body().data.driver.driverBankAccountIfsc;
                        strName = response.body().data.driver.driverBankAccountName;
                        strBankAcNum = response.body().data.driver.driverBankAccountNumber;
                        strBankName = response.body().data.driver.driverBankName;

                        // With no image on record the submit button is disabled. When all four
                        // bank fields are present and non-empty it is also disabled, since the
                        // details are already stored. Any other mix enables it; for example, PAN
                        // on record with no bank fields gives an enabled button.
                        if (response.body().data.driver.driverPanImage == null && response.body().data.driver.driverBankCheque == null && response.body().data.driver.driverAadharImage == null && strPanImg.equalsIgnoreCase("") && strAadharImg.equalsIgnoreCase("") && strBankImg.equalsIgnoreCase("")) {
                            submitForm.setEnabled(false);
                            submitForm.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
                        } else if (response.body().data.driver.driverBankAccountName != null && !strName.equalsIgnoreCase("") && response.body().data.driver.driverBankAccountNumber != null && !strBankAcNum.equalsIgnoreCase("") && response.body().data.driver.driverBankName != null && !strBankName.equalsIgnoreCase("") && response.body().data.driver.driverBankAccountIfsc != null && !strbIfsc.equalsIgnoreCase("")) {
                            submitForm.setEnabled(false);
                            submitForm.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
                        } else {
                            submitForm.setEnabled(true);
                            submitForm.setBackgroundColor(getResources().getColor(R.color.app_blue));
                        }

                        // Each bank field that exists and is non-empty is shown and made
                        // read-only; any other field stays editable.
                        if (response.body().data.driver.driverBankAccountName != null && !strName.equalsIgnoreCase("")) {
                            accountName.setText(strName);
                            accountName.setEnabled(false);
                        } else {
                            accountName.setEnabled(true);
                        }
                        if (response.body().data.driver.driverBankAccountNumber != null && !strBankAcNum.equalsIgnoreCase("")) {
                            bankAccountNumber.setText(strBankAcNum);
                            bankAccountNumber.setEnabled(false);
                        } else {
                            bankAccountNumber.setEnabled(true);
                        }
                        if (response.body().data.driver.driverBankName != null && !strBankName.equalsIgnoreCase("")) {
                            bankName.setText(strBankName);
                            bankName.setEnabled(false);
                        } else {
                            bankName.setEnabled(true);
                        }
                        if (response.body().data.driver.driverBankAccountIfsc != null && !strbIfsc.equalsIgnoreCase("")) {
                            bankIfsc.setText(strbIfsc);
                            bankIfsc.setEnabled(false);
                        } else {
                            bankIfsc.setEnabled(true);
                        }

                        // An Aadhaar image on record is loaded with Picasso, its upload is
                        // replaced by the done label, tapping it is disabled and the bank upload
                        // button is unlocked.
                        if (response.body().data.driver.driverAadharImage != null && !strAadharImg.equals("")) {
                            Picasso.with(getApplicationContext()).load(strAadharImg).into(imgAadhar);
                            uploadAadhar.setVisibility(View.GONE);
                            txtDoneAadhar.setVisibility(View.VISIBLE);
                            imgAadhar.setEnabled(false);
                            uploadBbnk.setEnabled(true);
                            uploadBbnk.setBackgroundColor(getResources().getColor(R.color.app_blue));
                        } else {
                            uploadAadhar.setVisibility(View.VISIBLE);
                            txtDoneAadhar.setVisibility(View.GONE);
                            imgAadhar.setEnabled(true);
                        }
                        // A PAN image on record is handled the same way and unlocks the Aadhaar
                        // upload button, which onCreate had left disabled.
                        if (response.body().data.driver.driverPanImage != null && !strPanImg.equalsIgnoreCase("")) {
                            Picasso.with(getApplicationContext()).load(strPanImg).into(imgPan);
                            uploadPan.setVisibility(View.GONE);
                            txtDonePan.setVisibility(View.VISIBLE);
                            imgPan.setEnabled(false);
                            uploadAadhar.setEnabled(true);
                            uploadAadhar.setBackgroundColor(getResources().getColor(R.color.app_blue));
                        } else {
                            uploadPan.setVisibility(View.VISIBLE);
                            txtDonePan.setVisibility(View.GONE);
                            imgPan.setEnabled(true);
                        }
                        // A bank image on record ends its step; otherwise its upload button is
                        // shown and its image can be tapped again.
                        if (response.body().data.driver.driverBankCheque != null && !strBankImg.equalsIgnoreCase("")) {
                            Picasso.with(getApplicationContext()).load(strBankImg).into(imgBank);
                            uploadBbnk.setVisibility(View.GONE);
                            txtDoneBank.setVisibility(View.VISIBLE);
                            imgBank.setEnabled(false);
                        }
                        else {
                            uploadBbnk.setVisibility(View.VISIBLE);
                            txtDoneBank.setVisibility(View.GONE);
                            imgBank.setEnabled(true);
                        }
                        System.out.println("StatusCameHere" + response.body().data.driver.driverDrivingLicenceUrl);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }


            @Override
            public void onFailure(Call<UploadBankDataMo> call, Throwable t) {
                // On failure the form keeps its onCreate state, with only the PAN step usable.
                loadingPB.setVisibility(View.GONE);
                Utils.showDialogFailure(ActivityMyDocuments.this, "Could not load your details, please try again.");
            }
        });

    }
    /**
     * Sends the bank details and the three image URLs for strDriverId in one update call, then
     * opens HomeActivity on success.
     */
    public void postDataBank() {

        final String authorizationString = "Basic " + Base64.encodeToString(("API_USER" + ":" + "API_PASSWORD").getBytes(), Base64.NO_WRAP);
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        Request.Builder requestBuilder = original.newBuilder()
                                .header("Authorization", authorizationString);

                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                }).addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(300, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example:8443/app/api/v2/driver/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(okHttpClient.build())
                .build();
        loadingPB.setVisibility(View.VISIBLE);

        RetrofitAPI retrofitAPI = retrofit.create(RetrofitAPI.class);

        // Argument order is IFSC, account name, account number, bank name, Aadhaar URL, PAN URL,
        // then bank image URL.
        UploadBankDataMo postData = new UploadBankDataMo(strbIfsc, strName, strBankAcNum, strBankName, strAadharImg, strPanImg, strBankImg);

        Call<UploadBankDataMo> call = retrofitAPI.update(
                strDriverId,
                postData
        );
        call.enqueue(new Callback<UploadBankDataMo>() {
            @Override
            public void onResponse(Call<UploadBankDataMo> call, retrofit2.Response<UploadBankDataMo> response) {
                loadingPB.setVisibility(View.GONE);
                System.out.println("PrintUrlll" + response.raw().request().url());

                // The body is read before the status check, and it is dereferenced only inside the
                // success branch.
                UploadBankDataMo bankDataResponse = response.body();


                if (response.isSuccessful()) {

                    System.out.println("bankName" + bankDataResponse.data.driver.driverBankName);
                    Toast.makeText(ActivityMyDocuments.this, "You detail has been submited successfully!", Toast.LENGTH_SHORT).show();
                    // Without driver settings, the intent data is forwarded along with the null
                    // settings extra; with settings, the driver id and the settings are forwarded.
                    // This activity is not finished in either case.
                    if (driverAppSettingsDriver == null) {

                        Intent myIntent = new Intent(ActivityMyDocuments.this, HomeActivity.class);
                        myIntent.putExtra("Intent_data", intentData);
                        myIntent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(myIntent);
                    } else {


                        Intent myIntent = new Intent(ActivityMyDocuments.this, HomeActivity.class);
                        myIntent.putExtra("driveridfromappset", driverAppSettingsDriver.driver_id);
                        myIntent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                        startActivity(myIntent);

                    }
                }
            }

            @Override
            public void onFailure(Call<UploadBankDataMo> call, Throwable t) {
                System.out.println("ResponseCame" + t.getMessage());
                loadingPB.setVisibility(View.GONE);
                // Failure keeps all entered values, so the submit button can be pressed again.
                Utils.showDialogFailure(ActivityMyDocuments.this, "Could not submit your details, please try again.");
            }
        });
    }
    /**
     * Shows an indefinite snackbar whose OK action requests storage permission when Android says a
     * rationale is due; otherwise the permission is requested straight away.
     */
    private void requestExternalStoragePermission() {
        Log.i(TAG, "read phone state permission has NOT been granted. Requesting permission.");
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            Log.i(TAG, "Displaying phone contacts permission rationale to " +
                    "provide additional context.");
            Snackbar.make(mLayout, R.string.permission_external_storage_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, view -> {
                        ActivityCompat.requestPermissions(ActivityMyDocuments.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                WRITE_EXTERNAL_STORAGE_PERMISSION);

                    }).show();

        } else {
            // Storage permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_PERMISSION);

        }
    }
    /**
     * Opens a titleless dialog with a transparent background offering camera, gallery or cancel.
     * Touching outside it does not close it.
     */
    private void showDialogForEditPicture() {
        final Dialog dialog = new Dialog(ActivityMyDocuments.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_profile_pic);
        dialog.setCanceledOnTouchOutside(false);

        TextView take_photo = (TextView) dialog.findViewById(R.id.take_photo);

        TextView gallery = (TextView) dialog.findViewById(R.id.gallery);

        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);

        take_photo.setOnClickListener(v -> {

            // Camera capture writes to a file this activity names and shares through a
            // FileProvider, rather than returning only a thumbnail.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile;

            try {
                // Any file already at the new path is deleted first. A null return when the folder
                // can't be created makes delete throw, which lands in the catch below and shows
                // the SD card message.
                photoFile = getOutputMediaFile();
                photoFile.delete();
            } catch (Exception e) {
                Log.v(TAG, "Can't create file to take picture!");
                Utils.showDialogFailure(ActivityMyDocuments.this, "Please check SD card! Image shot is impossible!");
                return;
            }

            // The FileProvider authority is the package name plus ".provider".
            outPutfileUri = FileProvider.getUriForFile(ActivityMyDocuments.this, getApplicationContext().getPackageName() + ".provider", photoFile);
            Log.e("URIis:", "" + outPutfileUri);
            System.out.println("PhotoCame" + photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutfileUri);
            // Lets the camera app use the shared URI; the result comes back with request code 0.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 0);

            dialog.dismiss();
        });


        gallery.setOnClickListener(v -> {

            // Gallery pick returns the chosen image's URI in the result data under request code 1.
            startActivityForResult(
                    new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);


            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
    /**
     * Builds a path under the public Pictures folder in an AppImages subfolder, named IMG_ plus a
     * yyyyMMdd_HHmmss timestamp with a .png extension. It stores the path in the path field and
     * returns null when the folder can't be created.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AppImages");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // The timestamp has one-second resolution, so two shots within the same second get the
        // same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        path = mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".png";
        return new File(path);
    }
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // save file url in bundle as it will be null on screen orientation
        // changes
        if (outPutfileUri != null)
            savedInstanceState.putString("cameraImageUri", outPutfileUri.toString());
        // path is also saved, so rotateImageFun can still read the camera file's EXIF data after
        // the activity is recreated.
        if (path != null)
            savedInstanceState.putString("PATH", path);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // get the file url
        if (savedInstanceState.containsKey("cameraImageUri")) {
            // Restores the pending camera URI so a result that arrives after recreation can still
            // be decoded.
            outPutfileUri = Uri.parse(savedInstanceState.getString("cameraImageUri"));
        }
        if (savedInstanceState.containsKey("PATH")) {
            path = savedInstanceState.getString("PATH");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Check which request we're responding to
            case 0: {
                // Make sure the request was successful
                if (resultCode == RESULT_OK) {
                    Bitmap thumbnail = null;
                    Utils utils = new Utils();

                    try {
                        // Decodes the photo through Utils.decodeUri from the URI the camera wrote
                        // to.
                        thumbnail = utils.decodeUri(outPutfileUri, ActivityMyDocuments.this);
                        Log.e(TAG, thumbnail.getByteCount() + " SIZE");
                        System.out.println("ImageCame" + outPutfileUri + thumbnail);

                        if (doctype.equalsIgnoreCase("driver_aadhar_image")) {
                            // The preview is rotated by the camera file's EXIF orientation, while
                            // saveImage stores the thumbnail without that rotation.
                            imgAadhar.setImageBitmap(rotateImageFun(thumbnail));
                            saveImage(thumbnail, doctype);
                        } else if (doctype.equalsIgnoreCase("driver_pan_image")) {
                            imgPan.setImageBitmap(rotateImageFun(thumbnail));
                            saveImage(thumbnail, doctype);
                        } else if (doctype.equalsIgnoreCase("driver_bank_cheque")) {
                            imgBank.setImageBitmap(rotateImageFun(thumbnail));
                            saveImage(thumbnail, doctype);
                        }
                        // The camera result replaces any earlier gallery pick as the pending
                        // image.
                        selectedImage = null;

                        // convertBase64 also writes a PNG named after doctype in the cache
                        // directory and updates encodedImage and decodedImage before the result is
                        // logged.
                        Log.i(TAG, convertBase64(thumbnail));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Clearing image makes uploadImage refuse until a later pick decodes
                        // successfully.
                        image = null;
                    }
                } else {
                    outPutfileUri = null;
                }
            }
            break;
            case 1: {
                // Make sure the request was successful
                if (resultCode == RESULT_OK) {
                    Log.i("ActivityResult", "true");

                    // Gallery images are not rotated, because path refers only to camera files.
                    selectedImage = data.getData();
                    Utils utils = new Utils();
                    Bitmap thumbnail = null;
                    try {
                        thumbnail = utils.decodeUri(selectedImage, ActivityMyDocuments.this);
                        Log.e(TAG, thumbnail.getByteCount() + " SIZE");
                        if (doctype.equalsIgnoreCase("driver_aadhar_image")) {
                            System.out.println("docTypeCame" + doctype + thumbnail);
                            imgAadhar.setImageBitmap(thumbnail);
                            saveImage(thumbnail, doctype);
                        } else if (doctype.equalsIgnoreCase("driver_pan_image")) {
                            imgPan.setImageBitmap(thumbnail);
                            saveImage(thumbnail, doctype);
                        } else if (doctype.equalsIgnoreCase("driver_bank_cheque")) {
                            imgBank.setImageBitmap(thumbnail);
                            saveImage(thumbnail, doctype);
                        }
                        // The gallery pick replaces any pending camera shot.
                        outPutfileUri = null;
                        System.out.println("ImageCame" + selectedImage + outPutfileUri);

                        Log.i(TAG, convertBase64(thumbnail));
                    } catch (IOException e) {
                        e.printStackTrace();
                        image = null;
                    }
                }
            }
        }
    }
    /**
     * Reads the EXIF orientation of the file at path and rotates by 90, 180 or 270 degrees to
     * match. Other values, such as normal, undefined or mirrored, return the bitmap unchanged.
     */
    private Bitmap rotateImageFun(Bitmap bitmap) {
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = rotateImage(bitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = rotateImage(bitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = rotateImage(bitmap, 270);
                break;
        }
        return bitmap;
    }
    /**
     * Builds a new bitmap rotated by angle degrees with filtering on; a 90 degree turn of a 400 by
     * 300 bitmap gives 300 by 400.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }
    /**
     * Compresses the bitmap to PNG, writes the bytes to a cache file named after doctype with no
     * extension, stores their Base64 text in encodedImage, and decodes that text back into
     * decodedImage. On an I/O error it returns whatever encodedImage held before.
     */
    private String convertBase64(Bitmap bitmap) {

        try {
            File file = new File(getCacheDir(), doctype);
            file.createNewFile();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();
            encodedImage = Base64.encodeToString(bitmapdata, Base64.NO_WRAP);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
            System.out.println("encodeimage" + encodedImage);
            byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
            decodedImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            System.out.println("decodeImage" + decodedImage);

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encodedImage;
    }
    /**
     * Writes the bitmap as PNG into the AppImages folder of the app cache, replacing any earlier
     * file for the same document. The file is stored in image, which is what uploadImage sends.
     */
    private void saveImage(Bitmap finalBitmap, @NonNull String docType) throws IOException {

        File myDir = new File(getCacheDir(), "AppImages");
        file = myDir;
        if (!file.exists()) {
            // mkdir creates only this single level; the cache directory is its parent.
            file.mkdir();
        }
        // For example, the doc type "driver_pan_image" gives AppImages/driver_pan_image.png.
        image = new File(myDir, ("" + docType + ".png"));
        fos = new FileOutputStream(image);
        System.out.println("fileimagecame" + image + fos + docType);
        // A long toast tells the driver that the picked image still has to be sent with the Upload
        // button.
        Toast.makeText(this, "Click on Upload to submit your document!", Toast.LENGTH_LONG).show();


        // The stream is flushed and closed after writing, so the whole PNG is on disk before any
        // upload reads it.
        finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.flush();
        fos.close();
    }
}
