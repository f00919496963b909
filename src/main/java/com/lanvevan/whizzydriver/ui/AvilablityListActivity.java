package com.lanvevan.whizzydriver.ui;

import android.app.Activity;

public class AvilablityListActivity extends Activity {
}
