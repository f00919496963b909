/*
 * Shows the pan card image whose URL arrives in the "pan_card" extra, loaded into pancard_image
 * with Picasso. The back arrow reopens EditProfileActivity with the received IntentData and
 * driver-settings string, and the back key only finishes. GetDrivingPancardTask can also fill that
 * view: it fetches a URL over HttpURLConnection off the main thread, decodes a Bitmap and sets it
 * once back on the main thread.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.vo.IntentData;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ITProofActivity extends Activity {
    /**
     * stDriverId and stDriverName come from the default preferences under "DRIVER_ID" and
     * "driverName", and are empty when absent. The pan card URL comes from the intent.
     */
    private String stDriverId, stDriverName,stDriverCurrentStatus,stDrivingPancardProof;
    private SharedPreferences sp;
    private IntentData intentData;
      private ImageView imageView, pancardImage;

    private String driverAppSettingsDriver,drverid="";

     private String drivingPancardURL;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.it_proof_layout);
        // Preferences must be loaded before initView, which reads them first.
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        intentData = (IntentData) intent.getSerializableExtra("Intent_data");
        stDriverId = sp.getString("DRIVER_ID","");
        stDriverName = sp.getString("driverName","");
        stDrivingPancardProof = intent.getStringExtra("pan_card");
        driverAppSettingsDriver = intent.getStringExtra("driverappsettings_driverdetails");
        imageView = (ImageView)findViewById(R.id.it_back);
        pancardImage = (ImageView)findViewById(R.id.pancard_image);
        // Writes the pan card URL to standard output, or the text "null" when the extra is
        // missing.
        System.out.println("ImagePanCard"+stDrivingPancardProof);
        // A missing URL leaves the view as laid out. Failures raised while starting the Picasso
        // request are caught and printed.
        if(stDrivingPancardProof!=null){
            try{
                Picasso.with(getApplicationContext()).load(stDrivingPancardProof).into(pancardImage);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The arrow forwards the extras to EditProfileActivity with FLAG_ACTIVITY_CLEAR_TOP and
        // then finishes, unlike the back key.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(ITProofActivity.this, EditProfileActivity.class);
                intent1.putExtra("Intent_data", intentData);
                intent1.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ITProofActivity.this.startActivity(intent1);
                finish();

            }
        });
    }

    private class GetDrivingPancardTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... urls) {
            Bitmap map = null;
            // Later URLs overwrite earlier results, and passing none returns null.
            for (String url : urls) {
                map = downloadImage(url);
            }
            return map;
        }

        // Sets the Bitmap returned by doInBackground
        @Override
        protected void onPostExecute(Bitmap result) {
            // Setting a null bitmap leaves the view empty.
            pancardImage.setImageBitmap(result);
        }

        // Creates Bitmap from InputStream and returns it
        private Bitmap downloadImage(String url) {
            Bitmap bitmap = null;
            InputStream stream = null;
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // No downsampling: a value of 1 keeps the full decoded size.
            bmOptions.inSampleSize = 1;
            try {
                stream = getHttpConnection(url);
                bitmap = BitmapFactory.
                        decodeStream(stream, null, bmOptions);
                stream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return bitmap;
        }
        /**
         * Gives null for any response code except 200 and for connection errors caught inside. A
         * malformed URL string instead throws MalformedURLException, which downloadImage catches,
         * returning null.
         */
        private InputStream getHttpConnection(String urlString)
                throws IOException {
            InputStream stream = null;
            URL url = new URL(urlString);
            URLConnection connection = url.openConnection();
            try {
                HttpURLConnection httpConnection = (HttpURLConnection) connection;
                httpConnection.setRequestMethod("GET");
                httpConnection.connect();
                if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    stream = httpConnection.getInputStream();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return stream;
        }

    }
    @Override
    public void onBackPressed() {
        // Closes the screen without reopening EditProfileActivity.
        finish();
    }
}
