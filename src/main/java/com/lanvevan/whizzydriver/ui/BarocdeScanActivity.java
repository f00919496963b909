package com.lanvevan.whizzydriver.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanvevan.whizzydriver.R;

/**
 * Shows the wallet's payment code (extra "paymentscan" names the wallet) for the customer to scan.
 */
public class BarocdeScanActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan);
        ((TextView) findViewById(R.id.wallet_name)).setText(getIntent().getStringExtra("paymentscan"));
        findViewById(R.id.backto_payment).setOnClickListener(v -> finish());
    }
}
