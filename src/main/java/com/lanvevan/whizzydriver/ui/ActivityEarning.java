/*
 * Shows a fixed list of earning rows, each with a checkbox, and on Done shows a toast of the
 * ticked rows' names and then closes. onCreate builds the rows in code and hands them to the inner
 * adapter. The adapter fills in each row's four texts and keeps the activity's list of ticked
 * names in step with the checkboxes. After onCreate only the checkbox listeners change that shared
 * list, and the Done handler only reads it. The back image closes the screen without a toast.
 */
package com.lanvevan.whizzydriver.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.vo.EarningModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityEarning extends AppCompatActivity {

    private ImageView goBack;
    /**
     * Names of the currently ticked rows, one entry per tick. Rows with the same name add equal
     * entries, so ticking two "Whizzy Hitec" rows gives two entries, and unticking one of them
     * removes only one.
     */
    List<String> list = new ArrayList<>();
    private EarningAdaper adapter;
    private ListView listViewEarning;
    private Button btnDone;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings);

        listViewEarning = (ListView) findViewById(R.id.list_earning_items);
        goBack =  (ImageView) findViewById(R.id.backgo);
        btnDone = (Button) findViewById(R.id.done);

        goBack.setOnClickListener(v -> finish());

        // Emptied so that the Done toast starts with no ticks each time the screen is created.
        list.clear();

        List<EarningModel> data = new ArrayList<>();

        // The rows are built here in code, and the adapter shows them in this order, so row
        // position 0 is the first one added.
        data.add(new EarningModel("Whizzy Madhapur", "1km", "18000", "5000"));
        data.add(new EarningModel("Whizzy Hitec", "1.3km", "15000", "5000"));
        data.add(new EarningModel("Whizzy Hitec", "5.36", "15000", "5000"));
        data.add(new EarningModel("Whizzy Hitec", "2.3km", "15000", "5000"));
        data.add(new EarningModel("Whizzy Hitec", "5.88km", "15000", "5000"));
        data.add(new EarningModel("Whizzy Hitec", "6km", "15000", "5000"));
        data.add(new EarningModel("Whizzy Hitec", "2.33km", "15000", "5000"));
        data.add(new EarningModel("Whizzy Hitec", "4.9km", "15000", "5000"));
        data.add(new EarningModel("Whizzy Hitec", "2.33km", "15000", "5000"));

        adapter = new EarningAdaper(ActivityEarning.this, data);

        listViewEarning.setAdapter(adapter);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the ticked names in the order they were ticked. For example, ticking
                // Madhapur and then the second row shows "Whizzy Madhapur, Whizzy Hitec". With
                // nothing ticked, the text is empty.
                String joined = TextUtils.join(", ", list);
                Toast.makeText(ActivityEarning.this, joined, Toast.LENGTH_SHORT).show();
                ActivityEarning.this.finish();
            }
        });

    }

    /**
     * Binds the activity's EarningModel list to rows of adapter_earning_list and reuses inflated
     * rows through a view holder stored as each row's tag.
     */
    public class EarningAdaper extends BaseAdapter {

        Context context;
        LayoutInflater inflater;
        EarningModel option;
        private List<EarningModel> filteredData;

        public EarningAdaper(Context context, List<EarningModel> data) {
            this.inflater = LayoutInflater.from(context);
            // Keeps the caller's list itself, so the count and items follow that list. The context
            // argument is used only to get the inflater.
            this.filteredData = data;
        }

        @Override
        public int getCount() {

            return filteredData.size();
        }

        @Override
        public Object getItem(int i) {
            return filteredData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own type. The value stays within 0 to getViewTypeCount() - 1
            // because a position is always below the list size.
            return position;
        }

        // One view type per row, so a row's view (and its tick) is only ever reused for that row.
        @Override
        public int getViewTypeCount() {
            return filteredData.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MyViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.adapter_earning_list, parent, false);
                holder = new MyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }

            // Stored in a field that every getView call shares, so it holds only the row bound
            // most recently.
            option = (EarningModel) getItem(position);

            holder.cName.setText(option.clieName);
            holder.cdistance.setText(option.cldistance);
            holder.fullearning.setText(option.fullEarning);
            holder.halfearning.setText(option.halfEarning);

            // getView runs only for a row that exists, so the count here is at least one and the
            // bottom view is set to GONE.
            if (listViewEarning.getAdapter().getCount() == 0) {
                holder.viewBottom.setVisibility(View.VISIBLE);
            } else {
                holder.viewBottom.setVisibility(View.GONE);
            }

            // A new listener replaces any earlier one on this checkbox. It looks up the name by
            // position on each change, and remove drops only the first equal name.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if(b)
                        list.add(((EarningModel)getItem(position)).clieName);
                    else
                        list.remove(((EarningModel)getItem(position)).clieName);
                }
            });

            return convertView;
        }

        private class MyViewHolder {

            TextView cName, cdistance, fullearning, halfearning;
            CheckBox checkBox;
            View viewBottom;

            public MyViewHolder(View item) {

                cName = (TextView) item.findViewById(R.id.cllocation);
                cdistance = (TextView) item.findViewById(R.id.cldistance);
                fullearning = (TextView) item.findViewById(R.id.earningfirst);
                halfearning = (TextView) item.findViewById(R.id.earningsecond);
                checkBox = (CheckBox) item.findViewById(R.id.rdselect);
                viewBottom = item.findViewById(R.id.bottomview);
            }

        }
    }


}
