/*
 * Immutable pair of a value and a label, of which only the label is exposed, through Labeled.
 */
package app.ui;

public final class LabeledValue implements Labeled {

    private final String value;
    private final String label;

    public LabeledValue(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

}
