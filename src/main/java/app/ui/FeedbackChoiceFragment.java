package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Feedback choice screen with one row per label; the happy row opens HappyFeedbackFragment and the sad
 * row opens FeedbackFragment.
 */
public class FeedbackChoiceFragment extends BaseFragment {
	public static final String TAG = FeedbackChoiceFragment.class.getSimpleName ();
	private static final Integer[] ICONS = {
			R.drawable.feedback_happy,
			R.drawable.feedback_sad};
	int screenHeight;
	int screenWidth;
	private RecyclerView list;
	private IconAdapter adapter;
	private TextView titleView;
	private List<String> labels;
	private PrefsStore prefs;
	boolean busy = false;

	static Integer[] getIcons() {
		return ICONS;
	}

	public FeedbackChoiceFragment () {
	}

	public static FeedbackChoiceFragment newInstance () {
		return new FeedbackChoiceFragment ();
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		return inflater.inflate (
				R.layout.feedback_choice_fragment, container, false);
	}

	@Override
	public void onViewCreated (View view, Bundle savedInstanceState) {
		super.onViewCreated (view, savedInstanceState);
		prefs = new PrefsStore (getHostActivity ());
		screenWidth = prefs.getInt ("ScreenWidth");
		screenHeight = prefs.getInt ("ScreenHeight");
		labels = new ArrayList <> ();
		// Must come after screenWidth and screenHeight are read, because the adapter constructor
		// computes its sizes from them once.
		adapter = new IconAdapter ();
		titleView = view.findViewById (R.id.title);
		list = view.findViewById (R.id.choice_list);
		setupList ();
	}

