/*
 * Shows alert and confirmation popups as a DialogFragment built from one layout whose sections are
 * shown or hidden by ModelType. The static show methods pack texts into an arguments Bundle and
 * keep the host activity, the button listener and the last action-button labels in static fields,
 * so the most recent call governs every open dialog. When the fragment is created, onCreate runs a
 * series of cached checks before it applies the dialog style. onCreateView then inflates the
 * views, reads the arguments, applies fonts and colors, fills in text and wires clicks. onStart
 * sizes the button bar from the screen width, and button clicks go to the shared listener together
 * with the stored action label.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Generic dialog class to show alerts and confirmations in a dialog
 */
public class PopupDialog extends DialogFragment implements View.OnClickListener {
    /**
     * View references filled by inflateViews; every later setup step in onCreateView dereferences
     * them, so inflateViews must run before any of those steps.
     */
    TextView contentView;
    Button customButton;
    Button leftButton;
    Button rightButton;
	TextView headerText;
    LinearLayout headerLayout;
    LinearLayout actionLayout;


	/**
	 * Action-button labels are read from the arguments only for ALERTCONFIRMATION and ALERTDELETE;
	 * for the other types they stay null.
	 */
	private String leftText;
	private String rightText;
	private String headText;
	private String contentText;

    /**
     * Single-button label from button_text; every type except ALERTDELETE writes it to
     * customButton in populateViews.
     */
    private String buttonText;
    private String customButtonText;
    /**
     * Holds whichever font loadFonts created last, so when both fonts load it ends up referring to
     * the secondary one.
     */
    private Typeface typeface;
    private InputStream fontStream;
    /**
     * Assigned only when the arguments carry a content1 char sequence; when non-null it takes
     * precedence over contentText in populateViews.
     */
    private SpannableStringBuilder contentSpannable;
	/**
	 * Labels from the most recent showWithActions or showWithActionsAndSubtitle call, shared by
	 * all instances; onClick hands these to the listener rather than the instance's own leftText
	 * and rightText.
	 */
	static String lastActionLeft = "";
	static String lastActionRight = "";
	/**
	 * Set by every show method and read by loadFonts and onStart, so it points at the activity of
	 * the latest show call, not necessarily the one this fragment is attached to.
	 */
	static Activity hostActivity;
    private View rootView;
    private LinearLayout buttonBar;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so applyColors can
     * resolve colors through it.
     */
    Activity activity;
    /**
     * Set true right after show() and cleared in onDismiss and onCancel; because it is static, it
     * reflects the latest dialog rather than any single instance.
     */
    public static boolean isShowing = false;

	/**
	 * The two subtitle show methods assign this and also pass it in the arguments. readArguments
	 * sets it again from the arguments, so a dialog opened without a subtitle sees null.
	 */
	private static String subtitle;
	
	/*
     * Dialog layouts:
     * ALERT - content and button
     * ALERTTITLE - title, content and button
     * ALERTCONFIRMATION - title, content and two action buttons
     * ALERTDELETE - content and two action buttons
     */
    public enum ModelType {
        /**
         * readArguments gives ALERT the final else layout, and a missing model_type, which reads
         * back as null, takes that same branch.
         */
        ALERT,
        ALERTTITLE,
        ALERTCONFIRMATION,
        ALERTDELETE;
    }

    /**
     * Read from the model_type argument; populateViews tests it again to decide which buttons
     * receive text.
     */
    private ModelType modelType;
    /**
     * Shared by all instances and replaced by each show call, so clicks on an earlier dialog reach
     * the most recently supplied listener.
     */
    private static PopupButtonListener listener;

    /**
     * The fragment created by the latest show call; each show method returns it.
     */
    private static PopupDialog instance;

