/*
 * Shows the driving licence image whose URL arrives in the "driving_licence" extra, loaded into
 * license_image with Picasso. The back arrow reopens EditProfileActivity with the received
 * IntentData and driver-settings string, while the back key only finishes. GetDrivingLicenceTask
 * is a second way to fill the same ImageView: it downloads a URL with HttpURLConnection on a
 * background thread, decodes it into a Bitmap and sets it on the main thread.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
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

public class IDProofActivity extends Activity {
    private String driverAppSettingsDriver;
    private IntentData intentData;
    String stDrivingLicence;
    private ImageView licenceImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.id_proof);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        intentData = (IntentData) intent.getSerializableExtra("Intent_data");
        stDrivingLicence = intent.getStringExtra("driving_licence");
        driverAppSettingsDriver = intent.getStringExtra("driverappsettings_driverdetails");
        ImageView drivingBackBtn = (ImageView) findViewById(R.id.id_back);
        licenceImage = (ImageView)findViewById(R.id.license_image);
        // Without a URL the image view keeps its layout content. Exceptions thrown while starting
        // the Picasso load are caught and only printed.
        if(stDrivingLicence!=null){
            try{
                Picasso.with(getApplicationContext()).load(stDrivingLicence).into(licenceImage);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Unlike the back key, the arrow starts EditProfileActivity with FLAG_ACTIVITY_CLEAR_TOP
        // and forwards the two extras before finishing.
        drivingBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(IDProofActivity.this, EditProfileActivity.class);
                intent1.putExtra("Intent_data", intentData);
                intent1.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                IDProofActivity.this.startActivity(intent1);
                finish();

            }
        });
    }
    private class GetDrivingLicenceTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... urls) {
            Bitmap map = null;
            // Each URL overwrites the previous result, so only the last one's bitmap is returned;
            // with no URLs the result is null.
            for (String url : urls) {
                map = downloadImage(url);
            }
            return map;
        }

        // Sets the Bitmap returned by doInBackground
        @Override
        protected void onPostExecute(Bitmap result) {
            // A null bitmap clears the image.
            licenceImage.setImageBitmap(result);
        }

        // Creates Bitmap from InputStream and returns it
        private Bitmap downloadImage(String url) {
            Bitmap bitmap = null;
            InputStream stream = null;
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // A sample size of 1 decodes at full resolution.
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
         * Returns null when the server answers with any code other than 200, such as 404, or when
         * the connection fails. Only a malformed URL is thrown, and downloadImage catches it as an
         * IOException and returns a null bitmap.
         */
        private InputStream getHttpConnection(String urlString)
                throws IOException {
            InputStream stream = null;
            URL url = new URL(urlString);
            URLConnection connection = url.openConnection();
            try {
                // A URL whose connection is not HTTP fails this cast and lands in the catch below,
                // leaving the stream null.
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
        // Only closes this screen, without starting EditProfileActivity.
        finish();
    }
}
