package app.ui;

/** Type of a DashboardAdapter field that nothing reads or sets; it has no members. */
public class DashboardConfig {
}