    /**
     * Method to use to show the dialog
     */
    public static PopupDialog showContent(Activity activity, String content, String buttonText, ModelType modelType, PopupButtonListener l) {
        // Any exception from the lookup or from show is printed and swallowed, so callers always
        // get a return value; if getFragmentManager throws, instance has not been replaced yet and
        // the previous dialog, or null, is returned.
        try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new PopupDialog();
            hostActivity = activity;
            listener = l;
            Bundle args = new Bundle();
            args.putString("content", content);
            args.putString("button_text", buttonText);
            args.putSerializable("model_type", modelType);
            // Back presses and outside touches do not close the dialog, so closing is left to code
            // that receives the Dialog, such as the listener's onAction.
            instance.setCancelable(false);
            instance.setArguments(args);
            // Every show method uses this same tag.
            instance.show(fm, "Modelpoup");
            // show() commits a fragment transaction that runs later, so isShowing turns true
            // before the dialog's views exist.
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

	/**
	 * Same as showContent plus a head argument, which populateViews places in headerText; whether
	 * that header is visible depends on modelType.
	 */
	public static PopupDialog showHeadContent(Activity activity, String head, String content, String buttonText, ModelType modelType, PopupButtonListener l) {
		try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new PopupDialog();
            hostActivity = activity;
            listener = l;
            Bundle args = new Bundle();
            args.putString("head", head);
            args.putString("content", content);
            args.putString("button_text", buttonText);
            args.putSerializable("model_type", modelType);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fm, "Modelpoup");

            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

	/**
	 * Adds custom_button_text, which populateViews passes to setLabel when it is non-empty.
	 */
	public static PopupDialog showCustomButton(Activity activity, String head, String content, String buttonText, ModelType modelType, PopupButtonListener l, String customTextButton) {
		try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new PopupDialog();
            hostActivity = activity;
            listener = l;
            Bundle args = new Bundle();
            args.putString("head", head);
            args.putString("content", content);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customTextButton);
            args.putSerializable("model_type", modelType);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fm, "Modelpoup");

            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

