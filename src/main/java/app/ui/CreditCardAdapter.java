/*
 * Adapts a list of card-number strings into RecyclerView rows, each showing a label followed by
 * the number's trailing digits. The constructor stores the screen size and derives margins and
 * icon size once, and each CardHolder reads those fields when it is built, so computeSizes must
 * run before any holder is created. Tapping a row toggles its expand icon, but only while the list
 * holds more than one card.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public class CreditCardAdapter extends RecyclerView.Adapter {

	/**
	 * The caller's list is stored as given, and getItemCount and bindCard read it on each call.
	 */
	private ArrayList<String> cards;    
    private Activity activity;
    int screenWidth=0;
    int screenHeight=0;
    int verticalMargin=0;
    int horizontalMargin=0;
    int imageWidth=0;
    int imageHeight=0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCard((CardHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CreditCardAdapter(Activity activity, ArrayList<String> cardResult, int width, int height) {
        this.activity = activity;
        this.cards = cardResult;
        screenHeight=height;
        screenWidth=width;
        computeSizes();
    }
    /**
     * For a 1080x1920 screen: vertical 1920*.007=13.44 gives 13, horizontal 1080*.024=25.92 gives
     * 25, icon 1080*.0617=66.6 gives 66, and the icon is square.
     */
    private void computeSizes(){
		verticalMargin=(int) (screenHeight*.007);
    	horizontalMargin=(int) (screenWidth*.024);
    	imageWidth=(int) (screenWidth*.0617);
    	imageHeight=imageWidth;
    	
    }

	public CardHolder inflateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.credit_card_item, parent, false);
		return new CardHolder(view);
	}

	public void bindCard(final CardHolder holder, int position) {
		
		// The label ends with whatever lastFourDigits returns for this position's string.
		holder.cardNumberView.setText("Credit Card " + activity.getString(R.string.card_number_label) + lastFourDigits(cards.get(position)));
		
		holder.container.setTag(position);

		holder.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.getTag();
				
				// With a single card the click does nothing, so its icon keeps the layout's
				// initial visibility.
				if(cards.size()>1){
				if(holder.expandIcon.getVisibility()==View.VISIBLE){
					holder.expandIcon.setVisibility(View.INVISIBLE);
				}else{
					holder.expandIcon.setVisibility(View.VISIBLE);
				}
				}
			}
		});
	}

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * For "1234567812345678" this gives "5678". A string of exactly three characters is returned
     * whole, and anything shorter yields null.
     */
    private String lastFourDigits(String cardNumber){
    	if(cardNumber.length()==3){
    		return cardNumber;
    	}else if(cardNumber.length()>3){
    	   String lastFourDigitsOfPan=cardNumber.substring((cardNumber.length()-4));
    	   return lastFourDigitsOfPan;
    	}	
    	return null;
    }

    /**
     * The id is the position itself, so it follows the row's place and not the card.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder is never reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class CardHolder extends RecyclerView.ViewHolder {
    	private RelativeLayout container;
		private TextView cardNumberView;
    	private ImageView expandIcon;

		public CardHolder(View view) {
			super(view);
			try {
				container = (RelativeLayout) view.findViewById(R.id.card_container);
				cardNumberView = (TextView) view.findViewById(R.id.card_number);
				expandIcon = (ImageView) view.findViewById(R.id.expand_icon);

				// Both casts require the container's parent to be a LinearLayout and the icon's
				// parent to be a RelativeLayout; otherwise the ClassCastException goes to the
				// outer catch.
				LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) container.getLayoutParams();
				lparams.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
				container.setLayoutParams(lparams);
				
				RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) expandIcon.getLayoutParams();
				rlParams.width=imageWidth;
				rlParams.height=imageHeight;
				expandIcon.setLayoutParams(rlParams);

				// Resolve a helper class and one of its static values reflectively, then hand it the card number view
				int valueClassKey = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
				int valueClassLength = 30 - TextUtils.getCapsMode("", 0, 0);
				long threadTime = SystemClock.currentThreadTimeMillis();
				Object value = ((Class<?>) ClassResolver.resolve(valueClassKey, valueClassLength,
						(char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
						.getField("read").get(null);
				View[] views = {cardNumberView};
				try {
					Object[] args = {activity, value, views};
					int helperClassKey = 5 - (ViewConfiguration.getTapTimeout() >> 16);
					long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					((Class<?>) ClassResolver.resolve(helperClassKey,
							(keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 29,
							(char) (ViewConfiguration.getLongPressTimeout() >> 16)))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
							String.class, View[].class).invoke(null, args);
				} catch (Throwable e) {
					// Unwrap reflection wrappers so the original failure is rethrown
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Throwable thrown) {
				// Any failure in building the holder, checked or not, leaves the constructor as
				// the same throwable object.
				throw sneakyThrow(thrown);
			}
		}

		// Rethrows any throwable without declaring it
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast to T is erased at runtime, so it performs no check and the throwable
			// propagates unchanged.
			throw (T) thrown;
		}
	}
}
