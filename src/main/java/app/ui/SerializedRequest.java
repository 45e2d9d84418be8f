/*
 * Describes a request as a URL, a method string, headers, and a body together with the serializer
 * that turns that body into bytes. builder() returns the Builder of SerializedRequestImpl, which
 * supplies the concrete accessors.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;

abstract class SerializedRequest {
    abstract RequestBody<?> requestBody();

    abstract BodySerializer<?, byte[]> serializer();

    /**
     * The requestBody, headers and serializer setters are package-private, so only code in app.ui
     * can set them. method, url and build are public.
     */
    public abstract static class Builder {
        abstract Builder requestBody(RequestBody<?> body);

        public abstract SerializedRequest build();

        public abstract Builder method(java.lang.String method);

        abstract Builder headers(RequestHeaders headers);

        public abstract Builder url(RequestUrl url);

        abstract Builder serializer(BodySerializer<?, byte[]> serializer);
    }

    public abstract RequestUrl url();

    public abstract java.lang.String method();

    public abstract RequestHeaders headers();

    public byte[] toBytes() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The raw cast lets the wildcard serializer accept the body content whatever its type. If
        // the serializer's input type does not fit the content, the failure appears only at
        // runtime.
        return (byte[]) ((BodySerializer) serializer()).serialize(requestBody().content());
    }

    public static Builder builder() {
        return new SerializedRequestImpl.Builder();
    }
}
