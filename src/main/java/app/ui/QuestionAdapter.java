/*
 * Displays each answer option of one question as a text row in a RecyclerView, using a font loaded
 * once from the app's assets. The constructor stores the context, question and list, then loads
 * the typeface before any row is bound. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which delegate to createQuestionViewHolder and bind. Tapping a row asks the
 * stored RecyclerView to smooth-scroll to that row's position.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class QuestionAdapter extends RecyclerView.Adapter {

    /**
     * RecyclerView that is scrolled when an option is tapped; when it is null, taps do nothing.
     */
    private RecyclerView listener;

    private Context  context;
    Question question;
    /**
     * Stays null when the font name is empty or the asset cannot be opened; setTypeface(null) then
     * leaves the default font.
     */
    private Typeface typeface = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((QuestionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createQuestionViewHolder(parent, viewType);
    }


    public QuestionAdapter(Context context, Question questionLoad, RecyclerView listener) {
        this.context = context;
        this.question = questionLoad;
        this.listener = listener;
        loadTypeface();
    }

    public QuestionViewHolder createQuestionViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.question_option_item, parent, false);
        return new QuestionViewHolder(view);
    }

    public void bind(final QuestionViewHolder holder, final int position) {
        // Every option is assumed to be a SurveyAnswerOption; any other type throws
        // ClassCastException.
        holder.textView.setText(((SurveyAnswerOption) question.getOptions().get(position)).getText());

        // Text equal to "N/A" in any letter case, e.g. "n/a", gets the smaller 20sp size, and
        // every other option gets 25sp. Both branches set a size, so a recycled holder never keeps
        // the previous row's size.
        if (((SurveyAnswerOption) question.getOptions().get(position)).getText().equalsIgnoreCase("N/A")) {
            holder.textView.setTextSize(20f);
        } else {
            holder.textView.setTextSize(25f);
        }

        holder.textView.setTypeface(typeface);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Uses the position captured when the row was bound, not the holder's current
                    // position.
                    listener.smoothScrollToPosition(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the options list on every call, so the question's options must never be null.
        return question.getOptions().size();
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        QuestionViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.option_text);
        }
    }

    private void loadTypeface() {
        final java.lang.String fontName = context.getResources().getString(R.string.font_name);
        AssetManager am = context.getResources().getAssets();
        if (!TextUtils.isEmpty(fontName)) {
            try {
                // Opening the asset checks that it exists: a missing file throws, is caught below,
                // and leaves typeface null. The stream is closed before createFromAsset reopens
                // the asset by name.
                java.io.InputStream fontStream = am.open(fontName);
                if (fontStream != null) {
                    fontStream.close();
                    typeface = Typeface.createFromAsset(context.getAssets(), fontName);
                }
            } catch (Exception pe) {
                pe.printStackTrace();
            }
        }
    }

}
