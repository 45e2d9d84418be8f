package app.ui;

/**
 * The order-ahead provider kinds a store's menu and orders come from; the parsers and screens
 * read store, order and customer JSON by the provider in use.
 */
public class OrderAheadProvider {

    public enum ProviderType {
        OlO,
        MM,
        OPENDINING
    }
}
