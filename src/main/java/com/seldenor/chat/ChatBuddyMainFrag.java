/*
 * Shows the member's chat contacts as an expandable list of three groups, all filled from one
 * network request. onActivityCreated binds the views and, when the network is up, calls
 * loadChatBuddyList, which posts a delayed request; its answer reaches onReceiveResult under
 * request code 1100. That method sorts the entries into three lists by their GR value and records
 * their sizes, and then createGroupList builds the group headers, the visible children and one
 * "more" click listener per group before an adapter is attached. Tapping a child hands the contact
 * to the hosting ChatBuddyActivity, and a group's more action opens ChatBuddySubFrag over this
 * fragment. Failures switch the screen to a retry layout whose tap runs the load again, and
 * onDestroy cancels pending work and drops the lists.
 */
package com.seldenor.chat;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.response.BuddyListResponse;

import api.ApiFactory;

import paging.ListPaging;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;

import net.RequestUrlHelper;
import net.ResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import androidx.core.content.ContextCompat;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own network callback and as the click listener for the retry layout, so onClick only
 * reacts to the try_again_layout id.
 */
public class ChatBuddyMainFrag extends Fragment implements ResultCallback,View.OnClickListener{
    public static final String TAG = LogBuilder.makeLogTag("ChatBuddyMainFrag");

    private EditText filterList;
    /**
     * Maps each group header to the child rows shown under it; createGroupList fills it as a
     * LinkedHashMap in the same order as groupList, so positions in groupList line up with the
     * map's iteration order.
     */
    private Map<ChatGroupClass, List<ChatChildClass>> Collection;
    private List<ChatGroupClass> groupList;
    private List<ChatChildClass> childList;
    private ChatBuddyAdapter chatadapter;
    public ExpandableListView elv;
    private LinearLayout progressBar,TryAgain;
    private View onlinemembers_view;
    private TextView try_again_text_view1;
    private Activity activity;

    /**
     * Holds the shortlisted contacts (GR 2); sht_list_indx is the next entry still to be copied
     * into the visible group and keeps its value between calls to loadChildBuddyList.
     */
    private ArrayList<ChatChildClass> shrt_buddy_list;
    private int sht_list_indx = 0;
    /**
     * Holds the already contacted entries (GR 1), with alredy_cnt_list_indx as the next one to
     * copy into the group.
     */
    private ArrayList<ChatChildClass> cnted_buddy_list;
    private int alredy_cnt_list_indx = 0;
    /**
     * Holds the preferred entries (GR 3), with pref_list_indx as the next one to copy into the
     * group.
     */
    private ArrayList<ChatChildClass> pref_buddy_list;
    private int pref_list_indx = 0;

    /**
     * Upper bound on the rows shown per group; loadChildBuddyList lowers each bound to the list's
     * total when the list is shorter, and the lowered value stays.
     */
    private int sht_list_disp_cnt = 5;
    private int alredy_cnt_list_disp_cnt = 5;
    private int pref_list_disp_cnt = 5;

    /**
     * Sizes of the three lists, set in onReceiveResult before createGroupList runs; a zero total
     * makes that group show a placeholder row instead of contacts.
     */
    private int sht_list_total = 0;
    private int alredy_cnt_list_total = 0;
    private int pref_list_total = 0;
    private Handler handler;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private ImageView errImg;
    private TextView try_again_text_view_nobuddy;
    private BmApiInterface RetroApiCall;
    private ResultCallback mListener;
    /**
     * One flag per group in header order, passed to the adapter: 1 when the group has no contacts
     * and holds only the placeholder row, 0 when it holds contacts.
     */
    private int[] gpColor;

    /**
     * Creates the API service once per fragment instance and keeps this fragment as the listener
     * handed to every request it enqueues.
     */
    public ChatBuddyMainFrag(){
        this.RetroApiCall = ApiFactory.createService(BmApiInterface.class);

        this.mListener = this;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        onlinemembers_view = inflater.inflate(R.layout.chat_main_layout,container,false);
        return onlinemembers_view;
    }


