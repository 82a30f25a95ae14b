// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package com.google.ads;

import o.AdSizeWrapper;

/** The mediation layer's banner size. */
public final class AdSize {

  /** The size in the SDK's terms. */
  public final AdSizeWrapper adSize;

  public AdSize(int width, int height) {
    adSize = new AdSizeWrapper(width, height);
  }
}
