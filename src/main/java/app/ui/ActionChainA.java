/*
 * Adds nothing to ActionChain; the constructor passes the handler array straight through.
 */
package app.ui;

public class ActionChainA extends ActionChain {

    public ActionChainA(ChallengeHandler[] handlers) {
        super(handlers);
    }
}