	/**
	 * Also passes a subtitle; a subtitle equal to subscription, ignoring case, swaps the header
	 * text for the subscriptionHeader string.
	 */
	public static PopupDialog showWithSubtitle(Activity activity, String head, String content, String buttonText, String subtitle, ModelType modelType, PopupButtonListener l, String customTextButton) {
		try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new PopupDialog();
            hostActivity = activity;
            listener = l;
            Bundle args = new Bundle();
            args.putString("head", head);
            args.putString("content", content);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customTextButton);
            args.putSerializable("model_type", modelType);
            args.putString("subtitle", subtitle);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fm, "Modelpoup");
            isShowing = true;
            // The static copy is set after show(), but readArguments assigns it again from the
            // Bundle, so both paths give the same value.
            PopupDialog.subtitle = subtitle;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

	/**
	 * Builds the same Bundle as showCustomButton, key for key.
	 */
	public static PopupDialog showCustomButtonAlt(Activity activity, String head, String content, String buttonText, ModelType modelType, PopupButtonListener l, String customTextButton) {
		try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new PopupDialog();
            hostActivity = activity;
            listener = l;
            Bundle args = new Bundle();
            args.putString("head", head);
            args.putString("content", content);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customTextButton);
            args.putSerializable("model_type", modelType);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fm, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

	/**
	 * Unlike the methods above there is no try block here, so a null activity or a failing show()
	 * propagates to the caller. Only this method and showWithActionsAndSubtitle supply the
	 * action-button labels.
	 */
	public static PopupDialog showWithActions(Activity activity, String head, String content, String actionButtonLeftText, String actionButtonRigntText, ModelType model, PopupButtonListener l) {
		FragmentManager fm = activity.getFragmentManager();
        instance = new PopupDialog();
        hostActivity = activity;
        listener = l;
        Bundle args = new Bundle();
        args.putString("head", head);
        args.putString("content", content);
        args.putString("actionButtonLeftText", actionButtonLeftText);
        args.putString("actionButtonRigntText", actionButtonRigntText);
        // Stored statically because onClick reports these labels, not the per-instance leftText
        // and rightText; the other show methods leave them unchanged.
        lastActionLeft = actionButtonLeftText;
        lastActionRight = actionButtonRigntText;
        args.putSerializable("model_type", model);
        instance.setCancelable(false);
        instance.setArguments(args);
        instance.show(fm, "Modelpoup");
        isShowing = true;
        return instance;
    }

	/**
	 * Combines showWithActions with the subtitle handling of showWithSubtitle; with subtitle
	 * subscription and ALERTCONFIRMATION, the two button labels also gain the subscription
	 * suffixes.
	 */
	public static PopupDialog showWithActionsAndSubtitle(Activity activity, String head, String content, String actionButtonLeftText, String actionButtonRigntText, String subtitle, ModelType model, PopupButtonListener l) {
		FragmentManager fm = activity.getFragmentManager();
        instance = new PopupDialog();
        hostActivity = activity;
        listener = l;
        Bundle args = new Bundle();
        args.putString("head", head);
        args.putString("content", content);
        args.putString("actionButtonLeftText", actionButtonLeftText);
        args.putString("actionButtonRigntText", actionButtonRigntText);
        lastActionLeft = actionButtonLeftText;
        lastActionRight = actionButtonRigntText;
        args.putSerializable("model_type", model);
        args.putString("subtitle", subtitle);
        instance.setCancelable(false);
        instance.setArguments(args);
        instance.show(fm, "Modelpoup");
        isShowing = true;
        PopupDialog.subtitle = subtitle;
        return instance;
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: the view fields must exist before fonts, colors and text are applied,
        // and readArguments must run before populateViews, which relies on modelType, the texts
        // and subtitle.
        inflateViews(inflater, container);
        readArguments();
        loadFonts();
        applyColors();
        populateViews();
        bindClicks();
        // A transparent window background leaves the layout's own backgrounds, set in inflateViews
        // and applyColors, as the only visible fill.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onViewCreated(android.view.View, android.os.Bundle)
     */
	    @Override
	    public void onViewCreated(View view, Bundle savedInstanceState) {
	        // With ADJUST_RESIZE the window is resized when a soft keyboard opens instead of being
	        // covered by it.
	        getDialog().getWindow().setSoftInputMode(
	                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	        super.onViewCreated(view, savedInstanceState);
	    }

        /**
         * Load fonts named in string resources and apply to views
         */
        private void loadFonts() {
            // Each font is first opened through the AssetManager so that a missing asset throws
            // there; the exception is printed and the views keep their default typeface.
            AssetManager am = getResources().getAssets();

            // Primary font, used for the content text
            String fontAssetName = getResources().getString(R.string.fontAssetName);
            // An empty resource string means no font is configured, and the step is skipped.
            if (!TextUtils.isEmpty(fontAssetName)) {
                String fontPath = fontAssetName;
                try {
                    InputStream is = am.open(fontPath);
                    fontStream = is;
                    if (is != null) {
                        is.close();
                        // Only contentView receives the primary font.
                        typeface = Typeface.createFromAsset(hostActivity.getAssets(), fontPath);
                        contentView.setTypeface(typeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Secondary font, used for the header text and the buttons
            String secondaryFontAssetName = getResources().getString(R.string.secondaryFontAssetName);
            // Loaded second, so typeface ends up holding this font when both fonts are configured.
            if (!TextUtils.isEmpty(secondaryFontAssetName)) {
                String secondaryFontPath = secondaryFontAssetName;
                try {
                    InputStream is = am.open(secondaryFontPath);
                    fontStream = is;
                    if (is != null) {
                        is.close();
                        typeface = Typeface.createFromAsset(hostActivity.getAssets(), secondaryFontPath);
                        headerText.setTypeface(typeface);
                        customButton.setTypeface(typeface);
                        leftButton.setTypeface(typeface);
                        rightButton.setTypeface(typeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }



        }

	/**
	 * Apply colors and drawables specified in resources
	 */
	private void applyColors() {
		// A color that resolves to transparent counts as not configured
		int color1 = ContextCompat.getColor(activity, R.color.colorTitle);
		// For example, colorTitle defined as transparent makes color1 equal color6, so the header
		// takes colorSecondary instead; colorButtonBg and colorBackground only change drawables
		// when they are not transparent.
		int color2 = ContextCompat.getColor(activity, R.color.colorText);
		int color3 = ContextCompat.getColor(activity, R.color.colorButtonBg);
		int color4 = ContextCompat.getColor(activity, R.color.colorAccent);
		int color5 = ContextCompat.getColor(activity, R.color.colorBackground);
		int color6 = ContextCompat.getColor(activity, android.R.color.transparent);

		if (color1 != color6) {
		    this.headerText.setTextColor(activity.getResources().getColor(R.color.colorTitle));
		} else {
		    this.headerText.setTextColor(activity.getResources().getColor(R.color.colorSecondary));
		}

		if (color2 != color6) {
		    this.contentView.setTextColor(activity.getResources().getColor(R.color.colorText));
		} else {
		    this.contentView.setTextColor(activity.getResources().getColor(R.color.colorDefault));
		}

		// Without a configured accent the three buttons keep the text color from the layout;
		// unlike header and content there is no fallback color here.
		if (color4 != color6) {
            this.customButton.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            this.rightButton.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            this.leftButton.setTextColor(activity.getResources().getColor(R.color.colorAccent));
		}
		// getCurrent() is cast to GradientDrawable, so backgroundDrawable must resolve to a shape
		// drawable or the cast throws. Alpha 220 of 255 leaves the bar about 86 percent opaque.
		if (color5 != color6) {
		    this.buttonBar.setBackgroundResource(R.drawable.backgroundDrawable);
		    ((GradientDrawable) (this.buttonBar.getBackground().getCurrent()))
		            .setColor(ContextCompat.getColor(activity, R.color.colorBackground));
            this.buttonBar.getBackground().setAlpha(220);
		}

		// All three buttons use buttonDrawable, and the same GradientDrawable cast requirement as
		// the bar applies to each of them.
		if (color3 != color6) {
		    this.customButton.setBackgroundResource(R.drawable.buttonDrawable);
		    this.leftButton.setBackgroundResource(R.drawable.buttonDrawable);
            this.rightButton.setBackgroundResource(R.drawable.buttonDrawable);
            
            ((GradientDrawable) (this.customButton.getBackground().getCurrent()))
                    .setColor(ContextCompat.getColor(activity, R.color.colorButtonBg));
            ((GradientDrawable) (this.leftButton.getBackground().getCurrent()))
            .setColor(ContextCompat.getColor(activity, R.color.colorButtonBg));
            ((GradientDrawable) (this.rightButton.getBackground().getCurrent()))
            .setColor(ContextCompat.getColor(activity, R.color.colorButtonBg));
		}
	}

    /**
     * Add click listeners to buttons
     */
    private void bindClicks() {
    	 // All three buttons route to onClick, which tells them apart by view id.
    	 this.customButton.setOnClickListener(this);
         this.leftButton.setOnClickListener(this);
         this.rightButton.setOnClickListener(this);
    }

    /**
     * Read values passed in
     */
    private void readArguments() {
    	// Missing keys read back as null, so a dialog shown without head or subtitle gets null for
    	// those fields.
    	headText = getArguments().getString("head");
    	subtitle = getArguments().getString("subtitle");
        contentText = getArguments().getString("content");
      
        if(getArguments().getCharSequence("content1")!= null)
        	contentSpannable = (SpannableStringBuilder) getArguments().getCharSequence("content1");
        buttonText = getArguments().getString("button_text");
        // customButtonText is assigned only when the key is present; otherwise it keeps its null
        // default.
        if( getArguments().getString("custom_button_text") != null )
        	customButtonText =  getArguments().getString("custom_button_text");
       
        // A missing model_type gives null, which matches none of the branches below and takes the
        // final else layout.
        this.modelType = (ModelType) getArguments().getSerializable("model_type");
        
        // ALERTCONFIRMATION shows the action row and headerText while hiding headerLayout.
        if(this.modelType == ModelType.ALERTCONFIRMATION)
        {
        	leftText = getArguments().getString("actionButtonLeftText");
        	rightText= getArguments().getString("actionButtonRigntText");
        	actionLayout.setVisibility(View.VISIBLE);
        	headerText.setVisibility(View.VISIBLE);
        	headerLayout.setVisibility(View.GONE);
        }
        else if(this.modelType == ModelType.ALERTDELETE)
        {
        	// ALERTDELETE hides both header views, leaving the content and the action row.
        	leftText = getArguments().getString("actionButtonLeftText");
        	rightText= getArguments().getString("actionButtonRigntText");
        	actionLayout.setVisibility(View.VISIBLE);
        	headerText.setVisibility(View.GONE);
        	headerLayout.setVisibility(View.GONE);
        }
        else if(this.modelType == ModelType.ALERTTITLE)
        {
        	// ALERTTITLE shows headerLayout and headerText and hides the action row.
        	actionLayout.setVisibility(View.GONE);
        	headerText.setVisibility(View.VISIBLE);
        	headerLayout.setVisibility(View.VISIBLE);
        }else{
        	// ALERT, and a null type, shows headerLayout but hides headerText and the action row.
        	headerLayout.setVisibility(View.VISIBLE);
        	actionLayout.setVisibility(View.GONE);
        	headerText.setVisibility(View.GONE);
        	
        }
        
    }

    /**
     * Populate the header/body text and buttons based on model type
     */
    private void populateViews() {
		try {
			// Any Throwable, including those the reflective helpers unwrap, goes through rethrow
			// unchanged, so it surfaces from onCreateView as it is.
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

			headerText.setText(this.headText);

			// When a spannable is present it wins over the plain content string.
			if (contentSpannable != null)
				contentView.setText(contentSpannable,
						TextView.BufferType.SPANNABLE);
			else
				contentView.setText(contentText);

			// The header gets a focused event and a request for accessibility focus; contentView
			// then receives the same steps, so its requestFocus is the last focus request made
			// here.
			headerText.requestFocus();
			headerText.setFocusable(true);
			headerText.setFocusableInTouchMode(true);
			headerText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			headerText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);

			headerText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

			// A subscription subtitle, in any letter case, replaces the header with the
			// subscriptionHeader resource; otherwise headText is passed on to showText.
			if(subtitle != null && subtitle.equalsIgnoreCase("subscription")){

				showText(headerText,
						getResources().getString(
								R.string.subscriptionHeader), "",true);
			}else{
				showText(headerText, headText, "",true);
			}


			contentView.requestFocus();
			contentView.setFocusable(true);
			contentView.setFocusableInTouchMode(true);
			contentView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			contentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

			// The varargs call hands the helper a View array holding only contentView.
			showViews(contentView);

			// A null or empty custom label leaves customButton untouched at this point.
			if (customButtonText != null && customButtonText.length() > 0)
				setLabel(customButton, customButtonText);
			if (headerText.getText().toString().equals("")) {
				// Without a header the content takes clicks that do nothing
				contentView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
			}

			// The labels set first are read back, trimmed and extended; for example, a left label
			// of " Yes " becomes "Yes" followed by subscriptionLeftSuffix.
			if (modelType == ModelType.ALERTCONFIRMATION) {
				leftButton.setText(leftText);
				rightButton.setText(rightText);

				if (subtitle != null
						&& subtitle.equalsIgnoreCase("subscription")) {
					showText(
									leftButton,
									leftButton.getText().toString().trim()
											+ getResources()
													.getString(
															R.string.subscriptionLeftSuffix),
									"", false);

					showText(
									rightButton,
									rightButton.getText().toString().trim()
											+ getResources()
													.getString(
															R.string.subscriptionRightSuffix),
									"", false);
				}
			}

			// Every type other than ALERTDELETE, ALERTCONFIRMATION included, reaches the else
			// branch and writes buttonText to customButton.
			if (modelType == ModelType.ALERTDELETE) {
				leftButton.setText(leftText);
				rightButton.setText(rightText);
			} else {
				 customButton.setText(buttonText);
			}

			// The alpha is applied even when applyColors left the layout's own background in
			// place, so buttonBar must have a background here.
			buttonBar.getBackground().setAlpha(220);
		}catch (Throwable th){
			// Writing throw before rethrow gives the compiler an explicit throw, while rethrow
			// itself raises th unchanged.
			throw rethrow(th );
		}
    }

    /**
     * Calls the static (View, String, String, boolean) helper of the class supplied by ClassResolver
     */
    private static void showText(View view, String text, String extra, boolean flag) throws Throwable {
        // The class comes from ClassResolver, and the method is looked up by name and parameter
        // types on every call. A failure inside the helper arrives wrapped, so its cause is thrown
        // instead; lookup failures have no cause and are rethrown as they are.
        try {
            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, view, text, extra, flag);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Calls the static (View[]) helper of the class supplied by ClassResolver
     */
    private static void showViews(View... views) throws Throwable {
        // Wrapping views in an Object array makes invoke pass the whole View array as the single
        // argument instead of spreading it.
        try {
            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                    .getMethod("RemoteActionCompatParcelizer", View[].class)
                    .invoke(null, new Object[]{views});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Calls the static (View, String) helper of the class supplied by ClassResolver
     */
    private static void setLabel(View view, String text) throws Throwable {
        // Resolves the same class as showText and showViews but calls a method named write taking
        // View and String.
        try {
            ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                    .getMethod("write", View.class, String.class)
                    .invoke(null, view, text);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Inflate the layout and look up its views
     */
	private void inflateViews(LayoutInflater inflater, ViewGroup container) {
		// Inflate layout for the fragment
		rootView = inflater.inflate(R.layout.dialogLayout, container, false);
	
		 // The background gets colorBackground at alpha 102 of 255, about 40 percent opacity;
		 // applyColors does not touch this view later.
		 RelativeLayout backgroundView = (RelativeLayout) rootView.findViewById(R.id.backgroundLayoutId);
		 int colori = ColorUtils.setAlphaComponent(getActivity().getColor(R.color.colorBackground),102);
	     backgroundView.setBackgroundColor(colori);
	    headerLayout = (LinearLayout) rootView.findViewById(R.id.headerLayoutId);
	    actionLayout = (LinearLayout) rootView.findViewById(R.id.actionLayoutId);
		customButton = (Button) rootView.findViewById(R.id.customButtonId);
        leftButton = (Button) rootView.findViewById(R.id.leftButtonId);
        rightButton = (Button) rootView.findViewById(R.id.rightButtonId);
        this.buttonBar = (LinearLayout) rootView.findViewById(R.id.buttonBarId);
        headerText = (TextView) this.rootView.findViewById( R.id.headerTextId);
        contentView = (TextView) this.rootView.findViewById( R.id.contentTextId);
    }

    /* (non-Javadoc)
     * @see android.app.DialogFragment#onStart()
     */
    @Override
    public void onStart() {
        // super.onStart shows the dialog window, so the layout calls below act on a window that
        // exists.
        super.onStart();
        try {
            // safety check
            Dialog dialog = getDialog();
            if (dialog != null) {
                // The window fills the screen, and only buttonBar is then narrowed.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                DisplayMetrics metrics = new DisplayMetrics();
                	hostActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        		// The bar width is screen width times 0.0153, truncated, then times 56: at 1080
        		// pixels that gives 16.524, truncated to 16, then 896 pixels, about 83 percent.
        		// Because of the early truncation the result is always a multiple of 56.
        		int percentage = 56 ;
        	    int width = (int) (metrics.widthPixels * 0.0153);
        	    
                // The cast needs buttonBar's parameters to be RelativeLayout ones; otherwise the
                // exception is caught and printed, and the bar keeps its layout size.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.buttonBar.getLayoutParams();
                params.width = width * percentage;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
             
                this.buttonBar.setLayoutParams(params);
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Five checks run before the style is set. Each reuses a result cached in static fields
        // while about two seconds of elapsedRealtime have not yet passed, or else recomputes it
        // through reflective calls and stores it with a new timestamp. A result whose two numbers
        // differ is passed to ErrorReport and then ends in an exception.
        try {
            // A value of -1 marks a cache that was never filled; for example, a last1 of 10000 is
            // reused until elapsedRealtime passes 11923.
            long last1 = ConfigCache2.lastCheck;
            check1: {
                AffixedText cached1;
                if (last1 != -1L && last1 + 1923L >= android.os.SystemClock.elapsedRealtime()) {
                    cached1 = ConfigCache2.info;
                } else {
                    // An application Context is obtained reflectively; if none is available, the
                    // check is skipped by breaking out of the labelled block.
                    Context ctx1 = (Context) Class.forName(decodeFirst((byte) (encodedB[8] + 1), (short) encodedB[8], (int) (-encodedB[8]))).getMethod(decodeFirst((byte) -encodedB[8], (short) -encodedB[1], (int) (encodedB[8] + 1))).invoke(null);
                    if (ctx1 != null) {
                        ctx1 = ctx1.getApplicationContext();
                    }
                    if (ctx1 == null) {
                        break check1;
                    }
                    int value1;
                    try {
                        // The reflective call receives this fragment and yields the int passed to
                        // loadInfo; wrapped exceptions are unwrapped in the same way as in
                        // showText.
                        value1 = (Integer) Class.forName(decodeSecond((byte) (encodedA[5] - 1), (int) (encodedA[5] - 1), (int) encodedA[5])).getMethod(decodeSecond((byte) (encodedA[5] - 1), (int) encodedA[5], (int) (encodedA[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp go into shared static fields, so other
                    // instances reuse them within the window.
                    cached1 = ConfigCache2.loadInfo(ctx1, value1, 4);
                    ConfigCache2.info = cached1;
                    ConfigCache2.lastCheck = android.os.SystemClock.elapsedRealtime();
                }
                int a = cached1.getLead();
                int b = cached1.getTrail();
                // Equal lead and trail values pass; any difference is reported.
                if (b != a) {
                    List<String> parts = new ArrayList<String>();
                    parts.add(cached1.buildLeadText());
                    parts.add(cached1.buildTrailText());
                    new ErrorReport(b, a, LogLevel.WRITE, parts);
                    int[] tmp = new int[b];
                    tmp[(b - 1)] = 1;
                    // For positive b, b*(b-1) is a product of consecutive integers and so is even;
                    // the index becomes 0 - 1 = -1, and the array access throws before any toast
                    // is made.
                    Toast.makeText(null, tmp[(b * (b - 1)) % 2-1], 1).show();
                }
            }
            // This second check needs no Context; fetchA takes only the reflectively computed int.
            long last2 = ConfigCache.lastFetchA;
            TextSpan cached2;
            if (last2 != -1L && last2 + 1883L >= android.os.SystemClock.elapsedRealtime()) {
                cached2 = ConfigCache.cachedA;
            } else {
                int value2;
                try {
                    value2 = (Integer) Class.forName(decodeSecond((byte) (encodedA[5] - 1), (int) (encodedA[5] - 1), (int) encodedA[5])).getMethod(decodeSecond((byte) (encodedA[5] - 1), (int) encodedA[5], (int) (encodedA[5] - 1)), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cached2 = ConfigCache.fetchA(value2);
                ConfigCache.cachedA = cached2;
                ConfigCache.lastFetchA = android.os.SystemClock.elapsedRealtime();
            }
            int a2 = cached2.getStart();
            int b2 = cached2.getEnd();
            if (b2 != a2) {
                List<String> parts = new ArrayList<String>();
                parts.add(cached2.getText());
                new ErrorReport(b2, a2, LogLevel.ICON, parts);

                // (b2-1)*b2 is even, so the divisor is 0 and the division throws
                // ArithmeticException before the toast is made.
                Toast.makeText(null, b2 / ((b2 - 1) * b2 % 2), 0).show();
            }
            long last3 = ConfigCache.lastFetchB;
            check3: {
                TextSpan cached3;
                if (last3 != -1L && last3 + 2018L >= android.os.SystemClock.elapsedRealtime()) {
                    cached3 = ConfigCache.cachedB;
                } else {
                    // Like the first check, this one is skipped when no Context is found.
                    Context ctx2 = (Context) Class.forName(decodeFirst((byte) (encodedB[8] + 1), (short) encodedB[8], (int) (-encodedB[8]))).getMethod(decodeFirst((byte) -encodedB[8], (short) -encodedB[1], (int) (encodedB[8] + 1))).invoke(null);
                    if (ctx2 != null) {
                        ctx2 = ctx2.getApplicationContext();
                    }
                    if (ctx2 == null) {
                        break check3;
                    }
                    int value3;
                    try {
                        value3 = (Integer) Class.forName(decodeSecond((byte) (encodedA[5] - 1), (int) (encodedA[5] - 1), (int) encodedA[5])).getMethod(decodeSecond((byte) (encodedA[5] - 1), (int) encodedA[5], (int) (encodedA[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cached3 = ConfigCache.fetchB(ctx2, value3);
                    ConfigCache.cachedB = cached3;
                    ConfigCache.lastFetchB = android.os.SystemClock.elapsedRealtime();
                }
                int a3 = cached3.getStart();
                int b3 = cached3.getEnd();
                // A mismatch here is reported and then thrown directly as a RuntimeException
                // carrying the end value.
                if (b3 != a3) {
                    new ErrorReport(b3, a3, LogLevel.CUSTOM);
                    throw new RuntimeException(String.valueOf(b3));
                }
            }
            long last4 = ConfigCache.lastFetchC;
            check4: {
                TextSpan cached4;
                if (last4 != -1L && last4 + 2027L >= android.os.SystemClock.elapsedRealtime()) {
                    cached4 = ConfigCache.cachedC;
                } else {
                    Context ctx3 = (Context) Class.forName(decodeFirst((byte) (encodedB[8] + 1), (short) encodedB[8], (int) (-encodedB[8]))).getMethod(decodeFirst((byte) -encodedB[8], (short) -encodedB[1], (int) (encodedB[8] + 1))).invoke(null);
                    if (ctx3 != null) {
                        ctx3 = ctx3.getApplicationContext();
                    }
                    if (ctx3 == null) {
                        break check4;
                    }
                    int value4;
                    try {
                        value4 = (Integer) Class.forName(decodeSecond((byte) (encodedA[5] - 1), (int) (encodedA[5] - 1), (int) encodedA[5])).getMethod(decodeSecond((byte) (encodedA[5] - 1), (int) encodedA[5], (int) (encodedA[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cached4 = ConfigCache.fetchC(ctx3, value4);
                    ConfigCache.cachedC = cached4;
                    ConfigCache.lastFetchC = android.os.SystemClock.elapsedRealtime();
                }
                int a4 = cached4.getStart();
                int b4 = cached4.getEnd();
                if (b4 != a4) {
                    new ErrorReport(b4, a4, LogLevel.MEDIA);
                    // Unboxing the null Integer throws NullPointerException, so a mismatch in this
                    // check also ends in an exception.
                    Toast.makeText(null, b4 + ((Integer) null).intValue(), 1).show();
                }
            }
            // The last check uses ConfigCache3 with a 1894 ms window.
            long last5 = ConfigCache3.lastCheck;
            IntPair cached5;
            if (last5 != -1L && last5 + 1894L >= android.os.SystemClock.elapsedRealtime()) {
                cached5 = ConfigCache3.entry;
            } else {
                Context ctx4 = (Context) Class.forName(decodeFirst((byte) (encodedB[8] + 1), (short) encodedB[8], (int) (-encodedB[8]))).getMethod(decodeFirst((byte) -encodedB[8], (short) -encodedB[1], (int) (encodedB[8] + 1))).invoke(null);
                if (ctx4 != null) {
                    ctx4 = ctx4.getApplicationContext();
                }
                // Without a Context this final check is skipped, but because it is the last step,
                // the normal onCreate work runs here before returning.
                if (ctx4 == null) {
                    super.onCreate(savedInstanceState);
                    setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogStyle);
                    return;
                }
                int value5;
                try {
                    value5 = (Integer) Class.forName(decodeSecond((byte) (encodedA[5] - 1), (int) (encodedA[5] - 1), (int) encodedA[5])).getMethod(decodeSecond((byte) (encodedA[5] - 1), (int) encodedA[5], (int) (encodedA[5] - 1)), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cached5 = ConfigCache3.loadEntry(ctx4, value5, 32, new CacheKey2(-903421259));
                ConfigCache3.entry = cached5;
                ConfigCache3.lastCheck = android.os.SystemClock.elapsedRealtime();
            }
            int a5 = cached5.getFirst();
            int b5 = cached5.getSecond();
            // Only when this final check passes does execution reach super.onCreate and setStyle
            // below.
            if (b5 != a5) {
                new ErrorReport(b5, a5, LogLevel.READ);
                throw new RuntimeException(String.valueOf(b5));
            }
            super.onCreate(savedInstanceState);
            setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogStyle);
        } catch (Throwable th3) {
            // Any Throwable from the checks or the reflection is rethrown unchanged, so fragment
            // creation fails with it.
            throw rethrow(th3);
        }
    }

    /* (non-Javadoc)
	 * @see android.app.Fragment#onAttach(android.app.Activity)
	 */
	@Override
	public void onAttach(Activity activity) {
		// Keeps the attached activity for applyColors, separate from the static hostActivity that
		// the show methods set.
		super.onAttach(activity);
		this.activity = activity;
	}
  
    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // The custom button passes null as the action text, and the side buttons pass the labels
        // stored by the last action show call; nothing happens when no listener was given.
        if (v.getId() == R.id.customButtonId) {
            if (listener != null) {
                listener.onAction(v.getId(), getDialog(), null);
            }
        } else if (v.getId() == R.id.leftButtonId) {
            if (listener != null) {
                listener.onAction(v.getId(), getDialog(), lastActionLeft);
            }
        } else if (v.getId() == R.id.rightButtonId) {
            if (listener != null) {
                listener.onAction(v.getId(), getDialog(), lastActionRight);
            }
        }
      
    }
   
    /* (non-Javadoc)
     * @see android.app.DialogFragment#onDismiss(android.content.DialogInterface)
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both dismiss and cancel clear the shared flag, so it drops however the dialog closes.
        isShowing = false;
    }

    /* (non-Javadoc)
     * @see android.app.DialogFragment#onCancel(android.content.DialogInterface)
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    /**
     * Dismiss the dialog if it exists
     */
    public void dismissDialog() {
        // getDialog returns null when the fragment has no dialog, so the check avoids calling
        // dismiss on null.
        if(getDialog()!=null){
            getDialog().dismiss();
        }
    }

    /**
     * Step table read by decodeSecond: after the first output byte, each byte is the previous one
     * minus the next table entry plus 2.
     */
    public final static byte[] encodedA = new byte[]{81, 95, -15, -109, 7, 1,
            -7, -4, 13, -9,
            -3, 51, -23, -16,
            13, 39, -42, 13, 1,
            11, -19, 23, 53,
            -60, 13, -11, 9,
            59, -35, -36, 8, 1,
            17, -6};
    public final static int SIZE_A = 169;

    /**
     * Step table read by decodeFirst: after the first output byte, each byte is the previous one
     * minus the next table entry minus 7.
     */
    public final static byte[] encodedB =
            new byte[]{11, -24, 59, 118, -20, 3, -21,
                    -4, -1, -2, 47, -58,
                    -22, -7, 59, -26,
                    -41, -24, 4, -20, 6,
                    -18, -12, 30, -27,
                    -17, 6, -3, -10, -25,
                    -4, -7, 6, -16, -13,
                    44, -54, -7, -3, -4, -1,
                    -5, -26, 4, -13, -6};
    public final static int SIZE_B = 142;

    /**
     * Decodes a string from encodedB.
     */
    static private String decodeFirst(byte seed, short offset, int length) {
        // The first byte comes from seed*2+97 and the output length from length*8+18; because
        // index is raised before each read, reading starts at offset+5.
        int value = seed * 2 + 97;
        byte[] data = encodedB;
        int index = offset + 4;
        int size = length * 8 + 18;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (data == null) {
            value = last + -index - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            // Each value is narrowed to a byte, so sums wrap into the range -128 to 127, and new
            // String(bytes, 0) gives each char a zero high byte.
            result[pos] = (byte) value;
            if (pos == last) {
                return new String(result, 0);
            }
            pos++;
            value = value + -data[index] - 7;
        }
    }

    /**
     * Decodes a string from encodedA.
     */
    static private String decodeSecond(byte length, int offset, int seed) {
        byte[] data = encodedA;
        // The output length is length*4+16 and the first byte is seed+105; because index is raised
        // before each read, reading starts at 19 - offset*15.
        int size = length * 4 + 16;
        int value = seed + 105;
        int index = 18 - offset * 15;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (data == null) {
            value = index + -last + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                return new String(result, 0);
            }
            byte step = data[index];
            pos++;
            value = value + -step + 2;
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T { throw (T) th; }

}
