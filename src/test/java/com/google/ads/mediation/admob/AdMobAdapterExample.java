/*
 * Drives AdMobAdapter the way a mediation layer would: it builds a listener, server parameters and
 * targeting, requests a 320x50 banner and prints the size, ad unit and request that the banner
 * view holds. It then requests and shows an interstitial and destroys the adapter. The listener is
 * a dynamic proxy that prints each callback with its arguments, so the output shows which events
 * the adapter forwards. AdManager.loadAd reports no fill on every load, so a failed-to-load
 * callback is expected for each request.
 */
package com.google.ads.mediation.admob;

import android.app.Activity;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import o.AdMobServerParameters;
import o.MediationAdRequest;
import o.MediationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the mediation layer's part: a banner and an interstitial through AdMobAdapter. */
@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterExample {

  @Test
  public void run() {
    // Returning null is fine here because every MediationListener method is void.
    MediationListener listener = (MediationListener) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {MediationListener.class}, (proxy, method, args) -> {
          System.out.println("Listener: " + method.getName() + (args == null ? "" : Arrays.toString(args)));
          return null;
        });
    AdMobServerParameters parameters = new AdMobServerParameters();
    parameters.adUnitId = "example-ad-unit";
    parameters.madHac = "example";
    MediationAdRequest request = new MediationAdRequest();
    request.gender = AdRequest.Gender.FEMALE;
    request.keywords = Collections.singleton("cake");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdMobAdapter adapter = new AdMobAdapter();

    adapter.requestBannerAd(listener, activity, parameters, new AdSize(320, 50), request, null);
    AdView banner = adapter.getBannerView();
    System.out.println("Banner: " + banner.adSize.width + "x" + banner.adSize.height
        + ", ad unit " + banner.adUnitId);
    // requestInfo is the readable account of the last request the banner's ad manager accepted,
    // which it shares through requestState.
    System.out.println("Recorded request: " + banner.requestState.requestInfo);
    adapter.requestInterstitialAd(listener, activity, parameters, request, null);
    adapter.showInterstitial();
    adapter.destroy();
    System.out.println("Destroyed; banner view: " + adapter.getBannerView());
  }
}
