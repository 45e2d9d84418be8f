/*
 * A Sender that fixes a call's state, name, header and converter at construction. Each send
 * combines them with the item passed in to build a new CallRequest, then hands that request and
 * the completion callback to the invoker. The invoker's class lookup and reflection exceptions
 * pass through unchanged.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;

/** Builds a {@link CallRequest} from its fields and hands it to a {@link ReflectiveInvoker}. */
final class ReflectiveCall<T> implements Sender<T> {

  private final CallState state;
  private final String name;
  private final Header headerKey;
  private final Converter<T, byte[]> converter;
  private final ReflectiveInvoker invoker;

  ReflectiveCall(
      CallState state,
      String name,
      Header headerKey,
      Converter<T, byte[]> converter,
      ReflectiveInvoker invoker) {
    this.state = state;
    this.name = name;
    this.headerKey = headerKey;
    this.converter = converter;
    this.invoker = invoker;
  }

  @Override
  public void send(
      Item<T> itemHeader, CompletionCallback cc)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
          InvocationTargetException {
    // A fresh request is built on every send, so separate sends share only the final fields.
    invoker.invoke(
        CallRequest.builder()
            .setState(state)
            .setItem(itemHeader)
            .setName(name)
            .setConverter(converter)
            .setHeader(headerKey)
            .build(),
        cc);
  }
}
