/*
 * Attaches suppressed to exception through Throwable.addSuppressed.
 */
package app.ui;

final class SuppressingStrategy extends ThrowableSuppressor
{
  @Override
  public final void addSuppressed(final Throwable exception , final Throwable suppressed)
  {
    exception.addSuppressed(suppressed);
  }
}