	private void setupList () {
		list.setAdapter (adapter);
		list.addItemDecoration (
				new DividerItemDecoration (this.getHostActivity (),
						R.drawable.divider) {
					@Override
					public void onDraw (Canvas canvas, RecyclerView parent,
					                    RecyclerView.State state) {
						int left = parent.getPaddingLeft ();
						int right = parent.getWidth () - parent.getPaddingRight ();
						int last = parent.getChildCount () - 1;
						// Stops one short of the last child so no divider is drawn under the last
						// visible row; with 3 children, dividers go under children 0 and 1 only.
						for (int i = 0; i <= last - 1; i++) {//remove for last item
							final View child = parent.getChildAt (i);
							final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams ();
							int top = child.getBottom () + params.bottomMargin;
							int bottom = top + divider.getIntrinsicHeight ();
							divider.setBounds (left, top, right, bottom);
							divider.draw (canvas);
						}
					}
				});
		list.addOnItemTouchListener (new ItemClickTouchListener (
				this.getHostActivity (), list,
				new ItemClickTouchListener.OnItemClickListener () {
					@Override
					public void onItemClick (View view, int position) {
						// Ignores clicks while a previous click is being handled.
						if (busy)
							return;
						// Only positions 0 and 1 react; any other position is ignored.
						switch (position) {
							case 0://happy
								busy = true;
								((FeedbackActivity) FeedbackChoiceFragment.this.getHostActivity ()).replaceFragment (
										HappyFeedbackFragment.newInstance (), HappyFeedbackFragment.TAG, true);
								trackEvent (getHostResources ().getString (
										R.string.feedback_happy_event), "Happy");
								busy = false;
								break;
							case 1://sad
								busy = true;
								((FeedbackActivity) FeedbackChoiceFragment.this.getHostActivity ()).replaceFragment (
										FeedbackFragment.newInstance (),
										FeedbackFragment.TAG, true);
								trackEvent (getHostResources ().getString (
										R.string.feedback_sad_event), "Sad");
								busy = false;
								break;
						}
					}

					public void trackEvent (String category, String action) {
						try {
							((Class) ReflectiveLoader.load (5, 35, (char) 0)).getMethod (
									"read", Activity.class, int.class, String.class, String.class).invoke (null,
									FeedbackChoiceFragment.this.getHostActivity (), 3,
									category != null ? category : "clicked",
									action != null ? action : "label");
						} catch (Throwable e) {
							// unwrap the reflective invocation failure
							Throwable cause = e.getCause ();
							// Unwraps the reflective invocation failure and rethrows its cause
							// unchecked; when there is no cause, the original throwable is
							// rethrown.
							throw rethrow (cause != null ? cause : e);
						}
					}

				}));
		// Truncated, so a width of 1080 gives 39 px rather than 40.
		int titleHorizMargin = (int) (screenWidth * 0.037);
		int listHorizMargin = (int) (screenWidth * 0.037);
		int titleVerticalMargin = (int) (screenHeight * 0.037);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) list.getLayoutParams ();
		params.setMargins (listHorizMargin, 0, listHorizMargin, 0);
		list.setLayoutParams (params);
		params =
				(LinearLayout.LayoutParams) titleView.getLayoutParams ();
		params.setMargins (titleHorizMargin, titleVerticalMargin, titleHorizMargin,
				titleVerticalMargin);
		titleView.setLayoutParams (params);
		// Labels are filled after the adapter is attached; getItemCount reads labels, so the list
		// shows these entries.
		labels.addAll (Arrays.asList (getHostResources ().getStringArray (
				R.array.feedback_labels)));
		try {
			Object tf = ((Class) ReflectiveLoader.load (5, 30, (char) 0)).getField (
					"read").get (null);
			try {
				((Class) ReflectiveLoader.load (5, 30, (char) 0)).getMethod (
						"MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
						View[].class).invoke (null, this.getHostActivity (), tf,
						new View[]{titleView});
			} catch (Throwable $e) {
				// unwrap the reflective invocation failure
				Throwable cause = $e.getCause ();
				// The inner catch unwraps the invocation cause; the outer catch rethrows it
				// without a throws clause.
				throw cause != null ? cause : $e;
			}
		} catch (Throwable $e) {
			throw rethrow ($e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings ("unchecked")
	private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
		// Never returns; the RuntimeException return type only lets callers write "throw
		// rethrow(...)" so the compiler sees the branch end.
		throw (T) thrown;
	}

	class IconAdapter extends RecyclerView.Adapter {
		private int iconWidth;
		private int iconHeight;
		private int labelHeight;
		private int labelWidth;
		private int textMarginLeft;
		private int iconMargin;

		@Override
		public void onBindViewHolder (RecyclerView.ViewHolder viewHolder, int position) {
			bindHolder (((IconHolder) viewHolder), position);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
			return createHolder (parent, viewType);
		}

		private IconAdapter () {
			computeSizes ();
		}

		public IconHolder createHolder (ViewGroup parent, int viewType) {
			View view = LayoutInflater.from (
					FeedbackChoiceFragment.this.getHostActivity ()).inflate (
					R.layout.feedback_choice_item, null);
			return new IconHolder (view);
		}

		public void bindHolder (IconHolder holder, int position) {
			try {
				// ICONS has only two entries while the item count follows labels, so an extra
				// position is caught here and still gets its label.
				holder.iconView.setImageResource (getIcons ()[position]);

			} catch (IndexOutOfBoundsException $e) {
				$e.printStackTrace ();
			}
			holder.labelView.setText (labels.get (position));
		}

		@Override
		public int getItemCount () {
			return labels.size ();
		}

		private void computeSizes () {
			// Sizes are fractions of the stored screen size, truncated by the int cast; for width
			// 1080 the icon is 66 px and the label 159 px.
			iconHeight = iconWidth = (int) (screenWidth * 0.0617);
			labelHeight = labelWidth = (int) (screenWidth * 0.1481);
			// For height 1920 this gives 28 px.
			iconMargin = (int) (screenHeight * 0.0149);
			textMarginLeft = (int) (screenWidth * 0.0493);
		}

		public class IconHolder extends RecyclerView.ViewHolder {
			private ImageView iconView;
			private TextView labelView;
			private ImageView iconFrame;
			private RelativeLayout iconRow;

			public IconHolder (View view) {
				super (view);
				iconView = view.findViewById (R.id.choice_icon);
				labelView = view.findViewById (R.id.choice_label);
				iconFrame = view.findViewById (R.id.choice_indicator);
				iconRow = view.findViewById (R.id.choice_row);//relative layout
				RelativeLayout.LayoutParams relParams =
						(RelativeLayout.LayoutParams) iconFrame.getLayoutParams ();
				relParams.width = iconWidth;
				relParams.height = iconHeight;
				iconFrame.setLayoutParams (relParams);
				LinearLayout.LayoutParams linParams =
						(LinearLayout.LayoutParams) iconView.getLayoutParams ();
				linParams.width = labelWidth;
				linParams.height = labelHeight;
				iconView.setLayoutParams (linParams);
				relParams =
						(RelativeLayout.LayoutParams) iconRow.getLayoutParams ();
				// Layout params can be null, for example on a view inflated without a parent as in
				// createHolder, so margins are applied only when params exist.
				if (relParams != null) {
					relParams.setMargins (0, iconMargin, 0, iconMargin);
					iconRow.setLayoutParams (relParams);
				}
				linParams = (LinearLayout.LayoutParams) labelView.getLayoutParams ();
				if (linParams != null) {
					linParams.setMargins (textMarginLeft, 0, 0, 0);
					labelView.setLayoutParams (linParams);
				}
				try {
					Object tf = ((Class) ReflectiveLoader.load (5, 30, (char) 0)).getField (
							"read").get (null);
					try {
						((Class) ReflectiveLoader.load (5, 30, (char) 0)).getMethod (
								"MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
								View[].class).invoke (null,
								FeedbackChoiceFragment.this.getHostActivity (),
								tf, new View[]{labelView});
					} catch (Throwable $e) {
						// unwrap the reflective invocation failure
						Throwable cause = $e.getCause ();
						throw cause != null ? cause : $e;
					}
				} catch (Throwable $e) {
					throw rethrow ($e);
				}

			}
		}
	}
}
