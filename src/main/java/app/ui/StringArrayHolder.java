/*
 * Abstract handler base storing a public string array; handle() left to subclasses.
 */
package app.ui;

abstract class StringArrayHolder implements ChallengeHandler {

    public String[] values;

    public StringArrayHolder(String[] values) {
        this.values = values;
    }
}
