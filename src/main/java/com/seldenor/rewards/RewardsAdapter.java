/*
 * Outer vertical adapter of the rewards screen: each SnapHelp added through addSnap becomes one
 * row. A row whose slot is SLOT_EMPTY shows the empty-slot layout; any other row is titled and
 * holds a nested horizontal RecyclerView with a RewardsRowAdapter and start snapping. The list
 * type 1 or 2 selects the SnapHelp's offers or availed list. The type 1 row adapter is kept so the
 * activity's onResume and onPause can start and stop its offer expiry timer.
 */
package com.seldenor.rewards;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.SnapHelper.GravitySnapHelper;
import com.seldenor.dashboard.StartSnapHelper;
import com.seldenor.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.ViewHolder> implements GravitySnapHelper.SnapListener {


    /**
     * View type of empty-slot rows; every other row reports HORIZONTAL.
     */
    private static final int EMPTY_VIEW = 100;

    private RewardsActivity mActivity;

    /**
     * Set when the type 1 row is bound; until then it is null and the timer methods do nothing.
     */
    private RewardsRowAdapter mRewardAdapter;

    private ArrayList<SnapHelp> mSnaps;

    private static final int HORIZONTAL = 1;


    public RewardsAdapter(RewardsActivity activity) {
        this.mActivity = activity;
        mSnaps = new ArrayList<>();
       
    }

    public void addSnap(SnapHelp snapHelper) {
        this.mSnaps.add(snapHelper);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == EMPTY_VIEW) {
            View emptyLay = ViewInflater.inflateView(parent, R.layout.dash_empty_slot, parent, false);
            return new ViewHolder(emptyLay);
        } else {
            View itemView = ViewInflater.inflateView(parent, R.layout.adapter_rewards, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        try {
            SnapHelp snapHelper = mSnaps.get(position);
            // Empty-slot rows get no binding, and the dash_empty_slot layout is shown as inflated.
            if (!snapHelper.getSlot().equalsIgnoreCase(RewardsActivity.SLOT_EMPTY)) {

                if(!snapHelper.getText().equals("")) {
                    holder.titletextview.setText(snapHelper.getText());
                    holder.titletextview.setVisibility(View.VISIBLE);
                } else {
                    holder.titletextview.setVisibility(View.GONE);
                }

                // A list type other than 1 or 2 keeps this empty list, giving a row with no items.
                List nwim = new ArrayList<>();

                switch (snapHelper.getListType()) {

                case 1:
                    nwim = snapHelper.getRewardslist();
                    break;
                case 2:
                    nwim = snapHelper.getAvailedlist();
                    break;

                }

                // A new layout manager, snap helper and row adapter are made on each bind, so a
                // recycled holder shows only the current row's items.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                RewardsRowAdapter mDetailAdapter = null;
                try {
                	StartSnapHelper startSnapHelper = new StartSnapHelper();
                	startSnapHelper.attachToRecyclerView(holder.recyclerView);
				} catch (Exception e) {
				} 
                // setupAdapter passes Gravity.START for every row, so the second argument is true
                // there.
                mDetailAdapter = new RewardsRowAdapter(mActivity, snapHelper.getGravity() == Gravity.START, nwim, snapHelper.getSlot(),snapHelper.getListType());
                holder.recyclerView.setAdapter(mDetailAdapter);
                if (snapHelper.getListType() == 1) {
                    mRewardAdapter = mDetailAdapter;
                }

            }
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemViewType(int position) {

        int type = HORIZONTAL;
        try {
            SnapHelp snapHelper = mSnaps.get(position);
            // The else branch reads the gravity without using it, so any non-empty row, and any
            // row that throws, is HORIZONTAL.
            if (snapHelper.getSlot().equalsIgnoreCase(RewardsActivity.SLOT_EMPTY))
                type = EMPTY_VIEW;
            else
                snapHelper.getGravity();
        } catch (Exception e) {
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return mSnaps.size();
    }

    @Override
    public void onSnap(int position) {
    }
 
    public void startOfferExpiryTimer(){
    	if(mRewardAdapter != null){
    		mRewardAdapter.startOfferExpiryTimer();
    	}
    }
    public void stopOfferExpiryTimer(){
    	if(mRewardAdapter != null){
    		mRewardAdapter.stopOfferExpiryTimer();
    	}
    }
    /**
     * Holders of both layouts use this class; onBindViewHolder touches titletextview and
     * recyclerView only for non-empty slots.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public TextView titletextview;

        public ViewHolder(View itemView) {
            super(itemView);
            titletextview = (TextView) itemView.findViewById(R.id.titletextview);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

    }


}
