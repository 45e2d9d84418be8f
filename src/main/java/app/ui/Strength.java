package app.ui;

/** What a StrengthDelegate delegates to. */
public interface Strength {
}
