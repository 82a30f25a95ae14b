// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

import android.content.Context;

/** An interstitial ad, whose ad manager the first load creates. */
public final class InterstitialAdWrapper {

  public final Context context;
  public final AdRequestState requestState = new AdRequestState();
  public String adUnitId;
  public AdListenerBase adListener;
  public AdManager adManager;

  public InterstitialAdWrapper(Context context) {
    this.context = context;
  }

  /** Throws while no ad manager exists, which is before the first load. */
  public void verifyState(String method) {
    if (adManager == null) {
      throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before "
          + method + " is called.");
    }
  }
}
