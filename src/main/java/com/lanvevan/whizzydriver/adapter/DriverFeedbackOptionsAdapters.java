/*
 * Supplies a list view with customer feedback options, each row showing one option's text. A row
 * is inflated only when none is passed in for reuse; its holder travels in the view tag so
 * recycled rows are refilled without another findViewById.
 */
package com.lanvevan.whizzydriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.vo.ResDriverFeedbackOptions;

import java.util.List;

public class DriverFeedbackOptionsAdapters extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ResDriverFeedbackOptions> feedbackOptionses = null;


    public DriverFeedbackOptionsAdapters(Context context, List<ResDriverFeedbackOptions> simpleListItems) {
        inflater = LayoutInflater.from(context);
        this.feedbackOptionses = simpleListItems;

    }

    @Override
    public int getCount() {
        // Requires a non-null list; the caller's list is kept by reference, not copied.
        return feedbackOptionses.size();
    }

    @Override
    public Object getItem(int i) {
        return feedbackOptionses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are always 0, so a click handler must use the position to find the option.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.driverfeedbackoptions_child, viewGroup, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (MyViewHolder) view.getTag();
        }

        ResDriverFeedbackOptions data = (ResDriverFeedbackOptions) getItem(i);

        // The text shown is the option's customer_feedback_option field.
        holder.optionText.setText(data.customer_feedback_option);

        return view;
    }

    /**
     * View Holder class
     */
    private class MyViewHolder {

        TextView optionText;

        private MyViewHolder(View convertView) {

            optionText = (TextView) convertView.findViewById(R.id.feedbackoption);
        }
    }
}
