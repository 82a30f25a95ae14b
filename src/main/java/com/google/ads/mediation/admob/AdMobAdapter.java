/*
 * Bridges a mediation layer's banner and interstitial requests to the Google Mobile Ads view and
 * interstitial wrapper. Each request method casts the generic parameters to the AdMob types and
 * builds an AdRequestData through buildAdRequest, which adds targeting and the extras from
 * getNetworkExtras. It then creates the ad manager on first use and asks it to load. SDK events
 * come back through BannerListener or InterstitialListener, which forward them to the
 * MediationListener given with that request. adView and interstitialAd hold the objects from the
 * latest request; destroy releases the banner's manager and clears both, and showInterstitial
 * dereferences interstitialAd, so requestInterstitialAd must have run first.
 */
package com.google.ads.mediation.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.AdLoadRequest;
import com.google.android.gms.internal.AdManagerSize;

import java.util.Date;
import java.util.Set;

import o.AdErrors;
import o.MediationBannerAdapter;
import o.MediationInterstitialAdapter;
import o.AdListenerWrapper;
import o.MediationListener;
import o.AdManagerFactory;
import o.IObjectWrapper;
import o.ObjectWrapper;
import o.MediationServerParameters;
import o.AdMobServerParameters;
import o.AdListenerBase;
import o.AdMobExtras;
import o.MediationExtras;
import o.AdUtils;
import o.MediationAdRequest;
import o.AdRequestData;
import o.AdSizeWrapper;
import o.InterstitialAdWrapper;

/**
 * Adapter for mediating AdMob ad requests.
 */
