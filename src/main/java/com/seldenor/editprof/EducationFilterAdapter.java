/*
 * Renders a list of education filter entries in a RecyclerView, where each entry's isExpanded flag
 * decides between a full education row and an empty slot layout. getItemViewType and
 * onCreateViewHolder make that choice, and onBindViewHolder fills only expanded rows: a header, a
 * branch checkbox with an optional edit button and count, or a degree checkbox, according to the
 * entry's viewType. Taps on the two checkboxes and the edit button go to the registered listener
 * with the row's current position. The constructor stores the caller's list by reference, so the
 * caller changes entries in it and then notifies the adapter.
 */
package com.seldenor.editprof;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.common.EducationFilterDAO;
import com.seldenor.databinding.DashEmptySlotBinding;
import com.seldenor.databinding.VhEducationFilterBinding;

import java.util.ArrayList;

public class EducationFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passes the tapped view as well as the position, so one callback can tell the degree
     * checkbox, the branch checkbox and the edit button apart.
     */
    public interface OnRecyclerViewClickListener{
        void onItemClick(View v, int pos);
    }
    private Context mContext;
    private OnRecyclerViewClickListener mListener;
    /**
     * Adapter view types; onCreateViewHolder inflates the education row for CONTENT_ROW and the
     * empty slot for any other value.
     */
    private final int CONTENT_ROW = 1;
    private final int EMPTY_ROW = 2;
    private ArrayList<EducationFilterDAO> mEducationList;

    public EducationFilterAdapter(Context mContext, ArrayList<EducationFilterDAO> educationList){
        this.mContext = mContext;
        this.mEducationList = educationList;
    }

    @Override
    public int getItemCount() {
        return mEducationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry with isExpanded false is still counted by getItemCount, but it takes up only an
        // empty slot row.
        if (mEducationList.get(position).isExpanded) {
            return CONTENT_ROW;
        }
        return EMPTY_ROW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EducationFilterDAO mDAO = mEducationList.get(position);
        // Only expanded entries are bound, because collapsed ones use VhEmptyRow, which has
        // nothing to fill. The cast below holds because getItemViewType gave expanded entries the
        // CONTENT_ROW holder.
        if (mDAO.isExpanded){
            final VhEducationFilter viewHolder = (VhEducationFilter) holder;
            // Holders are recycled, so the divider, margin and count start hidden on every bind,
            // and each case below turns on only what its row needs.
            viewHolder.binding.divider.setVisibility(View.GONE);
            viewHolder.binding.dividerMargin.setVisibility(View.GONE);
            viewHolder.binding.tvEduCount.setVisibility(View.GONE);

            // Highlight the item on touch with the theme's selectable background
            TypedValue outValue = new TypedValue();
            mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            viewHolder.binding.getRoot().setBackgroundResource(outValue.resourceId);
            viewHolder.binding.cbDegreeBranch.setTextColor(ContextCompat.getColor(mContext,R.color.mat_font_subtitle));
            // viewType 1 draws a header, 2 a branch checkbox, and any other value a degree
            // checkbox; each case hides the controls that the other cases use.
            switch (mDAO.viewType){
                case 1: { // Degree header
                    viewHolder.binding.ibEdit.setVisibility(View.GONE);
                    viewHolder.binding.cbDegreeBranch.setVisibility(View.GONE);
                    viewHolder.binding.cbDegreeName.setVisibility(View.GONE);
                    viewHolder.binding.tvHeader.setVisibility(View.VISIBLE);
                    viewHolder.binding.dividerMargin.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvHeader.setText(mDAO.value);
                    break;
                }
                case 2: { // Degree below header
                    viewHolder.binding.tvHeader.setVisibility(View.GONE);
                    viewHolder.binding.cbDegreeName.setVisibility(View.GONE);
                    viewHolder.binding.cbDegreeBranch.setVisibility(View.VISIBLE);
                    viewHolder.binding.cbDegreeBranch.setText(mDAO.value);
                    viewHolder.binding.cbDegreeBranch.setChecked(mDAO.isChecked);
                    // Keys 0, 555 and 666 get no edit button and show the full divider instead.
                    // Any other key shows the edit button and, when checkedCount is above zero,
                    // the count: a checkedCount of 3 shows "3".
                    if (mDAO.key != 0 && mDAO.key != 555 && mDAO.key != 666){
                        viewHolder.binding.ibEdit.setVisibility(View.VISIBLE);
                        if (mDAO.checkedCount > 0) {
                            viewHolder.binding.tvEduCount.setVisibility(View.VISIBLE);
                            viewHolder.binding.tvEduCount.setText(String.valueOf(mDAO.checkedCount));
                        }
                        // An opened entry shows the up arrow with no margin line, and a closed one
                        // shows the edit icon with the margin line.
                        if (mDAO.isChildOpened)
                            viewHolder.binding.ibEdit.setImageResource(R.drawable.arrow_up);
                        else{
                            viewHolder.binding.ibEdit.setImageResource(R.drawable.ic_contact_edit);
                            viewHolder.binding.dividerMargin.setVisibility(View.VISIBLE);
                        }
                    }else{
                        viewHolder.binding.ibEdit.setVisibility(View.GONE);
                        viewHolder.binding.divider.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                default: { // Degree half margin content
                    viewHolder.binding.ibEdit.setVisibility(View.GONE);
                    viewHolder.binding.tvHeader.setVisibility(View.GONE);
                    viewHolder.binding.cbDegreeBranch.setVisibility(View.GONE);
                    viewHolder.binding.cbDegreeName.setVisibility(View.VISIBLE);
                    viewHolder.binding.cbDegreeName.setText(mDAO.value);
                    viewHolder.binding.cbDegreeName.setChecked(mDAO.isChecked);
                    break;
                }
            }

            // Listeners are set again on each bind and read getAdapterPosition at tap time, so the
            // listener gets the row's current place even after the list has shifted; the value is
            // RecyclerView.NO_POSITION if the holder has left the list. The handlers call
            // mListener directly, so setOnRecyclerViewClickListener has to be called before rows
            // can be tapped.
            viewHolder.binding.cbDegreeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
            });

            viewHolder.binding.cbDegreeBranch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
            });

            viewHolder.binding.ibEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CONTENT_ROW){
            VhEducationFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.vh_education_filter, parent, false);
            return new VhEducationFilter(binding);
        }else{
            DashEmptySlotBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dash_empty_slot, parent, false);
            return new VhEmptyRow(binding);
        }
    }

    /**
     * Holder for collapsed entries; it keeps no binding because onBindViewHolder fills nothing for
     * them.
     */
    public class VhEmptyRow extends RecyclerView.ViewHolder{

        public VhEmptyRow(DashEmptySlotBinding itemView) {
            super(itemView.getRoot());
        }
    }

    /**
     * Holder for expanded entries; the binding is kept so onBindViewHolder can reach every control
     * without lookups.
     */
    public class VhEducationFilter extends RecyclerView.ViewHolder{

        public VhEducationFilterBinding binding;

        public VhEducationFilter(VhEducationFilterBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * The click handlers read this field when a tap occurs, so a listener set after binding still
     * receives the taps.
     */
    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener mListener){
        this.mListener = mListener;
    }
}
