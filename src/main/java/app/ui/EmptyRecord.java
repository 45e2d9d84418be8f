package app.ui;

import java.io.Serializable;

/**
 * One entry of a menu item's "fields" (allergen) list; the parsers keep the list and read no key of it.
 */
public class EmptyRecord implements Serializable {
}
