// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** An ad's size in dp: ʼ is its width, ʽ its height. */
public final class AdSizeWrapper {

  public final int ʼ;
  public final int ʽ;

  public AdSizeWrapper(int width, int height) {
    ʼ = width;
    ʽ = height;
  }
}
