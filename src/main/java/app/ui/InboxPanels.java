package app.ui;

import android.view.View;

/** The inbox's panels: the message detail panel SurveyListAdapter shows while a message is selected (set by the inbox screen that hosts it). */
public class InboxPanels {
    public static View detailPanel;
}
