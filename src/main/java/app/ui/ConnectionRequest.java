package app.ui;

/** A connection request, as a RequestFactory builds it. */
public interface ConnectionRequest {
}
