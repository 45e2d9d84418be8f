/*
 * Binds a list of OptionItem entries to a grid of square color swatches and reports taps to an
 * OnColorSelectedListener. All swatches are sized from one base measurement. The constructor
 * derives the swatch size, right margin and inner padding before any holder exists, and each
 * GridViewHolder applies them to its layout as it is built. Binding paints the swatch from the
 * item's hex string, except at the last position, which shows a fixed drawable. Each branch then
 * passes the swatch and a text description to a static method of a class loaded through
 * ReflectiveLoader.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class ColorGridAdapter extends RecyclerView.Adapter {
	private Activity activity;
	private ArrayList<OptionItem> options;	
	private OnColorSelectedListener listener;

    /**
     * Input measurement from which computeSizes scales the derived sizes below.
     */
    int baseSize = 0;
    int spacing = 0;
    /**
     * Derived by computeSizes, zero until the constructor runs it, and read by each GridViewHolder
     * constructor.
     */
    int marginRight = 0;
	int itemWidth = 0;
	int itemHeight = 0;
	int padding = 0;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder always returns a GridViewHolder.
		bindViewHolder((GridViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	/**
	 * computeSizes must run here, before RecyclerView asks for holders, because GridViewHolder
	 * reads the derived sizes when it is built. The options list is kept by reference, not copied.
	 */
	public ColorGridAdapter(Activity activity, ArrayList<OptionItem> options, int baseSize, int spacing, OnColorSelectedListener listener){
		this.activity = activity;
		this.options = options;
		this.baseSize = baseSize;
		this.spacing = spacing;
		computeSizes();
		this.listener = listener;
	}
	
    public GridViewHolder createHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(
						R.layout.color_grid_item,
						parent, false); // Create new View
		return new GridViewHolder(view);
	}
			
	@SuppressWarnings("deprecation")
    public void bindViewHolder(final GridViewHolder holder, final int position) {
		try {
			OptionItem item = options.get(position);
			if(item != null){
				
				String label = item.getLabel();
				String hexValue = item.getValue();
				boolean selected = item.isSelected();
				
				try {
					
					// This check runs before the selection state, so the final entry never has its
					// hex value parsed, even when selected.
					if(position == options.size()-1) {
						holder.swatch.setBackground(activity.getResources().getDrawable(R.drawable.other_colors_swatch));				

						if(selected){
							View view = holder.swatch;
							try {
								Object[] args = new Object[4];
								args[3] = false;
								args[2] = "";
								args[1] = "Vehicle color option selected, Others";
								args[0] = view;
								((Class) ReflectiveLoader.loadClass((android.os.Process.getThreadPriority(0)
										+ 20 >> 6) + 5, TextUtils.indexOf("", "", 0) + 35,
										(char) TextUtils.indexOf("", "", 0, 0)))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
												String.class, boolean.class).invoke(null, args);
							} catch (Throwable e) {
								// Method.invoke wraps whatever the target throws in an
								// InvocationTargetException. Rethrowing its cause surfaces the
								// target's own exception; other failures, such as a missing
								// method, are rethrown as they are.
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
						else {
							View view = holder.swatch;
							try {
								Object[] args = new Object[4];
								args[3] = false;
								args[2] = "";
								args[1] = "Vehicle color selection, Others";
								args[0] = view;
								long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
								((Class) ReflectiveLoader.loadClass((currentThreadTimeMillis
										< -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
										35 - (ViewConfiguration.getWindowTouchSlop() >> 8),
										(char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
												String.class, boolean.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}
					else if(!selected){
						//Use the HEX value to color the circular view
						holder.swatch.setBackgroundColor(Color.parseColor(hexValue));
						
						// equalsIgnoreCase gives White, white and WHITE the
						// white_swatch_background container, and any other label leaves it
						// transparent. A null label throws NullPointerException here, which hides
						// the item.
						holder.swatchContainer.setBackgroundColor(label.equalsIgnoreCase("White")?activity.getResources().getColor(R.color.white_swatch_background):Color.TRANSPARENT);
						View view = holder.swatch;
						String description = "Vehicle color selection, " + label;
						try {
							Object[] args = new Object[4];
							args[3] = false;
							args[2] = "";
							args[1] = description;
							args[0] = view;
							((Class) ReflectiveLoader.loadClass(TextUtils.getOffsetBefore("",
									0) + 5, 35 - (ViewConfiguration.getEdgeSlop() >> 16),
									(char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
									.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
											String.class, boolean.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					else {	
						// Color.parseColor throws IllegalArgumentException for a string it cannot
						// read, which lands in the catch that hides the container.
						holder.swatch.setBackgroundColor(Color.parseColor(hexValue));
						holder.swatchContainer.setBackgroundColor(Color.parseColor(hexValue));
						// Alpha 73 of 255 leaves the container's color at about 29 percent opacity
						// behind the fully opaque swatch.
						holder.swatchContainer.getBackground().setAlpha(73);
						View view = holder.swatch;
						String description = "Vehicle color option selected, " + label;
						try {
							// Unlike the other branches, the selected case calls a two-argument
							// method named write with only the view and the description.
							Object[] args = new Object[2];
							args[1] = description;
							args[0] = view;
							int first = 5 - Color.argb(0, 0, 0, 0);
							long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
							((Class) ReflectiveLoader.loadClass(first,
									(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34,
									(char) (ImageFormat.getBitsPerPixel(0) + 1)))
									.getMethod("write", View.class, String.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					
					// Reached only when every step above succeeded, so a container hidden by an
					// earlier failed bind becomes visible again.
					holder.swatchContainer.setVisibility(View.VISIBLE);
				
					holder.swatch.setTag(position);
					
					// The listener receives the position captured at bind time, not the holder's
					// current adapter position.
					holder.swatch.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							listener.onColorSelected(position, holder.swatch);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					holder.swatchContainer.setVisibility(View.GONE);
				}
			}
		} catch (Throwable t) {
			// sneakyThrow rethrows the original Throwable unchanged, including checked ones
			// rethrown from the reflective calls, without a throws clause on bindViewHolder.
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * A non-static inner class, so its constructor can read the adapter's derived sizes. It fixes
	 * the container at itemWidth by itemHeight with marginRight on the right, and insets the
	 * swatch by padding on all four sides.
	 */
	public class GridViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout swatchContainer;
        View swatch;
		public GridViewHolder(View itemView) {
			super(itemView);
			swatchContainer = (RelativeLayout)itemView.findViewById(R.id.swatch_container);
			swatch = itemView.findViewById(R.id.swatch);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) swatchContainer.getLayoutParams();

            layoutParams.setMargins(0, 0, marginRight, 0);

            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;

			swatchContainer.setLayoutParams(layoutParams);

			RelativeLayout.LayoutParams swatchParams = (RelativeLayout.LayoutParams) swatch.getLayoutParams();
			swatchParams.setMargins(padding, padding, padding, padding);
			swatch.setLayoutParams(swatchParams);
		}		
	}
	
	public static interface OnColorSelectedListener {
		void onColorSelected(int position, View v);
	}
			
	@Override
	public int getItemCount() {
		return options.size();
	}

	/**
	 * Each size is a fixed fraction of baseSize, truncated toward zero. For example, with baseSize
	 * 810, marginRight is 20 (from 20.007), width and height are 100 (from 100.035) and padding is
	 * 9 (from 9.963). A baseSize of zero makes every size zero.
	 */
	private void computeSizes(){
		double base = (double) baseSize;

		marginRight = (int) (0.0247d * base);
		itemWidth = itemHeight = (int) (0.1235d * base);
        padding = (int) (0.0123d * base);
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so an entry's id changes when items are inserted or removed before
		// it.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Returning the position gives every row its own view type, so RecyclerView recycles a
		// holder only into the same position.
		return position;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets the compiler infer T as RuntimeException at the call sites. The
		// method never returns; its return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
