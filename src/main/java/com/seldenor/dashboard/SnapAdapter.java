/*
 * Keeps the dashboard's Snap list in mSnaps and binds each entry to a row whose nested
 * RecyclerView gets a new SnapRowAdapter on every bind. Item clicks inside a row are routed by
 * slot name to DashboardFragment methods, while title and "view all" clicks go to the listener set
 * with setOnSnapListItemClickListener. Binding also stores the row adapters of SLOT1, SLOT3 and
 * SLOT5 in fields, so the timer calls and the public mPcsAdapter and mCommunicationAdapter reach
 * the adapter most recently bound for those slots, and stay null before that.
 */
package com.seldenor.dashboard;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard's vertical list: one row (adapter_snap) per Snap, with the snap's title, its
 * "view all" link when the title is clickable, and the snap's items in a SnapRowAdapter. A
 * "SLOT_EMPTY" snap hides its row. Item clicks of the rows are passed to the fragment's handlers.
 */
public class SnapAdapter extends RecyclerView.Adapter<SnapAdapter.SnapViewHolder> {

    /** Title and "view all" clicks of a row. */
    public interface OnSnapListItemClickListener {
        /** snapPosition is the row's index in mSnaps. */
        void onTitleClicked(int snapPosition, String val);

        /**
         * requestType comes from the snap's getRequestType(); val is the link's shown text, or the
         * content the row adapter passes on.
         */
        void onViewAllClicked(int requestType, String val);
    }

    /**
     * Changes made straight to this list need their own notify call; addSnap and setSnap make
     * theirs.
     */
    public ArrayList<Snap> mSnaps = new ArrayList<>();
    /** Row adapter of the profile-completion slot (SLOT3). */
    public SnapRowAdapter mPcsAdapter;
    /** Row adapter of the awaiting-response slot (SLOT5). */
    public SnapRowAdapter mCommunicationAdapter;
    /** Row adapter of the daily recommendations slot (SLOT1), which owns the countdown timer. */
    private SnapRowAdapter mDailyRecomAdapter;

    private final DashboardFragment mFragment;
    private final Activity mActivity;
    private OnSnapListItemClickListener mListener;

    public SnapAdapter(DashboardFragment fragment, Activity activity) {
        mFragment = fragment;
        mActivity = activity;
    }

    public void setOnSnapListItemClickListener(OnSnapListItemClickListener listener) {
        mListener = listener;
    }

    public void addSnap(Snap snap) {
        mSnaps.add(snap);
        // Only the new last position is notified, so snaps can only be appended through this
        // method.
        notifyItemInserted(mSnaps.size() - 1);
    }

    /** Replaces the snap at position; a position past the end is ignored. */
    public void setSnap(int position, Snap snap) {
        // Negative positions are ignored as well.
        if (position >= 0 && position < mSnaps.size()) {
            mSnaps.set(position, snap);
            notifyItemChanged(position);
        }
    }

    public void startDailyRecomTimer() {
        // mDailyRecomAdapter stays null until a SLOT1 row has been bound, and then this call does
        // nothing.
        if (mDailyRecomAdapter != null) {
            mDailyRecomAdapter.startDailyRecomTimer();
        }
    }

    public void stopDailyRecomTimer() {
        if (mDailyRecomAdapter != null) {
            mDailyRecomAdapter.stopDailyRecomTimer();
        }
    }

