/*
 * Shows three buttons that each open a chart screen and hands every one of them the driver data
 * this screen received. onCreate reads the IntentData from the "Intent_data" extra and a settings
 * string. It then starts LocationService once fine location permission is granted, either right
 * away or from the permission callback.
 */
package com.lanvevan.whizzydriver.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.service.LocationService;
import com.lanvevan.whizzydriver.vo.IntentData;

public class MainScreenActivity extends Activity implements View.OnClickListener {

    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    private static final int LOCATION_PERMISSION = 1;

    private Button pieChartButton,barChartButton,lineChartButton;
    private  IntentData intentData;
    private String driverId,stDriverName,stDriverStatus,driverAppSettingsDriver;
    private SharedPreferences sp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen);
        sp= PreferenceManager.getDefaultSharedPreferences(this);

        initView();
        // Without permission the request is made and onCreate returns, so the service then starts
        // only from the callback.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION);
            return;
        }
        Intent startIntent = new Intent(this, LocationService.class);
        startService(startIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the service only for this request code when the first result is a grant. A
        // denial, or an empty result as after a cancelled request, leaves it stopped.
        if (requestCode == LOCATION_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startService(new Intent(this, LocationService.class));
        }
    }

    private void initView(){
        Intent listIntent = getIntent();
        // The launching intent must carry an IntentData under "Intent_data"; without it intentData
        // is null and the getters below throw.
        intentData = (IntentData) listIntent.getSerializableExtra("Intent_data");
        driverId = intentData.getDriverId();
        stDriverName = intentData.getDriverName();
        stDriverStatus = intentData.getAppDriverStatus();
        driverAppSettingsDriver = listIntent.getStringExtra("driverappsettings_driverdetails");

        pieChartButton=findViewById(R.id.pie_chart);
        barChartButton=findViewById(R.id.bar_chart);
        lineChartButton=findViewById(R.id.line_chart);
        pieChartButton.setOnClickListener(this);
        barChartButton.setOnClickListener(this);
        lineChartButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each button forwards the same two extras unchanged, so every chart screen gets exactly
        // the data this screen received.
        switch (v.getId()){
            case R.id.pie_chart:
                Intent pieIntent = new Intent(MainScreenActivity.this, PieChartActivity.class);
                pieIntent.putExtra("Intent_data", intentData);
                pieIntent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                startActivity(pieIntent);
                break;
            case R.id.bar_chart:
                Intent barIntent = new Intent(MainScreenActivity.this, BarChatActivity.class);
                barIntent.putExtra("Intent_data", intentData);
                barIntent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                startActivity(barIntent);
                break;
            case R.id.line_chart:
                Intent lineIntent=new Intent(MainScreenActivity.this,LineChartActivity.class);
                lineIntent.putExtra("Intent_data", intentData);
                lineIntent.putExtra("driverappsettings_driverdetails", driverAppSettingsDriver);
                startActivity(lineIntent);
                break;
        }

    }
    @Override
    public void onBackPressed(){
        finish();
    }
}
