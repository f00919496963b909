package com.lanvevan.whizzydriver.ui;

import android.app.Activity;

public class HomeActivity extends Activity {
}
