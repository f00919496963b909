/*
 * Reuses the deactivate screen. The instance initializer sets newStatus after the superclass
 * constructor and before onCreate, so the parent's request sends "Active"; the inherited button is
 * relabelled.
 */
package com.lanvevan.whizzydriver.ui;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.lanvevan.whizzydriver.R;

/**
 * DeactivateVehiclesActivity's screen and request, sending "Active" under an "Activate" button.
 */
public class ActivateVehiclesActivity extends DeactivateVehiclesActivity {

	{
		newStatus = "Active";
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((Button) findViewById(R.id.deactivate_button)).setText("Activate");
	}
}
