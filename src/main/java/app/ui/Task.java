package app.ui;

/** A task kept with a ContactPerson. */
public interface Task {
}
