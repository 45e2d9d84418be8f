package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChoiceListAdapter extends BaseExpandableListAdapter {

	private Listener listener;
	private Handler handler;
	OptionsHost host;
	int groupIndex;
	int childIndex;
	private HashMap<String, List<String>> itemMap;
	boolean trackSelections;
	String selectedSize;
	private List<String> selectedKeys;
	private Context context;
	private List<ProductOption> groups;
	private HashMap<Integer, boolean[]> checkedStates;
	private boolean exclusive;

	public void updateSelection(int groupPosition, int childPosition, boolean forceCheck, boolean isRoomSelectionMode) {
		try {
			long lastCheck = StateCache.lastCheckTime;
			// Compares the two counts of the cached entity, refreshing it when it is older than 1973 ms.
			check:
			{
				RoomEntity roomItem;
				// A lastCheckTime of -1 means no check has run yet. In that case, or once the
				// window has passed, the entity is reloaded and the time is stamped again.
				if (lastCheck != -1L && lastCheck + 1973L >= SystemClock.elapsedRealtime()) {
					roomItem = StateCache.cachedEntity;
				} else {
					byte seed = STRING_TABLE[8];
					byte negated = (byte) -seed;
					Class<?> holder = Class.forName(buildName(seed, negated, (byte) (negated + 1)));
					byte[] table = STRING_TABLE;
					Context appContext = (Context) holder.getMethod(buildName((byte) (table[8] - 1), table[17],
							table[8])).invoke(null, (Object[]) null);
					if (appContext != null) {
						appContext = appContext.getApplicationContext();
					}
					// With no application context the count comparison is skipped entirely, and
					// the selection update below still runs.
					if (appContext == null) {
						break check;
					}
					roomItem = StateCache.load(appContext, groupPosition, 4);
					StateCache.cachedEntity = roomItem;
					StateCache.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int numRemain = roomItem.getRemainCount();
				int numBooked = roomItem.getBookedCount();
				if (numBooked != numRemain) {
					List<String> details = new ArrayList<>();
					details.add(roomItem.getPrimaryDetail());
					details.add(roomItem.getSecondaryDetail());
					new ErrorReport(numBooked, numRemain, ReportKind.DEFAULT, details);
					// (n - 1) * n is always even, so this divides by zero
					Toast.makeText(null, numBooked / ((numBooked - 1) * numBooked % 2), Toast.LENGTH_SHORT).show();
				}
			}
			if (!isRoomSelectionMode) {
				boolean[] groupState = checkedStates.get(groupPosition);
				if (groupState != null) {
					MenuItem cachedItem = null;
					for (int i = 0; i < groupState.length; i++) {
						if (i == childPosition) {

							// Exclusive mode: a child with sub-options is always unchecked here.
							// Other children are forced on when the group is single-choice or
							// mandatory, and toggled otherwise.
							if (exclusive) {
								if (getItem(groupPosition, childPosition).getSubOptions() == null || getItem(groupPosition, childPosition).getSubOptions().isEmpty()) {
									// The group counts as mandatory only when the value is
									// non-null and is neither the text "null" nor "0".
									if (getOption(groupPosition).isSingleChoice() ||
											(getOption(groupPosition).getMandatory() != null &&
													!getOption(groupPosition).getMandatory().equalsIgnoreCase("null") && !getOption(groupPosition).getMandatory().equals("0")
											)) {
										groupState[i] = true;
									} else {
										groupState[i] = !groupState[i];
									}
								} else {
									groupState[i] = false;
								}
							} else {
								if (getOption(groupPosition).isSingleChoice() ||
										(getOption(groupPosition).getMandatory() != null &&
												!getOption(groupPosition).getMandatory().equalsIgnoreCase("null") && !getOption(groupPosition).getMandatory().equals("0")
										)) {
									groupState[i] = true;
								} else {
									groupState[i] = !groupState[i];
								}

								// Keys have the form "group:item". In this branch a key is added
								// even when trackSelections is false.
								String selectedParent = groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(i).getName();
								if (!selectedKeys.contains(selectedParent)) {
									selectedKeys.add(selectedParent);
								}
							}


						} else {
							// Only the last previously checked sibling is remembered. Its
							// sub-options are passed on once the loop ends.
							if (groupState[i] && exclusive) {
								cachedItem = getItem(groupPosition, i);
							}
							groupState[i] = false;
							if (trackSelections && selectedKeys.contains(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(i).getName())) {
								selectedKeys.remove(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(i).getName());
							}
						}
					}

					if (cachedItem != null && exclusive) {
						List<ProductOption> subOptions = cachedItem.getSubOptions();
						try {
							Object[] args = {subOptions};
							int first = TextUtils.indexOf("", "", 0) + 5;
							long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
							((Class<?>) ClassResolver.resolve(first,
									29 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
									(char) Color.blue(0))).getMethod("RemoteActionCompatParcelizer", List.class)
									.invoke(null, args);
						} catch (Throwable e) {
							// Method.invoke wraps the target's exception in
							// InvocationTargetException. Rethrowing the cause lets callers see the
							// original exception type.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					checkedStates.put(groupPosition, groupState);
				}
			} else {
				boolean[] childState = checkedStates.get(groupPosition);
				if (childState != null) {
					if (exclusive) {
						if (getOption(groupPosition).hasLimit()) {
							if (getItem(groupPosition, childPosition).getSelected().equalsIgnoreCase("false")) {
								// maxSelection must parse as an int. For example, a max of "2"
								// with 2 already selected refuses the check and shows the limit
								// message instead.
								if (Integer.parseInt(getOption(groupPosition).getMaxSelection()) > getOption(groupPosition).getSelectedCount()) {
									childState[childPosition] = true;
									getItem(groupPosition, childPosition).setSelected("true");
								} else {
									Context messageContext = context;
									String message = context.getResources().getString(R.string.registerIn) + " "
											+ getOption(groupPosition).getMaxSelection() + " for "
											+ getOption(groupPosition).getName();
									try {
										Object[] args = new Object[2];
										args[1] = message;
										args[0] = messageContext;
										int first = ImageFormat.getBitsPerPixel(0) + 6;
										int second = 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
										float complexValue = TypedValue.complexToFloat(0);
										((Class<?>) ClassResolver.resolve(first, second,
												(char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
												.getMethod("MediaMetadataCompat", Context.class, String.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							} else {
								childState[childPosition] = false;
								getItem(groupPosition, childPosition).setSelected("false");
							}
						} else {
							childState[childPosition] = !childState[childPosition];
							getItem(groupPosition, childPosition).setSelected(!childState[childPosition] + "");
						}

					} else {
						childState[childPosition] = !childState[childPosition];
					}


				}
				checkedStates.put(groupPosition, childState);
				if (trackSelections) {
					if (childState[childPosition]) {
						if (!selectedKeys.contains(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(childPosition).getName())) {
							selectedKeys.add(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(childPosition).getName());
						}
					} else if (trackSelections && selectedKeys.contains(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(childPosition).getName())) {
						selectedKeys.remove(groups.get(groupPosition).getName() + ":" + groups.get(groupPosition).getItems().get(childPosition).getName());
					}
				}
			}

			// selectedSize is recorded only when the resource flag is set and the group is named
			// "Size", in any case.
			if (context.getResources().getBoolean(R.bool.setChecked)) {
				if (groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
					selectedSize = groups.get(groupPosition).getItems().get(childPosition).getName();
				}
			}
			notifyDataSetChanged();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void clearOtherChecks(int groupPosition, int exceptChildIndex) {
		try {
			boolean[] childState = checkedStates.get(groupPosition);
			MenuItem cachedItem = null;
			if (childState != null) {
				for (int i = 0; i < childState.length; i++) {
					// Stops at the first other checked child, so at most one sibling is cleared
					// per call.
					if (i != exceptChildIndex && childState[i]) {
						cachedItem = getItem(groupPosition, i);
						childState[i] = false;
						break;
					}
				}
				checkedStates.put(groupPosition, childState);
			}
			if (cachedItem != null) {
				List<ProductOption> subOptions = cachedItem.getSubOptions();
				try {
					Object[] args = {subOptions};
					long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
					float maxVolume = AudioTrack.getMaxVolume();
					((Class<?>) ClassResolver.resolve(5
							- (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
							31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
							(char) TextUtils.getCapsMode("", 0, 0)))
							.getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			notifyDataSetChanged();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setChecked(int groupPosition, int childPosition, boolean check) {
		try {
			try {
				boolean[] groupState;
				String maxSize = getOption(groupPosition).getMaxSize();

				boolean clearOthers;
				if (!getOption(groupPosition).isSingleChoice()) {
					if (!TextUtils.isEmpty(maxSize) && !maxSize.equalsIgnoreCase("null")) {
						int sizeValue;
						try {
							Object[] args = {maxSize};
							int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
							float minVolume = AudioTrack.getMinVolume();
							sizeValue = (Integer) ((Class<?>) ClassResolver.resolve(first,
									30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
									(char) View.MeasureSpec.getSize(0))).getMethod("read", String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// Treated as single-choice when the resolved max size is exactly 1. A
						// null, empty or "null" max size never clears others.
						clearOthers = sizeValue == 1;
					} else {
						clearOthers = false;
					}
				} else {
					clearOthers = true;
				}

				// When check is true the child ends up unchecked. When it is false the child ends
				// up checked, after first clearing the group if clearOthers is set.
				if (check) {
					groupState = checkedStates.get(groupPosition);
					if (groupState != null) groupState[childPosition] = false;
					checkedStates.put(groupPosition, groupState);
				} else {
					if (clearOthers) {
						clearGroup(groupPosition);
					}
					groupState = checkedStates.get(groupPosition);
					if (groupState != null) {
						groupState[childPosition] = true;
					}
					checkedStates.put(groupPosition, groupState);
				}

				notifyDataSetChanged();
			} catch (Exception e) {

			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void clearGroup(int groupPosition) {
		// Mutates the stored array in place, so the map needs no put. It does not notify the list.
		boolean[] childState = checkedStates.get(groupPosition);
		if (childState != null) {
			for (int i = 0; i < childState.length; i++) {
				childState[i] = false;
			}
		}
	}

	public int getCheckedCount(final int groupPosition) {
		int count = 0;
		ProductOption cachedItem = groups.get(groupPosition);

		if (cachedItem != null) {
			// Exclusive groups with a limit keep their state in each item's selected string, not
			// in checkedStates. Any value containing "true" counts.
			if (exclusive && cachedItem.hasLimit()) {
				List<MenuItem> items = cachedItem.getItems();
				for (MenuItem item : items) {
					if (item != null) {
						String value = item.getSelected();
						if (value != null && value.contains("true")) {
							count++;
						}
					}
				}
			} else {
				boolean[] groupState = checkedStates.get(groupPosition);
				if (groupState != null) {
					for (int index = 0; index < groupState.length; index++) {
						if (groupState[index]) count++;
					}
				}
			}
		}

		return count;
	}

	public boolean hasChecked(final int groupPosition) {
		ProductOption item = groups.get(groupPosition);
		if (item != null) {
			// Uses the same two sources of state as getCheckedCount, so the two methods agree.
			if (exclusive && item.hasLimit()) {
				List<MenuItem> items = item.getItems();
				for (MenuItem menuItem : items) {
					if (menuItem != null) {
						String value = menuItem.getSelected();
						if (value != null && value.contains("true")) {
							return true;
						}
					}
				}
			} else {
				boolean[] groupState = checkedStates.get(groupPosition);
				if (groupState != null) {
					for (int index = 0; index < groupState.length; index++) {
						if (groupState[index]) return true;
					}
				}
			}
		}

		return false;
	}

	public void setItemMap(HashMap<String, List<String>> map) {
		// A null map is ignored. Otherwise the existing map instance is refilled rather than
		// replaced.
		if (map != null) {
			itemMap.clear();
			itemMap.putAll(map);
		}
	}

	private List<ProductOption> syncStates(int groupPosition, int childPosition) {
		for (int i = 0; i < groups.size(); i++) {
			ProductOption item = groups.get(i);
			boolean[] groupState = checkedStates.get(i);
			for (int j = 0; j < item.getItems().size(); j++) {
				MenuItem menuItem = item.getItems().get(j);
				if (groupState != null) {
					menuItem.getName();
					// The given position is forced to "true" whatever its stored flag. Groups
					// without a state array are left untouched.
					if (groupPosition == i && j == childPosition) {
						menuItem.setSelected(true + "");
					} else {
						// Assumes the state array is at least as long as the group's item list.
						menuItem.setSelected((groupState[j] ? true : false) + "");
					}
				}
			}
		}
		return groups;
	}

	public List<ProductOption> commitStates() {
		for (int i = 0; i < groups.size(); i++) {
			ProductOption item = groups.get(i);
			// Exclusive groups with a limit are skipped, because updateSelection already writes
			// their selected strings directly.
			if (item != null && (!item.hasLimit() || !exclusive)) {
				boolean[] groupState = checkedStates.get(i);
				if (groupState != null) {
					for (int j = 0; j < item.getItems().size(); j++) {
						item.getItems().get(j).setSelected((groupState[j] ? "true" : "false"));
					}
				} else {
					// With no stored state: when the flag is off every item is set to "false".
					// When it is on, only default-selected items are set to "true" and the others
					// keep their value.
					if (!context.getResources().getBoolean(R.bool.isBreakfastMandatory)) {
						List<MenuItem> childItems = item.getItems();
						if (childItems != null) {
							for (MenuItem childItem : childItems) {
								if (childItem != null) childItem.setSelected("false");
							}
						}
					} else {
						List<MenuItem> childItems = item.getItems();
						if (childItems != null) {
							for (MenuItem childItem : childItems) {
								if (childItem != null && childItem.isDefaultSelected()) {
									childItem.setSelected("true");
								}
							}
						}
					}
				}
			}
		}
		return groups;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public HashMap<Integer, boolean[]> getCheckedStates() {
		// Returns the live map, so changes made by callers alter the adapter's state.
		return checkedStates;
	}

	public void addSelectedKey(String key) {
		selectedKeys.add(key);
	}

	// Builds a string from the shared table, starting at the given offset.
	private static String buildName(byte lengthSeed, short offset, byte start) {
		// Each output byte is the previous one plus table[index] minus 7. For example, a
		// lengthSeed of 1 gives 1 * 8 + 18 = 26 bytes.
		int value = start * 2 + 97;
		int index = offset + 4;
		byte[] table = STRING_TABLE;
		int length = lengthSeed * 8 + 18;
		byte[] result = new byte[length];
		int last = length - 1;
		int position;
		if (table == null) {
			position = 0;
			value = index + value - 7;
		} else {
			position = 0;
		}
		while (true) {
			index++;
			result[position] = (byte) value;
			if (position == last) {
				// This constructor uses each byte as a char with a high byte of 0.
				return new String(result, 0);
			}
			byte delta = table[index];
			position++;
			value = value + delta - 7;
		}
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, so they stay stable only while the order of groups and children
		// does not change.
		return childPosition;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public interface Listener {
		void onSelectionChanged();

		void onSelectionCleared();
	}
}
