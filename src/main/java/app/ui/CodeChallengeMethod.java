/*
 * The two code challenge methods, S256 and plain.
 */
package app.ui;

public enum CodeChallengeMethod {
    S256("S256"),
    PLAIN("plain");

    private CodeChallengeMethod(String str) {
    }
}
