/*
 * Runs one decode of an ImageSource through a BarcodeDecoder and keeps the ResultPoints passed to
 * onPointFound. process wraps the source in a SourceAdapter inside a DecodeInput and hands it to
 * execute. execute clears earlier points, decodes, and resets the delegate whether or not the
 * decode succeeded.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class ResultCollector implements PointCallback {
    private BarcodeDecoder delegate;
    private List<ResultPoint> results;

    public ResultCollector(BarcodeDecoder delegate) {
        this.results = new ArrayList<>();
        this.delegate = delegate;
    }

    public ScanResult process(ImageSource source) {
        return execute(buildRequest(source));
    }

    protected DecodeInput buildRequest(ImageSource source) {
        return new DecodeInput(new SourceAdapter(source));
    }

    protected ScanResult execute(DecodeInput input) {
        // Clearing first means collected() holds only the points found since the latest decode
        // started.
        this.results.clear();
        ScanResult result = null;
        try {
            // A StatefulDecoder is driven through decodeStateful; any other decoder goes through
            // plain decode.
            result = this.delegate instanceof StatefulDecoder ? ((StatefulDecoder) this.delegate).decodeStateful(input) : this.delegate.decode(input);
        } catch (Exception e) {
            // A failed decode leaves the result null.
        } finally {
            // The reset sits in finally, so the delegate is reset after a success and after an
            // exception alike.
            this.delegate.reset();
        }
        return result;
    }

    public List<ResultPoint> collected() {
        // Returns a copy, so callers cannot change the internal list.
        return new ArrayList<>(this.results);
    }

    @Override
    public void onPointFound(ResultPoint point) {
        this.results.add(point);
    }
}
