/*
 * Runs the drop-off payment screen for a driver. It reads the order's payment details from default
 * shared preferences and lets the driver choose between cash and a transaction-id mode using two
 * switches, of which only one can be on at a time. It then sends the chosen mode to a web service.
 * The field Cash holds the chosen mode: the switch, dialog and checkbox listeners set or clear it
 * and turn the submit button on or off to match. Submitting runs UpdateDropPaymentStatusTask,
 * which posts the form fields and parses the JSON status. On success it finishes the activity;
 * otherwise it shows an error or retry dialog. A separate path takes or picks a receipt photo,
 * corrects camera orientation from EXIF data and keeps a Base64 copy in encodedImage.
 */
package com.lanvevan.whizzydriver.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.UpdateOrderPaymentModeResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class NewPaymentActivity  extends Activity
{
    LinearLayout codLay,trnascLay,gpayLay;
    private LinearLayout recptLay;
    EditText txnId;
    Switch codSwitch,gpaySwitch;
    Button submitBtn,ok,no;
    /**
     * Payment details for the current drop, loaded once in onCreate; each one defaults to an empty
     * string when its preference key is missing.
     */
    String paymentMode="",paymentStatus="",paymentAmnt="",paymentCollMode="",dropId="",orderId="",stDriverId="";
    private SharedPreferences sp;
    TextView cahsTExt, gpayTxt,amountShow;
    TextView hint,or_fare,orderFare;
    Dialog cashDialog;
    /**
     * The chosen payment mode, and the value sent as drop_payment_mode: "" means no mode is
     * confirmed, otherwise it is "Cash" or "Gpay". The submit handler refuses to start the task
     * while it is empty.
     */
    String Cash="";
    ImageView goback;
    CheckBox checkboxEd;
    CircleImageView image;
    /**
     * Request code passed with the storage permission request; both request paths in
     * requestExternalStoragePermission use it.
     */
    private final int WRITE_EXTERNAL_STORAGE_PERMISSION = 130;
    private LinearLayout mLayout;
    /**
     * File path of the latest camera output file. getOutputMediaFile sets it as a side effect,
     * instance state preserves it, and rotateImageFun reads EXIF data from it.
     */
    private String path="";
    /**
     * Base64 JPEG of the last decoded receipt image. convertBase64 sets it; clearing either
     * switch's inputs resets it to "".
     */
    private String encodedImage="";
    private final String TAG="NewPaymentActivity";
    /**
     * Content URI handed to the camera app. It is kept in the saved instance state so it survives
     * the activity being recreated while the camera app is in front.
     */
    private Uri outPutfileUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drop_payment);
        sp=PreferenceManager.getDefaultSharedPreferences(NewPaymentActivity.this);
        // The keys are read from the default preferences file, so they must be written there
        // before this activity starts. With an empty amount, every label below shows the rupee
        // sign and nothing after it.
        paymentStatus=sp.getString("drop_pay_status","");
        paymentMode=sp.getString("drop_pay_mode","");
        paymentCollMode=sp.getString("drop_pay_mode_coll","");
        dropId=sp.getString("drop_pay_id","");
        paymentAmnt=sp.getString("drop_pay_amnt","");
        orderId=sp.getString("drop_pay_ord_id","");
        stDriverId=sp.getString("drop_pay_dri_id","");

        mLayout=(LinearLayout)findViewById(R.id.mainla);
        recptLay = findViewById(R.id.uploadrecplay);
        image=findViewById(R.id.profimage);
        goback=findViewById(R.id.backto_screen);
        codLay=findViewById(R.id.lay_swith);
        gpayLay=findViewById(R.id.lay_swith_gpay);
        trnascLay=findViewById(R.id.transactionlay);
        codSwitch=findViewById(R.id.myswitch);
        gpaySwitch=findViewById(R.id.myswitchgpay);
        gpayTxt=findViewById(R.id.switch_text_gpay);
        cahsTExt=findViewById(R.id.switch_text_cash);
        checkboxEd=findViewById(R.id.checkbox);
        txnId=findViewById(R.id.txn_id);
        submitBtn=findViewById(R.id.submit);
       amountShow = findViewById(R.id.amountshow);
       goback.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               finish();
           }
       });

        // The label is the fixed text plus the raw stored amount string with no formatting, so a
        // stored "250" reads "...₹250".
        String gpay_mode="Pay through Google Pay ₹"+paymentAmnt;
        gpayTxt.setText(gpay_mode);
       // The cash confirmation dialog is built once and reused each time the cash switch turns on.
       // It has no title and a transparent window, and touching outside does not dismiss it, so
       // the driver has to answer with one of its two buttons.
       cashDialog = new Dialog(NewPaymentActivity.this);
        cashDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cashDialog.setContentView(R.layout.alert_dialogue3);
        if (cashDialog.getWindow() != null) {
            cashDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        cashDialog.setCanceledOnTouchOutside(false);

        hint = cashDialog.findViewById(R.id.hint);
        or_fare = cashDialog.findViewById(R.id.order_fare);

        hint.setGravity(Gravity.CENTER_HORIZONTAL);
        ok = cashDialog.findViewById(R.id.ok);
        no = cashDialog.findViewById(R.id.cancel);

        // Declining cash unchecks the cash switch, whose listener also clears Cash and disables
        // submit; the lines after it repeat that reset explicitly.
        no.setOnClickListener(v -> {
            codSwitch.setChecked(false);
            cashDialog.dismiss();
            Cash="";
            submitBtn.setEnabled(false);
            submitBtn.setBackgroundColor(submitBtn.getContext().getResources().getColor(R.color.textcolor));

        });

        // Cash is set first. Both setChecked calls are no-ops at this point, because turning cash
        // on already unchecked the other switch and left cash checked, and a listener fires only
        // on a real state change. So the dialog does not reopen and Cash keeps "Cash".
        ok.setOnClickListener(v -> {
            Cash="Cash";
            gpaySwitch.setChecked(false);
            cashDialog.dismiss();
            codSwitch.setChecked(true);
            submitBtn.setEnabled(true);
            submitBtn.setBackgroundColor(submitBtn.getContext().getResources().getColor(R.color.app_blue));

        });

        String orderfare = "Did you receive ₹"+paymentAmnt+" from customer?";
        or_fare.setText("₹"+paymentAmnt);
        amountShow.setText("Amount to be collected : ₹ "+paymentAmnt);
        checkboxEd.setText("I hereby recived ₹"+paymentAmnt+" from customer");
        codSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Cash is only confirmed after the driver answers the dialog
                    cashDialog.show();
                    trnascLay.setVisibility(View.GONE);
                    recptLay.setVisibility(View.GONE);
                    checkboxEd.setVisibility(View.GONE);
                    // Unchecking the other switch runs its off branch, which clears Cash, the
                    // transaction id, the checkbox and the image. Moving from the transaction mode
                    // to cash therefore discards all of that mode's inputs until the dialog's OK
                    // sets Cash again.
                    gpaySwitch.setChecked(false);
                    txnId.setText("");
                    checkboxEd.setChecked(false);
                    encodedImage="";
                    image.setBackgroundResource(R.drawable.avatar);
                }
                else {
                    // Turning cash off, either directly or because the other switch was turned on,
                    // leaves no confirmed mode, so submit is greyed out and disabled.
                    Cash="";
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundColor(submitBtn.getContext().getResources().getColor(R.color.textcolor));
                }
            }
        });

        gpaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Opens BarocdeScanActivity with the extra shown, then unchecks cash. That
                    // runs the cash listener's off branch, clearing Cash and disabling submit, so
                    // this mode counts as confirmed only once the checkbox below is ticked.
                    startActivity(new Intent(NewPaymentActivity.this, BarocdeScanActivity.class).putExtra("paymentscan","paytm"));
                    codSwitch.setChecked(false);
                    trnascLay.setVisibility(View.VISIBLE);
                    recptLay.setVisibility(View.GONE);
                    checkboxEd.setVisibility(View.VISIBLE);
                }
                else {
                    // Turning this mode off hides its inputs and resets the transaction id,
                    // checkbox, Base64 image and avatar, so switching back starts from an empty
                    // form.
                    Cash="";
                    trnascLay.setVisibility(View.GONE);
                    recptLay.setVisibility(View.GONE);
                    checkboxEd.setVisibility(View.GONE);
                    txnId.setText("");
                    encodedImage="";
                    image.setBackgroundResource(R.drawable.avatar);
                    checkboxEd.setChecked(false);
                }
            }
        });

        checkboxEd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // The confirmation is accepted only with a non-empty transaction id;
                    // whitespace still counts as filled because the text is not trimmed.
                    // Unchecking here re-enters this listener with isChecked false, which keeps
                    // submit disabled.
                    if(txnId.getText().toString().equals("")){
                        checkboxEd.setChecked(false);
                        Toast.makeText(NewPaymentActivity.this, "Please add Transaction id!", Toast.LENGTH_SHORT).show();
                    }else {
                        // "Gpay" is the exact mode string the server receives for this path.
                        Cash="Gpay";
                        System.out.println("payemtnmode"+Cash);
                        submitBtn.setEnabled(true);
                        submitBtn.setBackgroundColor(submitBtn.getContext().getResources().getColor(R.color.app_blue));

                    }
                }else {
                    // Unticking disables submit but leaves Cash as it was; the disabled button is
                    // what blocks submission until the box is ticked again.
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundColor(submitBtn.getContext().getResources().getColor(R.color.textcolor));

                }
            }
        });


        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Cash.equalsIgnoreCase("")) {
                    // A new task is created on each click because an AsyncTask instance can be
                    // executed only once.
                    new UpdateDropPaymentStatusTask(NewPaymentActivity.this, orderId, stDriverId).execute();
                }
                else {
                    Toast.makeText(NewPaymentActivity.this, "Please select payment mode!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Submit starts greyed out and disabled, and only a confirmed cash answer or a ticked
        // checkbox turns it on.
        submitBtn.setEnabled(false);
        submitBtn.setBackgroundColor(submitBtn.getContext().getResources().getColor(R.color.textcolor));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Tapping the receipt image first checks write storage permission. When the
                // permission is missing, only the request runs on this tap, and the picture dialog
                // opens on a later tap once the permission is granted.
                int result = ActivityCompat.checkSelfPermission(NewPaymentActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (result != PERMISSION_GRANTED)
                {
                    requestExternalStoragePermission();
                }

                else{
                    showDialogForEditPicture();
                }
            }});

    }

    private void requestExternalStoragePermission()
    {
        Log.i(TAG, "read phone state permission has NOT been granted. Requesting permission.");
        // When the system reports that a rationale should be shown, the request is made from the
        // Snackbar's OK action instead of straight away. Both branches ask for the same single
        // permission with the same request code.
        if (ActivityCompat.shouldShowRequestPermissionRationale(NewPaymentActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            Log.i(TAG, "Displaying phone contacts permission rationale to provide additional context.");
            Snackbar.make(mLayout, R.string.permission_external_storage_rationale, Snackbar.LENGTH_LONG).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(NewPaymentActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},WRITE_EXTERNAL_STORAGE_PERMISSION);
                }
            }).show();
        }
        else
        {
            ActivityCompat.requestPermissions(NewPaymentActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},WRITE_EXTERNAL_STORAGE_PERMISSION);
        }
    }

    /**
     * Builds a fresh three-choice dialog on each call. Camera uses request code 0 and gallery uses
     * 1, and onActivityResult switches on these same numbers.
     */
    private void showDialogForEditPicture()
    {
        final Dialog pictureDialog = new Dialog(NewPaymentActivity.this);
        pictureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pictureDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pictureDialog.setContentView(R.layout.dialog_profile_pic);
        pictureDialog.setCanceledOnTouchOutside(false);
        TextView take_photo = pictureDialog.findViewById(R.id.take_photo);
        TextView gallery = pictureDialog.findViewById(R.id.gallery);
        TextView cancel = pictureDialog.findViewById(R.id.cancel);

        take_photo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photoFile;
                try
                {
                    // getOutputMediaFile can return null when the folder cannot be made; delete
                    // then throws, and the catch turns that into the toast and returns before the
                    // camera starts. Deleting first removes any earlier file with the same name.
                    photoFile = getOutputMediaFile();
                    photoFile.delete();
                }
                catch (Exception e)
                {
                    Log.v(TAG, "Can't create file to take picture!");
                    Toast.makeText(NewPaymentActivity.this, "Please check SD card! Image shot is impossible!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The authority is the package name plus ".provider", which has to match a
                // FileProvider declared for the app, or getUriForFile throws. The read grant lets
                // the camera app open the URI.
                outPutfileUri = FileProvider.getUriForFile(NewPaymentActivity.this,getApplicationContext().getPackageName() + ".provider", photoFile);
                Log.e("URIis:",outPutfileUri+"");
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outPutfileUri);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(cameraIntent, 0);
                pictureDialog.dismiss();
            }
        });

        gallery.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, 1);
                pictureDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pictureDialog.dismiss();
            }
        });

        pictureDialog.show();
    }

    /**
     * Creates a "Courier" folder under the public Pictures directory when needed and returns null
     * if mkdirs fails. The name comes from a timestamp with one-second resolution, so two shots in
     * the same second get the same path. It also stores the path in the path field for later EXIF
     * reading.
     */
    private File getOutputMediaFile()
    {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Courier");
        if (!mediaStorageDir.exists())
        {
            if (!mediaStorageDir.mkdirs())
            {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        path = mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".png";
        return new File(path);
    }

    /**
     * Saves the camera URI and file path so that onActivityResult can still find the photo after
     * the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (outPutfileUri != null) {
            outState.putString("cameraImageUri", outPutfileUri.toString());
        }
        if(path!=null)
            outState.putString("PATH",path);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // Each value is restored only if it was saved, so an absent key leaves the field's current
        // value in place.
        if (savedInstanceState.containsKey("cameraImageUri")) {
            outPutfileUri = Uri.parse(savedInstanceState.getString("cameraImageUri"));
        }
        if(savedInstanceState.containsKey("PATH"))
        {
            path = savedInstanceState.getString("PATH");
        }
    }

    /**
     * A result other than RESULT_OK leaves the current image and encodedImage unchanged. Both
     * branches decode through Utils.decodeUri, display the bitmap and call convertBase64, which
     * stores encodedImage as a side effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        Bitmap decodedBitmap = null;
        switch (requestCode)
        {
            // camera capture
            case 0:
                if (resultCode == RESULT_OK)
                {
                    Utils utils = new Utils();
                    try
                    {
                        // The camera result is read back from outPutfileUri, not from the returned
                        // intent. Only the displayed bitmap is rotated; the Base64 copy is made
                        // from the unrotated decodedBitmap.
                        decodedBitmap = utils.decodeUri(outPutfileUri, NewPaymentActivity.this);
                        Log.e(TAG,decodedBitmap.getByteCount()+" SIZE");
                        image.setImageBitmap(rotateImageFun(decodedBitmap));
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                    if (decodedBitmap != null)
                        Log.i(TAG, convertBase64(decodedBitmap));
                }
                break;

            // gallery pick
            case 1:
                if (resultCode == RESULT_OK)
                {
                    Log.i("ActivityResult","true");
                    // The gallery result's URI comes from the returned intent's data; no EXIF
                    // rotation is applied on this path.
                    Uri selectedImage = intent.getData();
                    Utils utils = new Utils();
                    try
                    {
                        decodedBitmap = utils.decodeUri(selectedImage, NewPaymentActivity.this);
                        Log.e(TAG,decodedBitmap.getByteCount()+" SIZE");
                        image.setImageBitmap(decodedBitmap);
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                    if (decodedBitmap != null)
                        Log.i(TAG, convertBase64(decodedBitmap));
                }
                break;

        }
    }

    /**
     * Reads the EXIF orientation tag from the file at path, not from the bitmap, and rotates by
     * 90, 180 or 270 degrees to match. Any other value, including undefined or the mirrored
     * orientations, returns the input bitmap unchanged.
     */
    private Bitmap rotateImageFun(Bitmap decodeBitmap) {
        ExifInterface ei = null;
        try
        {
            ei = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);
        Bitmap rotatedBitmap = decodeBitmap;
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateImage(decodeBitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateImage(decodeBitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateImage(decodeBitmap, 270);
                break;
        }
        return rotatedBitmap;
    }


    /**
     * Produces a new bitmap through a rotation matrix with filtering on. At 90 or 270 degrees the
     * dimensions swap, so a 4000x3000 source comes back 3000x4000.
     */
    public static Bitmap rotateImage(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }




    /**
     * Compresses at JPEG quality 100, then Base64-encodes with the DEFAULT flag, which breaks the
     * output into lines. It stores the result in encodedImage and returns it.
     */
    private String convertBase64(Bitmap decodedBitmap)
    {
        ByteArrayOutputStream baos=new  ByteArrayOutputStream();
        decodedBitmap.compress(Bitmap.CompressFormat.JPEG,100, baos);
        byte [] b=baos.toByteArray();
        encodedImage= Base64.encodeToString(b, Base64.DEFAULT);
        System.out.println("encodeimage"+encodedImage);
        return encodedImage;

    }

    /**
     * Posts the drop payment update off the main thread. A null result means success; any non-null
     * string is an error message that onPostExecute turns into a dialog.
     */
    class UpdateDropPaymentStatusTask extends AsyncTask<String, Void, String>{

        private Context context;
        private ProgressDialog progressDialog;
        private UpdateOrderPaymentModeResponse updateOrderPaymentModeResponse;
        private SharedPreferences sp;
        private String orderID="";
        private String driverId="";
        private String exp_pay_mode,paymentNumber,paymentMode,paymentCharges,paymentPercentage,totalFare,paymentDescription,savetxnid,monthly_bill,paymentStaus;


         /**
          * Keeps the context, which must be an Activity because onPreExecute casts it, along with
          * the ids given by the caller.
          */
         public UpdateDropPaymentStatusTask(Context context, String orderID, String driverId){
            this.context=context;
            sp= PreferenceManager.getDefaultSharedPreferences(this.context);
             this.orderID=orderID;
             this.driverId=driverId;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            progressDialog=new ProgressDialog(context);
            progressDialog.setMessage("loading...");
            // The progress dialog is shown only while the activity is not finishing, so it is
            // never attached to a window that is closing.
            if(!((Activity)context).isFinishing())
                progressDialog.show();
        }

        @SuppressLint("WrongThread")
        @Override
        protected String doInBackground(String... params)
        {
            // Form fields: the status is always "Completed", the mode is the Cash string, and the
            // payment id is the transaction text, which is empty on the cash path because turning
            // cash on clears it.
            List<NameValuePair> nameValPairs=new ArrayList<>();
            nameValPairs.add(new BasicNameValuePair("order_id", orderID));
            nameValPairs.add(new BasicNameValuePair("driver_id", stDriverId));
            nameValPairs.add(new BasicNameValuePair("drop_payment_amount", paymentAmnt));
            nameValPairs.add(new BasicNameValuePair("drop_payment_status", "Completed"));
            nameValPairs.add(new BasicNameValuePair("drop_contact_id", dropId));
            nameValPairs.add(new BasicNameValuePair("drop_payment_mode", Cash));
            nameValPairs.add(new BasicNameValuePair("drop_payment_id", txnId.getText().toString()));

            // The service's response text is parsed below as JSON with an integer "status" field.
            String json = Webservice.callPostService1New("https://services.example:8443/courier/api/v2/order/driverUpdateDropPaymentStatus", nameValPairs);
            Log.e("INTEREST", json+"responseeeeee");
            Log.i("INTEREST", json+"responseeeeee");
            int status=0;
            try
            {
                // Unparseable JSON or a missing status returns the exception message, which
                // onPostExecute handles as a failure with no parsed response.
                status=new JSONObject(json).getInt("status");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                return e.getMessage();
            }

            // Status 1 means success: the body is mapped to the response model and null is
            // returned. A mapping error returns its message instead.
            if(status==1)
            {
                try
                {
                    Gson gson=new Gson();
                    updateOrderPaymentModeResponse=gson.fromJson(json, UpdateOrderPaymentModeResponse.class);

                }
                catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                    return e.getMessage();
                }
            }
            else
            {
                try
                {
                    // The response is mapped here too so that onPostExecute can inspect its error
                    // field. The returned text is error.responseMessage; if there is no "error"
                    // object, a JSONException message is returned.
                    Gson gson=new Gson();
                    updateOrderPaymentModeResponse=gson.fromJson(json, UpdateOrderPaymentModeResponse.class);
                    JSONObject jsonObject=new JSONObject(json);
                    JSONObject errorObject=jsonObject.getJSONObject("error");
                    String errMessg=errorObject.getString("responseMessage");
                    return errMessg;
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    return e.getMessage();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try 
            {
                // The dialog is dismissed inside a try block so an exception from a detached
                // window cannot stop the result handling below. The field is cleared in every
                // case.
                if(progressDialog!=null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
             catch (IllegalArgumentException e){
                e.printStackTrace();
            }
             catch (Exception e) {
                 e.printStackTrace();
             } finally {
                progressDialog = null;
            }
            
            if(result==null){
                // Success closes the payment screen.
                NewPaymentActivity.this.finish();
            }
            else{

                // Failures are checked in this order: no network gives a retry dialog; a parsed
                // response with a non-empty error message gives an error dialog showing result
                // (for example, status 0 with a responseMessage of "Invalid order" shows that
                // text); anything else gives the generic retry dialog.
                if(!Utils.isNetConnected(context)){
                    showRetryDialog(context, paymentNumber,"No internet connection", "Please check your wifi/mobile data signal", paymentMode, paymentCharges, paymentPercentage, totalFare, paymentDescription);
                }
                else if(updateOrderPaymentModeResponse!=null)
                {
                    if(!updateOrderPaymentModeResponse.error.responseMessage.equals(""))
                        Utils.showErrDialog(context, result);
                    else
                        showRetryDialog(context,paymentNumber, "Oops!!!","Something went wrong Please try again after sometime!" , paymentMode, paymentCharges, paymentPercentage, totalFare, paymentDescription);
                }
                else
                    showRetryDialog(context,paymentNumber, "Oops!!!","Something went wrong Please try again after sometime!", paymentMode, paymentCharges, paymentPercentage, totalFare, paymentDescription);
            }
        }
    }

    /**
     * Only title and message affect the dialog; the payment parameters are accepted but not used
     * here. The dialog cannot be cancelled, so the driver has to retry, and Retry starts a new
     * task with the activity's current order and driver ids. show() is wrapped in a try block so a
     * failure to attach the window is only logged.
     */
    void showRetryDialog(final Context context,String paymentNumber,String title,String message,String paymentMode,String paymentCharges,String paymentPercentage,String totalFare,String paymentDescription) {

        final AlertDialog alertDialog  = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(message);

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Retry",  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                new UpdateDropPaymentStatusTask(NewPaymentActivity.this, orderId, stDriverId).execute();

            }
        });

        try{
            alertDialog.show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
