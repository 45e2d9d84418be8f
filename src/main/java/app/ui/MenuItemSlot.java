package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field. It fails if layouts holds any element that isn't
 * serializable.
 */
public class MenuItemSlot implements Serializable {

	String title;
	long addedMillis;
	String artist;
	double rating;
	List<ComboSlotItem> layouts;
	long lengthMillis;
	String genre;
	boolean explicit;
	boolean live;

	public void setGenre(String genre) {
		this.genre = genre;
	}

	public long getLengthMillis() {

		return this.lengthMillis;
	}

	public void setLengthMillis(long lengthMillis) {
		this.lengthMillis = lengthMillis;
	}

	public boolean isExplicit() {
		return this.explicit;
	}

	public void setExplicit(boolean explicit) {
		this.explicit = explicit;
	}

	public boolean isLive() {
		return live;
	}

	public void setLive(boolean live) {
		this.live = live;
	}
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getAddedMillis() {
		return addedMillis;
	}

	public void setAddedMillis(long addedMillis) {
		this.addedMillis = addedMillis;
	}

	public double getRating() {
		return rating;
	}

	public void setRating(double rating) {
		this.rating = rating;
	}

	/**
	 * Returns the stored list itself, so changes through it alter this record.
	 */
	public List<ComboSlotItem> getLayouts() {
		return layouts;
	}

	public void setLayouts(List<ComboSlotItem> layouts) {
		this.layouts = layouts;
	}

	public String getArtist() {
		return artist;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	// A combo slot as the section parser reads it: its name, description, how many items it
	// takes ("qty"), its base price and its items (the layouts).
	String name;
	String description;
	long quantity;
	double basePrice;
	String price;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getQuantity() {
		return quantity;
	}

	public void setQuantity(long quantity) {
		this.quantity = quantity;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/** The slot's description, shown under its name in the item list. */
	public String getInfo() {
		return description;
	}

	public double getBasePrice() {
		return basePrice;
	}

	public void setBasePrice(double basePrice) {
		this.basePrice = basePrice;
	}

	public List<ComboSlotItem> getItems() {
		return layouts;
	}

	public List<ComboSlotItem> getLayoutSpecs() {
		return layouts;
	}

	public void setItems(List<ComboSlotItem> items) {
		this.layouts = items;
	}

	/** The slot's base price, which the item list adds each item's upcharge to. */
	public double getGroupSetting() {
		return basePrice;
	}

	/** The slot's description, shown under the item list's title. */
	public String getGroupOption() {
		return description;
	}

	/** The names of the slot's items, joined by ", ". */
	public String getOptionsText() {
		StringBuilder text = new StringBuilder();
		if (layouts != null) {
			for (ComboSlotItem spec : layouts) {
				if (spec != null && spec.getItem() != null && spec.getItem().getName() != null) {
					if (text.length() > 0) {
						text.append(", ");
					}
					text.append(spec.getItem().getName());
				}
			}
		}
		return text.toString();
	}
}
