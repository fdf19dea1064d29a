/*
 * Lists ArrayClass items in a RecyclerView with word-prefix search, header rows and a highlighted
 * selection. The constructor keeps the full list as dumvalues, and the filter builds new lists
 * that publishResults assigns to values. A row is drawn from values by position, so getItemCount
 * and onBindViewHolder always reflect the latest filter result. A tapped row reports its adapter
 * position to the listener set through setonitmclick.
 */
package com.seldenor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Currently shown items: the full list at first, replaced by each filter result.
     */
    public List<ArrayClass> values;
    /**
     * Unfiltered source for every search; an empty constraint restores it.
     */
    private final List<ArrayClass> dumvalues;
    private final Activity activity;
    private OnItemCLiCk mlistner;
    /**
     * Key of the item to highlight; 0 means none, unless loadType forces highlighting.
     */
    private int SelectedValue = 0 ;
    private int pageFrom = 0 ;

    /**
     * The optional key varargs supply two values: key[0] sets SelectedValue unless it is -99, and
     * key[1] sets pageFrom. A leading "-Select-" entry is removed from the caller's own list
     * before it is stored.
     */
    public ListAdapter(Activity activity, List<ArrayClass> items, int ... key) {
        if(items.size()> 0 && items.get(0).getValue().equalsIgnoreCase("-Select-"))
         items.remove(0);
        // Both fields start as the same list object; filtering only reassigns values, so dumvalues
        // keeps every item.
        this.values = items;
        this.dumvalues = items;
        this.activity = activity;
        if(key.length > 0) {
            if(key[0] != -99)
                SelectedValue = key[0] ;
            if(key.length > 1)
                pageFrom = key[1];
        }

    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<ArrayClass> FilteredArrList = new ArrayList<>();
                ArrayList<ArrayClass> dedupedarr = new ArrayList<>();

                if (constraint == null || constraint.equals("")) {
                    // set the Original result to return
                    results.values = dumvalues;
                    return results;
                }else{
                    // Trimmed, so surrounding spaces do not affect matching.
                    constraint = constraint.toString().trim();
                }

                int constraintlen = constraint.length();
                for (ArrayClass g : dumvalues) {

                    String SelectedValue = g.getValue();
                    // Splits on whitespace, hyphen, slash or plus, so "Tamil Nadu" yields "Tamil"
                    // and "Nadu", and the constraint "na" matches "Nadu".
                    String[] arraSelectedParts = SelectedValue.split("\\s+|-|/|\\+");

                    for (String arr : arraSelectedParts) {
                        if (constraintlen<=arr.length()) {
                            String token = arr.substring(0, constraintlen);
                            if (token.equalsIgnoreCase(constraint.toString())) {
                                FilteredArrList.add(g);
                                break;
                            }
                        }
                        else
                        {
                            // When a part is shorter than the constraint, the whole value's prefix
                            // is tried instead, so a multi-word query can match. For example,
                            // "tamil n" is longer than "Tamil", so it is compared with "Tamil N"
                            // and matches "Tamil Nadu".
                            if(constraintlen<=SelectedValue.length()) {
                                String token = SelectedValue.substring(0, constraintlen);
                                if (token.equalsIgnoreCase(constraint.toString())) {
                                    FilteredArrList.add(g);
                                    break ;
                                }
                            }

                        }
                    }
                }

                // remove duplicate entries by key
                ArrayList<Integer> array_class_key = new ArrayList<>();
                // Keeps the first item for each key and preserves the order of the matches.
                for (ArrayClass p : FilteredArrList) {
                    if (!array_class_key.contains(p.getKey())) {
                        dedupedarr.add(p);
                        array_class_key.add(p.getKey());
                    }
                }

                results.values = dedupedarr;

                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                try {

                    values = (List<ArrayClass>) results.values;
                    if (activity != null) {
                        if (values != null) {
                            // The no_found_view is hidden first and shown again only when the
                            // result is empty, so it always matches the newest result.
                            activity.findViewById(R.id.no_found_view).setVisibility(View.GONE);
                            if (values.size() == 0)
                                activity.findViewById(R.id.no_found_view).setVisibility(View.VISIBLE);
                        }
                    }
                    notifyDataSetChanged();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

    }

    public interface OnItemCLiCk {
        void onitemclick(int position);
    }

    @Override
    public int getItemCount() {
        if (values == null) {
            return 0;
        }
        return values.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolderitem item=(ViewHolderitem)holder;
        item.txt.setText(Constants.fromAppHtml(values.get(position).getValue()));
        // For loadType 6, 46 or 51, the typeface is reset first, so no style from an earlier bound
        // row carries over.
        if(AppState.getInstance().loadType == 6 || AppState.getInstance().loadType == 46 || AppState.getInstance().loadType == 51) {
            item.txt.setTypeface(null);
        }

        // Rows with key 505050 are drawn as headers: black text on a transparent background, made
        // bold when pageFrom is 99 or for the loadTypes listed.
        if(values.get(position).getKey() ==  505050) // header design
        {
            if(pageFrom == 99) {
                TextColorSetter.setTextColorRes(activity, R.color.bm_black, item.txt);
                item.txt.setBackgroundColor(Color.TRANSPARENT);
                item.txt.setTypeface(null);
                item.txt.setTypeface(item.txt.getTypeface(), Typeface.BOLD);
            } else {
                if (values.get(position).getKey() == 505050) {
                    TextColorSetter.setTextColorRes(activity, R.color.bm_black, item.txt);
                    item.txt.setBackgroundColor(Color.TRANSPARENT);
                    if(AppState.getInstance().loadType == 6 || AppState.getInstance().loadType == 46 ||AppState.getInstance().loadType == 51 ) {
                        item.txt.setTypeface(item.txt.getTypeface(), Typeface.BOLD);
                    }
                } else {
                    TextColorSetter.setTextColorRes(activity, R.color.mat_font_subtitle, item.txt);
                }

            }
            if(pageFrom == 99) {
                String header = values.get(position).getValue();
                item.txt.setText(Constants.fromAppHtml(header));
            }
        }
        else
        {
            if(pageFrom == 99) {
                TextColorSetter.setTextColorRes(activity, R.color.bm_black, item.txt);
                item.txt.setTypeface(null);
                item.txt.setTypeface(item.txt.getTypeface(), Typeface.NORMAL);
            }else
            {
                TextColorSetter.setTextColorRes(activity, R.color.mat_font_title,item.txt);
            }

            // Highlights the row whose key equals SelectedValue. The comparison runs for loadType
            // 111, 55 or 48 even when SelectedValue is 0, so there a row with key 0 is
            // highlighted.
            if ((AppState.getInstance().loadType == 111 || AppState.getInstance().loadType == 55 || AppState.getInstance().loadType == 48 || SelectedValue != 0)&& (values.get(position).getKey()==SelectedValue))
            {
                item.txt.setBackgroundColor(activity.getResources().getColor(R.color.green_border));
            }
            else  {
                item.txt.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = ViewInflater.inflateView(parent, R.layout.matriidview, parent, false);
        final ViewHolderitem item = new ViewHolderitem(convertView);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               int pos = item.getAdapterPosition();
               // NO_POSITION is skipped while the row is being removed or rebound; the listener
               // must be set through setonitmclick before rows are clicked.
               if (pos != RecyclerView.NO_POSITION) mlistner.onitemclick(pos);
            }
        });
        return item;
    }

    public void setonitmclick(OnItemCLiCk listener) {
        mlistner=listener;
    }


    public class ViewHolderitem extends RecyclerView.ViewHolder {
        public TextView txt;
        public ViewHolderitem(View convertView) {
            super(convertView);
            txt=convertView.findViewById(R.id.MultipleMatriId);
        }
    }

}
