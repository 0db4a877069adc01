/*
 * Feeds FQuotaSequences names to a list-based view, one TextView row per entry, reusing row views
 * through a holder stored in each view's tag.
 */
package com.calvedor.irrigation.ui.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FQuotaSequences;

import java.util.List;

public class QuotaSequenceAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, so changes made to it elsewhere show after the view is
     * notified.
     */
    private List<FQuotaSequences> quotaSequences;
    private Context context;

    public QuotaSequenceAdapter(List<FQuotaSequences> quotaSequences, Context context) {
        this.quotaSequences = quotaSequences;
        this.context = context;
    }

    @Override
    public int getCount() {
        return quotaSequences.size();
    }

    @Override
    public Object getItem(int i) {
        return quotaSequences.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item ID is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is given; storing the holder in the tag
        // means findViewById runs once per view, not once per bind.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.cell_quota_sequence_item, null);
            holder.quotaSequenceName = view.findViewById(R.id.quotaSequenceName);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.quotaSequenceName.setText(quotaSequences.get(i).getName());
        return view;
    }

    class ViewHolder {
        private TextView quotaSequenceName;
    }
}
