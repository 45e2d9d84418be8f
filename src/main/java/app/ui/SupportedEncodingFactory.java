/*
 * Builds event transports only for encodings in the set given at construction. Every transport it
 * returns shares the same destination context and sink, and differs only in name, encoding and
 * transformation.
 */
package app.ui;

import java.util.Set;

final class SupportedEncodingFactory implements EventTransportFactory {
    private final Set<PayloadEncoding> encodings;
    private final DestinationContext encoder;
    private final TransportSink remainder;

    SupportedEncodingFactory(Set<PayloadEncoding> encodings, DestinationContext encoder, TransportSink remainder) {
        this.encodings = encodings;
        this.encoder = encoder;
        this.remainder = remainder;
    }

    @Override
    public <T> EventTransport<T> getTransport(java.lang.String transportName, java.lang.Class<T> payloadType, PayloadEncoding encoding, PayloadTransformer<T, byte[]> transformation) {
        if (this.encodings.contains(encoding)) {
            return new EventTransportImpl<>(this.encoder, transportName, encoding, transformation, this.remainder);
        }
        // Any other encoding throws IllegalArgumentException, whose message names it and the
        // supported set.
        throw new IllegalArgumentException(java.lang.String.format("%s is not supported byt this factory. Supported encodings are: %s.", new java.lang.Object[]{encoding, this.encodings}));
    }
}
