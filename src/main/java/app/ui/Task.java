package app.ui;

/** A task kept with a Person3. */
public interface Task {
}
