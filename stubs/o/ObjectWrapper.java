// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** Wraps an object for the app. */
public final class ObjectWrapper implements IObjectWrapper {

  private final Object object;

  public ObjectWrapper(Object object) {
    this.object = object;
  }

  public static Object unwrap(IObjectWrapper wrapper) {
    return ((ObjectWrapper) wrapper).object;
  }
}
