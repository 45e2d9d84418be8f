package app.ui;

public interface TextModel {
    /**
     * Immutable holder. The constructor does not check its argument, so the value may be null.
     */
    final class Text {
        private final String value;

        public Text(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
