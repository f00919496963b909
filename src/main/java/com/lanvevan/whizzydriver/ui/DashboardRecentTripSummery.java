package com.lanvevan.whizzydriver.ui;

import android.app.Activity;

public class DashboardRecentTripSummery extends Activity {
}
