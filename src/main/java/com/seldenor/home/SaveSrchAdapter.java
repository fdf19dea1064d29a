/*
 * Binds saved-search entries to rows showing a name, a radio marker and a delete icon, and keeps
 * one row marked through the checkedstate array. Tapping a row reports its current adapter
 * position to the listener, tapping the select area moves the mark, and the delete icon passes the
 * bound position to the fragment. getFilter narrows the shown list to names starting with a typed
 * prefix, matching against dumvalues, the list given at construction.
 */
package com.seldenor.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.search.SavedSearchFarg;

import java.util.ArrayList;
import java.util.List;

public class SaveSrchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Rows currently shown; the filter replaces this with its result.
     */
    private List<SaveSrchChild> values;
    /**
     * The list passed at construction, which filtering always searches.
     */
    private final List<SaveSrchChild> dumvalues;
    private final Context context;
    private final SavedSearchFarg fragment;
    private OnItemClickListner mlistner;
    public interface OnItemClickListner {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;
        public ImageView delete;
        public RadioButton searchselect;
        public RelativeLayout select_search;

        public ViewHolder(View v) {
            super(v);
            txt = v.findViewById(R.id.save_search_txt);
            delete = v.findViewById(R.id.saved_srch_delete);
            searchselect=(RadioButton)v.findViewById(R.id.searchselect);
            select_search = (RelativeLayout) v.findViewById(R.id.select_search);
            // Hides the default radio circle; the checked state is still set on every bind.
            searchselect.setButtonDrawable(android.R.color.transparent);
        }
    }
    /**
     * One flag per row at construction time, with only the selected row true.
     */
    private boolean[] checkedstate;
    public int selected_position;

    public SaveSrchAdapter(SavedSearchFarg Fragment, Context Context, List<SaveSrchChild> values) {
        super();
        this.fragment = Fragment;
        this.context = Context;
        this.values = values;
        this.dumvalues = values;
        // The first entry starts selected, so values must hold at least one entry, as index 0 is
        // written.
        checkedstate = new boolean[values.size()];
        checkedstate[0] = true;
        for (int i = 1; i < values.size(); i++) {
            checkedstate[i] = false;
        }
        selected_position = 0;
    }

    public void setListner(OnItemClickListner listner) {
        mlistner = listner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflateView(parent, R.layout.save_search_view, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it matches the row's place in the
                // list at that moment.
                mlistner.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position) {
        ViewHolder holder = (ViewHolder) viewholder;
        holder.txt.setText(values.get(position).childMenuName);
        // Delete and select handlers capture the position being bound; they are recreated on every
        // bind, so a rebind refreshes them.
        holder.delete.setOnClickListener(new DeleteClick(position));
        // Typeface and checked state are reset on every bind because rows are recycled and may
        // still show another entry's state.
        holder.txt.setTypeface(null, Typeface.NORMAL);
        holder.searchselect.setChecked(checkedstate[position]);
        holder.select_search.setOnClickListener(new SelectSearch(position));
    }

    public class SelectSearch implements View.OnClickListener {
        public int pos;

        public SelectSearch(int position) {
            pos = position;
        }

        @Override
        public void onClick(View view) {
            // Clears every flag, marks only this row, then redraws all rows so the previously
            // checked radio is unchecked, e.g. tapping row 2 leaves only checkedstate[2] true.
            selected_position = pos;
            for (int i = 0; i < checkedstate.length; i++) {
                checkedstate[i] = false;
            }
            checkedstate[pos] = true;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public class DeleteClick implements View.OnClickListener {
        public final int position;

        public DeleteClick(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            fragment.InvokeSavedSearchDelete(position);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public Filter.FilterResults performFiltering(CharSequence constraint) {

                FilterResults oReturn = new FilterResults();
                ArrayList<SaveSrchChild> results = new ArrayList<>();
                // A null constraint restores the whole original list; otherwise names match by
                // case-insensitive prefix, e.g. "ab" keeps "Abc" but not "cab", and names shorter
                // than the text are skipped so substring cannot go out of range.
                if (constraint != null) {
                    String text = constraint.toString();
                    int size = text.length();
                    for (int i = 0; i < dumvalues.size(); i++) {
                        SaveSrchChild data = dumvalues.get(i);
                        String name = data.childMenuName;
                        if ((size <= name.length())) {
                            if (name.substring(0, size).equalsIgnoreCase(text)) {
                                results.add(data);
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
            public void publishResults(CharSequence arg0, FilterResults arg1) {
                // Replaces the shown list with the filter output and redraws; the original list
                // stays in dumvalues.
                values = (List<SaveSrchChild>) arg1.values;
                notifyDataSetChanged();
            }
        };
    }
}
