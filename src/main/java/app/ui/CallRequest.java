package app.ui;

/** A request handed to a ReflectiveInvoker: state, item, name, converter and header. */
interface CallRequest {
    static Builder builder() {
        return new Builder();
    }

    /** Collects the request's fields; build makes the request. */
    final class Builder {
        private CallState state;
        private Item<?> item;
        private String name;
        private Converter<?, byte[]> converter;
        private Header header;

        Builder setState(CallState state) {
            this.state = state;
            return this;
        }

        Builder setItem(Item<?> item) {
            this.item = item;
            return this;
        }

        Builder setName(String name) {
            this.name = name;
            return this;
        }

        Builder setConverter(Converter<?, byte[]> converter) {
            this.converter = converter;
            return this;
        }

        Builder setHeader(Header header) {
            this.header = header;
            return this;
        }

        CallRequest build() {
            return new Value(state, item, name, converter, header);
        }
    }

    /** The built request, holding the fields it was built with. */
    final class Value implements CallRequest {
        final CallState state;
        final Item<?> item;
        final String name;
        final Converter<?, byte[]> converter;
        final Header header;

        Value(CallState state, Item<?> item, String name, Converter<?, byte[]> converter, Header header) {
            this.state = state;
            this.item = item;
            this.name = name;
            this.converter = converter;
            this.header = header;
        }
    }
}
