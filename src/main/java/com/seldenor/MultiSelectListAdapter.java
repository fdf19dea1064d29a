/*
 * Binds a list of ChkBoxArrayClass entries into a RecyclerView as a multi-select list that a typed
 * query can narrow. The AppState loadType picks the layout. For 11, 91, 113, 114 and 4, rows are
 * headers or entries in the occupation layout, and collapsed rows become empty placeholders. Any
 * other value gives a text label with a check box. getFilter narrows the shown list from
 * dumvalues; in the grouped modes it also rewrites each entry's expand flags and the isFiltered
 * flag that binding reads. Taps go through clickAt to the listener from setOnclicklistner.
 */
package com.seldenor;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.databinding.DashEmptySlotBinding;
import com.seldenor.databinding.VhOccupationMultiSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The list shown right now; publishResults replaces it with each filter result, so positions
     * passed to the listener index into this list, not into dumvalues.
     */
    public List<ChkBoxArrayClass> values;
    /**
     * Keeps the list given to the constructor and is never reassigned; every filter pass scans it,
     * so a shorter query can bring back entries an earlier one dropped.
     */
    public final List<ChkBoxArrayClass> dumvalues;
    /**
     * Receives every tap through clickAt; it has to be set before the first tap, since clickAt
     * calls it without a null check.
     */
    private MultiSelectListAdapter.onItemClickListner mlistner;
    /**
     * Stays 0 unless the constructor gets a value; 99 switches the plain layout to black text with
     * bold section rows.
     */
    private int pageFrom = 0;
    private final Activity activity;
    /**
     * View types returned by getItemViewType in the grouped modes: expanded entries get
     * CONTENT_ROW, collapsed ones EMPTY_ROW.
     */
    private final int CONTENT_ROW = 1;
    private final int EMPTY_ROW = 2;
    /**
     * Set true by a nonblank query in the grouped modes; binding then hides header edit buttons,
     * shows ValueWithTitle labels and uses the narrower start margin.
     */
    private boolean isFiltered = false;
    /**
     * Pixel sizes read from resources on the first grouped bind and reused afterwards; 0 means not
     * read yet.
     */
    private int filterMarginStart, defaultMarginStart, marginEnd;

    /**
     * Only the first pageFrom value is used; with none passed it stays 0.
     */
    public MultiSelectListAdapter(Activity activity, List<ChkBoxArrayClass> values, int... pageFrom) {
        this.values = values;
        this.dumvalues = values;
        this.activity = activity;
        if (pageFrom.length > 0)
            this.pageFrom = pageFrom[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same five loadType values are tested in getItemViewType, onBindViewHolder and
        // performFiltering, and the holder classes made here are the ones those branches expect.
        if (AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4) {
            if (viewType == CONTENT_ROW) {
                VhOccupationMultiSelectBinding vhOccupationMultiSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vh_occupation_multi_select, parent, false);
                return new VhOccupationMultiSelect(vhOccupationMultiSelectBinding);
            } else {
                DashEmptySlotBinding dashEmptySlotBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dash_empty_slot, parent, false);
                return new VhEmptyRow(dashEmptySlotBinding);
            }
        } else {
            // Every other loadType uses one plain layout, because getItemViewType returns the
            // default type for all rows there.
            View multi_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_select_single_view, parent, false);

            final ViewHolder holder = new MultiSelectListAdapter.ViewHolder(multi_view);

            // Attached once per holder; it reads the holder's current adapter position at tap
            // time, so it stays right after the holder is recycled to another row.
            multi_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickAt(view, holder.getAdapterPosition());
                }
            });


            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        if (AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4) {
            // Rows that are not expanded get an EMPTY_ROW holder from getItemViewType and are
            // never bound. The holder type is checked before the cast below.
            if (vh instanceof VhOccupationMultiSelect) {
                bindOccupationValues((VhOccupationMultiSelect) vh, position);
            }
        } else {
            // Outside the five grouped loadType values onCreateViewHolder makes only this holder
            // kind, so the cast matches.
            ViewHolder viewHolder = (ViewHolder) vh;
            // Keys of 505050 and above get the section-row style, and their check box shows only
            // for loadType 90 or 91.
            if (values.get(position).key >= 505050) {
                if (pageFrom == 99) {
                    viewHolder.txt.setTextColor(ContextCompat.getColor(activity, R.color.bm_black));
                    // Clearing the face first makes bold apply to the default face, not to a face
                    // set by an earlier bind of this recycled holder.
                    viewHolder.txt.setTypeface(null);
                    viewHolder.txt.setTypeface(viewHolder.txt.getTypeface(), Typeface.BOLD);
                } else {
                    viewHolder.txt.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    viewHolder.txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                }
                if (AppState.getInstance().loadType == 90 || AppState.getInstance().loadType == 91) {
                    viewHolder.cb.setVisibility(View.VISIBLE);
                    viewHolder.cb.setChecked(values.get(position).isChecked);
                } else viewHolder.cb.setVisibility(View.GONE);
            } else {
                if (pageFrom == 99) {
                    viewHolder.txt.setTextColor(ContextCompat.getColor(activity, R.color.bm_black));
                    viewHolder.txt.setTypeface(null);
                    viewHolder.txt.setTypeface(viewHolder.txt.getTypeface(), Typeface.NORMAL);
                } else {
                    viewHolder.txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                    viewHolder.txt.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                }
                // Other rows always show their check box with the stored checked state.
                viewHolder.cb.setVisibility(View.VISIBLE);
                viewHolder.cb.setChecked(values.get(position).isChecked);
            }

            // With Constants.filtersearch set, section rows lose their text, and also their check
            // box in loadType 90, 91 or 11. In loadType 90 keys 555 and 666 are hidden too; all
            // other rows are drawn normally.
            if (Constants.filtersearch &&
                    values.get(position).key >= 505050) {
                if (AppState.getInstance().loadType == 90 || AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 11)
                    viewHolder.cb.setVisibility(View.GONE);
                viewHolder.txt.setVisibility(View.GONE);

            } else if (Constants.filtersearch &&
                    AppState.getInstance().loadType == 90 &&
                    (values.get(position).key == 555 || values.get(position).key == 666)) {
                viewHolder.cb.setVisibility(View.GONE);
                viewHolder.txt.setVisibility(View.GONE);
            } else {
                // In loadType 8 or 81, keys 1001 to 1006 get the cluster background; every other
                // case sets 0, which clears a tint left on a recycled holder.
                if (AppState.getInstance().loadType == 8 || AppState.getInstance().loadType == 81)
                    if (values.get(position).key > 1000 && values.get(position).key < 1007)
                        viewHolder.layout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.cluster_bck));
                    else
                        viewHolder.layout.setBackgroundColor(0);
                else
                    viewHolder.layout.setBackgroundColor(0);
                // Visibility is set back to VISIBLE because an earlier bind of this holder may
                // have hidden the text.
                viewHolder.txt.setText(Constants.fromAppHtml(values.get(position).Value));
                viewHolder.txt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return values != null ? values.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4) {
            // Collapsed entries keep their position but use the dash_empty_slot placeholder. Any
            // other loadType gets the default type, so all rows share one holder kind.
            return values.get(position).isExpanded ? CONTENT_ROW : EMPTY_ROW;
        } else return super.getItemViewType(position);
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; it reads dumvalues and writes values, isFiltered and
        // the entries' expand flags.
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {


                // publishResults runs on the main thread, so values is only swapped here; a null
                // constraint hands back dumvalues itself.
                values = (List<ChkBoxArrayClass>) results.values;

                if (activity != null && values != null) {
                    // The no-results view is looked up in the activity each time and shown only
                    // for an empty result; a null result leaves it as it was.
                    TextView noFound = activity.findViewById(R.id.no_multi_found_view);
                    if (noFound != null) {
                        noFound.setVisibility(View.GONE);
                        if (values.size() == 0)
                            noFound.setVisibility(View.VISIBLE);
                    }
                }
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Runs on the Filter's worker thread; a fresh result list is built each time
                // except for a null constraint.
                FilterResults results = new FilterResults();
                // We implement here the filter logic
                ArrayList<ChkBoxArrayClass> FilteredArrList = new ArrayList<>();

                if (constraint != null) {

                    // The query is trimmed, so leading or trailing spaces never change the match;
                    // a blank query has length 0, so the first word's empty prefix matches and the
                    // entry is kept.
                    String charString = constraint.toString().trim();
                    final int l = charString.length();
                    for (ChkBoxArrayClass val : dumvalues) {
                        String dummyValue = val.Value;

                        // In the grouped modes each scanned entry's flags are rewritten before
                        // matching, whether or not it ends up in the result. A nonblank query
                        // expands all entries, opens headers with key 0 or 505050 and above, and
                        // sets isFiltered.
                        if (AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 91
                                || AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 114
                                || AppState.getInstance().loadType == 4) {

                            if (constraint.toString().trim().length() > 0) {
                                if (val.key == 0 || val.key >= 505050) {
                                    val.isChildOpened = true;
                                    val.isExpanded = true;
                                } else {
                                    val.isExpanded = true;
                                }
                                isFiltered = true;
                            } else {
                                // For loadType 91 or 11 a blank query puts entries back under
                                // closed headers; the other grouped modes show everything open.
                                if (AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 11) {
                                    if (val.key == 0 || val.key >= 505050) {
                                        val.isChildOpened = false;
                                        val.isExpanded = true;
                                    } else {
                                        val.isExpanded = false;
                                    }
                                } else {
                                    val.isExpanded = true;
                                    val.isChildOpened = true;
                                }
                                isFiltered = false;
                            }
                        }

                        // Value is split at whitespace runs, '-' and '/', and the entry is kept
                        // when a word starts with the query, ignoring case. Example: 'Software
                        // Engineer' with 'eng' fails on 'Sof', then matches 'Eng'.
                        String[] dummyValueArr = dummyValue.split("\\s+|-|/");
                        for (String word : dummyValueArr) {
                            if (l <= word.length()) {
                                if (word.substring(0, l).equalsIgnoreCase(charString)) {
                                    FilteredArrList.add(val);
                                    // break stops at the first match, so an entry is added once.
                                    break;
                                }
                            } else {
                                // A word shorter than the query falls back to the start of the
                                // whole Value, which lets queries with spaces match. 'Sales
                                // Manager' with 'sales m' (7 chars) skips 'Sales' (5 chars),
                                // compares 'Sales M' and matches.
                                if (l <= dummyValue.length()) {
                                    dummyValue = dummyValue.substring(0, l);
                                    if (dummyValue.equalsIgnoreCase(charString)) {
                                        FilteredArrList.add(val);
                                        break;
                                    }
                                }
                            }
                        }
                    }


                    results.values = FilteredArrList;
                } else {
                    results.values = dumvalues;
                }

                return results;
            }
        };
    }

    /**
     * Binds a grouped-mode row. viewType 1 draws a header with its own check box and edit button;
     * any other value draws an entry check box. Both then get the start margin for the current
     * filter state.
     */
    private void bindOccupationValues(VhOccupationMultiSelect viewHolder, int position) {
        ChkBoxArrayClass occuDetails = values.get(position);

        viewHolder.binding.cbOccuName.setButtonDrawable(R.drawable.occu_check_box);


        if (occuDetails.viewType == 1) {
            // The first row gets no divider above it and no edit button.
            if (position == 0) {
                viewHolder.binding.ibEdit.setVisibility(View.GONE);
                viewHolder.binding.divider.setVisibility(View.GONE);
            } else {
                viewHolder.binding.ibEdit.setVisibility(View.VISIBLE);
                viewHolder.binding.divider.setVisibility(View.VISIBLE);
            }

            viewHolder.binding.tvMatchesCount.setVisibility(View.GONE);
            viewHolder.binding.cbOccuName.setVisibility(View.GONE);
            viewHolder.binding.cbOccuHeaderText.setVisibility(View.VISIBLE);

            // is_anyone_checked shows the indeterminate box on a header.
            if (occuDetails.is_anyone_checked)
                viewHolder.binding.cbOccuHeaderText.setButtonDrawable(R.drawable.ic_indeterminate);
            else viewHolder.binding.cbOccuHeaderText.setButtonDrawable(R.drawable.occu_check_box);

            viewHolder.binding.cbOccuHeaderText.setChecked(occuDetails.isChecked);
            viewHolder.binding.cbOccuHeaderText.setText(occuDetails.Value);

            // An open header shows the up arrow. A closed one shows the edit icon, hidden when
            // neither is_anyone_checked nor isChecked is set, except in loadType 113.
            if (occuDetails.isChildOpened) {
                viewHolder.binding.ibEdit.setImageResource(R.drawable.ic_occu_up_arrow);
            } else {
                viewHolder.binding.ibEdit.setImageResource(R.drawable.ic_occu_edit);
                if (AppState.getInstance().loadType != 113) {
                    if (!occuDetails.is_anyone_checked && !occuDetails.isChecked)
                        viewHolder.binding.ibEdit.setVisibility(View.GONE);
                }
            }

            // This check comes last, so in these cases the button stays hidden whatever was
            // decided above.
            if (AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4 || (AppState.getInstance().loadType == 113 && occuDetails.key < 505050) || isFiltered) {
                viewHolder.binding.ibEdit.setVisibility(View.GONE);
            }

            // Listeners are set on each bind, replacing the previous ones, and read the position
            // at tap time.
            viewHolder.binding.ibEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickAt(view, viewHolder.getAdapterPosition());
                }
            });
            viewHolder.binding.cbOccuHeaderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickAt(view, viewHolder.getAdapterPosition());
                }
            });

        } else {
            viewHolder.binding.ibEdit.setVisibility(View.GONE);
            viewHolder.binding.cbOccuHeaderText.setVisibility(View.GONE);
            viewHolder.binding.divider.setVisibility(View.GONE);
            viewHolder.binding.cbOccuName.setVisibility(View.VISIBLE);
            viewHolder.binding.cbOccuName.setChecked(occuDetails.isChecked);

            // While filtered the label is ValueWithTitle. In loadType 113, 114 and 4, a nonempty
            // headerValue replaces it: Value 'Nurse' and headerValue 'Medical' give 'Nurse
            // (Medical)'.
            if (isFiltered) {
                viewHolder.binding.cbOccuName.setText(occuDetails.ValueWithTitle);
            } else viewHolder.binding.cbOccuName.setText(occuDetails.Value);

            if ((AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4) && isFiltered) {
                if (occuDetails.headerValue != null && !occuDetails.headerValue.isEmpty())
                    viewHolder.binding.cbOccuName.setText(occuDetails.Value + " (" + occuDetails.headerValue + ")");
            }

            // For loadType 11 and 4, a count of 1 gives '1 Match' and 3 gives '3 Matches'.
            // INVISIBLE rather than GONE keeps the count's space in the row.
            if ((AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 4)
                    && occuDetails.matchesCount > 0) {
                String matchCount = occuDetails.matchesCount == 1 ?
                        occuDetails.matchesCount + " Match" : occuDetails.matchesCount + " Matches";
                viewHolder.binding.tvMatchesCount.setText(matchCount);
                viewHolder.binding.tvMatchesCount.setVisibility(View.VISIBLE);
            } else viewHolder.binding.tvMatchesCount.setVisibility(View.INVISIBLE);

            // The whole entry row is tappable as well as its check box.
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickAt(view, viewHolder.getAdapterPosition());
                }
            });
            // The entry's check box fills the row and takes the tap itself: it picks the entry too.
            viewHolder.binding.cbOccuName.setOnClickListener(view -> clickAt(view, viewHolder.getAdapterPosition()));
        }


        try {
            //handling margin of title values in check box
            if (defaultMarginStart == 0 || filterMarginStart == 0 || marginEnd == 0) {//calculating the margin only once
                // Read once into the fields; getDimension returns a float that the cast truncates
                // to whole pixels.
                defaultMarginStart = (int) activity.getResources().getDimension(R.dimen._35sdp);
                filterMarginStart = (int) activity.getResources().getDimension(R.dimen._16sdp);
                marginEnd = (int) activity.getResources().getDimension(R.dimen._5sdp);

            }
            // Any exception in this block is caught, and the row then keeps its earlier margins.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.binding.cbOccuName.getLayoutParams();
            if (isFiltered) {//in filter mode we have limited margin start
                layoutParams.setMargins(filterMarginStart, 0, marginEnd, 0);
                // setMarginStart is set as well, so the start side gets the margin in either
                // layout direction.
                layoutParams.setMarginStart(filterMarginStart);

            } else {//default margin start
                layoutParams.setMargins(defaultMarginStart, 0, marginEnd, 0);
                layoutParams.setMarginStart(defaultMarginStart);
            }

            viewHolder.binding.cbOccuName.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
    }


    /** A tap while the list is being updated has no position (NO_POSITION) and is ignored. */
    private void clickAt(View view, int position) {
        if (position != RecyclerView.NO_POSITION) mlistner.onItemClick(view, position);
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnclicklistner(MultiSelectListAdapter.onItemClickListner listner) {
        mlistner = listner;
    }

    /**
     * position is the adapter position in values at tap time.
     */
    public interface onItemClickListner {
        void onItemClick(View v, Integer position);
    }

    /**
     * Holder for grouped-mode content rows; the binding gives bindOccupationValues direct access
     * to the row's views.
     */
    public class VhOccupationMultiSelect extends RecyclerView.ViewHolder {

        public VhOccupationMultiSelectBinding binding;

        public VhOccupationMultiSelect(@NonNull VhOccupationMultiSelectBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

    }

    /**
     * Holder for collapsed rows; it keeps no view references since such rows are never bound.
     */
    public class VhEmptyRow extends RecyclerView.ViewHolder {

        public VhEmptyRow(DashEmptySlotBinding itemView) {
            super(itemView.getRoot());

        }

    }

    /**
     * Holder for the plain layout; the three views are looked up once here rather than on each
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt;
        public CheckBox cb;
        public LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);

            txt = itemView.findViewById(R.id.multi_select_list_txt);

            cb = itemView.findViewById(R.id.multi_check_box);

            layout = itemView.findViewById(R.id.layout_listitem);


        }


    }

}
