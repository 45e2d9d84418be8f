/*
 * Shows a list of ColorItem rows, each an icon with a name; the selected row gets its own icon,
 * background and tint. A tap on a row's click area first informs the hosting Activity, when it
 * implements ColorChangeListener. The tap then builds an announcement from string resources and
 * the item's name and hands it to announce. Each holder, while being built, also passes the
 * activity, a field value read through ReflectiveLoader and its name view to a static method of a
 * loaded class. Callers set the selection flag in each ColorItem; the adapter only reads it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for a list of selectable items, each with a normal icon, a selected icon and a name.
 */
public class ColorListAdapter extends RecyclerView.Adapter {
	private List<ColorItem> colors;
	private Activity activity;
	private ColorChangeListener colorChangeListener;
	/**
	 * Selects the position-and-count form of the message in onClick. announce resets it to false
	 * after each non-empty message, so once set it lasts until the next announced tap.
	 */
	boolean useAltMessage = false;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder always returns a ColorViewHolder.
		bindViewHolder((ColorViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	/**
	 * The listener is taken from the activity only when the activity implements
	 * ColorChangeListener; otherwise taps still announce but notify no one.
	 */
	public ColorListAdapter(List<ColorItem> data, Activity activity) {
		this.colors = data;
		this.activity = activity;
		if (activity instanceof ColorChangeListener)
			colorChangeListener = (ColorChangeListener) activity;
		useAltMessage = false;
	}

	public ColorViewHolder createHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(
						R.layout.color_list_item,
						parent, false); // Create new View
		return new ColorViewHolder(view);
	}

	/**
	 * Each bind sets the icon, background and tint for whichever state applies, so a recycled
	 * holder never keeps the look of its previous row.
	 */
	public void bindViewHolder(ColorViewHolder holder, int position) {

		Drawable colorBackground;
		if (colors.get(position).selected) {
			colorBackground = activity
					.getDrawable(R.drawable.selected_item_background);
			holder.colorView.setImageDrawable(colors.get(position)
					.getSelectedIcon());
			holder.backgroundView.setBackground(colorBackground);
			holder.colorView.setColorFilter(androidx.core.content.ContextCompat.getColor(
					activity,
					R.color.selected_icon_tint));
		} else {
			colorBackground = activity
					.getDrawable(R.drawable.item_background);
			holder.colorView.setImageDrawable(colors.get(position)
					.getNormalIcon());
			holder.backgroundView.setBackground(colorBackground);
			holder.colorView.setColorFilter(androidx.core.content.ContextCompat.getColor(
					activity,
					R.color.icon_tint));
		}
		holder.nameView.setText(colors.get(position).name);
	}

	@Override
	public int getItemCount() {
		return colors.size();
	}

	/**
	 * selected is package-private and read directly by bindViewHolder. The empty-string
	 * initializer for name is overwritten by whatever the constructor receives.
	 */
	public static class ColorItem {
		public ColorItem(Drawable normalIcon, Drawable selectedIcon,
				String colorName) {
			this.normalIcon = normalIcon;
			this.selectedIcon = selectedIcon;
			this.name = colorName;
		}

		private Drawable normalIcon;
		private Drawable selectedIcon;
		boolean selected;
		private String name = "";

		public void setSelected(boolean isSelected) {
			this.selected = isSelected;
		}

		public Drawable getNormalIcon() {
			return normalIcon;
		}

		public Drawable getSelectedIcon() {
			return selectedIcon;
		}

		public String getName() {
			return this.name;
		}

		@Override
		public String toString() {
			// Returns Object's default class-and-hash text, not the name.
			return super.toString();
		}

	}

	/**
	 * An inner class, so it can reach the adapter's activity, list, listener and announce. Only
	 * clickArea, not the whole row, is given this holder as its click listener.
	 */
	public class ColorViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {
		ImageView colorView;
		TextView nameView;
		LinearLayout clickArea;
		LinearLayout backgroundView;

		public ColorViewHolder(View itemView) {
			super(itemView);
			try {
				colorView = (ImageView) itemView
						.findViewById(R.id.item_icon);
				nameView = (TextView) itemView
						.findViewById(R.id.item_name);
				Activity activity = ColorListAdapter.this.activity;
				// The static field IconCompatParcelizer of the class returned by ReflectiveLoader
				// is read with get(null) and forwarded as the String argument of the call below.
				long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				Object value = ((Class) ReflectiveLoader.loadClass((packedPosition
						< 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6, 30 - (KeyEvent.getMaxKeyCode() >> 16),
						(char) TextUtils.getOffsetBefore("", 0))).getField("IconCompatParcelizer").get(null);
				// Wrapping nameView in an array matches the View[] parameter of the method looked
				// up below.
				View[] views = {nameView};
				try {
					Object[] args = new Object[3];
					args[2] = views;
					args[1] = value;
					args[0] = activity;
					int first = Color.red(0) + 5;
					int second = Color.blue(0) + 30;
					long uptimeMillis = android.os.SystemClock.uptimeMillis();
					((Class) ReflectiveLoader.loadClass(first, second,
							(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
									String.class, View[].class).invoke(null, args);
				} catch (Throwable e) {
					// Unwraps InvocationTargetException so the target's own exception propagates.
					// Because this runs before clickArea is found, a failure here leaves the
					// holder without a click listener and aborts the constructor.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				clickArea = (LinearLayout) itemView
						.findViewById(R.id.item_click_area);
				backgroundView = (LinearLayout) itemView
						.findViewById(R.id.item_background_layout);
				// Registered last, after every lookup has succeeded.
				clickArea.setOnClickListener(this);
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.item_click_area) {
				if (colorChangeListener != null) {
					// The listener is notified before the announcement and receives an empty
					// string as its third argument.
					colorChangeListener.onColorChanged(
							colors.get(getAdapterPosition()),
							getAdapterPosition(), "");
				}

				ColorItem item = colors.get(getAdapterPosition());
				// Items with an empty name are not announced, and useAltMessage then keeps its
				// value.
				if (item != null && !item.getName().isEmpty()) {
					if (!useAltMessage) {
						ColorListAdapter.this.announce(v, activity
								.getResources()
								.getString(
										R.string.announce_prefix)
								+ " "
								+ item.getName()
								+ " "
								+ activity
										.getResources()
										.getString(
												R.string.announce_suffix));
					} else {
						// For example, an item named Red at adapter position 2 in a list of 5
						// gives Red 3, then announce_position, 5, announce_count, 5 and
						// announce_end, all joined by spaces. The list size appears twice.
						ColorListAdapter.this
								.announce(
										v,
										item.getName()
												+ " "
												+ (getAdapterPosition() + 1)
												+ " "
												+ activity
														.getResources()
														.getString(
																R.string.announce_position)
												+ " " + colors.size() + " "
												+ activity.getResources().getString
														(R.string.announce_count) + " " + colors.size()
												+ " " + activity.getResources().getString
												(R.string.announce_end));
					}
				}
			}
		}

		// Rethrows any throwable without declaring it.
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Null or empty messages are ignored without clearing useAltMessage. Otherwise the view and
	 * message go to the static write method of the class ReflectiveLoader returns, and the flag is
	 * cleared only after that call returns normally.
	 */
	private void announce(View view, String msg) {
		try {
			if (msg != null && !msg.isEmpty()) {
				try {
					Object[] args = new Object[2];
					args[1] = msg;
					args[0] = view;
					long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
					((Class) ReflectiveLoader.loadClass((elapsedRealtime < 0L ? -1
							: elapsedRealtime == 0L ? 0 : 1) + 4, 35 - (ViewConfiguration.getTapTimeout() >> 16),
							(char) (-1 - TextUtils.lastIndexOf("", '0'))))
							.getMethod("write", View.class, String.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				useAltMessage = false;
			}
		} catch (Throwable t) {
			// Lets checked throwables from the reflective call escape announce without a throws
			// clause.
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
