/*
 * Shows notifications in three row kinds: items, a promo card and a loading footer.
 * getItemViewType picks the kind from the position and the item's TYPE, and onCreateViewHolder
 * inflates the matching data binding. onBindViewHolder fills that binding according to the
 * holder's class. Every tap inside an item row goes to one handler, onItemClick, which uses the
 * tapped view's id to choose between an action and opening a screen. The item list is the caller's
 * own object, and the footer depends on a static flag of NotificationFragment, so changes to
 * either need a notify before the rows match.
 */
package com.seldenor.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.databinding.FragmentNotificationBinding;
import com.seldenor.databinding.FragmentNotificationFooterBinding;
import com.seldenor.databinding.NotificationPromoCardBinding;
import com.seldenor.socketchat.SocketChatDB;
import com.seldenor.view.identitybadge.IdentityBadgeActivity;

import java.util.List;

/**
 * In-app notification list of NotificationFragment over NotificationUtil.ITEMS. A row is bound
 * through fragment_notification (viewmodel = the item, handle = the row's click handler); a TYPE
 * 999 item is the identity-badge promo card (notification_promo_card); while
 * NotificationFragment.VIEWMOREAVAILABLE is set a loading footer follows the rows.
 * Row clicks: the row or photo opens the sender's profile (or, for the app's own notifications,
 * the screen they announce); the primary / secondary action images send that action through
 * NotificationFragment.updateActions, and the secondary one also removes the notification.
 */
public class NotificationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own view types; they are unrelated to the item TYPE values.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_PROMO = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * The item TYPE that turns a row into the promo card instead of a notification.
     */
    private static final int PROMO_NOTIFICATION = 999;

    /**
     * The caller's list is kept as given, so items the fragment adds or removes appear only after
     * a notify call.
     */
    private final List<NotificationUtil.NotificationItem> items;
    private final Context mContext;
    private final Activity mActivity;
    private final NotificationFragment fragment;
    private final SocketChatDB socketChatDB;

    public NotificationRecyclerViewAdapter(List<NotificationUtil.NotificationItem> items, Context context, Activity activity,
                                           NotificationFragment fragment, SocketChatDB socketChatDB) {
        this.items = items;
        this.mContext = context;
        this.mActivity = activity;
        this.fragment = fragment;
        this.socketChatDB = socketChatDB;
    }

    @Override
    public int getItemCount() {
        // The footer adds one row while the static flag is set. For example, 10 items with the
        // flag on give 11 rows, and the footer sits at position 10.
        return items.size() + (NotificationFragment.VIEWMOREAVAILABLE ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the last item can only be the footer, so items.get is never called for
        // it.
        if (position >= items.size()) return TYPE_FOOTER;
        // A promo item still takes up a slot in items, so item positions and adapter positions
        // remain the same.
        return items.get(position).TYPE == PROMO_NOTIFICATION ? TYPE_PROMO : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each view type gets its own generated binding, and each holder class wraps exactly one
        // binding type.
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(FragmentNotificationFooterBinding.inflate(inflater, parent, false));
        } else if (viewType == TYPE_PROMO) {
            return new PromoHolder(NotificationPromoCardBinding.inflate(inflater, parent, false));
        }
        return new ItemHolder(FragmentNotificationBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on the holder class works because onCreateViewHolder maps each view type to
        // exactly one holder class.
        if (holder instanceof ItemHolder) {
            final NotificationUtil.NotificationItem item = items.get(position);
            FragmentNotificationBinding binding = ((ItemHolder) holder).binding;
            binding.setViewmodel(item);
            // The lambda captures the item bound to this position. A recycled row therefore acts
            // on its current item, because each bind replaces the handler.
            binding.setHandle(view -> onItemClick(view, item));
            // Applies the new item right away, so a recycled row does not show the previous
            // notification for a frame.
            binding.executePendingBindings();
        } else if (holder instanceof PromoHolder) {
            NotificationPromoCardBinding binding = ((PromoHolder) holder).binding;
            // The promo card carries no item data; tapping it only opens the identity badge
            // screen.
            binding.setHandle(view -> mActivity.startActivity(new Intent(mActivity, IdentityBadgeActivity.class)));
            binding.executePendingBindings();
        } else if (holder instanceof FooterHolder) {
            FragmentNotificationFooterBinding binding = ((FooterHolder) holder).binding;
            // The footer always shows the spinner and hides the view-more text, since it only
            // exists while more rows are loading.
            binding.progressMore.setVisibility(View.VISIBLE);
            binding.viewMore.setVisibility(View.GONE);
            binding.executePendingBindings();
        }
    }

    /**
     * The same handler is attached to the row, the photo and both action images, so the id of the
     * tapped view decides what happens.
     */
    private void onItemClick(View view, NotificationUtil.NotificationItem item) {
        int id = view.getId();
        if (id == R.id.primary_action) {
            // Action code 1 is the primary action; the notification stays in the list.
            fragment.updateActions(1, item);
        } else if (id == R.id.secondary_action) {
            // Action code 2 is sent first, and then the notification is removed by its sender id
            // and type.
            fragment.updateActions(2, item);
            fragment.removeNotification(socketChatDB, item.OPP_MATRIID, item.TYPE);
        } else if (item.OPP_MATRIID != null && !item.OPP_MATRIID.isEmpty()) {
            NotificationUtil.getInstance().callViewProfile(mContext, item.OPP_MATRIID);
        } else {
            // The app's own notifications (see NotificationUtil.CustomSetter.setImgSrc):
            // 11 daily recommendations, 29 pending interests, 5 new matches.
            Bundle data = new Bundle();
            // Each app notification type maps to the navigation "type" value that callNavigation
            // receives. For example, TYPE 5 gives type 3 and also sets tab 1.
            if (item.TYPE == 11) {
                data.putInt("type", 4);
            } else if (item.TYPE == 29) {
                data.putInt("type", 2);
            } else if (item.TYPE == 5) {
                data.putInt("type", 3);
                data.putInt("tab", 1);
            } else {
                // A notification with no sender and any other type ignores the tap.
                return;
            }
            NotificationUtil.getInstance().callNavigation(mActivity, mContext, data);
        }
    }

    /**
     * Each holder keeps its binding so that onBindViewHolder can set variables without calling
     * findViewById.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final FragmentNotificationBinding binding;

        ItemHolder(FragmentNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class PromoHolder extends RecyclerView.ViewHolder {
        final NotificationPromoCardBinding binding;

        PromoHolder(NotificationPromoCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        final FragmentNotificationFooterBinding binding;

        FooterHolder(FragmentNotificationFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
