/*
 * Shows drop contacts, each row with "name, number", extra location info below, and an icon that
 * shows whether the drop has a status yet. Rows are recycled: new views are inflated only when
 * none is passed in, and a MyViewHolder kept in the view tag holds the three child views.
 */
package com.lanvevan.whizzydriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.vo.OrderDropContacts;

import java.util.List;

public class DropContactsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<OrderDropContacts> filteredData = null;



    public DropContactsAdapter(Context context, List<OrderDropContacts> simpleListItems) {
        inflater = LayoutInflater.from(context);
        this.filteredData = simpleListItems;

    }

    @Override
    public int getCount() {
        // The contact list must be non-null; the adapter keeps the caller's reference.
        return filteredData.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0, so only the position identifies a contact.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.lay_drop_contact, viewGroup, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (MyViewHolder) view.getTag();
        }

        OrderDropContacts data = (OrderDropContacts) getItem(i);

        // Name and number are joined with a comma and space, e.g. name "A" and number "123" show
        // as "A, 123".
        String text = data.drop_contact_name + ", " + data.drop_contact_number;
        holder.text.setText(text);
        holder.landmark.setText(data.drop_contact_more_info);
        // A non-empty status marks the drop as done
        if (!data.status.equals("")) {
            holder.image.setImageResource(R.drawable.ic_check_green);
        } else {
            holder.image.setImageResource(R.drawable.arrow_grey_ic);
        }

        return view;
    }

    /**
     * View Holder class
     */
    private class MyViewHolder {

        TextView text;
        TextView landmark;
        ImageView image;

        /**
         * Looks up the three child views once for each inflated row.
         */
        MyViewHolder(View convertView) {

            text = (TextView) convertView.findViewById(R.id.text);
            landmark = (TextView) convertView.findViewById(R.id.landmark);
            image = (ImageView) convertView.findViewById(R.id.check);
        }
    }
}
