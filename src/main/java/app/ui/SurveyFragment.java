package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The page of an OPEN_RESPONSE question in SurveyActivity3: the question and a text field. Continue is
 * enabled once some text is typed, or at once when the question is not required.
 */
public class SurveyFragment extends Fragment {
    private Question question;
    private EditText answerField;
    private BooleanCallback callback;

    public static SurveyFragment newInstance(SurveyDetails surveyDetails, Contact contact, Question question, int width, int height) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", contact);
        args.putSerializable("surveyQuestion", question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (BooleanCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.survey_fragment, container, false);
        question = (Question) getArguments().getSerializable("surveyQuestion");
        ((TextView) view.findViewById(R.id.titleView)).setText(getString(R.string.question_number, question.getNumber()));
        ((TextView) view.findViewById(R.id.questionView)).setText(question.getText());
        answerField = (EditText) view.findViewById(R.id.commentField);
        if (question.getMaxResponseLength() > 0) {
            answerField.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter((int) question.getMaxResponseLength())});
        }
        answerField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateContinue();
            }
        });
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && answerField != null) {
            updateContinue();
        }
    }

    private void updateContinue() {
        if (callback != null) {
            callback.setActionEnabled(!question.isRequired() || getAnswerText().trim().length() > 0);
        }
    }

    public Question getQuestion() {
        return question;
    }

    /** The text typed so far ("" before the page is shown). */
    public String getAnswerText() {
        return answerField == null ? "" : answerField.getText().toString();
    }
}