    /**
     * Click listeners for the three groups' more action, added by createGroupList in header order
     * (shortlist, contacted, preferred) and passed to the adapter with the groups.
     */
    private ArrayList<View.OnClickListener> moreObj;
    /**
     * Does all view setup here rather than in onCreateView, and only while the fragment is
     * attached to an activity, then starts the first load or shows the offline state.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // onAttach normally sets activity already; this fills it in when that did not happen.
        if (activity  == null) {
            activity = getActivity();
        }

        if( isAdded()  &&  activity != null ) {

            // The same handler runs the delayed load, and onDestroy clears its queue so a pending
            // load does not run after the fragment is gone.
            handler  = new Handler();


            // Resets the shared static paging position so each new list screen starts from the
            // first page.
            ListPaging.pageIndex=0;
            progressBar = onlinemembers_view.findViewById(R.id.ProgressBar);
            errImg = onlinemembers_view.findViewById(R.id.error_img);
            TryAgain = onlinemembers_view.findViewById(R.id.try_again_layout);
            try_again_text_view1 = onlinemembers_view.findViewById(R.id.try_again_text_view2);
            try_again_text_view_nobuddy = onlinemembers_view.findViewById(R.id.try_again_text_view1);
            try_again_text_view1.setText(getResources().getString(R.string.try_ltr));
            TryAgain.setVisibility(View.GONE);
            TryAgain.setOnClickListener(this);

            // Capacity 5 matches the per-group display limit; the lists still grow if more entries
            // arrive.
            shrt_buddy_list = new ArrayList<>(5);
            cnted_buddy_list = new ArrayList<>(5);
            pref_buddy_list = new ArrayList<>(5);


            // Both sized to the three groups built by createGroupList, which indexes gpColor 0 to
            // 2.
            moreObj = new ArrayList<>(3);
            gpColor = new int[3];

            filterList = onlinemembers_view.findViewById(R.id.chat_list_edit_txt1);
            elv = onlinemembers_view.findViewById(R.id.elv_buddy_list);
            elv.setCacheColorHint(0);

            elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, final View v,
                                            int groupPosition, int childPosition, long id) {
                    try {

                        // Turns the list off for one second after a tap so a quick second tap
                        // cannot start the same chat twice; a separate handler re-enables it.
                        elv.setEnabled(false);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                elv.setEnabled(true);
                            }
                        }, 1000);

                        // Reads the row through the adapter's own group list and map, so the group
                        // and child positions match what the adapter currently shows, including
                        // any filtering it applies.
                        ChatChildClass selctedList = chatadapter.Collections.get(chatadapter.groupList.get(groupPosition)).get(childPosition);

                        // Only rows with a non-empty member id open a chat; other rows do nothing
                        // when tapped.
                        if (selctedList.mId != null && !selctedList.mId.equals("")) {

                            // For member type "P" a chat is offered only to contacts whose state
                            // is available or away; any other state shows the offline warning, and
                            // every other member type goes through InvokeFreeMember without a
                            // state check.
                            if (AppState.getInstance().getMemberType().equals("P")) {

                                if((selctedList.state.equals("available") || selctedList.state.equals("away"))) {
                                    ((ChatBuddyActivity) activity).InvokePaidMember(getActivity(), selctedList.mId, selctedList.name, selctedList.url, selctedList.BasicView);
                                }
                                else {
                                    ((ChatBuddyActivity) activity).showCommonWarn(getString(R.string.member_currently_offline));
                                }
                            }
                            else {
                                ((ChatBuddyActivity) activity).InvokeFreeMember(getActivity(), selctedList.mId, selctedList.name, selctedList.url, selctedList.BasicView);
                            }
                        }
                        // Returning false leaves the click unconsumed by this listener.
                        return false;

                    } catch (Exception ex) {
                        // Any failure while handling the tap marks the page type as 1 and is
                        // logged, and the tap is then ignored.
                        ChatBuddyActivity.chatBuddyPageType = 1;
                        exe_track.TrackLog(ex);
                        return false;
                    }
                }
            });

            // Without a network the request is never sent; the page type is set to 1, the filter
            // box is hidden and the retry layout is shown with a warning.
            if (Config.getInstance().isNetworkAvailable()) {
                loadChatBuddyList();

            }

            else {
                Config.getInstance().reportNetworkProblem();
                ChatBuddyActivity.chatBuddyPageType = 1;
                filterList.setVisibility(View.GONE);
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setOnClickListener(this);
                ((ChatBuddyActivity)activity).showCommonWarn(getString(R.string.error70));
            }

        }

    }
    /**
     * Stores the host activity early so later callbacks can reach ChatBuddyActivity through the
     * activity field.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }
    /**
     * Builds the three groups in fixed order, shortlist (1), already contacted (2) and preferred
     * (3), each with its child rows, its gpColor flag and its more listener; it relies on the
     * totals and lists set by onReceiveResult.
     */
    private void createGroupList() {

        groupList = new ArrayList<>();
        Collection = new LinkedHashMap<>();

        // The same childList field is replaced with a fresh list for each group before it is put
        // into the map, so each group keeps its own list.
        ChatGroupClass shrt_male = new ChatGroupClass(getString(R.string.s_m),1);
        groupList.add(shrt_male);
        childList = new ArrayList<>();
        // An empty group gets a single placeholder row built from the no_on_prof text and flag 1;
        // otherwise the empty list is put into the map first and then filled by
        // loadChildBuddyList, which looks it up there.
        if (sht_list_total == 0) {
            gpColor[0] = 1;
            childList.add(new ChatChildClass(getString(R.string.no_on_prof)));
            Collection.put(shrt_male, childList);
        }
        else {
            gpColor[0] = 0;
            Collection.put(shrt_male, childList);
            loadChildBuddyList(1, shrt_male);
            // When the shortlist has contacts and the stored "chat" preference (true by default)
            // is still true, it is switched to false.
            if((Boolean) new PreferenceStore().getValue("chat", true)) {
                new PreferenceStore().setValue("chat", false);
            }
        }

        // The more action copies the whole shortlist into the shared ListPaging.buddyList and
        // opens ChatBuddySubFrag with CataType 1, so it can show entries beyond the five rows
        // here.
        moreObj.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.getInstance().isNetworkAvailable()) {
                    Config.getInstance().hideSoftKeyboard(activity);
                    ChatBuddyActivity.chatBuddyPageType = 0;
                    // A new list is made so later changes to shrt_buddy_list, such as its clearing
                    // in onDestroy, do not alter the copy.
                    ListPaging.buddyList = new ArrayList<>(shrt_buddy_list);

                    Bundle myBundle = null;
                    myBundle = ChatBundleFactory.create("CataType", 1);

                    Fragment chat_List = null;
                    // Whatever fragment is in chat_frame is hidden, not removed, and the sub-list
                    // is added on top in the same container.
                    chat_List = getFragmentManager().findFragmentById(R.id.chat_frame);
                    Fragment chat_new_list = new ChatBuddySubFrag();
                    chat_new_list.setArguments(myBundle);
                    FragmentManager fragmentManager = getFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.hide(chat_List);
                    fragmentTransaction.add(R.id.chat_frame, chat_new_list);
                    fragmentTransaction.commit();
                    ChatBuddyActivity.Matching = true;
                }

            }
        });

        // Same pattern as the shortlist group, for the already contacted list under id 2.
        ChatGroupClass alrdy_cnt = new ChatGroupClass(getString(R.string.a_c),2);
        groupList.add(alrdy_cnt);
        childList = new ArrayList<>();

        if (alredy_cnt_list_total == 0) {
            gpColor[1] = 1;
            childList.add(new ChatChildClass(getString(R.string.no_on_prof)));
            Collection.put(alrdy_cnt, childList);
        }
        else
        {
            gpColor[1] = 0;

            Collection.put(alrdy_cnt, childList);
            loadChildBuddyList(2, alrdy_cnt);
        }


        // Opens the full already contacted list with CataType 2.
        moreObj.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.getInstance().isNetworkAvailable()) {
                    Config.getInstance().hideSoftKeyboard(activity);
                    ChatBuddyActivity.chatBuddyPageType = 0;

                    ListPaging.buddyList = new ArrayList<>(cnted_buddy_list);


                    Bundle myBundle = null;
                    myBundle = ChatBundleFactory.create("CataType", 2);


                    Fragment chat_List = null;
                    chat_List = getFragmentManager().findFragmentById(R.id.chat_frame);
                    Fragment chat_new_list = new ChatBuddySubFrag();
                    chat_new_list.setArguments(myBundle);
                    FragmentManager fragmentManager = getFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.hide(chat_List);
                    fragmentTransaction.add(R.id.chat_frame, chat_new_list);
                    fragmentTransaction.commit();

                    ChatBuddyActivity.Matching = true;
                }

            }
        });


        // Same pattern again, for the preferred list under id 3.
        ChatGroupClass prl_list = new ChatGroupClass(getString(R.string.p_m),3);
        groupList.add(prl_list);
        childList = new ArrayList<>();

        if (pref_list_total == 0) {
            gpColor[2] = 1;
            childList.add(new ChatChildClass(getString(R.string.no_on_prof)));
            Collection.put(prl_list, childList);
        } else {
            gpColor[2] = 0;
            Collection.put(prl_list, childList);
            loadChildBuddyList(3, prl_list);
        }


        // Opens the full preferred list with CataType 3.
        moreObj.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.getInstance().isNetworkAvailable()) {
                    Config.getInstance().hideSoftKeyboard(activity);
                    ChatBuddyActivity.chatBuddyPageType = 0;

                    ListPaging.buddyList = new ArrayList<>(pref_buddy_list);


                    Bundle myBundle = null;
                    myBundle = ChatBundleFactory.create("CataType", 3);


                    Fragment chat_List = null;
                    chat_List = getFragmentManager().findFragmentById(R.id.chat_frame);
                    Fragment chat_new_list = new ChatBuddySubFrag();
                    chat_new_list.setArguments(myBundle);
                    FragmentManager fragmentManager = getFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.hide(chat_List);
                    fragmentTransaction.add(R.id.chat_frame, chat_new_list);
                    fragmentTransaction.commit();
                    ChatBuddyActivity.Matching = true;
                }

            }
        });


    }
    /**
     * Stops queued and running work first and then empties and drops every list and the adapter,
     * so a late callback cannot refill them.
     */
    @Override
    public void onDestroy() {
        // Passing null removes every callback and message posted to this handler, including the
        // 600 ms delayed load.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        ApiClient.cancelAllCalls();
        if(groupList != null)
        {
            groupList.clear();
            groupList = null;
        }
        if(Collection != null)
        {
            Collection.clear();
            Collection = null;
        }
        if(childList != null)
        {
            childList.clear();
            childList = null;
        }
        if(shrt_buddy_list != null)
        {
            shrt_buddy_list.clear();
            shrt_buddy_list = null;
        }
        if(cnted_buddy_list != null)
        {
            cnted_buddy_list.clear();
            cnted_buddy_list = null;
        }
        if(pref_buddy_list !=null)
        {
            pref_buddy_list.clear();
            pref_buddy_list= null;
        }


        chatadapter = null;

        System.gc();

        super.onDestroy();
    }
    /**
     * Shows the progress bar at once and sends the buddy list request 600 ms later on the
     * fragment's handler; the answer or error comes back through this fragment's ResultCallback
     * methods.
     */
    private void loadChatBuddyList()
    {
        progressBar.setVisibility(View.VISIBLE);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ApiLogHelper.log("urlConstant", "ChatBuddyList");
                StringBuilder builder = new StringBuilder();
                // The path argument is the member id added by appendMemberId with a tilde
                // argument, followed by the app version code; the query map comes from the
                // ChatBuddyList URL with no extra values.
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<BuddyListResponse> call = RetroApiCall.buddylistsphinx(builder.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ChatBuddyList", new String[0])));
                // Request code 1100 is the only case onReceiveResult handles; the call is also
                // recorded in ApiClient.pendingCalls.
                ApiClient.getInstance().enqueueRequest(call, mListener, 1100);
                ApiClient.pendingCalls.add(call);

            }
        }, 600);
    }
    /**
     * Copies the visible rows of one list into the group's child list in the map: the bound is
     * clamped to the list size and copying starts at the saved index. For example, with six
     * shortlisted entries the bound stays 5 and entries 0 to 4 are added; with three entries the
     * bound becomes 3 and entries 0 to 2 are added.
     */
    private void loadChildBuddyList(int child_list_indx,ChatGroupClass pNo) {
        if (child_list_indx == 1) {
            List<ChatChildClass> childList = Collection.get(pNo);
            sht_list_disp_cnt = (sht_list_disp_cnt > sht_list_total) ? sht_list_total : sht_list_disp_cnt;
            for (; sht_list_indx < sht_list_disp_cnt; sht_list_indx++) {
                childList.add(shrt_buddy_list.get(sht_list_indx));
            }

        }
        else if (child_list_indx == 2) {
            List<ChatChildClass> childList = Collection.get(pNo);
            alredy_cnt_list_disp_cnt = (alredy_cnt_list_disp_cnt > alredy_cnt_list_total) ? alredy_cnt_list_total : alredy_cnt_list_disp_cnt;
            for (; alredy_cnt_list_indx < alredy_cnt_list_disp_cnt; alredy_cnt_list_indx++) {
                childList.add(cnted_buddy_list.get(alredy_cnt_list_indx));
            }

        }
        else if(child_list_indx == 3) {
            List<ChatChildClass> childList = Collection.get(pNo);
            pref_list_disp_cnt = (pref_list_disp_cnt > pref_list_total) ? pref_list_total : pref_list_disp_cnt;
            for (; pref_list_indx < pref_list_disp_cnt; pref_list_indx++) {
                childList.add(pref_buddy_list.get(pref_list_indx));
            }
        }

    }
    /**
     * The retry tap does nothing while the network is down; otherwise it restores the filter box,
     * hides the retry layout and sends the request again.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.try_again_layout){
            if (Config.getInstance().isNetworkAvailable()) {
                filterList.setVisibility(View.VISIBLE);
                TryAgain.setVisibility(View.GONE);
                loadChatBuddyList();
            }
        }
    }
    /**
     * Any request failure leaves the retry layout visible with the filter hidden, and the toast is
     * shown only while the fragment is attached.
     */
    @Override
    public void onReceiveError(int requestCode, String error) {

        progressBar.setVisibility(View.GONE);

        filterList.setVisibility(View.GONE);

        TryAgain.setVisibility(View.VISIBLE);
        TryAgain.setOnClickListener(this);
        if (isAdded()) {
            if (activity != null)
                Toast.makeText(activity, Constants.fromAppHtml(getResources().getString(R.string.error116)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses the buddy list for request code 1100 and either builds the grouped list or shows the
     * no-buddies state; a null response or a detached fragment only reports a network problem.
     */
    @Override
    public void onReceiveResult(int productId, Response result, String error) {
        // Set before anything else, so the page type is 1 after every response, including
        // failures.
        ChatBuddyActivity.chatBuddyPageType = 1;
        try {
            if (result != null) {
                if (isAdded() && activity != null) {
                    BuddyListResponse buddyLists = ApiClient.getInstance().parseResponse(result, BuddyListResponse.class);
                    switch (productId) {
                        case 1100 : {
                            // Only a positive BUDDY_COUNT together with a present list builds the
                            // groups; otherwise the server's ERRMSG is shown with the no_chat
                            // image.
                            if (buddyLists.BUDDY_COUNT > 0 && buddyLists.BUDDY_LISTS != null) {
                                for (int i = 0; i < buddyLists.BUDDY_LISTS.size(); i++) {
                                    BuddyListResponse.BuddyList cChildBuddylist = buddyLists.BUDDY_LISTS.get(i);

                                    // Group 1: already contacted, 2: shortlisted, 3: preferred matches
                                    switch (cChildBuddylist.GR) {
                                        case 1: {

                                            // Each list accepts an entry while its size is at most
                                            // 5, so at most six entries per group are kept;
                                            // further entries of that group are dropped.
                                            if (cnted_buddy_list != null && cnted_buddy_list.size() <= 5) {
                                                cnted_buddy_list.add(new ChatChildClass(cChildBuddylist.N, cChildBuddylist.ID, cChildBuddylist.AL, cChildBuddylist.S, cChildBuddylist.BASICVIEW, cChildBuddylist.MU));
                                            }
                                            break;
                                        }
                                        case 2: {

                                            if (shrt_buddy_list != null && shrt_buddy_list.size() <= 5) {
                                                shrt_buddy_list.add(new ChatChildClass(cChildBuddylist.N, cChildBuddylist.ID, cChildBuddylist.AL, cChildBuddylist.S, cChildBuddylist.BASICVIEW, cChildBuddylist.MU));
                                            }
                                            break;

                                        }
                                        case 3: {

                                            if (pref_buddy_list != null && pref_buddy_list.size() <= 5) {
                                                pref_buddy_list.add(new ChatChildClass(cChildBuddylist.N, cChildBuddylist.ID, cChildBuddylist.AL, cChildBuddylist.S, cChildBuddylist.BASICVIEW, cChildBuddylist.MU));
                                            }
                                            break;
                                        }
                                    }
                                }


                                // The totals follow the lists as filled above, and createGroupList
                                // uses them to choose between contacts and the placeholder row.
                                if (shrt_buddy_list != null) {
                                    sht_list_total = shrt_buddy_list.size();
                                }
                                if (cnted_buddy_list != null) {
                                    alredy_cnt_list_total = cnted_buddy_list.size();
                                }

                                if (pref_buddy_list != null) {
                                    pref_list_total = pref_buddy_list.size();
                                }

                                // createGroupList must run before the adapter is made, since the
                                // adapter takes groupList, Collection, moreObj and gpColor as they
                                // stand.
                                createGroupList();
                                chatadapter = new ChatBuddyAdapter(activity, this,
                                        groupList, Collection, moreObj, gpColor);
                                elv.setAdapter(chatadapter);

                                // Every group starts expanded.
                                for (int i = 0; i < groupList.size(); i++) {
                                    elv.expandGroup(i);
                                }

                                // Touching the filter box expands all groups again; returning
                                // false lets the EditText still handle the touch and take focus.
                                filterList.setOnTouchListener(new View.OnTouchListener() {

                                    @Override
                                    public boolean onTouch(View arg0, MotionEvent arg1) {
                                        for (int i = 0; i < chatadapter.groupList.size(); i++) {
                                            elv.expandGroup(i);
                                        }
                                        return false;
                                    }
                                });
                                progressBar.setVisibility(View.GONE);


                                // Each text change is passed to the adapter's filter, which then
                                // decides which rows the list shows.
                                filterList.addTextChangedListener(new TextWatcher() {

                                    public void afterTextChanged(Editable s) {
                                    }

                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        if (chatadapter != null)
                                            chatadapter.getFilter().filter(s);
                                    }

                                });

                            } else {
                                // The no-buddies state reuses the retry layout but hides its
                                // try-later line, so only the server message and image are shown.
                                progressBar.setVisibility(View.GONE);
                                filterList.setVisibility(View.GONE);
                                TryAgain.setVisibility(View.VISIBLE);
                                try_again_text_view1.setVisibility(View.GONE);
                                try_again_text_view_nobuddy.setText(buddyLists.ERRMSG);
                                errImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.no_chat));
                            }
                            break;
                        }
                        default: {

                        }
                        break;
                    }
                } else {
                    Config.getInstance().reportNetworkProblem();
                }
            } else {
                Config.getInstance().reportNetworkProblem();

            }
        } catch (NullPointerException ex) {
            // A null value anywhere in the response, such as a missing group list or a missing
            // state, is treated as having no buddies online rather than as a network error.
            progressBar.setVisibility(View.GONE);

            filterList.setVisibility(View.GONE);

            TryAgain.setVisibility(View.VISIBLE);
            try_again_text_view1.setVisibility(View.GONE);
            if (isAdded() && activity != null) {
                try_again_text_view_nobuddy.setText(getResources().getString(R.string.no_buddies_online));
                errImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.no_chat));
            }

            exe_track.TrackLog(ex);
        } catch (Exception ex) {
            // Any other failure reports a network problem for this request code, shows the retry
            // layout with the error116 warning and logs the exception.
            Config.getInstance().reportNetworkProblem(activity, String.valueOf(productId));
            progressBar.setVisibility(View.GONE);

            filterList.setVisibility(View.GONE);

            TryAgain.setVisibility(View.VISIBLE);
            TryAgain.setOnClickListener(this);
            if (isAdded()) {
                if (activity != null) {
                    ((ChatBuddyActivity)activity).showCommonWarn(getString(R.string.error116));
                }
            }

            exe_track.TrackLog(ex);
        }
    }

}
