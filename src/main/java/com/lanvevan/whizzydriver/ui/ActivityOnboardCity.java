/*
 * Lets a driver pick a city from a dialog list and then go on to the onboarding start screen.
 * onCreate sets up the buttons, builds one Dialog that holds a ListView, and fills the shared
 * cities list that the inner adapter shows. Tapping a row or its radio button stores the name in
 * selectedCity, writes it into the city label and closes the dialog. Continue starts the next
 * activity whichever city is chosen.
 */
package com.lanvevan.whizzydriver.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvevan.whizzydriver.R;

import java.util.ArrayList;

public class ActivityOnboardCity extends AppCompatActivity {

    private Button btnContinue;
    private TextView changeCity, setCity;
    private Dialog cityListDialog;
    private ListView cityListView;
    private Button dismissButton;
    /**
     * Set only by the row click handlers, and empty until a city is picked.
     */
    private String selectedCity = "";
    public ArrayList<String> cities = new ArrayList<>();

    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_onbaorded_location);

        btnContinue = (Button) findViewById(R.id.btn_continue);
        changeCity = (TextView) findViewById(R.id.text_change);
        setCity = (TextView) findViewById(R.id.text_city);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the next screen with no extras and leaves this activity on the back
                // stack.
                Intent intent = new Intent(ActivityOnboardCity.this, ActivityStartOnboarding.class);
                startActivity(intent);

            }
        });

        // Built once here and reused, so show and dismiss act on the same dialog and list.
        cityListDialog = new Dialog(ActivityOnboardCity.this);
        cityListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cityListDialog.setContentView(R.layout.cat_list_lay);
        cityListView = (ListView) cityListDialog.findViewById(R.id.listView_cat);
        dismissButton = (Button) cityListDialog.findViewById(R.id.dism);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityListDialog.dismiss();
            }
        });

        // Shows the dialog on each touch event it receives, not only on a completed tap. Returning
        // false leaves the event unconsumed.
        changeCity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                cityListDialog.show();
                return false;
            }
        });

        cities.add("Hyderabad");
        cities.add("Banglore");
        cities.add("Pune");
        cities.add("Mumbai");

        // The adapter is given cities itself, so the four names above are what the dialog lists.
        StatusListAdapter adapterobj = new StatusListAdapter(ActivityOnboardCity.this, R.layout.catlistlayout, cities);
        cityListView.setAdapter(adapterobj);
    }


    /**
     * Draws each city as a row with a label and a radio button, and both pick that city.
     */
    class StatusListAdapter extends ArrayAdapter {

        // List context
        Context con;
        // Array
        private ArrayList<String> cities;

        public StatusListAdapter(Context context, int listresourceID, ArrayList<String> cities) {
            super(context, listresourceID, cities);
            this.con = context;
            // This is the same list object as the activity's cities field, which this field hides
            // inside the adapter.
            this.cities = cities;

        }

        /**
         * Delegates to ArrayAdapter, so this equals the size of the city list.
         */
        public int getCount() {
            return super.getCount();
        }


        @NonNull
        public View getView(int position, View view, @NonNull ViewGroup viewGroup) {
            // Inflate the view
            View rowView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.catlistlayout, null);
            TextView catItem = (TextView) rowView.findViewById(R.id.catitem);
            RadioButton radioButton = (RadioButton) rowView.findViewById(R.id.radiobtn);
            LinearLayout catLayout = (LinearLayout) rowView.findViewById(R.id.catlay);
            catItem.setText(this.cities.get(position));
            System.out.println("itenameeeee===" + cities.get(position));

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Uses the position captured for this row. For example, tapping position 2
                    // sets the label to Pune and closes the dialog.
                    selectedCity = cities.get(position);

                    setCity.setText(selectedCity);
                    cityListDialog.dismiss();

                }
            });

            catLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A tap anywhere on the row does the same as a tap on its radio button.
                    selectedCity = cities.get(position);
                    setCity.setText(selectedCity);
                    cityListDialog.dismiss();

                }
            });

            return rowView;
        }

    }
}
