/*
 * Shows the drafts held in the shared AppState.draftbasiclist as rows in a RecyclerView. It reads
 * that list on every count, bind and click instead of keeping its own copy. When the list is empty
 * it shows a single "no data" row. A tap on a real draft row passes the row's position to the one
 * listener registered through setOnitemclicklistner.
 */
package com.seldenor.viewprofile;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import com.seldenor.dashboard.DashboardTextHelper;

class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemClickListner mlistner;
    private Activity activity;

    /**
     * Holds the three TextViews of the tabitem layout, looked up once when the row is created so
     * binding does not search the view tree again.
     */
    public class ViewHolderDraft extends RecyclerView.ViewHolder {
        public TextView text, text1, textdate;

        public ViewHolderDraft(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            text1 = view.findViewById(R.id.text1);
            textdate = view.findViewById(R.id.textdate);
        }
    }

    public DraftAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one row with the "no data" message
        return AppState.getInstance().draftbasiclist.size() <= 0 ? 1 : AppState.getInstance().draftbasiclist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolderDraft item = (ViewHolderDraft) viewHolder;
        // Only text is filled for the placeholder row, so text1 and textdate keep what the layout
        // gave them.
        if (AppState.getInstance().draftbasiclist.size() <= 0) {
            DashboardTextHelper.setStringResource(activity, R.string.no_data, item.text);
        } else {
            // Row numbers start at one: position 0 shows the draft label followed by " 1".
            item.text.setText(activity.getResources().getString(R.string.draft) + " " + (position + 1));
            item.text1.setText(Constants.fromAppHtml(AppState.getInstance().draftbasiclist.get(position).DRAFTCONTENT));
            item.textdate.setText(AppState.getInstance().draftbasiclist.get(position).DRAFTEDTIME);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View ViewInflated = ViewInflater.inflateView(viewGroup, R.layout.tabitem, viewGroup, false);
        final ViewHolderDraft item = new ViewHolderDraft(ViewInflated);

        ViewInflated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it follows the row through recycling;
                // getAdapterPosition gives -1 when the row is no longer bound, which the check
                // below rejects.
                int position = item.getAdapterPosition();
                // The "no data" row has no draft behind it
                if (position >= 0 && position < AppState.getInstance().draftbasiclist.size()) {
                    mlistner.onItemClick(position);
                }
            }
        });
        return item;
    }


    public interface OnItemClickListner {
        void onItemClick(int position);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnitemclicklistner(OnItemClickListner listener) {
        mlistner = listener;
    }

    @Override
    public void onClick(View view) {
    }
}
