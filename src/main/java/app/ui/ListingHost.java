package app.ui;

/** The screen showing an ItemListAdapter: told when an affordable reward's cost is tapped. */
public interface ListingHost {
    void onRedeemClicked(Listing listing, int position, ItemListAdapter.ItemViewHolder holder);
}
