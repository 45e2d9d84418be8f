package app.ui;

/** Screen of the dashboard tile "locations" for a user with no ordering role. */
public class LocationDistanceView extends TitledScreen {
}
