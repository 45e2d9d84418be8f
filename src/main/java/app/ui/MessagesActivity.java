package app.ui;

/** Screen of the dashboard tile "message", the other variant. */
public class MessagesActivity extends TitledScreen {
}
