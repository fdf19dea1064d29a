/*
 * Feeds PaymentArrayClass items into a RecyclerView as single text rows and filters them by
 * case-insensitive prefix. The list given to the constructor is kept as the full source; filtering
 * builds a new list from it and swaps the displayed list, then shows or hides the host activity's
 * no_found_view. Row taps report the current adapter position through OnItemClickListner, which
 * must be set before any row is tapped.
 */
package com.seldenor.upgrade;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.TextColorSetter;
import com.seldenor.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The list the rows show. Filtering replaces it, and callers index into it with the position
     * from a click.
     */
    public List<PaymentArrayClass> values;
    /**
     * Filtering always starts from this full list, so shortening the query brings back items an
     * earlier query removed.
     */
    private final List<PaymentArrayClass> dumvalues;
    private final Activity activity;
    private OnItemClickListner mlistner;

    public interface OnItemClickListner{
        public void onitemclick(int position);
    }

    public void setOnclicklistner(OnItemClickListner listener){
        mlistner =listener;
    }

    public class ViewHolderpymt extends RecyclerView.ViewHolder{
        public TextView txt;
        public ViewHolderpymt(View v){
           super(v);
           txt = v.findViewById(R.id.MultipleMatriId);

       }
    }

    public PaymentListAdapter(Activity activity, List<PaymentArrayClass> list_of_hashmap) {
        this.values = list_of_hashmap;
        // Both fields start as the same list object. Filtering only reassigns values, so dumvalues
        // keeps every item.
        this.dumvalues = list_of_hashmap;
        this.activity = activity;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults oReturn = new FilterResults();
                List<PaymentArrayClass> results = new ArrayList<>();
                // A null constraint returns the full list. An empty string has length 0 and also
                // matches every item.
                if (null != charSequence) {
                    String filterableString = String.valueOf(charSequence);
                    int filterableStringLength = filterableString.length();
                    for (PaymentArrayClass s : dumvalues) {
                        String value = s.getValue();
                        // Items shorter than the query are skipped, and the rest are compared on
                        // their first n characters ignoring case. For example, the query "ka"
                        // matches "Karnataka" because "Ka" equals "ka" ignoring case, but not
                        // "Goa".
                        if (filterableStringLength <= value.length()) {
                            value = value.substring(0, filterableStringLength);
                            if (value.equalsIgnoreCase(filterableString)) {
                                results.add(s);
                            }
                        }
                    }
                    oReturn.values = results;
                } else {
                    oReturn.values = dumvalues;
                }
                return oReturn;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {

                // Swaps in the filtered list before notifyDataSetChanged so the row count and
                // bindings use the new list.
                values = (List<PaymentArrayClass>) results.values;
                if ((activity != null) && (values != null)) {
                    // Hidden first and shown again only on zero matches, so a non-empty result
                    // always clears an earlier "not found" state.
                    activity.findViewById(R.id.no_found_view).setVisibility(View.GONE);
                    if (values.size() == 0)
                        activity.findViewById(R.id.no_found_view).setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        };
    }
    @Override
    public int getItemCount() {
        return values.size();
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolderpymt holdervalue = (ViewHolderpymt) holder;
        holdervalue.txt.setText(values.get(position).getValue());
        TextColorSetter.setTextColorRes(activity,R.color.mat_font_subtitle,holdervalue.txt);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewInflater.inflateView(parent, R.layout.matriidview,parent, false);
        ViewHolderpymt item = new ViewHolderpymt(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped, so it indexes the current, possibly filtered,
                // values list.
                mlistner.onitemclick(item.getAdapterPosition());
            }
        });

        return item;
    }


}
