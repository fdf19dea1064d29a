package com.seldenor.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.DashMenuLayoutBinding;

import java.util.ArrayList;

import prefs.PreferenceStore;

/**
 * The dashboard's side menu (menuRecycleView of DashboardFragment), one dash_menu_layout row per
 * DashBoradGroupClass. Each row's name view carries the name as its tag, which DashboardFragment.onItemClick
 * reads with the shown text to route the tap. The Matches (CBS) row shows the label AppState.CBS_MENU_CNT and
 * is hidden while that is empty; the Help and Wedding partners groups show an arrow turned up and their sub-list
 * (rows of this adapter, handed to OnclickListener.onSubClick) while open; the last row shows the app version
 * and, when an update is offered, the update action.
 */
public class DashBoardMenuAdapter extends RecyclerView.Adapter<DashBoardMenuAdapter.ViewHolder> {

    public interface OnclickListener {
        void onClick(int position, View view);

        /** A row of an open group's sub-list, view its row. */
        default void onSubClick(View view) {
        }
    }

    private final Context context;
    private final ArrayList<DashBoradGroupClass> menuList;
    private OnclickListener onclickListener;
    /** An open group's sub-list, which has no version row. */
    private boolean subList;

    public DashBoardMenuAdapter(Context context, ArrayList<DashBoradGroupClass> menuList) {
        this.context = context;
        this.menuList = menuList;
    }

    public void setOnItemClickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DashMenuLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DashBoradGroupClass item = menuList.get(position);
        DashMenuLayoutBinding binding = holder.binding;
        boolean lastRow = !subList && position == menuList.size() - 1;

        String name = item.menuName != 0 ? context.getString(item.menuName) : "";
        String label = name;
        boolean shown = true;
        if (item.menuName == R.string.lp_matches) {
            String cbsLabel = AppState.getInstance().CBS_MENU_CNT;
            shown = cbsLabel != null && !cbsLabel.equals("");
            label = shown ? cbsLabel : "";
        }
        setRowShown(holder, shown);

        binding.leftMenuItemName.setText(label);
        binding.leftMenuItemName.setTag(name);
        binding.leftMenuItemName.setVisibility(item.menuName != 0 ? View.VISIBLE : View.GONE);
        binding.leftMenuImage.setVisibility(View.GONE);
        binding.newTxtImg.setVisibility(View.GONE);

        boolean group = item.menuName == R.string.lp_help || item.menuName == R.string.lp_weddingservice_partner;
        binding.submenuRecycleView.setVisibility(group && item.divider ? View.VISIBLE : View.GONE);
        if (group && item.divider) {
            DashBoardMenuAdapter subAdapter = new DashBoardMenuAdapter(context, item.subMenu);
            subAdapter.subList = true;
            subAdapter.setOnItemClickListener((subPosition, subView) -> onclickListener.onSubClick(subView));
            binding.submenuRecycleView.setLayoutManager(new LinearLayoutManager(context));
            binding.submenuRecycleView.setAdapter(subAdapter);
        }
        binding.LeftMenuItemMoreArrow.setVisibility(group ? View.VISIBLE : View.GONE);
        binding.LeftMenuItemMoreArrow.setRotation(group && item.divider ? 180 : 0);
        binding.endDivider.setVisibility(group && item.divider ? View.VISIBLE : View.GONE);

        if (lastRow) {
            binding.versionTxt.setVisibility(View.VISIBLE);
            binding.versionTxt.setText("v " + Constants.APPVERSION);
            binding.linearInAppUpdate.setVisibility(updateOffered() ? View.VISIBLE : View.GONE);
        } else {
            binding.versionTxt.setVisibility(View.GONE);
            binding.linearInAppUpdate.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (onclickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onclickListener.onClick(adapterPosition, holder.binding.getRoot());
                }
            }
        });
    }

    /** The same test DashboardFragment makes before it opens the store from the last row. */
    private boolean updateOffered() {
        return AppState.getInstance().update_content != null && AppState.getInstance().update_content.size() > 0
                && ((boolean) new PreferenceStore().getValue("UPGRADE", false)
                || (boolean) new PreferenceStore().getValue("FORCEUPGRADE", false));
    }

    private void setRowShown(ViewHolder holder, boolean shown) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null) {
            params.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            holder.itemView.setLayoutParams(params);
        }
        holder.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return menuList == null ? 0 : menuList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final DashMenuLayoutBinding binding;

        ViewHolder(DashMenuLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
