// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** The mediation layer's callbacks, which it hands to an adapter with each request. */
public interface MediationListener {

  void onAdLoaded();

  void onAdFailedToLoad(AdErrors.Code code);

  void onAdDismissed();

  void onBannerOpened();

  void onBannerClicked();

  void onBannerLeftApplication();

  void onInterstitialFailedToLoad(AdErrors.Code code);

  void onAdOpened();

  void onAdClosed();

  void onAdClicked();

  void onAdLeftApplication();
}
