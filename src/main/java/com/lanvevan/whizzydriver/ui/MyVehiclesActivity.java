/*
 * Shows a driver's vehicles in two lists, one for vehicles that can be deactivated and one for
 * vehicles that can be activated, and opens a separate screen for the vehicle the driver taps.
 * initView reads the driver id from default SharedPreferences and starts two AsyncTasks, one for
 * registered vehicles and one for inactive vehicles. Each task fetches JSON on a background thread
 * and parses it with Gson, then on the UI thread fills activeVehicles or inactiveVehicles and
 * attaches an adapter. The adapters read those activity fields directly by position, so a list
 * must be filled before its adapter is created and set. Tapping a row passes the vehicle's details
 * to the next screen and finishes this one.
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.Utils;
import com.lanvevan.whizzydriver.util.Webservice;
import com.lanvevan.whizzydriver.vo.DriverAppSettingsDriver;
import com.lanvevan.whizzydriver.vo.GetDeactivatedVehiclesResponse;
import com.lanvevan.whizzydriver.vo.GetRegisteredVehiclesResponse;
import com.lanvevan.whizzydriver.vo.IntentData;
import com.lanvevan.whizzydriver.vo.RegisteredVehicles;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyVehiclesActivity extends Activity implements View.OnClickListener {
    private LinearLayout linearLayout;
    private MyDeactiveVehicleAdapters deacAdapter;
    private ImageView imageView;
    private ListView listView;
    private ListView deactiveListview;
    /**
     * Holds the server list that one of the tasks parsed most recently; each task overwrites it
     * and uses it only as the source of its status filter.
     */
    private List<RegisteredVehicles> regVehicle=new ArrayList<>();
    /**
     * Rows of the lower list; MyDeactiveVehicleAdapters and the deactivated-list click handler
     * both index it by position.
     */
    private List<RegisteredVehicles> inactiveVehicles=new ArrayList<>();
    /**
     * Rows of the upper list; MyVehicleAdapters and the registered-list click handler both index
     * it by position, and each entry's select flag drives the highlighted row.
     */
    private List<RegisteredVehicles> activeVehicles=new ArrayList<>();
    private MyVehicleAdapters adapters;
    private DriverAppSettingsDriver driverAppSettingsDriver;
    private IntentData intentData;
    private SharedPreferences sp;
    /**
     * stDriverName is only filled when the activity starts without driver settings in its intent.
     */
    private String stringRegDriverId,stDriverName,stDriverStatus;
    private String drverid;
    private String stVehicleName,stVehilceImg,stVehicleReg,stVehicleType,stringRegDriverVehilceId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_vehicles);
        // sp must be assigned before initView, because initView reads the driver id from it.
        sp= PreferenceManager.getDefaultSharedPreferences(this);
        initView();
    }

    /**
     * Finds the views, reads the intent extras and stored driver values, starts both network tasks
     * and installs the row click handlers. The tasks deliver results later on the UI thread, after
     * this method has returned.
     */
    private void initView() {
        listView=(ListView)findViewById(R.id.list_view_deactivate);
        deactiveListview=(ListView)findViewById(R.id.deactivated_listview);
        imageView=(ImageView)findViewById(R.id.back_deactivate);
        linearLayout=(LinearLayout)findViewById(R.id.deactivated_vehicle);
        imageView.setOnClickListener(this);

        regVehicle=new ArrayList<>();
        inactiveVehicles=new ArrayList<>();
        activeVehicles=new ArrayList<>();
        Intent intent=getIntent();
        intentData=(IntentData)intent.getSerializableExtra("Intent_data");
        driverAppSettingsDriver=intent.getParcelableExtra("driverappsettings_driverdetails");
        // Both branches read DRIVER_ID and driver_status; only the no-settings branch also reads
        // driverName. A missing key yields "", so the requests would then send an empty driver_id.
        if (driverAppSettingsDriver==null){
            this.stringRegDriverId=this.sp.getString("DRIVER_ID","");
            this.stDriverName=this.sp.getString("driverName","");
            this.stDriverStatus=this.sp.getString("driver_status","");
        }
        else {
            this.stringRegDriverId=this.sp.getString("DRIVER_ID","");
            this.stDriverStatus=this.sp.getString("driver_status", "");
        }

        // The two tasks run independently, each with its own progress dialog, and neither waits
        // for the other.
        new GetRegisteredVehiclesTask(this,stringRegDriverId).execute();
        new GetDeactivatedVehiclesTask(this,stringRegDriverId).execute();



        //Register vehicle List
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps into activeVehicles because the adapter on this list serves
                // rows from that same list.
                RegisteredVehicles registeredVehicles=activeVehicles.get(position);

                // Tapping the already-selected vehicle does nothing. Otherwise every flag is
                // cleared, this row is marked and redrawn, and the deactivate screen opens.
                // Example: A is selected and the driver taps B, so A becomes false, B becomes
                // true, and B's details are sent on.
                if (!registeredVehicles.select) {
                    for (RegisteredVehicles otherReg : activeVehicles) {
                        otherReg.select = false;
                    }
                    activeVehicles.get(position).select = true;
                    adapters.notifyDataSetChanged();

                    //send intent information

                    Intent intent = new Intent(MyVehiclesActivity.this, DeactivateVehiclesActivity.class);
                    // These extra keys are the same ones the deactivated-list handler sends, and
                    // the driver_vehicle_id field goes under "vehicle_id". The intent data and
                    // driver settings are passed along unchanged.
                    intent.putExtra("vehicleType", registeredVehicles.vehicle_type);
                    intent.putExtra("vehicle_id", registeredVehicles.driver_vehicle_id);
                    intent.putExtra("vehicleNumber", registeredVehicles.vehicle_number);
                    intent.putExtra("vehicle_rc", registeredVehicles.vehicle_document_rc);
                    intent.putExtra("vehicle_insurance", registeredVehicles.vehicle_document_insurance);
                    intent.putExtra("Intent_data", intentData);
                    intent.putExtra("VehicleName",registeredVehicles.vehicle_name);
                    intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                    parent.getContext().startActivity(intent);
                    // This screen finishes, so backing out of the next screen does not return
                    // here.
                    MyVehiclesActivity.this.finish();


                }
            }
        });
        //Deactivated Vehicle List
        deactiveListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the upper list, there is no selection check here: every tap opens the
                // activate screen for that inactive vehicle.
                RegisteredVehicles registeredVehicles=inactiveVehicles.get(position);

                Intent intent = new Intent(MyVehiclesActivity.this, ActivateVehiclesActivity.class);
                intent.putExtra("vehicleType", registeredVehicles.vehicle_type);
                intent.putExtra("vehicle_id", registeredVehicles.driver_vehicle_id);
                intent.putExtra("vehicleNumber", registeredVehicles.vehicle_number);
                intent.putExtra("vehicle_rc", registeredVehicles.vehicle_document_rc);
                intent.putExtra("vehicle_insurance", registeredVehicles.vehicle_document_insurance);
                intent.putExtra("Intent_data", intentData);
                intent.putExtra("VehicleName",registeredVehicles.vehicle_name);
                intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                parent.getContext().startActivity(intent);
                MyVehiclesActivity.this.finish();

            }
        });


    }

    @Override
    public void onBackPressed() {
        // Only closes this screen, unlike the back icon, which rebuilds the task around
        // HomeActivity.
        finish();
    }

    @Override
    public void onClick(View v) {
        // The back icon relaunches HomeActivity with the same extras. NEW_TASK together with
        // CLEAR_TASK clears the existing task, so home becomes its only activity.
        if(v.getId()==R.id.back_deactivate) {
            Intent intent = new Intent(MyVehiclesActivity.this, HomeActivity.class);
            intent.putExtra("Intent_data", intentData);
            intent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    //get registered vehicle async task
    private class GetRegisteredVehiclesTask extends AsyncTask<String,Void,String>{
        private ProgressDialog progressDialog;
        private Context context;
        /**
         * Set on the background thread when parsing succeeds, and read in onPostExecute once the
         * task has finished.
         */
        private GetRegisteredVehiclesResponse getRegisteredVehiclesResponse;
        private String driverId;

        GetRegisteredVehiclesTask(Context context,String driverId){
            this.context=context;
            this.driverId=driverId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog=new ProgressDialog(context);
            progressDialog.setMessage("loading...");
            progressDialog.setCanceledOnTouchOutside(false);

            // The dialog is shown only while the activity is not finishing, so no window opens for
            // a screen that is being torn down.
            if(!((Activity) context).isFinishing())
            {
                progressDialog.show();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            String url= "DriverGetRegisteredVehicles?driver_id="+driverId;
            String response= Webservice.callGetServiceNew("https://api.example:8443/app/api/v2/driver/"+url);
            // Logs the raw response body at error level.
            Log.e("Response send request",response);
            int status;
            JSONObject jsonObject;
            try {
                jsonObject=new JSONObject(response);
                status=jsonObject.getInt("status");
                if (status==1){
                    Gson gson=new Gson();
                    // If Gson fails here, its message is returned and shown like a server error.
                    try {
                        getRegisteredVehiclesResponse=gson.fromJson(response, GetRegisteredVehiclesResponse.class);
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                        return e.getMessage();
                    }
                }else{
                    jsonObject=jsonObject.getJSONObject("error");
                    return jsonObject.getString("responseMessage");

                }
            } catch (JSONException e) {
                e.printStackTrace();
                return e.getMessage();
            }
            // Reached only after status 1 and a successful Gson parse.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                if (progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                progressDialog=null;
            }
            // A null result means success, and the response is checked once more before its data
            // is read.
            if(s ==null){
                if (getRegisteredVehiclesResponse!=null){
                    regVehicle=new ArrayList<>();
                    activeVehicles=new ArrayList<>();
                    // The filter compares with equals, so it is case-sensitive. Example: statuses
                    // Active, Inactive and Offline put the first and third vehicles into
                    // activeVehicles, while "active" in lower case would be left out.
                    regVehicle=getRegisteredVehiclesResponse.data.Vehicles;
                    for (RegisteredVehicles registeredVehicles:regVehicle){
                        //get active vehicle from registered vehicle
                        if (registeredVehicles.current_status.equals("Active")||registeredVehicles.current_status.equals("Online")||registeredVehicles.current_status.equals("Offline")) {
                            activeVehicles.add(registeredVehicles);
                        }

                    }
                    // The adapter constructor marks the stored default vehicle as selected, so it
                    // must be built after activeVehicles has been filled.
                    adapters=new MyVehicleAdapters(context);
                    listView.setAdapter(adapters);
                }
            }else{
                // Without a network connection a generic dialog is shown; otherwise the server or
                // parse message returned by doInBackground is shown.
                if (!Utils.isNetConnected(context)){
                    Utils.showDialog(context);
                }else{
                    Utils.showErrDialog(context, s);
                }
            }

        }
    }

    //get de-activated vehicle async task
    private class GetDeactivatedVehiclesTask extends AsyncTask<String,Void,String>{
        private ProgressDialog progressDialog;
        private Context context;
        private GetDeactivatedVehiclesResponse getDeactivatedVehiclesResponse;
        private String driverId;

        GetDeactivatedVehiclesTask(Context context,String driverId){
            this.context=context;
            this.driverId=driverId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog=new ProgressDialog(context);
            progressDialog.setMessage("loading...");
            progressDialog.setCanceledOnTouchOutside(false);

            if(!((Activity) context).isFinishing())
            {
                progressDialog.show();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            String url= "DriverGetInactiveVehicles?driver_id="+driverId;
            String response= Webservice.callGetServiceNew("https://api.example:8443/app/api/v2/vehicle/"+url);
            Log.e("Response send request",response);
            // Same result rules as the registered task: null means success, any other value is the
            // error text to show.
            int status;
            JSONObject jsonObject;
            try {
                jsonObject=new JSONObject(response);
                status=jsonObject.getInt("status");
                if (status==1){
                    Gson gson=new Gson();
                    try {
                        getDeactivatedVehiclesResponse=gson.fromJson(response, GetDeactivatedVehiclesResponse.class);
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                        return e.getMessage();
                    }
                }else{
                    jsonObject=jsonObject.getJSONObject("error");
                    return jsonObject.getString("responseMessage");

                }
            } catch (JSONException e) {
                e.printStackTrace();
                return e.getMessage();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // The dismiss is guarded in the same way as in the registered task.
                if (progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                progressDialog=null;
            }
            if(s ==null){
                if (getDeactivatedVehiclesResponse!=null){
                    regVehicle=new ArrayList<>();
                    inactiveVehicles=new ArrayList<>();
                    // This replaces regVehicle, which the registered task also writes; each task
                    // only loops over its own parsed list.
                    regVehicle=getDeactivatedVehiclesResponse.data.Vehicles;
                    for (RegisteredVehicles registeredVehicles:regVehicle){
                        //Get de-active vehicle from registered vehicle
                        if (registeredVehicles.current_status.equals("Inactive") ||registeredVehicles.current_status.equals("Online")||registeredVehicles.current_status.equals("Offline")) {
                            inactiveVehicles.add(registeredVehicles);
                        }

                    }
                    deacAdapter=new MyDeactiveVehicleAdapters(context);
                    // The section is made visible and the adapter attached only when at least one
                    // vehicle passed the filter; with none, this code changes neither.
                    if (inactiveVehicles.size()>0){
                        linearLayout.setVisibility(View.VISIBLE);
                        deactiveListview.setAdapter(deacAdapter);
                    }

                }
            }else{
                if (!Utils.isNetConnected(context)){
                    Utils.showDialog(context);
                }else{
                    Utils.showErrDialog(context, s);
                }
            }

        }
    }

    //Registered vehicle list adapter
    private class MyVehicleAdapters extends BaseAdapter {
        private LayoutInflater inflater;
        private SharedPreferences sp;
        private Context context;
        private ViewHolder holder;

        MyVehicleAdapters(Context context){
            this.inflater=LayoutInflater.from(context);
            this.context=context;
            this.sp = PreferenceManager.getDefaultSharedPreferences(context);
            // Marks every vehicle whose driver_vehicle_id matches the stored default_vehicle_id,
            // ignoring case. It never clears flags, so earlier selections stay set.
            for (RegisteredVehicles vehicles : activeVehicles) {
                if (vehicles.driver_vehicle_id.equalsIgnoreCase(this.sp.getString("default_vehicle_id", ""))) {
                    vehicles.select = true;
                }
            }

        }

        @Override
        public int getCount() {
            return activeVehicles.size();
        }

        @Override
        public Object getItem(int position) {
            return activeVehicles.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            RegisteredVehicles registeredVehicles=activeVehicles.get(position);

            // A new row is inflated and its views are cached in a holder stored as the tag. A
            // recycled row reuses the holder found on its tag.
            if (convertView==null){
                convertView = inflater.inflate(R.layout.regvehicle_deactive, null);
                holder.carType = (TextView)convertView.findViewById(R.id.car_type_deactivate);
                holder.carNumber = (TextView)convertView.findViewById(R.id.car_number_deactivate);
                holder.carImage = (ImageView)convertView.findViewById(R.id.reg_car_deactivate);
                holder.rightTick = (ImageView)convertView.findViewById(R.id.right_tick_deactivate);
                holder.linearLayout = (LinearLayout)convertView.findViewById(R.id.selected_vehicle_deactivate);
                holder.deactLinearLayout=(LinearLayout)convertView.findViewById(R.id.deactivated_vehicle);
                convertView.setTag(holder);
                holder.linearLayout.setTag(holder);

            }
            else
            {
                holder = (ViewHolder)convertView.getTag();
            }

            // Type and number are written on every call, so a recycled row always shows the
            // current vehicle.
            holder.carType.setText(registeredVehicles.vehicle_type);
            holder.carNumber.setText(registeredVehicles.vehicle_number);
            // Names other than these three show no picture.
            if (registeredVehicles.vehicle_name.equalsIgnoreCase("Two wheeler")) {
                holder.carImage.setImageResource(R.drawable.two_wheeler);
            } else if (registeredVehicles.vehicle_name.equalsIgnoreCase("Three wheeler")) {
                holder.carImage.setImageResource(R.drawable.three_wheeler);
            } else if (registeredVehicles.vehicle_name.equalsIgnoreCase("Four wheeler")) {
                holder.carImage.setImageResource(R.drawable.car);
            } else {
                holder.carImage.setImageDrawable(null);
            }
            // The selected row gets the selected border, white number text and is made
            // non-clickable; other rows get the plain border and app_blue text.
            if (registeredVehicles.select) {
                holder.linearLayout.setClickable(false);
                holder.linearLayout.setBackgroundResource(R.drawable.customborder_selected);
                holder.carNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.linearLayout.setBackgroundResource(R.drawable.customborder);
                holder.carNumber.setTextColor(ContextCompat.getColor(context, R.color.app_blue));
            }

            return convertView;
        }

        /**
         * Caches row views so findViewById runs once per inflated row instead of on every redraw.
         */
        class ViewHolder{
            private TextView carType,carNumber,deactCarType,deactCarNumber;
            private ImageView carImage,rightTick;
            private LinearLayout linearLayout,deactLinearLayout;
        }
    }
    //De-Activated vehicle list adapter
    private class MyDeactiveVehicleAdapters extends BaseAdapter {
        private LayoutInflater inflater;
        private SharedPreferences sp;
        private Context context;
        private ViewHolder holder;

        /**
         * Unlike the upper adapter, nothing here marks a default vehicle.
         */
        MyDeactiveVehicleAdapters(Context context){
            this.inflater=LayoutInflater.from(context);
            this.context=context;
            this.sp = PreferenceManager.getDefaultSharedPreferences(context);
        }

        @Override
        public int getCount() {
            return inactiveVehicles.size();
        }

        @Override
        public Object getItem(int position) {
            return inactiveVehicles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Follows the same inflate-or-reuse pattern as the upper adapter, using the
         * vehicle_deactive layout.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            RegisteredVehicles registeredVehicles=inactiveVehicles.get(position);

            if (convertView==null){
                convertView = inflater.inflate(R.layout.vehicle_deactive, null);
                holder.deactCarType = (TextView)convertView.findViewById(R.id.type_deactivate);
                holder.deactCarNumber = (TextView)convertView.findViewById(R.id.number_deactivate);
                holder.deactCarImage = (ImageView)convertView.findViewById(R.id.car_deactivate);
                holder.deactRightTick = (ImageView)convertView.findViewById(R.id.tick_deactivate);
                holder.linearLayout=(LinearLayout)convertView.findViewById(R.id.vehicle_deactivate);
                convertView.setTag(holder);
                holder.linearLayout.setTag(holder);

            }
            else
            {
                holder = (ViewHolder)convertView.getTag();
            }

            holder.deactCarType.setText(registeredVehicles.vehicle_type);
            holder.deactCarNumber.setText(registeredVehicles.vehicle_number);
            // Same name-to-picture mapping as the upper list; any other name clears the image so a
            // recycled row does not keep an old picture.
            if (registeredVehicles.vehicle_name.equalsIgnoreCase("Two wheeler")) {
                holder.deactCarImage.setImageResource(R.drawable.two_wheeler);
            } else if (registeredVehicles.vehicle_name.equalsIgnoreCase("Three wheeler")) {
                holder.deactCarImage.setImageResource(R.drawable.three_wheeler);
            } else if (registeredVehicles.vehicle_name.equalsIgnoreCase("Four wheeler")) {
                holder.deactCarImage.setImageResource(R.drawable.car);
            } else {
                holder.deactCarImage.setImageDrawable(null);
            }

            return convertView;
        }

        /**
         * Holds the row views of the vehicle_deactive layout, stored as the row's tag.
         */
        class ViewHolder{
            private TextView deactCarType,deactCarNumber;
            private ImageView deactCarImage,deactRightTick;
            private LinearLayout linearLayout;
        }
    }
}
