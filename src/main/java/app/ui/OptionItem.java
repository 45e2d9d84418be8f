/*
 * Mutable holder of a label, a value and a selected flag. Its fields are package-private, so code
 * in app.ui can also change them without going through the setters.
 */
package app.ui;

public class OptionItem {
	String label;
	String value;
	boolean selected;

	public OptionItem() {
		super();
	}
	
	public java.lang.String getLabel() {
		return label;
	}
	public void setLabel(java.lang.String label) {
		this.label = label;
	}
	public java.lang.String getValue() {
		return value;
	}
	public void setValue(java.lang.String value) {
		this.value = value;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
