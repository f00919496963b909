package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvevan.whizzydriver.R;

/**
 * Opened by LoginActivity for a mobile that is not registered as a driver: shows that mobile and
 * goes on to the onboarding city screen.
 */
public class ActivityPreRegister extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_register);

        TextView mobileText = findViewById(R.id.text_mobile);
        mobileText.setText(getIntent().getStringExtra("consumerMobile") + " is not registered as a driver.");

        findViewById(R.id.back_pre_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityPreRegister.this, ActivityOnboardCity.class));
            }
        });
    }
}
