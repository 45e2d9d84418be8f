package app.ui;

import java.io.Serializable;

/** An entry OrderDetailsActivity creates empty and reads nothing from. */
public class NamedEntry implements Serializable {
}
