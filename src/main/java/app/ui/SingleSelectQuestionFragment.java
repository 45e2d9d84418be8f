package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Page showing one single-choice question; it tells the host activity whether Continue should be
 * enabled.
 */
public class SingleSelectQuestionFragment extends BaseFragment  {

    /**
     * Shared by every instance, set in newInstance and again from the arguments in loadQuestion;
     * the margins in bindViews are computed from these.
     */
    private static int screenWidth;
    private static int screenHeight;
    private LinearLayout choicesLayout;
    private LinearLayout textLayout;
    private LinearLayout ratingLayout;
    private LinearLayout scaleLayout;
    private TextView questionView;
    private TextView titleView;
    private ListView optionsList;
    private ListView answersList;
    private EditText commentField;
    private RatingView ratingView;
    private ViewGroup container;
    private Question question;
    public SurveyDetails surveyDetails;
    private Contact contact;
    public List<SurveyAnswer> pageRows;
    private boolean showComment;
    private BooleanCallback booleanCallback;
    List<java.lang.String> labels = new ArrayList<>();
    int initialVisibility = 0;
    SparseBooleanArray selectedItems;
    RadioListAdapter adapter;
    InputStream questionFontStream;
    InputStream titleFontStream;
    InputStream commentFontStream;
    private Typeface titleTypeface;
    private Typeface questionTypeface;
    private Typeface commentTypeface;
    int itemCount;
    int lastSelectedIndex = -1;
    int pendingCount = 0;
    int retryCount = 0;
    /**
     * The argument keys here must match the ones read back in loadQuestion and bindViews. The
     * contact is stored under "surveyMessage".
     */
    public static SingleSelectQuestionFragment newInstance(SurveyDetails surveyDetails, Contact contact, Question question,int width,int height) {

        SingleSelectQuestionFragment fragment = new SingleSelectQuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", contact);
        args.putSerializable("surveyQuestion", question);
        args.putInt("screenWidth", width);
        args.putInt("screenHeight", height);
        fragment.setArguments(args);
        screenWidth = width;
        screenHeight = height;
        return fragment;
    }