public final class AdMobAdapter implements
    MediationBannerAdapter<AdMobExtras, AdMobServerParameters>,
    MediationInterstitialAdapter<AdMobExtras, AdMobServerParameters> {

  /**
   * Adapter's banner ad view.
   */
  private AdView adView;

  /**
   * Adapter's interstitial ad.
   */
  private InterstitialAdWrapper interstitialAd;

  /**
   * Creates and returns a Google Mobile Ads SDK targeting information object less the ad size
   * configuration data.
   */
  private static AdRequestData buildAdRequest(Activity activity,
      MediationAdRequest mediationAdRequest, AdMobExtras additionalParameters,
      AdMobServerParameters serverParameters) {
    AdRequestData.Builder builder = new AdRequestData.Builder();
    // Each targeting value is copied only when present, so a null field leaves the builder's
    // default in place.
    Date birthday = mediationAdRequest.birthday;
    if (birthday != null) {
      builder.birthday = birthday;
    }
    AdRequest.Gender gender = mediationAdRequest.gender;
    if (gender != null) {
      // FEMALE maps to 2, MALE to 1 and any other constant to 0; a null gender skips this block
      // and leaves builder.gender untouched.
      int genderValue;
      switch (gender) {
        case FEMALE:
          genderValue = 2;
          break;
        case MALE:
          genderValue = 1;
          break;
        default:
          genderValue = 0;
          break;
      }
      builder.gender = genderValue;
    }
    Set<String> keywords = mediationAdRequest.keywords;
    if (keywords != null) {
      // Keywords are added one at a time; a null set adds none.
      for (String keyword : keywords) {
        builder.keywords.add(keyword);
      }
    }
    if (mediationAdRequest.testing) {
      // In testing mode the current device's id, from AdUtils.getDeviceId, is listed as a test
      // device for this request.
      builder.testDevices.add(AdUtils.getDeviceId(activity));
    }
    // -1 means unset and keeps the builder default; 1 maps to 1 and every other value, for example
    // 0 or 2, maps to 0.
    if (serverParameters.tagForChildDirected != -1) {
      builder.tagForChildDirectedTreatment = serverParameters.tagForChildDirected == 1 ? 1 : 0;
    }
    AdMobExtras networkExtras = getNetworkExtras(additionalParameters, serverParameters);
    // Extras are keyed by their runtime class, so a later put for the same class would replace
    // this entry.
    builder.networkExtras.put(networkExtras.getClass(), networkExtras);
    return new AdRequestData(builder);
  }

  /**
   * Returns a Google Mobile Ads SDK {@code AdMobExtras} additional parameters object bundled
   * from the developer provided values.
   */
  private static AdMobExtras getNetworkExtras(AdMobExtras additionalParameters,
      AdMobServerParameters serverParameters) {
    // A caller-supplied object is returned itself with its own bundle written into, so the keys
    // below also appear in the caller's AdMobExtras; only null input gets a fresh empty Bundle.
    AdMobExtras networkExtras = (additionalParameters != null) ? additionalParameters
        : new AdMobExtras(new Bundle());
    Bundle extras = networkExtras.extras;
    // These three puts overwrite any entries the caller had stored under the same keys.
    extras.putInt("gw", 1);
    extras.putString("mad_hac", serverParameters.madHac);
    extras.putBoolean("_noRefresh", true);
    return networkExtras;
  }

  @Override
  public final void destroy() {
    // With no banner yet, or after an earlier destroy, the banner steps are skipped.
    if (adView != null) {
      // Release the banner's ad manager, if one was created
      try {
        if (adView.adManager != null) {
          // A RemoteException from destroy is ignored, and the view reference is dropped either
          // way.
          adView.adManager.destroy();
        }
      } catch (RemoteException e) {
      }
      adView = null;
    }
    interstitialAd = null;
  }

  @Override
  public final void requestBannerAd(final MediationListener listener, Activity activity,
      MediationServerParameters serverParameters, AdSize size,
      MediationAdRequest mediationAdRequest, MediationExtras.NetworkExtras additionalParameters) {
    // Parameters of any other type fail here with ClassCastException before any view is built.
    AdMobServerParameters adMobServerParameters = (AdMobServerParameters) serverParameters;
    AdMobExtras adMobExtras = (AdMobExtras) additionalParameters;
    // Each call builds a new AdView, replacing whatever adView held before.
    adView = new AdView(activity);
    adView.setAdSize(new AdSizeWrapper(size.adSize.width, size.adSize.height));
    adView.setAdUnitId(adMobServerParameters.adUnitId);
    // The listener is set before the manager exists so the block at 152 finds it and wraps it into
    // the new manager.
    adView.setAdListener(new BannerListener(this, listener));
    AdRequestData adRequest = buildAdRequest(activity, mediationAdRequest, adMobExtras,
        adMobServerParameters);
    try {
      // Create the banner's ad manager on the first load
      if (adView.adManager == null) {
        // adSize and adUnitId were assigned just above, so this only throws if the server
        // parameters carried a null adUnitId or the size came out null.
        if ((adView.adSize == null || adView.adUnitId == null) && adView.adManager == null) {
          throw new IllegalStateException("The ad size and ad unit ID must be set on AdView before "
              + "loadAd" + " is called.");
        }
        Context context = adView.getContext();
        // The manager shares the view's requestState, which receives requestInfo after a
        // successful load.
        adView.adManager = AdManagerFactory.create(context,
            new AdManagerSize(context, adView.adSize), adView.adUnitId, adView.requestState);
        if (adView.adListener != null) {
          adView.adManager.setAdListener(new AdListenerWrapper(adView.adListener));
        }
        try {
          // The manager's view is unwrapped and added as a child so the ad renders inside this
          // AdView.
          IObjectWrapper wrappedView = adView.adManager.getView();
          if (wrappedView != null) {
            adView.addView((View) ObjectWrapper.unwrap(wrappedView));
          }
        } catch (RemoteException e) {
        }
      }
      // The request info is recorded only when the manager accepts the load. A RemoteException
      // while setting up the manager or loading is reported to the listener as an internal error;
      // one while getting the banner's view is swallowed above.
      if (adView.adManager.loadAd(new AdLoadRequest(adView.getContext(), adRequest))) {
        adView.requestState.requestInfo = adRequest.requestInfo;
      }
    } catch (RemoteException e) {
      // Any RemoteException, whether from creating the manager, adding its listener or loading, is
      // reported as INTERNAL_ERROR.
      listener.onAdFailedToLoad(AdErrors.Code.INTERNAL_ERROR);
    }
  }

  @Override
  public final void requestInterstitialAd(MediationListener listener, Activity activity,
      MediationServerParameters serverParameters, MediationAdRequest mediationAdRequest,
      MediationExtras.NetworkExtras additionalParameters) {
    AdMobServerParameters adMobServerParameters = (AdMobServerParameters) serverParameters;
    AdMobExtras adMobExtras = (AdMobExtras) additionalParameters;
    // A new wrapper is made on each call, so the check at 181 throws only if the wrapper's
    // constructor already set an ad unit id.
    interstitialAd = new InterstitialAdWrapper(activity);
    if (interstitialAd.adUnitId != null) {
      throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
    }
    interstitialAd.adUnitId = adMobServerParameters.adUnitId;
    InterstitialListener interstitialListener = new InterstitialListener(this, listener);
    try {
      // The listener is stored first so the manager created below gets it at 203; the branch at
      // 188 applies only when a manager already exists.
      interstitialAd.adListener = interstitialListener;
      if (interstitialAd.adManager != null) {
        interstitialAd.adManager.setAdListener(new AdListenerWrapper(interstitialListener));
      }
    } catch (RemoteException e) {
    }
    AdRequestData adRequest = buildAdRequest(activity, mediationAdRequest, adMobExtras,
        adMobServerParameters);
    try {
      // Create the interstitial's ad manager on the first load
      if (interstitialAd.adManager == null) {
        if (interstitialAd.adUnitId == null) {
          // Reached only when the server parameters carried a null adUnitId; verifyState reports
          // that before any manager is created.
          interstitialAd.verifyState("loadAd");
        }
        // Unlike the banner, the interstitial manager gets a size built without a context or ad
        // size.
        interstitialAd.adManager = AdManagerFactory.create(interstitialAd.context,
            new AdManagerSize(), interstitialAd.adUnitId, interstitialAd.requestState);
        if (interstitialAd.adListener != null) {
          interstitialAd.adManager.setAdListener(new AdListenerWrapper(interstitialAd.adListener));
        }
      }
      // requestInfo is recorded only when loadAd returns true.
      if (interstitialAd.adManager.loadAd(new AdLoadRequest(interstitialAd.context, adRequest))) {
        interstitialAd.requestState.requestInfo = adRequest.requestInfo;
      }
    } catch (RemoteException e) {
      listener.onInterstitialFailedToLoad(AdErrors.Code.INTERNAL_ERROR);
    }
  }

  @Override
  public final Class<AdMobExtras> getAdditionalClass() {
    // The class objects returned by these two methods match the casts done at the start of each
    // request method.
    return AdMobExtras.class;
  }

  @Override
  public final Class<AdMobServerParameters> getCustomParamsClass() {
    return AdMobServerParameters.class;
  }

  @Override
  public final AdView getBannerView() {
    // Null before requestBannerAd and after destroy.
    return adView;
  }

  @Override
  public final void showInterstitial() {
    try {
      // verifyState runs before the manager is asked to show; a RemoteException while showing is
      // ignored.
      interstitialAd.verifyState("show");
      interstitialAd.adManager.showInterstitial();
    } catch (RemoteException e) {
    }
  }

  /** Listener forwarding AdMob banner events back to the adapter's listener. */
  static final class BannerListener extends AdListenerBase {

    /** Adapter reporting banner ad events. */
    private final AdMobAdapter adapter;

    /** Listener to be notified of banner ad events. */
    private final MediationListener listener;

    public BannerListener(AdMobAdapter adapter, MediationListener listener) {
      this.adapter = adapter;
      this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
      // Closing is reported as a dismissal; failures carry the SDK's int code converted by
      // AdErrors.Code.fromInt.
      listener.onAdDismissed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
      listener.onAdFailedToLoad(AdErrors.Code.fromInt(errorCode));
    }

    /**
     * The listener is told the ad loaded as soon as it loads, whether or not it is ever opened.
     */
    @Override
    public final void onAdLoaded() {
      listener.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
      // Open, click and leave-application events go to the banner-specific callbacks.
      listener.onBannerOpened();
    }

    @Override
    public final void onAdClicked() {
      listener.onBannerClicked();
    }

    @Override
    public final void onAdLeftApplication() {
      listener.onBannerLeftApplication();
    }
  }

  /**
   * Listener that forwards AdMob interstitial ad callbacks to the adapter's listeners.
   */
  public static final class InterstitialListener extends AdListenerBase {

    /**
     * Adapter reporting interstitial events.
     */
    private final AdMobAdapter adapter;

    /**
     * Listener to be notified of interstitial events.
     */
    private final MediationListener listener;

    public InterstitialListener(AdMobAdapter adapter, MediationListener listener) {
      this.adapter = adapter;
      this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
      listener.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
      // Failures use the interstitial-specific callback, while the other events keep their generic
      // names.
      listener.onInterstitialFailedToLoad(AdErrors.Code.fromInt(errorCode));
    }

    @Override
    public final void onAdLoaded() {
      listener.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
      listener.onAdOpened();
    }

    @Override
    public final void onAdClicked() {
      listener.onAdClicked();
    }

    @Override
    public final void onAdLeftApplication() {
      listener.onAdLeftApplication();
    }
  }
}
