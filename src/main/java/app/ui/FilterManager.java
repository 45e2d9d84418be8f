package app.ui;

/** The type of ChoiceListAdapter's filterManager field; nothing reads the field, so it has no members. */
class FilterManager {
}
