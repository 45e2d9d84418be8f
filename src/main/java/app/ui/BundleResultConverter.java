package app.ui;

import android.os.Bundle;

import java.io.IOException;

/**
 * Takes the bundle out of a finished task and hands it to the result handler.
 */
final class BundleResultConverter implements OutcomeTransformer
{
    private final ResultHandler resultHandler;

    BundleResultConverter(ResultHandler resultHandler)
    {
        this.resultHandler = resultHandler;
    }

    @Override
    public final java.lang.Object transform(TaskOutcome relativeBytes)
    {
        // The outcome's result must be a Bundle; any other type fails this cast with
        // ClassCastException.
        Bundle bundle = (Bundle) relativeBytes.getResultOrThrow(IOException.class);
        return ResultHandler.access$1000(this.resultHandler, bundle);
    }
}
