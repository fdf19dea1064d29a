/*
 * Shows inbox records in a RecyclerView as selectable rows of name, member ID, photo and checkbox,
 * and collects the IDs of checked rows. Rows are inflated in onCreateViewHolder, whose ViewHolder
 * caches the child views, and are filled in onBindViewHolder from the record at that position.
 * Selection lives in two places that the checkbox listener keeps in step: each record's selected
 * flag, which sets the checkbox when a row is rebound, and the static selectedMatriIds list, which
 * callers read through getSelectedMatriIds.
 */
package com.seldenor.modifiedunified;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.response.CommunicationInboxResponse;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;

import java.util.ArrayList;

public class BulkRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CommunicationInboxResponse.InboxRecord> DataSet;
    private Activity activity;
    /**
     * Static, so one list is shared by every adapter instance, and each new adapter empties it in
     * its constructor.
     */
    public static ArrayList<String> selectedMatriIds = new ArrayList<String>();

    public BulkRequestAdapter(ArrayList<CommunicationInboxResponse.InboxRecord> myPhotoListItem, Activity activity) {
        DataSet = myPhotoListItem;
        this.activity = activity;
        selectedMatriIds.clear();
    }

    @Override
    public int getItemCount() {
        return DataSet.size();
    }

    public ArrayList<String> getSelectedMatriIds(){
        return selectedMatriIds;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof BulkRequestAdapter.ViewHolder) {
                final BulkRequestAdapter.ViewHolder holderListItem = (BulkRequestAdapter.ViewHolder) holder;
                final CommunicationInboxResponse.InboxRecord profile = DataSet.get(position);
                holderListItem.bulk_member_layout.setVisibility(View.VISIBLE);
                holderListItem.bulk_member_divider.setVisibility(View.VISIBLE);

                holderListItem.bulk_member_name.setText(profile.PROFILE.NAME);
                holderListItem.bulk_member_id.setText(profile.PROFILE.MATRIID);
                // Only the exact string "Y" counts as having a photo; null or any other value
                // takes the avatar branch.
                if ("Y".equals(profile.PROFILE.PHOTOAVAILABLE)) {
                    if (profile.PROFILE.THUMBNAME != null)
                        Constants.loadGlideImage(activity.getApplicationContext(), profile.PROFILE.THUMBNAME,
                                holderListItem.bulk_member_image, -1, -1, 1);
                } else {
                    // A member whose gender is "M" gets the f avatar resource, and any other
                    // gender gets the m one.
                    int drawRes = AppState.getInstance().getMemberGender().equals("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                    holderListItem.bulk_member_image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(),drawRes));
                }

                // The old listener is removed before setChecked because a recycled holder still
                // carries the listener of the record it showed before, and restoring the checked
                // state would otherwise add or remove that record's ID.
                holderListItem.bulk_member_checkbox.setOnCheckedChangeListener(null);
                holderListItem.bulk_member_checkbox.setChecked(DataSet.get(position).isSelected());
                holderListItem.bulk_member_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            selectedMatriIds.add(profile.PROFILE.MATRIID);
                        }else{
                            selectedMatriIds.remove(profile.PROFILE.MATRIID);
                        }

                        // The position is read when the box is toggled, not taken from the
                        // bind-time parameter, because the holder's position can change after
                        // binding without a rebind.
                        DataSet.get(holderListItem.getAdapterPosition()).setSelected(isChecked);
                    }
                });
            }
        } catch (Exception ed) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = ViewInflater.inflateView(parent, R.layout.bulk_request_listitem, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    /**
     * Looks up the row's child views once, so each bind reuses them instead of searching the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView bulk_member_name;
        private TextView bulk_member_id;
        private ImageView bulk_member_image;
        private CheckBox bulk_member_checkbox;
        private RelativeLayout bulk_member_layout;
        private View bulk_member_divider;


        public ViewHolder(View view) {
            super(view);
            bulk_member_name = (TextView) view.findViewById(R.id.member_name);
            bulk_member_checkbox = (CheckBox) view.findViewById(R.id.member_checkbox);
            bulk_member_image = (ImageView) view.findViewById(R.id.member_image);
            bulk_member_id = (TextView) view.findViewById(R.id.member_id);
            bulk_member_layout = (RelativeLayout) view.findViewById(R.id.layout_parent);
            bulk_member_divider = (View) view.findViewById(R.id.layout_divider);
        }

    }

}
