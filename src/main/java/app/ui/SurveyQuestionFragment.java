/*
 * Shows one survey question, either as a star rating bar or as a horizontal snapping picker of
 * answer values with a range summary, choosing between them from the size of the answer list and
 * its first or second value. onCreateView reads the question from the fragment arguments. It then
 * binds views and picks the display mode, wires a listener for whichever widget ended up visible,
 * and loads fonts, in that order. Whenever the page becomes visible, setUserVisibleHint repeats
 * the mode check so the continue button matches the stored rating or picker choice. Every enable
 * decision goes through setContinueEnabled, which reaches the hosting SurveyActivity3 only when
 * this fragment is that activity's current one. Screen width and height sit in static fields
 * shared by all instances and scale every margin.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.util.PickerLayoutManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/*
 * Fragment for a question in a survey. Loads the question and, based on its answers, displays it either as a rating bar or as an option picker.
 * It notifies its parent whether the continue button should be enabled.
 * */
public class SurveyQuestionFragment extends BaseFragment {
    /**
     * Starts as an empty SurveyDetails in bindViews and is replaced from the "surveyDetails"
     * argument when arguments exist; its question list must be non-null because bindViews reads
     * its size.
     */
    public SurveyDetails surveyDetails;

    private Contact contact;

    private TextView titleText;
    TextView footerText;
    /**
     * Set in bindViews to the number of questions in surveyDetails, not to the number of answers
     * of this question.
     */
    int optionCount = 0;
    private Question question;
    /**
     * Static, so every instance shares one pair of screen dimensions. newInstance writes them, and
     * loadQuestion overwrites them from the arguments, using the current static value as the
     * default when a key is absent.
     */
    private static int sScreenWidth = 0;
    private static int sScreenHeight = 0;
    private Typeface extraTypeface;
    InputStream extraFontStream;

    // Static constructor enforces correct params when instantiating fragment
    public static SurveyQuestionFragment newInstance(SurveyDetails surveyDetails, Contact contact, Question question, int screenWidth, int screenHeight) {
        final SurveyQuestionFragment fragment = new SurveyQuestionFragment();
        final Bundle bundle = new Bundle();
        // The contact is stored under "surveyMessage" and the question under "surveyQuestion";
        // loadQuestion and bindViews read these exact keys, so any rename must be made in all
        // three places.
        bundle.putSerializable("surveyDetails", surveyDetails);
        bundle.putSerializable("surveyMessage", contact);
        bundle.putSerializable("surveyQuestion", question);
        bundle.putInt("screenWidth", screenWidth);
        bundle.putInt("screenHeight", screenHeight);
        // Pass the survey data as fragment arguments
        fragment.setArguments(bundle);

        // The dimensions are written to the statics as well as the bundle, so the most recently
        // created fragment's values apply to every instance until loadQuestion runs again from a
        // bundle.
        sScreenWidth = screenWidth;
        sScreenHeight = screenHeight;



        return fragment;
    }

