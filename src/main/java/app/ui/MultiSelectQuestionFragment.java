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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiSelectQuestionFragment extends BaseFragment {

    /**
     * Static accessor through which the inner click listener reaches the button field.
     */
    static Button getNextButton(MultiSelectQuestionFragment surveyFragment2) {
        return surveyFragment2.nextButton;
    }

    List<String> answerKeys = new ArrayList();
    private Button nextButton;
    private Question question;
    private boolean showTitleFont;
    private Typeface questionFont, titleFont ,answerFont;
    InputStream answerFontStream, questionFontStream ,titleFontStream;
    private BooleanCallback callback ;
    private LinearLayout ratingAnswerLayout;
    private LinearLayout textAnswerLayout;
    private LinearLayout sliderAnswerLayout;
    private LinearLayout dropdownAnswerLayout;

    private ListView secondaryListView;
    public static SparseBooleanArray selectedStates;
    private ListView optionListView;
    public static SparseBooleanArray checkedPositions;
    private Contact contact;
    private TextView questionTextView ,questionNumberView;
    private EditText commentEditText;
    private RatingView ratingView;
    private ViewGroup rootContainer;
    public SurveyDetails surveyDetails;
    public List<SurveyAnswer> pages;
    int pageIndex = 0 ;
    int lastSelected = -1;
    int answerCount = 0;
    int retryCount = 0;
    int pageCount ;
    SurveyMultipleChoiceAdapter adapter ;
    private static int screenWidth, screenHeight ;


    public MultiSelectQuestionFragment() {
        // Required empty public constructor
    }


    public static MultiSelectQuestionFragment newInstance(SurveyDetails surveyDetails ,Contact contact ,Question question , int width ,int height) {
        MultiSelectQuestionFragment surveyFragment = new MultiSelectQuestionFragment();

        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", contact);
        args.putSerializable("surveyQuestion", question);
        args.putInt("screenWidth", width);
        args.putInt("screenHeight", height);
        surveyFragment.setArguments(args);
        // Width and height are static; loadQuestion sets them again from the arguments, so each
        // instance uses the values passed when it was created, also after a restore.
        screenWidth = width ;
        screenHeight = height ;
        return surveyFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must be SurveyActivity3; any other context is rethrown as a
            // ClassCastException with a message.
            callback =  (SurveyActivity3) context;
        }catch (ClassCastException e){
            e.printStackTrace();
            throw  new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }

    }

    private void loadQuestion(){
        Bundle bundle = getArguments();
        if(bundle != null) {
            question = (Question) bundle.getSerializable("surveyQuestion");
            screenWidth = bundle.getInt("screenWidth", screenWidth);
            screenHeight = bundle.getInt("screenHeight", screenHeight);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_survey_question, container, false);
        callback = (SurveyActivity3) getActivity();
        // Order matters: bindViews reads the question loaded here; setQuestionNumber needs the
        // bound number view; loadFonts needs the views and the showTitleFont flag set in
        // bindViews.
        loadQuestion();
        bindViews(view);
        setQuestionNumber();
        loadFonts();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Acts only when the page becomes visible after resume. A required question with nothing
        // checked disables Next; an optional one or one with answers enables it.
        if(visible && isResumed()){

            if(question != null) {
                List<SurveyAnswerOption> checkedAnswers = getCheckedOptions();
                if(checkedAnswers != null && !checkedAnswers.isEmpty())
                    setNextEnabled(true);
                else
                    setNextEnabled(!question.isRequired());
                bindQuestion(question);
            } else {
                setNextEnabled(true);
            }
        }
    }

    private void bindViews(View view){
        ratingAnswerLayout = (LinearLayout) view.findViewById(R.id.ratingLayout);
        textAnswerLayout = (LinearLayout) view.findViewById(R.id.textAnswerLayout);
        sliderAnswerLayout = (LinearLayout) view.findViewById(R.id.sliderAnswerLayout);
        dropdownAnswerLayout = (LinearLayout) view.findViewById(R.id.dropdownAnswerLayout);

        secondaryListView = (ListView) view.findViewById(R.id.secondary_answer_list_view);

        optionListView = (ListView) view.findViewById(R.id.answer_list_view);

        commentEditText = (EditText) view.findViewById(R.id.freeTextAnswer);

        questionTextView = (TextView) view.findViewById(R.id.question_display);

        questionNumberView = (TextView) view.findViewById(R.id.question_number);

        ratingView = (RatingView) view.findViewById(R.id.ratingView);

        rootContainer = (ViewGroup)view.findViewById(R.id.root_container);

        surveyDetails = new SurveyDetails();

        contact = new Contact();

        pages = new ArrayList<SurveyAnswer>();

        // Static, so this reset clears the state that every instance shares.
        selectedStates = new SparseBooleanArray();

        Bundle bundle = getArguments();

        if(bundle != null) {
            surveyDetails = (SurveyDetails) bundle.getSerializable("surveyDetails");
            contact = (Contact)bundle.getSerializable("surveyMessage");
        }

        optionListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        pageCount = surveyDetails.getQuestions().size();

        if(question != null) {
            bindQuestion(question);
        } else {
            setNextEnabled(true);    /*display next button by default*/
        }

        // margin units derived from the screen size
        int unitW = (int) (screenWidth * 0.0153);
        int unitH = (int) (screenHeight * 0.0089);

        //question number
        LinearLayout.LayoutParams questionNumberLayoutParams =
                (LinearLayout.LayoutParams)questionNumberView.getLayoutParams();
        questionNumberLayoutParams.setMargins(5*unitW ,5*unitH  ,5*unitW ,0);
        questionNumberView.setLayoutParams(questionNumberLayoutParams);

        //question text area
        LinearLayout.LayoutParams questionTextAreaLayoutParams =
                (LinearLayout.LayoutParams)questionTextView.getLayoutParams();
        questionTextAreaLayoutParams.setMargins(5*unitW ,4*unitH  ,5*unitW ,0);
        questionTextView.setLayoutParams( questionTextAreaLayoutParams);

        //answer options section
        LinearLayout.LayoutParams answersSectionLayoutParams =
                (LinearLayout.LayoutParams)optionListView.getLayoutParams();
        answersSectionLayoutParams.setMargins(5*unitW ,3*unitH  ,5*unitW ,2*unitH);
        optionListView.setLayoutParams(answersSectionLayoutParams);

        showTitleFont = getResources().getBoolean(R.bool.show_title_font);

        optionListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        optionListView.setOnItemClickListener(new OptionClickListener());

    }

    //loads fonts from assets
    private void loadFonts(){

        String titleFontName = getResources().getString(
                R.string.title_font);
        String questionFontName = getResources().getString(
                R.string.question_font);
        String answerFontName = getResources().getString(R.string.answer_font);

        AssetManager assets = getResources().getAssets();

        if(!TextUtils.isEmpty(questionFontName)){
            try {

                questionFontStream = assets.open(questionFontName);

                if(questionFontStream != null){
                    // Opening the asset first acts as an existence check: a missing or unnamed
                    // font throws or is skipped, and the field stays null.
                    questionFont = Typeface.createFromAsset(
                            getActivity().getAssets(), questionFontName);
                    questionFontStream.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(answerFontName)){
            try {
                answerFontStream = assets.open(answerFontName);

                if(answerFontStream != null){
                    answerFont = Typeface.createFromAsset(getActivity().getAssets(), answerFontName);
                    answerFontStream.close();
                    // applyFonts runs only when the answer font loaded. It sets that font on the
                    // number, and the question font, or that font when none loaded, on the question
                    // text.
                    applyFonts();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The title font loads only when the show_title_font resource is true and a name is
        // configured.
        if(showTitleFont && !TextUtils.isEmpty(titleFontName)){
            try {
                titleFontStream = assets.open(titleFontName);

                if(titleFontStream != null){
                    titleFont = Typeface.createFromAsset(
                            getActivity().getAssets(), titleFontName);
                    titleFontStream.close();
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    //applies fonts to UI elements
    private void applyFonts(){
        questionNumberView.setTypeface(answerFont);

        questionTextView.setTypeface(questionFont != null ? questionFont : answerFont);
    }

    private void setQuestionNumber() {
        if(question != null) {
            questionNumberView.setText(
                    getString(R.string.question_number_format, question.getNumber()));
        }
    }

    private void bindQuestion(Question question){
        ratingAnswerLayout.setVisibility(View.GONE);
        // Every bind shows only the text answer layout and hides the rating, slider and dropdown
        // ones.
        textAnswerLayout.setVisibility(View.VISIBLE);
        sliderAnswerLayout.setVisibility(View.GONE);
        dropdownAnswerLayout.setVisibility(View.GONE);

        questionTextView.setText(question.getText());
        // Lets long question text scroll inside its own view.
        questionTextView.setMovementMethod(new ScrollingMovementMethod());
        // The adapter is built once per fragment; later binds reuse it and just refresh the list.
        if(adapter == null) {
            adapter = new SurveyMultipleChoiceAdapter(getActivity() ,question,new OnAnswerChangedListener() {
                @Override
                public void onAnswerChanged(boolean answered) {
                    // Next is allowed when the question is optional or already answered.
                    setNextEnabled(!question.isRequired() || answered);
                }
            });
            optionListView.setAdapter(adapter);
        } else {
            optionListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Forwards only while this fragment is the activity's current fragment, so pages that are not
     * showing never change the shared continue button.
     */
    public void setNextEnabled(boolean enabled){
        if(((SurveyActivity3) getActivity()).currentFragment() != null &&
         ((SurveyActivity3) getActivity()).currentFragment().equals(this)){
            if(callback != null) {
                callback.setActionEnabled(enabled);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the callback cleared, setNextEnabled stops forwarding once the view is gone.
        callback = null;
    }

    public interface OnAnswerChangedListener {
        void onAnswerChanged(boolean answered);
    }

    public Question getQuestion() {
        return question;
    }

    /**
     * Needs the adapter, which exists only after bindQuestion has run, so it holds only when a
     * question was supplied.
     */
    public List<SurveyAnswerOption> getCheckedOptions (){
        return adapter.getCheckedItems();
    }

    class OptionClickListener implements AdapterView.OnItemClickListener {
        private OptionClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Static, so it holds the checked positions from whichever list was clicked last.
            checkedPositions = optionListView.getCheckedItemPositions();
            adapter.notifyDataSetChanged();
            // Any checked option enables Next. With none checked, only a
            // required question disables it, and an optional one leaves the button unchanged.
            if (optionListView.getCheckedItemCount() > 0) {
                setNextEnabled(true);
            } else if (question.isRequired()) {
                setNextEnabled(false);
            }
        }
    }


}
