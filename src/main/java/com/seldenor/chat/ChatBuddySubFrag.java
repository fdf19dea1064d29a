/*
 * Shows every member of one group with a search box. onCreateView copies ListPaging.buddyList into
 * all and fills shown with it. Each keystroke rebuilds shown from all, notifies the adapter and
 * toggles the "not found" label. Taps hand the member to the hosting ChatBuddyActivity.
 */
package com.seldenor.chat;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;

import java.util.ArrayList;
import java.util.Locale;

import paging.ListPaging;

/**
 * The full member list of one chat-buddy group ("more" in ChatBuddyMainFrag, argument "CataType"
 * = group), read from ListPaging.buddyList. The box above narrows it by name or member id; a tap
 * opens the chat the same way as in the main list.
 */
public class ChatBuddySubFrag extends Fragment {

    /**
     * The adapter's backing list. It is changed in place, never replaced, so the adapter always
     * sees the current rows.
     */
    private final ArrayList<ChatChildClass> shown = new ArrayList<>();
    /**
     * A copy, so later changes to the static buddyList do not alter this screen.
     */
    private ArrayList<ChatChildClass> all = new ArrayList<>();
    private TextView noFound;
    private BaseAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_sub_layout, container, false);
        final Activity activity = getActivity();
        // When buddyList is null, all stays empty and the "not found" label shows.
        if (ListPaging.buddyList != null) {
            all = new ArrayList<>(ListPaging.buddyList);
        }
        // onCreateView can run again for the same fragment instance, so shown is cleared first to
        // avoid duplicate rows.
        shown.clear();
        shown.addAll(all);

        ListView listView = view.findViewById(R.id.chat_lview);
        noFound = view.findViewById(R.id.no_found_chat);
        EditText filter = view.findViewById(R.id.chat_list_edit_txt2);

        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int position) {
                return shown.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(activity).inflate(R.layout.chat_buddy_child, parent, false);
                }
                ChatBuddyAdapter.bindChild(activity, convertView, shown.get(position));
                // The row layout is shared with the main list, whose "more" link never applies
                // here.
                convertView.findViewById(R.id.need_more_id).setVisibility(View.GONE);
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        // The position indexes shown, the filtered list, not all.
        listView.setOnItemClickListener((parent, v, position, id) -> openChat(shown.get(position)));

        filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                applyFilter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the label for the starting list before any text is typed.
        updateEmpty();
        return view;
    }

    private void applyFilter(String text) {
        String query = text.trim().toLowerCase(Locale.getDefault());
        shown.clear();
        for (ChatChildClass child : all) {
            // Unlike the main list's filter, a text-only row (empty id) stays when the query is
            // empty or matches its name.
            if (query.isEmpty()
                    || (child.name != null && child.name.toLowerCase(Locale.getDefault()).contains(query))
                    || (child.mId != null && child.mId.toLowerCase(Locale.getDefault()).contains(query))) {
                shown.add(child);
            }
        }
        adapter.notifyDataSetChanged();
        updateEmpty();
    }

    private void updateEmpty() {
        noFound.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Paid members ("P") chat only with members who are available or away; others use the free flow. */
    private void openChat(ChatChildClass child) {
        // Text-only rows and other hosts are ignored.
        if (child.mId == null || child.mId.equals("") || !(getActivity() instanceof ChatBuddyActivity)) {
            return;
        }
        ChatBuddyActivity activity = (ChatBuddyActivity) getActivity();
        if (AppState.getInstance().getMemberType().equals("P")) {
            if (child.state.equals("available") || child.state.equals("away")) {
                activity.InvokePaidMember(activity, child.mId, child.name, child.url, child.BasicView);
            } else {
                activity.showCommonWarn(getString(R.string.member_currently_offline));
            }
        } else {
            activity.InvokeFreeMember(activity, child.mId, child.name, child.url, child.BasicView);
        }
    }
}
