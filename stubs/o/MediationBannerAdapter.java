// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

import android.app.Activity;
import android.view.View;

import com.google.ads.AdSize;

/** A network's adapter for banners. */
public interface MediationBannerAdapter<E extends MediationExtras.NetworkExtras,
    P extends MediationServerParameters> extends MediationAdapter<E, P> {

  void requestBannerAd(MediationListener listener, Activity activity,
      MediationServerParameters serverParameters, AdSize size,
      MediationAdRequest mediationAdRequest, MediationExtras.NetworkExtras additionalParameters);

  View getBannerView();
}
