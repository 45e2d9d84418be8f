/*
 * Shows OptionItem labels as buttons in a RecyclerView, styled by each item's selected flag.
 * Creating a holder passes the button, with a static value read by reflection, to a helper method
 * resolved by reflection. Binding passes the button to two more reflected static methods, once
 * with its label and once with an integer resource, and then styles it. A tap selects only the
 * tapped item, redraws every row, and reports the label to the hosting activity, which must
 * implement ItemActions. A takeout label stored in PrefsStore can force one row into the selected
 * style.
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
import android.widget.Button;
import android.widget.ExpandableListView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class SelectableListAdapter extends RecyclerView.Adapter {
	/**
	 * Shared with the click handler, which changes the selected flags of these elements in place.
	 */
	List<OptionItem> items;
	Context context;
	Activity activity;
	boolean multiSelect;
	PrefsStore prefs;
	PrefsStore secondaryPrefs;
	boolean isTakeoutBlocked;
	int mode;
	int layoutMode;
	boolean hasTakeoutLabel;

	/** {@inheritDoc} */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((SelectableHolder)holder, position);
	}

	/** {@inheritDoc} */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return createHolder(viewGroup, viewType);
	}

	public class SelectableHolder extends RecyclerView.ViewHolder {
		public Button button;

		SelectableHolder(View itemView) {
			super(itemView);
			try {
				button = (Button)itemView.findViewById(R.id.button1);
				// The helper class and its static value are resolved reflectively at runtime
				Context host = context;
				// As in the invoice holder, a class is resolved from computed arguments and its
				// static field "write" is read with a null receiver.
				int fieldClassIndex = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
				float complexValue = TypedValue.complexToFloat(0);
				java.lang.Object styleValue = ((java.lang.Class) ClassResolver.resolve(fieldClassIndex,
						30 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
						(char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getField("write").get(null);
				View[] views = {button};
				try {
					java.lang.Object[] args = new java.lang.Object[3];
					args[2] = views;
					args[1] = styleValue;
					args[0] = host;
					// The method is resolved and called with the same (Context, String, View[])
					// signature, so the field value must be a String.
					int methodClassIndex = ExpandableListView.getPackedPositionType(0L) + 5;
					float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					((java.lang.Class) ClassResolver.resolve(methodClassIndex,
							30 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
							(char) Color.argb(0, 0, 0, 0)))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
							java.lang.String.class, View[].class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public SelectableListAdapter(Activity activity, Context context, List<OptionItem> items, boolean multiSelect, int mode, int layoutMode, boolean hasTakeoutLabel){
		this.items = items;
		this.context = context;
		this.activity = activity;
		// prefs supplies the stored takeout label name that each row is compared against during
		// binding.
		prefs = new PrefsStore(context);
		this.multiSelect = multiSelect;
		secondaryPrefs = new PrefsStore(context);
		this.mode = mode;
		this.layoutMode = layoutMode;
		this.hasTakeoutLabel = hasTakeoutLabel;
	}

	public SelectableHolder createHolder(ViewGroup viewGroup, int viewType) {
		View v = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.list_row_selection, viewGroup, false);
		return new SelectableHolder(v);
	}

	public void bindHolder(SelectableHolder holder, final int position) {
		try {
			OptionItem item = items.get(position);
			// Holders are recycled, so both branches set the colour and the background. This keeps
			// a reused row from keeping the previous item's style.
			if(item.isSelected()){
				holder.button.setTextColor(context.getResources().getColor(R.color.select_text));
				holder.button.setBackgroundResource(R.drawable.select_background);
			}else{
				holder.button.setTextColor(context.getResources().getColor(R.color.unselect_text));
				holder.button.setBackgroundResource(R.drawable.background_unselected);
			}
			holder.button.setText(item.getLabel());
			Button labelButton = holder.button;
			java.lang.String label = item.getLabel();
			// The static method "write" (View, String) on a resolved class receives the button and
			// its label. Wrapped failures are unwrapped as in the holder constructor.
			try {
				java.lang.Object[] args = new java.lang.Object[2];
				args[1] = label;
				args[0] = labelButton;
				long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				((java.lang.Class) ClassResolver.resolve(6
						- (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
						-16777181 - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
						.getMethod("write", View.class, java.lang.String.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			Button valueButton = holder.button;
			int buttonValue = activity.getResources().getInteger(R.integer.selection_button_value);
			// The integer resource is autoboxed into the args array, and invoke unboxes it to
			// match the int parameter of the static method "read" (Button, int).
			try {
				java.lang.Object[] args = new java.lang.Object[2];
				args[1] = buttonValue;
				args[0] = valueButton;
				int classIndex = 4 - android.os.Process.getGidForName("");
				int keyIndex = KeyEvent.getDeadChar(0, 0) + 35;
				float length = PointF.length(0.0F, 0.0F);
				((java.lang.Class) ClassResolver.resolve(classIndex, keyIndex,
						(char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
						.getMethod("read", Button.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// Applies the selected style even to an unselected item whose label equals the stored
			// takeout name, ignoring case. If getString returns null, equalsIgnoreCase is false
			// and the style is left alone.
			if(hasTakeoutLabel && items.get(position).getLabel().equalsIgnoreCase(prefs.getString("takeout_label_name"))
					&& !isTakeoutBlocked){
				holder.button.setTextColor(context.getResources().getColor(R.color.select_text));
				holder.button.setBackgroundResource(R.drawable.select_background);
			}
			// The listener captures position as fixed at bind time. If items move without a
			// rebind, a tap uses the old index.
			holder.button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sets only the tapped index as selected and clears all the others. Tapping a
					// row that is already selected keeps it selected.
					for(int i = 0; i < items.size(); i++){
						if(position == i){
							items.get(i).setSelected(true);
						}else{
							items.get(i).setSelected(false);
						}
					}
					// A full redraw is needed because the row that was selected before may be
					// anywhere in the list. The activity is then cast to ItemActions, which throws
					// ClassCastException if it doesn't implement that interface.
					notifyDataSetChanged();
					((ItemActions)activity).onItemSelected(items.get(position).getLabel(), hasTakeoutLabel);
				}
			});
		} catch (Throwable t) {
			// Rethrows any failure from binding, including the unwrapped reflective ones, without
			// a checked declaration.
			throw sneakyThrow(t);
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Same unchecked rethrow as in the holder: the generic cast hides checked exceptions, and it
	 * never returns normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
