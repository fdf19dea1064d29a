/*
 * Shows mailbox search results from UnifiedSearchViewModel and opens a tapped member's
 * conversation. onCreate binds the layout to the view model and observes its four LiveData values.
 * loading toggles the spinner, closeScreen finishes the activity, message shows a toast for an
 * empty keyword or no network, and results refills the local list. The inner adapter draws rows
 * from that same list and starts UniMoreConversationActivity with the tapped row's member details.
 */
package com.seldenor.modifiedunified;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.response.CommunicationInboxResponse;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityUnifiedSearchBinding;
import com.seldenor.databinding.VhUnifiedSearchBinding;
import com.seldenor.home.BaseExtendActivity;

/**
 * Searches the mailbox conversations by name or ID (opened from the mailbox tab's search icon).
 * Each member found opens that member's conversation in {@link UniMoreConversationActivity}.
 */
public class UnifiedSearchActivity extends BaseExtendActivity {

    private ActivityUnifiedSearchBinding binding;
    private UnifiedSearchViewModel viewModel;
    /**
     * Owned by the activity and read by SearchAdapter; it is refilled only inside the results
     * observer.
     */
    private final ArrayList<CommunicationInboxResponse.InboxRecord> records = new ArrayList<>();
    private SearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUnifiedSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Taken from ViewModelProvider, so the same view model and its last results survive a
        // configuration change, and observing results again redraws them at once.
        viewModel = new ViewModelProvider(this).get(UnifiedSearchViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the layout would not follow the LiveData values it binds to.
        binding.setLifecycleOwner(this);

        adapter = new SearchAdapter();
        binding.rvProfiles.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProfiles.setAdapter(adapter);

        viewModel.loading.observe(this, show -> binding.pbLoader.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE));
        viewModel.closeScreen.observe(this, close -> {
            if (Boolean.TRUE.equals(close)) {
                finish();
            }
        });
        viewModel.message.observe(this, msg -> {
            // The view model sends codes rather than text. Any other value, including the initial
            // null, shows nothing.
            if ("EMPTY".equals(msg)) {
                Config.getInstance().showToast(this, "Enter a name or ID");
            } else if ("NETWORK".equals(msg)) {
                Config.getInstance().showToast(this, getString(R.string.check_network_connection));
            }
        });
        viewModel.results.observe(this, found -> {
            // A null list is treated as empty, so the no-result label shows.
            records.clear();
            if (found != null) {
                records.addAll(found);
            }
            adapter.notifyDataSetChanged();
            binding.tvNoResult.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // Hidden at start, so the label appears only after a search answer.
        binding.tvNoResult.setVisibility(View.GONE);
        Config.getInstance().hideSoftKeyboard(this);
    }

    private void openConversation(CommunicationInboxResponse.InboxRecord record) {
        // Rows without PROFILE carry no member id, so tapping them does nothing.
        if (record.PROFILE == null) {
            return;
        }
        Intent intent = new Intent(this, UniMoreConversationActivity.class);
        intent.putExtra("MatriId", record.PROFILE.MATRIID);
        intent.putExtra("Member_Name", record.PROFILE.NAME);
        // PHOTOIMAGE is passed as it is; UniMoreConversationActivity accepts either a string or a
        // list under this key.
        intent.putExtra("MEMBER_PHOTO", record.PROFILE.PHOTOIMAGE);
        // MailBoxType is forwarded from this screen's own intent.
        intent.putExtra("MailBoxType", getIntent().getStringExtra("MailBoxType"));
        startActivity(intent);
    }

    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final VhUnifiedSearchBinding row;

            Holder(VhUnifiedSearchBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(VhUnifiedSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CommunicationInboxResponse.InboxRecord record = records.get(position);
            if (record.PROFILE != null) {
                // With NAME "X" and MATRIID "M1", the row reads "X (M1)"; a null name gives "
                // (M1)".
                String name = record.PROFILE.NAME != null ? record.PROFILE.NAME : "";
                holder.row.tvName.setText(name + " (" + record.PROFILE.MATRIID + ")");
                Constants.loadGlideImage(UnifiedSearchActivity.this, record.PROFILE.PHOTOIMAGE, holder.row.ivProfilePic, -1, -1, 1);
            } else {
                holder.row.tvName.setText("");
                // Clearing the image stops a recycled row from showing the previous member's
                // picture, or a load still running for it.
                Glide.with(UnifiedSearchActivity.this).clear(holder.row.ivProfilePic);
            }
            // The divider is hidden only under the last row.
            holder.row.divider.setVisibility(position == records.size() - 1 ? View.GONE : View.VISIBLE);
            // The listener captures this row's record, and each rebind replaces it with the new
            // one.
            holder.itemView.setOnClickListener(v -> openConversation(record));
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
