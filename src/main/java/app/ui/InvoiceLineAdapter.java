/*
 * Shows a list of InvoiceLine objects as RecyclerView rows, each with a name and a price that has
 * a dollar prefix. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createHolder and bindHolder. Each holder's constructor reads the adapter's width, height,
 * useMargins and large-screen flag to set row margins and text sizes once. It also passes the
 * title and price views, with the host activity, to a static method resolved by reflection. The
 * inner holder reads these outer fields, so they must be set in the adapter constructor before any
 * holder is created.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class InvoiceLineAdapter extends RecyclerView.Adapter {
	/**
	 * Backing list: its size is the item count, and bindHolder indexes it by adapter position, so
	 * a position past its end makes get throw.
	 */
	List<InvoiceLine> invoices;
	Activity activity;
	private boolean isLargeScreen;
	private boolean useMargins;
	/**
	 * Pixel sizes given by the caller. The holder takes its margins as fixed fractions of these.
	 */
	int width;
	int height;

	/**
	 * Static accessor the inner holder uses to read the private flag through an explicit adapter
	 * reference.
	 */
	static boolean isLargeScreen(InvoiceLineAdapter obj) {
		return obj.isLargeScreen;
	}

	/** {@inheritDoc} */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((InvoiceViewHolder)holder, position);
	}

	/** {@inheritDoc} */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return createHolder(viewGroup, i);
	}

	public class InvoiceViewHolder extends RecyclerView.ViewHolder {
		TextView titleText;
		TextView priceText;
		TextView detailText;
		public RelativeLayout container;

		InvoiceViewHolder(View itemView) {
			super(itemView);
			try {
				// The int casts truncate toward zero. For width 1000, margin1 is 37 and margin2 is
				// 160 (160.5 truncated). For height 2000, margin3 is 29 (29.8 truncated).
				int margin1 = (int)(width * 0.037);
				int margin2 = (int)(width * 0.1605);
				int margin3 = (int)(height * 0.0149);
				container = (RelativeLayout)itemView.findViewById(R.id.inv_item_container);
				titleText = (TextView)itemView.findViewById(R.id.item_invoice_number);
				priceText = (TextView)itemView.findViewById(R.id.item_invoice_tot_amount);
				detailText = (TextView)itemView.findViewById(R.id.item_invoice_list_area);
				// The helper class and its static value are resolved reflectively at runtime
				Activity host = activity;
				// The arguments passed to ClassResolver.resolve are computed from platform calls.
				// The public field "read" on the resolved class is read with a null receiver, so
				// it must be static.
				int fieldClassIndex = 4 - (byte) KeyEvent.getModifierMetaStateMask();
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
				java.lang.Object styleValue = ((java.lang.Class) ClassResolver.resolve(fieldClassIndex,
						30 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
						(char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1)))
						.getField("read").get(null);
				View[] views = {titleText, priceText};
				try {
					java.lang.Object[] args = new java.lang.Object[3];
					args[2] = views;
					args[1] = styleValue;
					args[0] = host;
					// A second class is resolved the same way, and its static method is invoked as
					// (Context, String, View[]). The field value read above must therefore be a
					// String at runtime, or invoke throws IllegalArgumentException.
					int methodClassIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
					float length = PointF.length(0.0F, 0.0F);
					((java.lang.Class) ClassResolver.resolve(methodClassIndex,
							(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 30, (char) Color.alpha(0)))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
							java.lang.String.class, View[].class).invoke(null, args);
				} catch (Throwable e) {
					// Unwraps InvocationTargetException so the exception raised inside the
					// reflected method propagates instead of the wrapper. An exception with no
					// cause is rethrown as is.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The cast assumes the container sits in a LinearLayout. margin3 is applied to top
				// and bottom only.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
				params.setMargins(0, margin3, 0, margin3);
				container.setLayoutParams(params);
				// When enabled, the title is indented by margin2 inside its RelativeLayout parent,
				// and the detail by margin1 inside its LinearLayout parent.
				if(useMargins){
					RelativeLayout.LayoutParams titleTextParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
					titleTextParams.setMargins(margin2, 0, 0, 0);
					titleText.setLayoutParams(titleTextParams);
					LinearLayout.LayoutParams detailParams = (LinearLayout.LayoutParams) detailText.getLayoutParams();
					detailParams.setMargins(margin1, 0, 0, 0);
					detailText.setLayoutParams(detailParams);
				}
				// Text sizes are set in raw pixels from a dimension chosen by the first activity
				// type that matches, checked in order. If none match, the inflated sizes stay.
				if(isLargeScreen(InvoiceLineAdapter.this)){
					if(activity instanceof ActionHost){
						titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.tablet_text));
						priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.tablet_text));
					}else if(activity instanceof BasketNavigator){
						titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_text));
						priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_text));
					}else if(activity instanceof GiftCardActivity){
						titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_text_second));
						priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.list_text_second));
					}else if(activity instanceof AuthState){
						titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.redeem_margin));
						priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.redeem_margin));
					}
				}
			} catch (Throwable t) {
				// Rethrows any Throwable from construction, checked or not, without wrapping it.
				throw sneakyThrow(t);
			}
		}

		/**
		 * The unchecked cast to T lets a checked Throwable escape undeclared. The method never
		 * returns, so its RuntimeException return type only lets callers write throw.
		 */
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public InvoiceLineAdapter(Activity activity, List<InvoiceLine> invoices, int width, int height, boolean useMargins){
		this.activity = activity;
		this.invoices = invoices;

		// Read once here, so a later configuration change doesn't update this flag.
		isLargeScreen  = activity.getResources().getBoolean(R.bool.isLargeScreen);
		this.width = width;
		this.height = height;
		this.useMargins = useMargins;
	}

	public InvoiceViewHolder createHolder(ViewGroup viewGroup, int viewType) {
		// With a null root, the row root's layout_ attributes from XML are not applied. The
		// viewType argument is ignored.
		View v = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.list_row_simple_text, null);
		return new InvoiceViewHolder(v);
	}

	public void bindHolder(InvoiceViewHolder holder, int position) {
		InvoiceLine invoice = invoices.get(position);
		holder.titleText.setText(invoice.getName());
		// The price is shown in its default string form after a literal dollar sign and space,
		// with no currency formatting.
		holder.priceText.setText("$ " + invoice.getPrice());
	}

	@Override
	public int getItemCount() {
		return invoices.size();
	}
}
