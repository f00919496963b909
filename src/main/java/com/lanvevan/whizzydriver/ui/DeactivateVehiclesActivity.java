/*
 * Shows one vehicle's type, registration number and a picture picked from its name, loads its RC
 * and insurance images in the background, and lets the driver send a status change for it.
 * initView reads the intent extras into fields. The back paths and a successful update send those
 * same fields on to MyVehiclesActivity. DriverUpdateVehicleStatusTask posts the form on a worker
 * thread and returns null on success or a message on failure, and its onPostExecute either moves
 * on or shows a dialog. The two image tasks each fetch one URL with an HTTP GET and put the
 * decoded bitmap into their ImageView.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.DriverUpdateVehicleStatus;
import com.lanvevan.whizzydriver.vo.IntentData;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DeactivateVehiclesActivity extends Activity implements View.OnClickListener{

	/**
	 * Read from the "Intent_data" extra and passed on unchanged with every launch of
	 * MyVehiclesActivity; initView needs this extra to be present, because it calls getDriverId on
	 * it directly.
	 */
	private IntentData intentData ;
	private String stDriverId,stVehicleId,driverAppSettingsDriver,stVehicleType,stVehicleNumber;
	private ImageView vehicleRc,vehicleInsurance ;
	/**
	 * Value sent as the "status" form field when the deactivate button is pressed.
	 */
	protected String newStatus = "Inactive";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deactivate_vehicle);
		initView();
	}

	private void initView() {
		TextView vehicle_type_deactivate = (TextView) findViewById(R.id.vehicle_type_deactivate);
		TextView vehicle_reg_num = (TextView) findViewById(R.id.vehicle_reg_num);
		Button deactivate_button = (Button) findViewById(R.id.deactivate_button);
		ImageView back_deact = (ImageView) findViewById(R.id.back_deact);
		ImageView deactivate_carimage = (ImageView) findViewById(R.id.deactivate_carimage);
		vehicleRc = (ImageView) findViewById(R.id.vehicle_rc_image);
		vehicleInsurance = (ImageView) findViewById(R.id.vehicle_insurance_image);

		// All later navigation depends on these extras, so they are copied into fields here rather
		// than read again from the intent.
		Intent intent = getIntent();
		intentData = (IntentData) intent.getSerializableExtra("Intent_data");
		stDriverId = intentData.getDriverId();
		String vehicleName = intent.getStringExtra("VehicleName");
		driverAppSettingsDriver = intent.getStringExtra("driverappsettings_driverdetails");
		stVehicleType = intent.getStringExtra("vehicleType");
		String stRcUrl = intent.getStringExtra("vehicle_rc");
		String stInsuranceUrl = intent.getStringExtra("vehicle_insurance");
		stVehicleId = intent.getStringExtra("vehicle_id");
		stVehicleNumber = intent.getStringExtra("vehicleNumber");

		// A download starts only when the file name extra is present; the name is appended to the
		// uploads base path, so "abc.jpg" is fetched from the uploads folder under that name.
		if (stRcUrl != null){
			stRcUrl = "https://services.example:8443/uploads/"+stRcUrl;
			new GetVehicleRcTask().execute(stRcUrl);
		}

		if (stInsuranceUrl != null){
			stInsuranceUrl = "https://services.example:8443/uploads/"+stInsuranceUrl;
			new GetVehicleInsuranceTask().execute(stInsuranceUrl);
		}

		// Matching ignores case, so "TWO WHEELER" also matches; a null or unlisted name keeps
		// whatever image the layout sets.
		if (vehicleName != null){
			if (vehicleName.equalsIgnoreCase("Two wheeler")){
				deactivate_carimage.setImageResource(R.drawable.two_wheeler);
			}else if (vehicleName.equalsIgnoreCase("Three wheeler")){
				deactivate_carimage.setImageResource(R.drawable.three_wheeler);
			}else if (vehicleName.equalsIgnoreCase("Four wheeler")){
				deactivate_carimage.setImageResource(R.drawable.car);
			}
		}

		vehicle_type_deactivate.setText(stVehicleType);
		vehicle_reg_num.setText(stVehicleNumber);

		deactivate_button.setOnClickListener(this);
		back_deact.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the back arrow and the deactivate button are registered in initView, so no other id
		// reaches this switch.
		switch (v.getId()){
			// Does the same as onBackPressed: it starts a fresh MyVehiclesActivity with the driver
			// extras and finishes this screen.
			case R.id.back_deact:
				Intent backIntent = new Intent(DeactivateVehiclesActivity.this,MyVehiclesActivity.class);
				backIntent.putExtra("Intent_data",intentData);
				backIntent.putExtra("driverappsettings_driverdetails",driverAppSettingsDriver);
				startActivity(backIntent);
				finish();
				break;
			case R.id.deactivate_button:
				// The status sent is newStatus ("Inactive" here); the screen only leaves after a parsed
				// success.
				new DriverUpdateVehicleStatusTask(this,stDriverId,stVehicleId,newStatus).execute();
				break;

		}
	}

	/**
	 * Instead of returning to the previous screen, this rebuilds the vehicle list with the driver
	 * extras and finishes this screen, so it is not left on the back stack.
	 */
	@Override
	public void onBackPressed() {
		Intent backIntent = new Intent(DeactivateVehiclesActivity.this,MyVehiclesActivity.class);
		backIntent.putExtra("Intent_data",intentData);
		backIntent.putExtra("driverappsettings_driverdetails",driverAppSettingsDriver);
		startActivity(backIntent);
		finish();
	}

	/**
	 * The result string carries the outcome: null means the server reported status 1, and any
	 * other value is a message to show the user.
	 */
	private class DriverUpdateVehicleStatusTask extends AsyncTask<String, Void, String> {

		private Context ctx;
		private String driver_id, driver_vehicle_id, driver_status;
		private ProgressDialog pDialog;
		private DriverUpdateVehicleStatus driverUpdateVehicleStatus;

		DriverUpdateVehicleStatusTask(Context ctx, String driver_id, String driver_vehicle_id, String driver_status) {
			this.ctx = ctx;
			this.driver_id = driver_id;
			this.driver_vehicle_id = driver_vehicle_id;
			this.driver_status = driver_status;

			Log.e("Driver Id", driver_id);
			Log.e("Driver Vehicle Id", driver_vehicle_id);
			Log.e("Driver Status", driver_status);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * The varargs are unused; the request is built from the fields captured in the
		 * constructor.
		 */
		@Override
		protected String doInBackground(String... params) {

			List<NameValuePair> param = new ArrayList<NameValuePair>();
			param.add(new BasicNameValuePair("driver_id", driver_id));
			param.add(new BasicNameValuePair("driver_vehicle_id", driver_vehicle_id));
			param.add(new BasicNameValuePair("status", driver_status));

			Log.e("Driver Id", driver_id);
			Log.e("Driver Vehicle Id", driver_vehicle_id);
			Log.e("Driver Status", driver_status);

			String response = Webservice.callPostService1New("https://services.example:8443/app/api/v2/vehicle/UpdateVehicleCurrentStatus", param);
			Log.e("INTEREST", response);
			Log.i("INTEREST", response);

			// If "status" is missing or not an int, the JSONException message is returned and
			// later shown as the error.
			int status;
			try {
				JSONObject jsonObject = new JSONObject(response);
				status = jsonObject.getInt("status");
			} catch (JSONException e) {
				e.printStackTrace();
				return e.getMessage();
			}
			// On status 1 the whole body is mapped with Gson; a Gson failure leaves
			// driverUpdateVehicleStatus null, so onPostExecute neither navigates nor shows a
			// dialog.
			if (status == 1) {
				try {
					driverUpdateVehicleStatus =  new Gson().fromJson(response, DriverUpdateVehicleStatus.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
			// Any other status reads error.responseMessage; e.g.
			// {"status":0,"error":{"responseMessage":"X"}} returns "X".
			try {
				JSONObject jsonObject1 = new JSONObject(response).getJSONObject("error");
				String message = jsonObject1.getString("responseMessage");
				return message;
			} catch (JSONException e) {
				e.printStackTrace();
				Log.i("ERROR", e.getMessage());
				return e.getMessage();
			}
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			// Dismissal is wrapped so a failure to dismiss cannot stop the result handling below,
			// and the field is cleared in every case.
			try {
				if (pDialog != null && pDialog.isShowing())
					pDialog.dismiss();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				pDialog = null;
			}
			// Success needs both a null result and a parsed response object; only then does the
			// list screen open with the vehicle type and number added.
			if (s == null) {
				if (driverUpdateVehicleStatus != null) {
					Intent check = new Intent(ctx, MyVehiclesActivity.class);
					check.putExtra("vehicleType",stVehicleType);
					check.putExtra("vehicleNumber",stVehicleNumber);
					check.putExtra("Intent_data",intentData);
					check.putExtra("driverappsettings_driverdetails",driverAppSettingsDriver);
					startActivity(check);
					finish();
				}
			} else {
				// A failure while offline shows the generic dialog from Utils.showDialog instead
				// of the server or parse message.
				if (!Utils.isNetConnected(ctx)) {
					Utils.showDialog(ctx);
				} else {
					Utils.showErrDialog(ctx, s);
				}
			}
		}
	}

	/**
	 * Downloads the insurance image on a worker thread and shows it in vehicleInsurance on the UI
	 * thread.
	 */
	private class GetVehicleInsuranceTask extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(String... url) {
			Bitmap bitmap = null;
			// Only the last URL's bitmap is kept; initView passes exactly one.
			for (String URL : url) {
				bitmap = downloadImage(URL);
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Receives null when the connection, the HTTP status or the decode fails.
			vehicleInsurance.setImageBitmap(result);
		}

		// Create Bitmap From URL
		private Bitmap downloadImage(String URL) {
			Bitmap bitmap = null;
			InputStream in = null;
			BitmapFactory.Options bmOptions;
			bmOptions = new BitmapFactory.Options();
			// A sample size of 1 decodes at full resolution, with no downscaling.
			bmOptions.inSampleSize = 1;
			try {
				in = getHttpConnection(URL);
				// A null stream from a non-200 reply or a failed connection makes decodeStream
				// return null rather than throw.
				bitmap = BitmapFactory.decodeStream(in, null, bmOptions);
				if (in != null) {
					in.close();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return bitmap;
		}

		/**
		 * Returns the response stream only for HTTP 200; other codes and errors during connect
		 * give null. URL-building and openConnection errors go up as IOException and are caught in
		 * downloadImage.
		 */
		private InputStream getHttpConnection(String urlString) throws IOException {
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
			} catch (Exception e) {
				e.printStackTrace();
			}
			return stream;
		}
	}


	/**
	 * Same download logic as GetVehicleInsuranceTask, but the bitmap goes into vehicleRc.
	 */
	private class GetVehicleRcTask extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(String... url) {
			Bitmap bitmap = null;
			for (String URL : url) {
				bitmap = downloadImage(URL);
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			vehicleRc.setImageBitmap(result);
		}

		// Create Bitmap From URL
		private Bitmap downloadImage(String URL) {
			Bitmap bitmap = null;
			InputStream in = null;
			BitmapFactory.Options bmOptions;
			bmOptions = new BitmapFactory.Options();
			bmOptions.inSampleSize = 1;
			try {
				in = getHttpConnection(URL);
				// As in the insurance task, a null stream here yields a null bitmap.
				bitmap = BitmapFactory.decodeStream(in, null, bmOptions);
				if (in != null) {
					in.close();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return bitmap;
		}

		/**
		 * Same contract as the insurance task: a stream for HTTP 200, null otherwise.
		 */
		private InputStream getHttpConnection(String urlString) throws IOException {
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
			} catch (Exception e) {
				e.printStackTrace();
			}
			return stream;
		}
	}

}
