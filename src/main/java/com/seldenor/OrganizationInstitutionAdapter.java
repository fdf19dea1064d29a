/*
 * Shows search results as rows that hold only each item's NAME, and reports a tap back as a list
 * position. The adapter keeps a reference to the list it was given, so getItemCount and newly
 * bound rows reflect whatever that list holds when RecyclerView next asks. A caller that changes
 * the list must notify the adapter. onCreateViewHolder inflates adap_organization_name into an
 * ItemHolder. onBindViewHolder sets the name and a click listener that forwards the position to
 * the ItemClickListener passed in at construction.
 */
package com.seldenor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.response.SearchResponse;

public class OrganizationInstitutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<SearchResponse.SearchItem> searchList;
    private ItemClickListener onItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public OrganizationInstitutionAdapter(Context context, ArrayList<SearchResponse.SearchItem> searchList, ItemClickListener onItemClickListener) {
        mContext = context;
        this.searchList = searchList;
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View searchLayout = ViewInflater.inflateView(parent, R.layout.adap_organization_name, parent, false);
        return new ItemHolder(searchLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ItemHolder mHolder = (ItemHolder) holder;
        mHolder.searchNameTxt.setText(searchList.get(position).NAME);
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the position captured at bind time, so the caller looks
                // the item up in its own copy of the list.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private TextView searchNameTxt;
        private ItemHolder(@NonNull View view) {
            super(view);
            searchNameTxt = view.findViewById(R.id.search_name_txt);
        }
    }
}
