/*
 * Same behaviour as ActionChain under a separate type; handlers are forwarded unchanged.
 */
package app.ui;

public class ActionChainB extends ActionChain {

    public ActionChainB(ChallengeHandler[] handlers) {
        super(handlers);
    }
}
