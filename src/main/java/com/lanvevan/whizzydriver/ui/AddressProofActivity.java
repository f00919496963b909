/*
 * Shows the driver's address-proof image and returns to `EditProfileActivity` when the back icon
 * is tapped. The image URL arrives in the launching intent and Picasso loads it into
 * `addressImage`. The back icon passes the serializable `IntentData` and the settings string back
 * in a new intent. A nested background task can also fetch an image with an HTTP GET and decode it
 * into the same view.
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

public class AddressProofActivity extends Activity {
    private ImageView addressImage;
    private IntentData intentData;
    private String driverAppSettingsDriver;
    /**
     * Image URL from the "address_proof" extra; when it is null no load is attempted and the view
     * keeps its layout content.
     */
    String stDrivingAddressProof ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_proof_layout);


        initView();
    }

    private void initView(){
        Intent intent = getIntent();
        intentData = (IntentData) intent.getSerializableExtra("Intent_data");
        stDrivingAddressProof = intent.getStringExtra("address_proof");
        // Read here only so the back icon can hand the same value back to `EditProfileActivity`.
        driverAppSettingsDriver = intent.getStringExtra("driverappsettings_driverdetails");
        ImageView back = (ImageView)findViewById(R.id.add_back);
        addressImage = (ImageView)findViewById(R.id.address_image);

        System.out.println("DriverAddress" + stDrivingAddressProof);

        // Picasso loads asynchronously, so the catch only covers errors thrown while building the
        // request; failed downloads are not reported here.
        if (stDrivingAddressProof != null) {
            try {
                Picasso.with(getApplicationContext()).load(stDrivingAddressProof).into(addressImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddressProofActivity.this, EditProfileActivity.class);
                intent.putExtra("Intent_data", intentData);
                intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                // `CLEAR_TOP` removes the activities above an existing `EditProfileActivity` in
                // the task instead of stacking another copy on top, and `finish()` then closes
                // this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key only closes this screen and does not send the extras back the way
        // the back icon does.
        finish();
    }

    private class GetDrivingAddressTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            // With several URLs, each is downloaded in turn and only the last decoded bitmap is
            // returned.
            for (String url : params) {
                bitmap = downloadImage(url);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the UI thread; a null result leaves the view with no image.
            addressImage.setImageBitmap(result);
        }

        private Bitmap downloadImage(String URL) {
            Bitmap bitmap = null;
            InputStream in = null;
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // A sample size of 1 decodes the image at full resolution.
            bmOptions.inSampleSize = 1;

            try {
                in = getHttpConnection(URL);
                bitmap = BitmapFactory.decodeStream(in, null, bmOptions);
                in.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return bitmap;
        }

        private InputStream getHttpConnection(String urlString) throws IOException {
            InputStream stream = null;
            URL url = new URL(urlString);
            URLConnection connection = url.openConnection();

            try {
                HttpURLConnection httpConnection = (HttpURLConnection) connection;
                httpConnection.setRequestMethod("GET");
                httpConnection.connect();

                // Only a 200 response yields a stream; any other status, or an exception while
                // connecting, returns null.
                if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    stream = httpConnection.getInputStream();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return stream;
        }
    }
}
