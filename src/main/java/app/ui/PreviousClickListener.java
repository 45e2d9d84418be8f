/*
 * Handles taps on an item row's previous-artwork arrow. It steps the ComboSlotItem's click
 * position back by one, shows that artwork's name and "($ price)" text, and stores both for the
 * group in GroupedListFragment's shared maps.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

class PreviousClickListener implements View.OnClickListener {
	final GroupedItemAdapter adapter;
	final ComboSlotItem child;
	final TextView titleView;
	final ArrayList items;
	final int position;
	final TextView priceView;

	PreviousClickListener(GroupedItemAdapter adapter, ComboSlotItem child, TextView titleView, ArrayList items, int position, TextView priceView) {
		this.adapter = adapter;
		this.child = child;
		this.titleView = titleView;
		this.items = items;
		this.position = position;
		this.priceView = priceView;
	}

	@Override
	public void onClick(View v) {
		final int catchClickPosition = child.getClickPosition();
		final int newPosition = catchClickPosition - 1;
		// At position 0 or below a press does nothing; from 2 it moves to 1. items holds
		// NamedAmount elements, and position is the group index used as the map key.
		if (newPosition > -1) {
			child.setClickPosition(newPosition);
			titleView.setText(((NamedAmount) items.get(newPosition)).getName());
			/**
			 * Stores the selected artwork in the shared selection maps.
			 */
			GroupedListFragment.selectedNames.put(position,
					((NamedAmount) items.get(newPosition))
							.getName());
			GroupedListFragment.selectedPrices.put(position, java.lang.String.valueOf("($ " + ((NamedAmount) items.get(newPosition)).getPrice() + ")"));
			priceView.setText(java.lang.String.valueOf("($ " + ((NamedAmount) items.get(newPosition)).getPrice() + ")"));
		}
	}
}
