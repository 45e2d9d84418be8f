/*
 * Contract for carrying out a CallRequest and reporting through a CompletionCallback;
 * implementations may throw class lookup and reflection exceptions.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;

interface ReflectiveInvoker {
  public void invoke(CallRequest input, CompletionCallback cc)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
          InvocationTargetException;
}
