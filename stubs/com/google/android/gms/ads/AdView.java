// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import o.AdListenerBase;
import o.AdManager;
import o.AdRequestState;
import o.AdSizeWrapper;

/** The banner's view, which holds the ad manager's view once the first load creates it. */
public final class AdView extends FrameLayout {

  /** The request state. */
  public final AdRequestState requestState = new AdRequestState();

  /** The listener. */
  public AdListenerBase adListener;

  /** The ad manager, null until the first load. */
  public AdManager adManager;

  /** The size. */
  public AdSizeWrapper adSize;

  /** The ad unit id. */
  public String adUnitId;

  public AdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSizeWrapper size) {
    adSize = size;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListenerBase listener) {
    adListener = listener;
  }
}
