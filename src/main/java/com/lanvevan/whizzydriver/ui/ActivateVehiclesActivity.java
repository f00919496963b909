package com.lanvevan.whizzydriver.ui;

import android.app.Activity;

public class ActivateVehiclesActivity extends Activity {
}
