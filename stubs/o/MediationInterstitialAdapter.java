// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

import android.app.Activity;

/** A network's adapter for interstitials. */
public interface MediationInterstitialAdapter<E extends MediationExtras.NetworkExtras,
    P extends MediationServerParameters> extends MediationAdapter<E, P> {

  void requestInterstitialAd(MediationListener listener, Activity activity,
      MediationServerParameters serverParameters, MediationAdRequest mediationAdRequest,
      MediationExtras.NetworkExtras additionalParameters);

  void showInterstitial();
}
