package com.seldenor.editprof;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldenor.R;
import com.seldenor.common.EducationFilterDAO;
import com.seldenor.databinding.ActivityEducationFilterBinding;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Education picker of the contact filter (contactfilter, ContactFilterNew; request code
 * EDUCATION_REQUEST_CODE). It gets the current ids as "SelectedEducationsKeys" and answers
 * RESULT_OK with every row as "SelectedEducationsList"; the callers keep the checked rows whose
 * key is below 505050, skip 555 / 666, and let "Any" (key 0) win over the rest.
 * Rows: "Any", "Any Bachelor's" (555), "Any Master's" (666), then one group row per LocalData
 * education group (key 505050 + index, edit button opens its degrees) and its degree rows
 * (LocalData group 8 ids, hidden until the group is opened).
 */
public class EducationFilterActivity extends BaseActivity implements EducationFilterAdapter.OnRecyclerViewClickListener {

    private static final int ANY_KEY = 0;
    private static final int GROUP_KEY_BASE = 505050;
    private static final int VIEW_TYPE_GROUP = 2;
    private static final int VIEW_TYPE_DEGREE = 3;

    private ActivityEducationFilterBinding mBinding;
    private final ArrayList<EducationFilterDAO> educationList = new ArrayList<>();
    private EducationFilterAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_education_filter);
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mBinding.toolbarTitle.setText(getString(R.string.education));

        ArrayList<Integer> selectedKeys = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            selectedKeys = getIntent().getExtras().getIntegerArrayList("SelectedEducationsKeys");
        }
        if (selectedKeys == null) selectedKeys = new ArrayList<>();
        loadEducationList(selectedKeys);

        mAdapter = new EducationFilterAdapter(this, educationList);
        mAdapter.setOnRecyclerViewClickListener(this);
        mBinding.rvEducations.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvEducations.setAdapter(mAdapter);
        mBinding.pbLoader.setVisibility(View.GONE);

        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                Bundle extras = new Bundle();
                extras.putParcelableArrayList("SelectedEducationsList", educationList);
                result.putExtras(extras);
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /** Builds the rows from LocalData group 8 and checks the ids the caller passed. */
    private void loadEducationList(ArrayList<Integer> selectedKeys) {
        boolean anySelected = selectedKeys.isEmpty() || selectedKeys.contains(ANY_KEY);
        educationList.add(topRow(ANY_KEY, getString(R.string.srch_frm_any_txt), anySelected));
        educationList.add(topRow(555, getString(R.string.any_bach_degree), false));
        educationList.add(topRow(666, getString(R.string.any_master_degree), false));

        Set<Entry<String, LinkedHashMap<String, String>>> eduSet = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
        if (eduSet == null) return;
        int groupIndex = 0;
        // These ids are left out of the selectable rows, as in the contact filter's own list.
        int[] ignoringIds = {4, 1, 2, 34, 41, 40, 42};
        for (Entry<String, LinkedHashMap<String, String>> group : eduSet) {
            EducationFilterDAO groupRow = topRow(GROUP_KEY_BASE + groupIndex, group.getKey(), false);
            groupRow.isChildOpened = false;
            educationList.add(groupRow);
            int groupPosition = educationList.size() - 1;
            for (Entry<String, String> degree : group.getValue().entrySet()) {
                int id = Integer.parseInt(degree.getKey());
                boolean ignored = false;
                for (int ignoring : ignoringIds) {
                    if (id == ignoring) ignored = true;
                }
                if (ignored) continue;
                EducationFilterDAO degreeRow = new EducationFilterDAO(id, degree.getValue(), !anySelected && selectedKeys.contains(id), VIEW_TYPE_DEGREE);
                degreeRow.isExpanded = false;
                educationList.add(degreeRow);
            }
            updateGroup(groupPosition);
            groupIndex++;
        }
    }

    private EducationFilterDAO topRow(int key, String value, boolean checked) {
        EducationFilterDAO row = new EducationFilterDAO(key, value, checked, VIEW_TYPE_GROUP);
        row.isExpanded = true;
        return row;
    }

    private boolean isGroup(EducationFilterDAO row) {
        return row.viewType == VIEW_TYPE_GROUP && row.key >= GROUP_KEY_BASE;
    }

    /** Recounts a group's checked degrees; the group is checked when all of them are. */
    private void updateGroup(int groupPosition) {
        EducationFilterDAO group = educationList.get(groupPosition);
        int count = 0;
        int total = 0;
        for (int i = groupPosition + 1; i < educationList.size() && educationList.get(i).viewType == VIEW_TYPE_DEGREE; i++) {
            total++;
            if (educationList.get(i).isChecked) count++;
        }
        group.checkedCount = count;
        group.isChecked = total > 0 && count == total;
    }

    private int groupOf(int position) {
        for (int i = position; i >= 0; i--) {
            if (isGroup(educationList.get(i))) return i;
        }
        return -1;
    }

    /** "Any" is checked exactly when nothing else is. */
    private void updateAny() {
        boolean anyOther = false;
        for (EducationFilterDAO row : educationList) {
            if (row.key != ANY_KEY && row.isChecked) {
                anyOther = true;
                break;
            }
        }
        educationList.get(0).isChecked = !anyOther;
    }

    @Override
    public void onItemClick(View v, int pos) {
        if (pos < 0 || pos >= educationList.size()) return;
        EducationFilterDAO row = educationList.get(pos);
        if (v.getId() == R.id.ibEdit && isGroup(row)) {
            // Opens or closes the group's degree rows.
            row.isChildOpened = !row.isChildOpened;
            for (int i = pos + 1; i < educationList.size() && educationList.get(i).viewType == VIEW_TYPE_DEGREE; i++) {
                educationList.get(i).isExpanded = row.isChildOpened;
            }
        } else if (row.key == ANY_KEY) {
            // "Any" clears every other choice.
            for (EducationFilterDAO other : educationList) {
                other.isChecked = false;
                other.checkedCount = 0;
            }
            row.isChecked = true;
        } else if (isGroup(row)) {
            // A group row checks or clears all of its degrees.
            boolean check = !row.isChecked;
            for (int i = pos + 1; i < educationList.size() && educationList.get(i).viewType == VIEW_TYPE_DEGREE; i++) {
                educationList.get(i).isChecked = check;
            }
            updateGroup(pos);
            updateAny();
        } else {
            row.isChecked = !row.isChecked;
            int group = groupOf(pos);
            if (group >= 0 && row.viewType == VIEW_TYPE_DEGREE) updateGroup(group);
            updateAny();
        }
        mAdapter.notifyDataSetChanged();
    }
}