    @NonNull
    @Override
    public SnapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_snap, parent, false);
        return new SnapViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SnapViewHolder holder, int position) {
        final Snap snap = mSnaps.get(position);

        // Holders are recycled, so an empty slot also gets zero-height layout params, which keep
        // the row from taking space, and loses its adapter so that items from a previous snap are
        // not shown.
        if ("SLOT_EMPTY".equals(snap.getSlot())) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            holder.recyclerView.setAdapter(null);
            return;
        }
        // Undoes the hiding above, because this holder may last have shown a SLOT_EMPTY snap.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        String title = snap.getText();
        if (title == null || title.isEmpty()) {
            holder.rlTitle.setVisibility(View.GONE);
        } else {
            holder.rlTitle.setVisibility(View.VISIBLE);
            holder.snapTextView.setText(title);
        }
        holder.snapRightView.setVisibility(snap.isTitleClickable() ? View.VISIBLE : View.GONE);
        // The top spacer is shown only for a padding above zero.
        holder.viewEmptyTop.setVisibility(snap.getPadding() > 0 ? View.VISIBLE : View.GONE);

        // START, END or CENTER_HORIZONTAL gravity, in either its Gravity or its GravityCompat
        // form, gives a horizontal row; any other value, Gravity.TOP for example, gives a vertical
        // list.
        boolean horizontal = snap.getGravity() == Gravity.START || snap.getGravity() == GravityCompat.START
                || snap.getGravity() == Gravity.END || snap.getGravity() == GravityCompat.END
                || snap.getGravity() == Gravity.CENTER_HORIZONTAL;
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity,
                horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));

        // A fresh row adapter is built on every bind, fed with the list that getList chooses for
        // the snap's list type.
        SnapRowAdapter rowAdapter = new SnapRowAdapter(mActivity, mFragment, horizontal, false,
                getList(snap), snap.getSlot(), snap.getListType(), snap.getRequestType(), snap.getTotalResults());
        rowAdapter.setAdapterItemClickListener(new SnapRowAdapter.AdapterItemClickListener() {
            @Override
            public void onItemClicked(String item, int itemPosition) {
                // item carries a slot name or "ADDON": SLOT6 and SLOT16 pass the tapped position
                // to the fragment, SLOT9 and ADDON pass the string itself, and any other value is
                // ignored.
                switch (item) {
                    case "SLOT6":
                        mFragment.productPromotionClickAction(itemPosition);
                        break;
                    case "SLOT16":
                        mFragment.weddingserviceslist(itemPosition);
                        break;
                    case "SLOT9":
                    case "ADDON":
                        mFragment.autorenewal_nriuser(item);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onViewAllClicked(int requestType, String content) {
                if (mListener != null) {
                    mListener.onViewAllClicked(requestType, content);
                }
            }
        });
        // Each bind of one of these slots replaces its field, so timer calls and outside users
        // reach only the latest row adapter for that slot.
        switch (snap.getSlot()) {
            case "SLOT1":
                mDailyRecomAdapter = rowAdapter;
                break;
            case "SLOT3":
                mPcsAdapter = rowAdapter;
                break;
            case "SLOT5":
                mCommunicationAdapter = rowAdapter;
                break;
            default:
                break;
        }
        holder.recyclerView.setAdapter(rowAdapter);
    }

    /** The list that the snap's list type stores (see Snap). */
    private List<?> getList(Snap snap) {
        // An unknown list type gives an empty list, so the row shows no items.
        switch (snap.getListType()) {
            case Snap.LIST_TYPE_MATCHES:
                return snap.getMatchesList();
            case Snap.LIST_TYPE_APPS:
                return snap.getApps();
            case Snap.LIST_TYPE_MAILBOX:
                return snap.getMailboxList();
            case Snap.LIST_TYPE_DAILY_RECOMMENDS:
                return snap.getDailyRecomList();
            case Snap.LIST_TYPE_SUGGEST_MATCHES:
                return snap.getsuggestmatchesList();
            case Snap.LIST_TYPE_PROMOTIONS:
                return snap.getPromoList();
            case Snap.LIST_TYPE_MATCH_COUNT:
                return snap.getMatchCountList();
            case Snap.LIST_FREE_MEMBER_RESTRICTION:
                return snap.getFreeMember();
            case Snap.LIST_EXPLORE:
                return snap.getExplore();
            default:
                return new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return mSnaps.size();
    }

    /**
     * An inner class, so its click lambdas can read the adapter's mListener and mSnaps.
     */
    public class SnapViewHolder extends RecyclerView.ViewHolder {
        final TextView snapTextView;
        final TextView snapRightView;
        final View rlTitle;
        final View viewEmptyTop;
        final RecyclerView recyclerView;

        SnapViewHolder(View view) {
            super(view);
            snapTextView = view.findViewById(R.id.snapTextView);
            snapRightView = view.findViewById(R.id.snapRightView);
            rlTitle = view.findViewById(R.id.rlTitle);
            viewEmptyTop = view.findViewById(R.id.view_empty_top);
            recyclerView = view.findViewById(R.id.recyclerView);
            // The position is read at click time so it matches the current data, and the tap is
            // passed on only when that snap's title is clickable.
            snapTextView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (mListener != null && position != RecyclerView.NO_POSITION && mSnaps.get(position).isTitleClickable()) {
                    mListener.onTitleClicked(position, snapTextView.getText().toString());
                }
            });
            // Forwarded without checking the clickable flag; onBindViewHolder only shows this link
            // for clickable titles.
            snapRightView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (mListener != null && position != RecyclerView.NO_POSITION) {
                    mListener.onViewAllClicked(mSnaps.get(position).getRequestType(), snapRightView.getText().toString());
                }
            });
        }
    }
}
