/*
 * Holds a static array of two service objects, created once at class initialization.
 */
package app.ui;

final class ServiceHolder {

  static final ServiceFactory[] SERVICES = {
      new RectService(ServiceFactory.create("")),
      new ComplexService(ServiceFactory.create(""))
  };
}
