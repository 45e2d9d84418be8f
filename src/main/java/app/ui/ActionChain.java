/*
 * Keeps an array of handlers; running it calls handle() on element zero only.
 */
package app.ui;

public class ActionChain {

    private ChallengeHandler[] handlers;

    public ActionChain(ChallengeHandler[] handlers) {
        this.handlers = handlers;
    }

    public void run() {
        // Needs a non-empty array; an empty one throws here.
        handlers[0].handle();
    }

}
