/*
 * Turns each Boolean input into its opposite for request builders whose settings are enabled,
 * starting from settings loaded through InfoGroupRow.
 */
package app.ui;

import android.content.Context;

public class BooleanInverseCheck extends PredicateCheck<Boolean>{

    public BooleanInverseCheck(Context context, HttpStackAdapter httpStackAdapter){
        super(InfoGroupRow.load(context, httpStackAdapter).getSettings());
    }

    @Override
    boolean matches(RequestBuilder builder) {
        return builder.settings.isEnabled();
    }

    @Override
    boolean transform(Boolean input){
        return !input; // returns opposite of input
    }
}
