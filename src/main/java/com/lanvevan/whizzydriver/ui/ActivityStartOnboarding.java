package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lanvevan.whizzydriver.R;

/**
 * Opened by ActivityOnboardCity's Continue; it is handed nothing, so it shows only its heading.
 */
public class ActivityStartOnboarding extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_onboarding);

        findViewById(R.id.back_start_onboarding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
