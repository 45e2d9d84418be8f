/*
 * Mutable holder for a color's hex value, its label and four further string attributes, exposed
 * both as public fields and through plain getters and setters.
 */
package app.ui;

public class ColorInfo {
	/**
	 * The fields are public, so callers may assign them directly without the setters; each starts
	 * as null.
	 */
	public String hexValue;
	public String label;
	public String primary;
	public String secondary;
	public String tertiary;
	public String extra;

	public String getHexValue() {
		return hexValue;
	}

	public void setHexValue(String hexValue) {
		this.hexValue = hexValue;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getPrimary() {
		return primary;
	}

	public void setPrimary(String primary) {
		this.primary = primary;
	}

	public String getSecondary() {
		return secondary;
	}

	public void setSecondary(String secondary) {
		this.secondary = secondary;
	}

	public String getTertiary() {
		return tertiary;
	}

	public void setTertiary(String tertiary) {
		this.tertiary = tertiary;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