    /**
     * Must run before bindViews and setupListeners, which both read question; with null arguments
     * the question stays null.
     */
    private void loadQuestion() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            question = (Question) arguments.getSerializable("surveyQuestion");
            sScreenWidth = arguments.getInt("screenWidth", sScreenWidth);
            sScreenHeight = arguments.getInt("screenHeight", sScreenHeight);
        }
    }

    // Tells the parent whether the continue button should be enabled
    private BooleanCallback callback;

    /**
     * Stores the host as the continue-button callback; a host that is not a SurveyActivity3 makes
     * the cast fail and the ClassCastException is rethrown with a message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            callback = (SurveyActivity3) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }
    private LinearLayout choiceLayoutOne, choiceLayoutTwo, choiceLayoutThree;
    private android.view.ViewGroup viewGroup;
    private TextView questionText;
    TextView descriptionText, summaryText;
    private EditText commentInput;
    /**
     * lastIndex and initialIndex are filled by showQuestion: lastIndex is the last answer's index,
     * and initialIndex is 1 for not-applicable questions and 0 otherwise.
     */
    int lastIndex = 0, loadedCount = 0, initialIndex = 0;
    /**
     * Copy of question.isNotApplicable() taken when showQuestion last ran; it decides which answer
     * supplies firstDetail.
     */
    boolean hasPairedOptions;
    /**
     * Adapter position last reported by the picker; setUserVisibleHint moves the picker back to it
     * when the page is shown again.
     */
    private int pickedIndex;
    InputStream labelFontStream, boldFontStream;
    private Typeface labelTypeface;
    private Typeface titleTypeface;
    private RecyclerView optionsRecyclerView;
    public List<SurveyAnswer> pageRows;
    private ListView extraListView, optionListView;
    private boolean useExtraFont = false;
    int selectedRow = -1;
    /**
     * Cached result of getRatingValue; it keeps its previous value when the answers are null.
     */
    float ratingValue = 0;
    SparseBooleanArray checkedOptions;
    List<java.lang.String> reservedOptions = new ArrayList<>();
    private java.lang.String[] optionValues;
    int menuPrepared = 0;
    private RatingBar2 ratingBar;
    private RatingView ratingView;
    int pendingCount = 0;
    /**
     * Set when a rating change clears the not-applicable flag, so the next change event restores
     * the flag before deciding whether the footer shows; see the rating listener in
     * setupListeners.
     */
    private boolean ratingChanging;
    java.lang.String firstDetail;
    java.lang.String lastDetail;
    PickerLayoutManager picker;
    /**
     * Text of the last picked item, or null when nothing was picked or "N/A" was picked; it drives
     * the description lookup and getRatingValue.
     */
    java.lang.String selectedValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container attaches the returned view.
        final View view = inflater.inflate(R.layout.fragment_survey_question, container, false);

        // Order matters: bindViews uses question to pick the mode, setupListeners attaches
        // listeners based on the visibility bindViews set, and loadFonts styles views that must
        // already be bound.
        loadQuestion();


        bindViews(view);
        setupListeners();

        loadFonts();

        return view;
    }
    /**
     * Recomputes mode and continue state only when the page becomes visible and is added; a
     * fragment with no question just enables continue.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isAdded()) {

            if (this.question != null) {
                // Not-applicable questions accept four answer shapes: second value "0" with 7
                // answers, second value "1" with 6, first value "1" with 5, or first value "0"
                // with 6. Because && binds tighter than ||, each pair is one alternative. The last
                // two shapes match the list after showRatingBar has trimmed it. For example,
                // N/A,0,1,2,3,4,5 (7 answers) becomes 1..5 (5 answers, first "1"), so it still
                // counts as a rating. The second value is read first, so such a question needs at
                // least two answers.
                if (this.question.isNotApplicable()) {

                        if (this.question.getAnswers().get(1).getValue().equals("0")  && this.question.getAnswers().size() == 7 || this.question.getAnswers().get(1).getValue().equals("1") && this.question.getAnswers().size() == 6 || this.question.getAnswers().get(0).getValue().equals("1") && this.question.getAnswers().size() == 5 || this.question.getAnswers().get(0).getValue().equals("0") && this.question.getAnswers().size() == 6)
                    {
                        ratingBar.setVisibility(View.VISIBLE);
                        this.optionsRecyclerView.setVisibility(View.GONE);
                        summaryText.setVisibility(View.GONE);


                        // In rating mode a zero rating still enables continue for a not-applicable
                        // question; any positive rating always enables it.
                        float rating = getRatingValue();


                        if (rating == 0) {
                            if (this.question.isNotApplicable()) {
                                setContinueEnabled(true);
                            } else {
                                setContinueEnabled(!this.question.isRequired());
                            }
                        } else {
                            setContinueEnabled(true);
                        }
                        // Re-running showQuestion refreshes the text, optionValues and details
                        // from the current, possibly trimmed, answer list.
                        showQuestion(this.question);

                        if (this.question.isNotApplicable()) {
                            footerText.setVisibility(View.VISIBLE);
                        } else {
                            footerText.setVisibility(View.GONE);
                        }
                    } else {
                        // Picker mode always enables continue, since the snapping picker always
                        // has one item selected.
                        setContinueEnabled(true);
                        ratingBar.setVisibility(View.GONE);
                        this.optionsRecyclerView.setVisibility(View.VISIBLE);
                        footerText.setVisibility(View.GONE);
                        summaryText.setVisibility(View.VISIBLE);


                        if (picker != null) {
                            picker.setSelectedPosition(pickedIndex);
                        }


                        // Shows the description of the answer whose value equals selectedValue,
                        // ignoring case; if no answer matches, the description keeps its previous
                        // visibility and text.
                        for (int i = 0; i < this.question.getAnswers().size(); i++) {
                            if (selectedValue != null) {
                                if (selectedValue.equalsIgnoreCase(this.question.getAnswers().get(i).getValue())) {

                                    if (this.question.getAnswers().get(i).getDescription() != null) {
                                        descriptionText.setVisibility(View.VISIBLE);
                                        descriptionText.setText(this.question.getAnswers().get(i).getDescription());
                                    } else {
                                        descriptionText.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                descriptionText.setVisibility(View.GONE);
                            }
                        }



                        // 0.89% of screen height, truncated: with 1920 px the factor is 17, giving
                        // the summary a 119 px top margin when no description shows (0 when one
                        // does) and a 34 px bottom margin.
                        int heightFactor = (int)(sScreenHeight * 0.0089);

                        if (descriptionText.getVisibility() == View.GONE) {
                            RelativeLayout.LayoutParams summaryTextLayout = (RelativeLayout.LayoutParams) summaryText.getLayoutParams();
                            summaryTextLayout.setMargins(0, (heightFactor * 7), 0, (heightFactor * 2));
                            summaryText.setLayoutParams(summaryTextLayout);
                        } else {
                            final RelativeLayout.LayoutParams summaryTextLayout = (RelativeLayout.LayoutParams) summaryText.getLayoutParams();
                            summaryTextLayout.setMargins(0, 0, 0, (heightFactor * 2));
                            summaryText.setLayoutParams(summaryTextLayout);
                        }

                    }

                } else if (this.question.getAnswers().get(0).getValue().equals("0")&& this.question.getAnswers().size() == 6 || this.question.getAnswers().get(0).getValue().equals("1") && this.question.getAnswers().size() == 5)
                {
                    ratingBar.setVisibility(View.VISIBLE);
                    this.optionsRecyclerView.setVisibility(View.GONE);
                    summaryText.setVisibility(View.GONE);


                    float rating = getRatingValue();


                    if (rating == 0) {
                        if (this.question.isNotApplicable()) {
                            setContinueEnabled(true);
                        } else {
                            setContinueEnabled(!this.question.isRequired());
                        }
                    } else {
                        setContinueEnabled(true);
                    }
                    showQuestion(this.question);

                    if (this.question.isNotApplicable()) {
                        footerText.setVisibility(View.VISIBLE);
                    } else {
                        footerText.setVisibility(View.GONE);
                    }
                }
                else {
                    // Same picker-mode handling as the not-applicable picker branch above:
                    // continue enabled, position restored and description and summary margin
                    // recomputed.
                    setContinueEnabled(true);
                    ratingBar.setVisibility(View.GONE);
                    this.optionsRecyclerView.setVisibility(View.VISIBLE);
                    footerText.setVisibility(View.GONE);
                    summaryText.setVisibility(View.VISIBLE);

                    if (picker != null) {
                        picker.setSelectedPosition(pickedIndex);
                    }



                    for (int i = 0; i < this.question.getAnswers().size(); i++) {


                        if (selectedValue != null) {
                            if (selectedValue.equalsIgnoreCase(this.question.getAnswers().get(i).getValue())) {

                                if (this.question.getAnswers().get(i).getDescription() != null) {
                                    descriptionText.setVisibility(View.VISIBLE);
                                    descriptionText.setText(this.question.getAnswers().get(i).getDescription());
                                } else {
                                    descriptionText.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            descriptionText.setVisibility(View.GONE);
                        }
                    }


                    int heightFactor = (int)(sScreenHeight * 0.0089);

                    if (descriptionText.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams summaryTextLayout = (RelativeLayout.LayoutParams) summaryText.getLayoutParams();
                        summaryTextLayout.setMargins(0, (heightFactor * 7), 0, (heightFactor * 2));
                        summaryText.setLayoutParams(summaryTextLayout);
                    } else {
                        final RelativeLayout.LayoutParams summaryTextLayout = (RelativeLayout.LayoutParams) summaryText.getLayoutParams();
                        summaryTextLayout.setMargins(0, 0, 0, (heightFactor * 2));
                        summaryText.setLayoutParams(summaryTextLayout);
                    }
                }
            } else {
                // Without a question there is nothing to answer, so continue is enabled.
                setContinueEnabled(true);
            }
        }
    }

    /**
     * Besides finding views, this builds the picker, reads the arguments, chooses the display
     * mode, sets every margin from the screen factors and reads the extra-font flag.
     */
    private void bindViews(final View view) {
        choiceLayoutOne = (LinearLayout) view.findViewById(R.id.choice_layout_one);
        choiceLayoutTwo = (LinearLayout) view.findViewById(R.id.choice_layout_two);
        textAnswerLayout = (LinearLayout) view.findViewById(R.id.text_answer_layout);
        choiceLayoutThree = (LinearLayout) view.findViewById(R.id.choice_layout_three);
        extraListView = (ListView) view.findViewById(R.id.extra_list_view);
        optionListView = (ListView) view.findViewById(R.id.option_list_view);
        commentInput = (EditText) view.findViewById(R.id.comment_input);
        questionText = (TextView) view.findViewById(R.id.question_text);
        titleText = (TextView) view.findViewById(R.id.title_text);
        ratingView = (RatingView) view.findViewById(R.id.rating_view);
        viewGroup = (android.view.ViewGroup) view.findViewById(R.id.content_group);
        optionsRecyclerView = (RecyclerView) view.findViewById(R.id.options_recycler_view);
        ratingBar = (RatingBar2) view.findViewById(R.id.rating_bar);
        summaryText = (TextView) view.findViewById(R.id.summary_text);
        footerText = (TextView) view.findViewById(R.id.footer_text);
        descriptionText = (TextView) view.findViewById(R.id.description_text);




        // Defaults are used only when there are no arguments.
        this.surveyDetails = new SurveyDetails();
        contact = new Contact();
        pageRows = new ArrayList<>();
        checkedOptions = new SparseBooleanArray();

        // A horizontal picker whose off-centre items shrink by the 0.6 scale factor. The
        // snap helper settles the scroll on one item.
        picker = new com.jalvivio.client.android.app.util.PickerLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false);

        picker.setScaleFactor(0.6f);

        LinearSnapHelper recyclerSnapHelper = new LinearSnapHelper();

        recyclerSnapHelper.attachToRecyclerView(optionsRecyclerView);

        // inject the picker layout manager onto the recycler
        optionsRecyclerView.setLayoutManager(picker);


        Bundle arguments = getArguments();
        if (arguments != null) {
            this.surveyDetails = (SurveyDetails) arguments.getSerializable("surveyDetails");
            this.contact =  (Contact) arguments.getSerializable("surveyMessage");
        }


        // optionCount is taken from the full question list of the survey.
        optionCount = this.surveyDetails.getQuestions().size();


        // showQuestion fills optionValues and details from the answer list before showRatingBar
        // trims it.
        if (this.question != null) {
            showQuestion(this.question);
        } else {
            setContinueEnabled(true);
        }


       // Same shape test as setUserVisibleHint, applied here to the untrimmed list; showRatingBar
       // trims the list and shows stars, while showRangeSummary attaches the adapter and summary.
       if (this.question.getAnswers() != null) {

           if (this.question.isNotApplicable()) {

                   if (this.question.getAnswers().get(1).getValue().equals("0") && this.question.getAnswers().size() == 7 || this.question.getAnswers().get(1).getValue().equals("1") && this.question.getAnswers().size() == 6 || this.question.getAnswers().get(0).getValue().equals("1") && this.question.getAnswers().size() == 5 || this.question.getAnswers().get(0).getValue().equals("0") && this.question.getAnswers().size() == 6) {
                       showRatingBar();
                   } else
                       showRangeSummary();
               }else {
               if (this.question.getAnswers().get(0).getValue().equals("0") && this.question.getAnswers().size() == 6 || this.question.getAnswers().get(0).getValue().equals("1") && this.question.getAnswers().size() == 5) {

                   showRatingBar();
               }else {
                   showRangeSummary();
               }

           }

        }
        // 1.53% of screen width, truncated: with 1080 px the factor is 16, so the title and
        // question text get 80 px side margins.
        int widthFactor = (int) (sScreenWidth * 0.0153);
        int heightFactor = (int) (sScreenHeight * 0.0089);

        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        titleLayoutParams.setMargins((widthFactor * 5), (heightFactor * 5), (widthFactor * 5), 0);
        titleText.setLayoutParams(titleLayoutParams);

        LinearLayout.LayoutParams descriptionLayoutParams = (LinearLayout.LayoutParams) questionText.getLayoutParams();
        descriptionLayoutParams.setMargins((widthFactor * 5), (heightFactor * 4), (widthFactor * 5), 0);
        questionText.setLayoutParams(descriptionLayoutParams);


        // Rating bar sits ten height factors below its anchor, for example 170 px at 1920 px
        // height.
        RelativeLayout.LayoutParams ratingBarLayoutParams = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        ratingBarLayoutParams.setMargins(0, (heightFactor * 10), 0, heightFactor*2);
        ratingBar.setLayoutParams(ratingBarLayoutParams);




        // With a 1080 px width, the 48 px side margins here plus 368 px side padding leave 248 px
        // of inner width for the picker.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) optionsRecyclerView.getLayoutParams();
        layoutParams.setMargins((widthFactor * 3), (heightFactor * 19), (widthFactor * 3), 0);
        optionsRecyclerView.setLayoutParams(layoutParams);



        // Uses the description's visibility at bind time; the picker listener and
        // setUserVisibleHint recompute this margin later.
        if (descriptionText.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams summaryTextLayout = (RelativeLayout.LayoutParams) summaryText.getLayoutParams();
            summaryTextLayout.setMargins(0, (heightFactor * 7), 0, heightFactor*2);
            summaryText.setLayoutParams(summaryTextLayout);
        } else {
            final RelativeLayout.LayoutParams summaryTextLayout = (RelativeLayout.LayoutParams) summaryText.getLayoutParams();
            summaryTextLayout.setMargins(0, 0, 0, heightFactor*2);
            summaryText.setLayoutParams(summaryTextLayout);
        }


        RelativeLayout.LayoutParams descriptionTextLayoutParams = (RelativeLayout.LayoutParams) descriptionText.getLayoutParams();
        descriptionTextLayoutParams.setMargins((widthFactor * 3), (heightFactor * 8), (widthFactor * 3), heightFactor *2);
        descriptionText.setLayoutParams(descriptionTextLayoutParams);



        optionsRecyclerView.setPadding((widthFactor * 23), 0, (widthFactor * 23), 0);

        //Set margins of the footer text
        RelativeLayout.LayoutParams footertextLayoutParams = (RelativeLayout.LayoutParams) footerText.getLayoutParams();
        footertextLayoutParams.setMargins(0, (heightFactor * 7), 0, heightFactor*2);
        footerText.setLayoutParams(footertextLayoutParams);


        // Read here, at the end of bindViews, because loadFonts runs afterwards and depends on it.
        final Resources extra = getResources();
        useExtraFont = extra.getBoolean(R.bool.use_extra_font);
    }

    /**
     * Shows the picker and a summary of the first and last answer values; for answers 0..10 the
     * summary reads the range_prefix string followed by "0 to 10". The answer list must be
     * non-empty.
     */
    private void showRangeSummary()
    {
        this.optionsRecyclerView.setVisibility(View.VISIBLE);
        QuestionAdapter treatmentAdapter = new QuestionAdapter(getActivity(), question, this.optionsRecyclerView);
        summaryText.setVisibility(View.VISIBLE);
        this.optionsRecyclerView.setAdapter(treatmentAdapter);
        ratingBar.setVisibility(View.GONE);
        footerText.setVisibility(View.GONE);

        java.lang.String summary = getResources().getString(R.string.range_prefix) + " " + question.getAnswers().get(0).getValue() + " to " + question.getAnswers().get(question.getAnswers().size() - 1).getValue();
        summaryText.setText(summary);
    }

    /**
     * Removes entries from the answer list returned by getAnswers and sets one star per remaining
     * entry. For a not-applicable list N/A,0,1,2,3,4,5, the first loop removes "N/A" and the
     * second removes "0", leaving 5 stars. For 0..5 the first loop removes "0" and the second
     * finds nothing, again leaving 5.
     */
    private void showRatingBar()
    {
        List<SurveyAnswerOption> answersList = question.getAnswers();
        for (int i = 0; i < answersList.size(); i++) {
            if (question.isNotApplicable()) {
                // Only the first answer is checked for "N/A"
                if (answersList.get(i).getValue().equalsIgnoreCase("N/A")) {
                    answersList.remove(answersList.get(i));
                }
                // For not-applicable questions the loop stops after index 0, whether or not that
                // entry was "N/A".
                break;
            } else {
                if (answersList.get(i).getValue().equalsIgnoreCase("0")) {
                    answersList.remove(answersList.get(i));
                    break;
                }
            }
        }

        // Removes the first "0" still present, so a list that had both "N/A" and "0" loses both.
        for (int i = 0; i < answersList.size(); i++) {
            if (answersList.get(i).getValue().equalsIgnoreCase("0")) {
                answersList.remove(answersList.get(i));
                break;
            }
        }

        ratingBar.setVisibility(View.VISIBLE);

        ratingBar.setNumberOfStars(answersList.size());

        // A step size of 1 keeps ratings to whole stars, matching one star per answer.
        ratingBar.setStepSize(1.0f);

        optionsRecyclerView.setVisibility(View.GONE);

        summaryText.setVisibility(View.GONE);

        if (question.isNotApplicable()) {
            footerText.setVisibility(View.VISIBLE);
        } else {
            footerText.setVisibility(View.GONE);
        }
    }

    /**
     * Each font path is opened and closed only to check that the asset exists before the typeface
     * is created. An empty path skips that font, and any exception is printed and leaves the
     * view's default typeface.
     */
    private void loadFonts() {

        final Resources extra = getResources();
        final java.lang.String extraFontAssetPath = extra.getString(R.string.extra_font_path);
        final java.lang.String labelFontAssetPath = extra.getString(R.string.label_font_path);
        final java.lang.String boldFontAssetPath = extra.getString(R.string.bold_font_path);
        final AssetManager assets = getResources().getAssets();

        if (!TextUtils.isEmpty(labelFontAssetPath)) {
            try {
                labelFontStream = assets.open(labelFontAssetPath);

                if (labelFontStream != null) {
                    labelFontStream.close();
                    // createFromAsset opens the asset again by path, so the stream closed above
                    // isn't reused.
                    labelTypeface = Typeface.createFromAsset(getActivity().getAssets(), labelFontAssetPath);
                    applyLabelFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(boldFontAssetPath)) {
            try {
                boldFontStream = assets.open(boldFontAssetPath);

                if (boldFontStream != null) {
                    boldFontStream.close();
                    titleTypeface = Typeface.createFromAsset(getActivity().getAssets(), boldFontAssetPath);
                    applyTitleFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The extra typeface is loaded only when the use_extra_font resource flag is true, and
        // nothing here applies it to a view.
        if (useExtraFont) {
            if (!TextUtils.isEmpty(extraFontAssetPath)) {
                try {
                    extraFontStream = assets.open(extraFontAssetPath);

                    if (extraFontStream != null) {
                        extraFontStream.close();
                        extraTypeface = Typeface.createFromAsset(getActivity().getAssets(), extraFontAssetPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Label font covers the summary, footer and description texts.
     */
    private void applyLabelFont() {


        summaryText.setTypeface(labelTypeface);

        footerText.setTypeface(labelTypeface);

        descriptionText.setTypeface(labelTypeface);

    }


    /**
     * Title font covers the question number and the question text.
     */
    private void applyTitleFont() {
        titleText.setTypeface(titleTypeface);
        questionText.setTypeface(titleTypeface);
    }



    /**
     * Attaches only one listener, for whichever of the rating bar or picker bindViews left
     * visible; the hidden widget gets none.
     */
    private void setupListeners() {


        if (this.question != null) {
            // Fills the question_number string with the question's number.
            titleText.setText(getString(R.string.question_number, this.question.getNumber()));
        }


        if (ratingBar.getVisibility() == View.VISIBLE) {
            ratingBar.setOnRatingBarChangeListener(new RatingBar2.OnRatingBarChangeListener() {



                @Override
                public void onRatingChanged(RatingBar2 ratingBar, float rating, boolean fromUser) {


                    // Restores the not-applicable flag that an earlier positive rating cleared.
                    // Example: on a not-applicable question, rating 3 hides the footer, clears the
                    // flag and sets ratingChanging. Then rating 0 restores the flag, so the footer
                    // shows and continue stays enabled.
                    if (ratingChanging) {
                        question.setNotApplicable(true);
                    }

                    if (rating > 0.0f) {
                        footerText.setVisibility(View.GONE);
                    } else {
                        if (question.isNotApplicable()) {
                            footerText.setVisibility(View.VISIBLE);
                        } else {
                            footerText.setVisibility(View.GONE);
                        }
                    }

                    // With the footer showing, continue is enabled regardless of required.
                    // Otherwise continue needs a positive rating when the question is required.
                    if (footerText.getVisibility() == View.VISIBLE) {
                        setContinueEnabled(true);
                        question.setNotApplicable(true);
                        ratingChanging = false;
                    } else {
                        setContinueEnabled(!question.isRequired() || rating > 0.0f);

                        if (question.isNotApplicable()) {
                            ratingChanging = true;
                            question.setNotApplicable(false);
                        } else {
                            ratingChanging = false;
                        }
                    }
                }
            });
        }



        if (this.optionsRecyclerView.getVisibility() == View.VISIBLE) {
            // Fires as the picker settles on an item.
            picker.setOnItemSelectedListener(new PickerLayoutManager.OnItemSelectedListener() {



                @Override
                public void onItemSelected(View childView, int adapterPosition, java.lang.String selectedText) {
                    pickedIndex = adapterPosition;



                    // Picking "N/A" (any case) marks the question not-applicable and clears
                    // selectedValue, which hides the description below.
                    if (selectedText.equalsIgnoreCase("N/A")) {
                        question.setNotApplicable(true);
                        selectedValue = null;
                    }
                    else
                    {
                        selectedValue = selectedText;
                        question.setNotApplicable(false);
                    }


                    // Any picked item, including "N/A", is a valid answer.
                    setContinueEnabled(true);

                    for (int i = 0; i < question.getAnswers().size(); i++) {


                        if (selectedValue != null) {
                            if (selectedValue.equalsIgnoreCase(question.getAnswers().get(i).getValue())) {


                                if (question.getAnswers().get(i).getDescription() != null) {
                                    descriptionText.setVisibility(View.VISIBLE);


                                    descriptionText.setText(question.getAnswers().get(i).getDescription());
                                } else {
                                    descriptionText.setVisibility(View.GONE);
                                }

                            }
                        } else {
                            descriptionText.setVisibility(View.GONE);
                        }
                    }

                    // Same 0.89% height factor and summary margin rule as in setUserVisibleHint.
                    int heightFactor = (int) (sScreenHeight * 0.0089);

                    if (descriptionText.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams summaryTextLayout = (RelativeLayout.LayoutParams) summaryText.getLayoutParams();
                        summaryTextLayout.setMargins(0, (heightFactor * 7), 0, (heightFactor * 2));
                        summaryText.setLayoutParams(summaryTextLayout);
                    } else {
                        final RelativeLayout.LayoutParams summaryTextLayout = (RelativeLayout.LayoutParams) summaryText.getLayoutParams();
                        summaryTextLayout.setMargins(0, 0, 0, (heightFactor * 2));
                        summaryText.setLayoutParams(summaryTextLayout);
                    }
                }
            });
        }






    }

    private LinearLayout textAnswerLayout;
    /**
     * Shows the text answer layout with the three choice layouts hidden, then fills optionValues
     * and the first and last answer descriptions. A null description keeps the previous detail.
     * The list must be non-empty, and not-applicable questions need at least two answers because
     * index 1 is read.
     */
    private void showQuestion(Question question) {
        choiceLayoutTwo.setVisibility(View.GONE);
        choiceLayoutOne.setVisibility(View.GONE);
        textAnswerLayout.setVisibility(View.VISIBLE);
        choiceLayoutThree.setVisibility(View.GONE);

        questionText.setText(question.getText());
        // Lets a long question scroll inside its TextView.
        questionText.setMovementMethod(new ScrollingMovementMethod());


        int answerCount = question.getAnswers().size();
        hasPairedOptions = question.isNotApplicable();
        lastIndex = answerCount - 1;

        optionValues = new java.lang.String[answerCount];
        for (int i = 0; i < answerCount; i++) {

            optionValues[i] = question.getAnswers().get(i).getValue();
        }

        // For not-applicable questions, index 1 is treated as the first scale answer, with index 0
        // holding the N/A entry.
        if (hasPairedOptions) {
            if (question.getAnswers().get(1).getDescription() != null) {
                firstDetail = question.getAnswers().get(1).getDescription();
            }
            initialIndex = 1;
        } else {
            if (question.getAnswers().get(0).getDescription() != null) {
                firstDetail = question.getAnswers().get(0).getDescription();
            }
            initialIndex = 0;
        }

        if (question.getAnswers().get(lastIndex).getDescription() != null) {
            lastDetail = question.getAnswers().get(lastIndex).getDescription();
        }


    }



    // Tell parent to set the continue button action based on if the question is valid or not.
    public void setContinueEnabled(boolean enabled) {

        // Only the fragment the activity reports as current may change the button, so neighbouring
        // pages that run these methods don't override the visible page's state; after detach,
        // callback is null and nothing is sent.
        if (((SurveyActivity3) getActivity()).currentFragment() != null && ((SurveyActivity3) getActivity()).currentFragment().equals(this)) {

            if (callback != null) {
                callback.setActionEnabled(enabled);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so setContinueEnabled sends nothing once the fragment has left its host.
        callback = null;
    }

    public Question getQuestion() {
        return this.question;
    }

    /**
     * In rating mode this returns the bar's rating. Otherwise it parses selectedValue, or, with
     * nothing picked, the first answer's value, with "N/A" giving 0; with answers 1..10 and no
     * pick the result is 1.0. A non-numeric value makes parseFloat throw NumberFormatException,
     * and null answers return the cached value.
     */
    public float getRatingValue() {

        if (this.question.getAnswers() != null) {

            if (this.question.isNotApplicable()) {

                    // Uses the same four shapes as setUserVisibleHint; 0 + 1 is simply index 1.
                    if (this.question.getAnswers().get(0 + 1).getValue().equals("0")  && this.question.getAnswers().size() == 7 || this.question.getAnswers().get(0 + 1).getValue().equals("1") && this.question.getAnswers().size() == 6 || this.question.getAnswers().get(0).getValue().equals("1") && this.question.getAnswers().size() == 5 || this.question.getAnswers().get(0).getValue().equals("0") && this.question.getAnswers().size() == 6) {
                        ratingValue = ratingBar.getRating();
                    }
                        else
                    if (selectedValue != null) {
                        ratingValue = java.lang.Float.parseFloat(selectedValue);
                    }
                        else
                    {
                        if (question.getAnswers().get(0).getValue().equalsIgnoreCase("N/A")) {
                            ratingValue = java.lang.Float.parseFloat("0");
                        } else {
                            ratingValue = java.lang.Float.parseFloat(question.getAnswers().get(0).getValue());
                        }
                    }
              }  else
                if (this.question.getAnswers().get(0).getValue().equals("0") && this.question.getAnswers().size() == 6 || this.question.getAnswers().get(0).getValue().equals("1") && this.question.getAnswers().size() == 5) {
                ratingValue = ratingBar.getRating();
            } else
            if (selectedValue != null) {
                ratingValue = java.lang.Float.parseFloat(selectedValue);
            }
                else
            {
                if (question.getAnswers().get(0).getValue().equalsIgnoreCase("N/A")) {
                    ratingValue = java.lang.Float.parseFloat("0");
                } else {
                    ratingValue = java.lang.Float.parseFloat(question.getAnswers().get(0).getValue());
                }
                }

        }
        return ratingValue;
    }

}
