/*
 * Holds one immutable string inside the final nested Text type.
 */
package app.ui;

public interface TextModel {
    final class Text {
        private final String value;

        public Text(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
