/*
 * Shows a searchable list of payment options using views owned by the host activity and hands the
 * tapped item to the host through PaymentListInterface. The adapter lives in the shared
 * AppState.Payment_Array_List_Adpter. When loadType is 95, a new adapter over
 * PaymentCardMain.state_array is created with a "State" hint. Typing in the edit field filters
 * that adapter. onDestroyView detaches the watcher and divider, because the views outlive the
 * fragment's own view.
 */
package com.seldenor.upgrade;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;

import androidx.core.content.ContextCompat;

public class PaymentSearchSelectList extends Fragment implements PaymentListAdapter.OnItemClickListner {

    /**
     * Cached host activity. All views below are looked up on it rather than on the fragment's own
     * layout.
     */
    private Activity activity;
    private PaymentListInterface pay_arr_list;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private RecyclerView listview;
    private RecyclerviewItenDecorator itemDecoration;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_option_list,container,false);
    }
    @Override
    public void onAttach(@NonNull Context context) {
        activity = getActivity();
        // A host other than PaymentCardMain is cast here, and a PaymentCardMain host is cast in
        // onActivityCreated. Either way the host must implement PaymentListInterface.
        if (!(activity instanceof PaymentCardMain)){
            pay_arr_list  = (PaymentListInterface) activity;
        }
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            if(activity==null)
                activity = getActivity();

            if(activity instanceof PaymentCardMain)
                pay_arr_list  = (PaymentListInterface) activity;
            activity.findViewById(R.id.general_single).setOnClickListener(null);
            ImageView back_btn = activity.findViewById(R.id.multi_search_back_button);
            back_btn.setVisibility(View.GONE);
            EditText list_edit_txt = activity.findViewById(R.id.cmn_list_edit_txt_single);

            // Only load type 95 builds a fresh adapter here. Any other type reuses whatever
            // adapter is already stored in AppState.
            if (AppState.getInstance().loadType == 95){
                list_edit_txt.setHint("State");
                AppState.getInstance().Payment_Array_List_Adpter = new PaymentListAdapter(activity, PaymentCardMain.state_array);
            }
            listview = activity.findViewById(R.id.single_recyclerview);
            listview.setVisibility(View.VISIBLE);
            Drawable divider_drawable = ContextCompat.getDrawable(activity,R.drawable.list_divider_no_padding);
            itemDecoration = new RecyclerviewItenDecorator(divider_drawable);
            // Kept in a field so onDestroyView can remove it. The RecyclerView belongs to the
            // activity, so each new decoration would otherwise add another divider.
            listview.addItemDecoration(itemDecoration);

            LinearlayoutManager linearlayoutManager = new LinearlayoutManager(activity);
            listview.setLayoutManager(linearlayoutManager);

            // Attaches the adapter and click listener before the text watcher, so typing always
            // has an adapter to filter.
            listviewAction();

            list_edit_txt.addTextChangedListener(ListFilterWatcher);

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The edit field belongs to the activity, so the watcher must be removed explicitly or it
        // would keep filtering after this view is gone.
        if (activity != null) {
            EditText list_edit_txt = activity.findViewById(R.id.cmn_list_edit_txt_single);
            if (list_edit_txt != null)
                list_edit_txt.removeTextChangedListener(ListFilterWatcher);
        }
        if (listview != null && itemDecoration != null)
            listview.removeItemDecoration(itemDecoration);
        itemDecoration = null;
    }

    private void listviewAction() {
        // Registers this fragment as the row listener, replacing any listener set before on the
        // shared adapter.
        listview.setAdapter(AppState.getInstance().Payment_Array_List_Adpter);
        AppState.getInstance().Payment_Array_List_Adpter.setOnclicklistner(this);
    }

    @Override
    public void onitemclick( int position) {
        Config.getInstance().hideSoftKeyboard(activity);
        // Reads from the adapter's current values, so the selected item matches the filtered row
        // that was tapped.
        pay_arr_list.getUserSelectedVal( AppState.getInstance().Payment_Array_List_Adpter.values.get(position));

    }

    public interface PaymentListInterface {
       abstract public void getUserSelectedVal(PaymentArrayClass  user_selectd_val);
    }


    /**
     * A single final instance, so the same watcher that is added can later be removed.
     */
    private final TextWatcher ListFilterWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            //not using
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Filters on every text change, and a missing adapter is skipped. Filter.filter runs
            // performFiltering off the UI thread and publishes the result on it.
            if (AppState.getInstance().Payment_Array_List_Adpter != null) {
                AppState.getInstance().Payment_Array_List_Adpter.getFilter().filter(charSequence);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            //Not using
        }

    };
}
