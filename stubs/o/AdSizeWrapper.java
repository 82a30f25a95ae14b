// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** An ad's size in dp, its width and height. */
public final class AdSizeWrapper {

  public final int width;
  public final int height;

  public AdSizeWrapper(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
