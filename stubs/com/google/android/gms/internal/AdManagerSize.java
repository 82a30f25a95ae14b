// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package com.google.android.gms.internal;

import android.content.Context;

import o.AdSizeWrapper;

/** The size handed to the ad manager factory: a banner's, or none for an interstitial. */
public final class AdManagerSize {

  public final AdSizeWrapper size;

  public AdManagerSize(Context context, AdSizeWrapper size) {
    this.size = size;
  }

  public AdManagerSize() {
    this(null, null);
  }
}