    private void loadQuestion() {
        if (getArguments() != null) {
            question = (Question) getArguments().getSerializable("surveyQuestion");
            screenWidth = getArguments().getInt("screenWidth", screenWidth);
            screenHeight = getArguments().getInt("screenHeight", screenHeight);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must be SurveyActivity3. Any other activity fails at attach time instead of
            // on a later callback.
            booleanCallback = (SurveyActivity3) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    public SingleSelectQuestionFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. The question must be loaded before bindViews binds it and showTitle
        // reads it, and bindViews sets showComment before loadFonts checks it.
        View view = inflater.inflate(R.layout.surveyFragment, container, false);
        booleanCallback = (SurveyActivity3) getActivity();
        loadQuestion();
        bindViews(view);
        showTitle();
        loadFonts();
        return view;
    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, recompute Continue. With no selection it is enabled only
        // for a non-required question, and with no question it is always enabled.
        if (isVisibleToUser && isViewCreated()) {
            if (question != null) {
                boolean isEnabled;
                // The adapter exists here because bindViews already bound the non-null question.
                if (getSelectedOption() == null) {
                    isEnabled = !question.isRequired();
                } else {
                    isEnabled = true;
                }

                updateContinueButton(isEnabled);
                // bindQuestion resets the list and clears selectedItems, so it runs only while
                // nothing is selected.
                if (getSelectedOption() == null) {
                    bindQuestion(question);
                }
            } else {
                updateContinueButton(true);
            }
        }
    }

    private void bindViews(View view) {

        choicesLayout = view.findViewById(R.id.choicesLayout);
        textLayout = view.findViewById(R.id.textLayout);
        ratingLayout = view.findViewById(R.id.ratingLayout);
        scaleLayout = view.findViewById(R.id.scaleLayout);
        optionsList = view.findViewById(R.id.optionsList);
        answersList = view.findViewById(R.id.answersList);
        commentField = view.findViewById(R.id.commentField);
        questionView = view.findViewById(R.id.questionView);
        ratingView = view.findViewById(R.id.ratingView);
        container = view.findViewById(R.id.container);
        titleView = view.findViewById(R.id.titleView);
        surveyDetails = new SurveyDetails();
        contact = new Contact();
        pageRows = new ArrayList<>();
        selectedItems = new SparseBooleanArray();

        //SET VIEW DIMENSIONS INSIDE THIS FRAGMENT
        int rmDW = (int) (screenWidth * 0.0153);
        int rmDH = (int) (screenHeight * 0.0089);

        // This cast requires each view's parent to be a LinearLayout.
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        titleParams.setMargins(rmDW * 5, rmDH * 5, rmDW * 5, 0);
        titleView.setLayoutParams(titleParams);

        LinearLayout.LayoutParams questionParams = (LinearLayout.LayoutParams) questionView.getLayoutParams();
        questionParams.setMargins(rmDW * 5, rmDH * 4, rmDW * 5, 0);
        questionView.setLayoutParams(questionParams);

        LinearLayout.LayoutParams optionsListParams = (LinearLayout.LayoutParams) optionsList.getLayoutParams();
        optionsListParams.setMargins(rmDW * 5, rmDH * 3, rmDW * 5, rmDH * 2);
        optionsList.setLayoutParams(optionsListParams);
        //END

        if (getArguments() != null) {
            // When arguments exist, they replace the empty placeholder objects created above.
            surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            contact = (Contact) getArguments().getSerializable("surveyMessage");
        }
        itemCount = surveyDetails.getPages().size();
        if (question != null) {
            bindQuestion(question);
        } else {
            updateContinueButton(true);
        }
        showComment = getResources().getBoolean(R.bool.showComment);
        optionsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }


    /**
     * An empty font name skips that font. A failure is only logged and leaves the default
     * typeface.
     */
    private void loadFonts() {
        java.lang.String commentFont = getResources().getString(R.string.commentFontFile);
        java.lang.String titleFont = getResources().getString(R.string.titleFontFile);
        java.lang.String questionFont = getResources().getString(R.string.questionFontFile);
        AssetManager assetManager = getResources().getAssets();
        if (!TextUtils.isEmpty(titleFont)) {
            try {
                // The asset is opened first so a missing file throws here and is caught.
                titleFontStream = assetManager.open(titleFont);
                if (titleFontStream != null) {
                    titleFontStream.close();
                    titleTypeface = Typeface.createFromAsset(getActivity().getAssets(), titleFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(questionFont)) {
            try {
                questionFontStream = assetManager.open(questionFont);
                if (questionFontStream != null) {
                    questionFontStream.close();
                    questionTypeface = Typeface.createFromAsset(getActivity().getAssets(), questionFont);
                    applyTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The comment font is loaded only when comments are shown, so showComment must already be
        // read.
        if (showComment && !TextUtils.isEmpty(commentFont)) {
            try {
                commentFontStream = assetManager.open(commentFont);
                if (commentFontStream != null) {
                    commentFontStream.close();
                    commentTypeface = Typeface.createFromAsset(getActivity().getAssets(), commentFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyTypefaces() {
        titleView.setTypeface(titleTypeface);
        questionView.setTypeface(questionTypeface);
    }

    private void showTitle() {
        if (question != null) {
            titleView.setText(getString(R.string.questionTitle,
                    question.getId()));
        }
    }

    /**
     * Only the activity's current fragment forwards the state, so pages that are not shown cannot
     * change the button. After onDestroyView this does nothing.
     */
    public void updateContinueButton(boolean isEnabled) {
        if (((SurveyActivity3) getActivity()).currentFragment() != null
                && ((SurveyActivity3) getActivity()).currentFragment().equals(this)) {
            if (booleanCallback != null) {
                booleanCallback.setActionEnabled(isEnabled);
            }
        }
    }

    /**
     * Only the choice layout is shown. The adapter is built once from this question's options, and
     * later calls reuse it and only refresh it.
     */
    private void bindQuestion(Question question) {

        choicesLayout.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.GONE);
        ratingLayout.setVisibility(View.GONE);
        scaleLayout.setVisibility(View.GONE);
        List<SurveyAnswerOption> options = new ArrayList<>();
        questionView.setText(question.getText());
        questionView.setMovementMethod(new ScrollingMovementMethod());
        selectedItems.clear();
        if (adapter == null) {
            // Null options give an empty list.
            if (question.getOptions() != null) {
                options.addAll(question.getOptions());
            }
            adapter = new RadioListAdapter(getActivity(), options, new SingleSelectQuestionFragment.AnswerCallback() {
                @Override
                public void onAnswerChanged(boolean isValid) {
                    updateContinueButton(isValid);
                }
            });

            optionsList.setAdapter(adapter);
        }else{
            optionsList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }


        // The adapter gets the newly cleared selection set on every bind.
        adapter.setCheckedStates(selectedItems);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Adapter callbacks that arrive after the view is gone no longer reach the activity.
        booleanCallback = null;
    }
    public Question getQuestion() {
        return question;
    }

    /**
     * This needs the adapter, so call it only after bindQuestion has run.
     */
    public SurveyAnswerOption getSelectedOption() {
            return adapter.getSelectedItem();
    }

    /**
     * isValid becomes the enabled state of Continue.
     */
    public interface AnswerCallback {
        void onAnswerChanged(boolean isValid);
    }
}
