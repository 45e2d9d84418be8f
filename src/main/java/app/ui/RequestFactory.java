/*
 * Single-method factory that builds a ConnectionRequest from a caller-supplied Random.
 */
package app.ui;

import java.util.Random;

public interface RequestFactory {

  ConnectionRequest create(Random random);
}
