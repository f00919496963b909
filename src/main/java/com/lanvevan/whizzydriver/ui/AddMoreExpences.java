package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.content.Context;

public class AddMoreExpences extends Activity {

    public void resetGraph(Context context) {
    }
}
