package com.lanvevan.whizzydriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.vo.RespGetDriverSkipOptions;

import java.util.List;

/**
 * Shows driver skip reasons in a list view, one reason per row. It is built like the
 * cancel-options adapter: rows are recycled through a MyViewHolder kept in each view's tag, and
 * only the reason text changes per position.
 */
public class DriverSkipOptionsAdapters extends BaseAdapter {

    private LayoutInflater inflater;
    private List<RespGetDriverSkipOptions> skipOptions = null;

    public DriverSkipOptionsAdapters(Context context, List<RespGetDriverSkipOptions> simpleListItems) {
        inflater = LayoutInflater.from(context);
        this.skipOptions = simpleListItems;

    }

    @Override
    public int getCount() {
        // The list given to the constructor must be non-null; it is stored by reference.
        return skipOptions.size();
    }

    @Override
    public Object getItem(int i) {
        return skipOptions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every position reports id 0, so callers rely on the position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder holder;

        if (view == null) {
            // Skip options reuse the cancel-options row layout and its canceloption text view.
            view = inflater.inflate(R.layout.drivercanceloptions_child, viewGroup, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (MyViewHolder) view.getTag();
        }

        RespGetDriverSkipOptions data = (RespGetDriverSkipOptions) getItem(i);

        holder.optionText.setText(data.reason);

        return view;
    }

    /**
     * View Holder class
     */
    private class MyViewHolder {

        TextView optionText;

        private MyViewHolder(View convertView) {

            optionText = (TextView) convertView.findViewById(R.id.canceloption);
        }
    }
}
