// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

import android.content.Context;

import com.google.android.gms.internal.AdManagerSize;

/** Creates the ad manager of one banner or interstitial. */
public final class AdManagerFactory {

  public static AdManager create(Context context, AdManagerSize size, String adUnitId,
      AdRequestState requestState) {
    return new AdManager(context, size);
  }
}
