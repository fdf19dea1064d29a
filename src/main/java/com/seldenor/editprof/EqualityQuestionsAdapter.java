/*
 * Lists the survey questions as checkboxes over a list shared with EqualityIntermediateActivity.
 * Each tick change is passed to the activity's onItemSelected, which flips the question's
 * isChecked flag and enforces the page's limit; the adapter undoes a refused change by unchecking
 * the box.
 */
package com.seldenor.editprof;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.response.QuestionnaireResponse;

import com.seldenor.R;
import com.seldenor.databinding.VhEqualityQuestionsBinding;

import java.util.ArrayList;

public class EqualityQuestionsAdapter extends RecyclerView.Adapter<EqualityQuestionsAdapter.VhEqualityQuestions> {

    private EqualityIntermediateActivity mActivity;
    private ArrayList<QuestionnaireResponse.Question> mQuestionsList;

    public EqualityQuestionsAdapter(EqualityIntermediateActivity mActivity, ArrayList<QuestionnaireResponse.Question> mQuestionsList){
        this.mActivity = mActivity;
        this.mQuestionsList = mQuestionsList;
    }

    @Override
    public int getItemCount() {
        return mQuestionsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VhEqualityQuestions holder, int position) {
        QuestionnaireResponse.Question mQuestion = mQuestionsList.get(position);
        // The box shows its question's state before the new listener is set, so a recycled row
        // neither keeps another question's tick nor toggles this question's model.
        holder.binding.chkQuestion.setOnCheckedChangeListener(null);
        holder.binding.chkQuestion.setChecked(mQuestion.isChecked);
        // A false result means the activity left the model unchanged, so the box is set back to
        // unchecked to match it.
        holder.binding.chkQuestion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // getAdapterPosition is read when the change happens, so the activity gets the
                // row's current place.
                if (!mActivity.onItemSelected(holder.getAdapterPosition())){
                    buttonView.setChecked(false);
                }
            }
        });
        holder.binding.chkQuestion.setText(mQuestion.VALUE);
    }

    @NonNull
    @Override
    public VhEqualityQuestions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the activity as context, so each row takes the activity's theme.
        VhEqualityQuestionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.vh_equality_questions, parent, false);
        return new VhEqualityQuestions(binding);
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the checkbox directly.
     */
    public class VhEqualityQuestions extends RecyclerView.ViewHolder{

        public VhEqualityQuestionsBinding binding;

        public VhEqualityQuestions(VhEqualityQuestionsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
