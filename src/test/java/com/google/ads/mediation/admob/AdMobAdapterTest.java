/*
 * Checks AdMobAdapter under Robolectric: how a banner request's targeting and AdMob extras reach
 * the SDK request, and how gender and child-directed values become numbers. It also checks which
 * MediationListener calls no-fill and ad events produce, that a missing ad unit id throws, and
 * that destroy drops the banner view. Results are read from public fields of AdView and
 * InterstitialAdWrapper, and listener calls are kept as strings in calls.
 */
package com.google.ads.mediation.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import o.AdListenerBase;
import o.AdMobExtras;
import o.AdMobServerParameters;
import o.InterstitialAdWrapper;
import o.MediationAdRequest;
import o.MediationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final AdMobAdapter adapter = new AdMobAdapter();
  private final List<String> calls = new ArrayList<>();
  /**
   * Records each callback as its name plus Arrays.toString of its arguments, such as
   * onAdFailedToLoad[NO_FILL]; returning null suits the void methods.
   */
  private final MediationListener listener = (MediationListener) Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class<?>[] {MediationListener.class}, (proxy, method, args) -> {
        calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
        return null;
      });

  private static AdMobServerParameters serverParameters(String adUnitId, int tagForChildDirected) {
    AdMobServerParameters parameters = new AdMobServerParameters();
    parameters.adUnitId = adUnitId;
    parameters.tagForChildDirected = tagForChildDirected;
    parameters.madHac = "hac";
    return parameters;
  }

  /**
   * Requests a 320x50 banner for ad unit "unit" with keyword cake and returns the adapter's banner
   * view for the assertions.
   */
  private AdView requestBanner(AdRequest.Gender gender, int tagForChildDirected,
      boolean testing, AdMobExtras extras) {
    MediationAdRequest request = new MediationAdRequest();
    request.gender = gender;
    request.keywords = Collections.singleton("cake");
    request.testing = testing;
    adapter.requestBannerAd(listener, activity, serverParameters("unit", tagForChildDirected),
        new AdSize(320, 50), request, extras);
    return adapter.getBannerView();
  }

  @Test
  public void bannerRequestCarriesTheTargetingAndExtras() {
    // AdUtils.getDeviceId reads ANDROID_ID, so a testing request lists device in testDevices.
    Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device");
    Bundle bundle = new Bundle();
    bundle.putInt("gw", 0);
    bundle.putString("mad_hac", "caller");
    bundle.putBoolean("_noRefresh", false);
    bundle.putString("own", "kept");
    AdView view = requestBanner(AdRequest.Gender.FEMALE, 1, true, new AdMobExtras(bundle));

    String request = view.requestState.requestInfo;
    assertTrue(request, request.contains("gender=2, keywords=[cake], testDevices=[device], "
        + "tagForChildDirectedTreatment=1"));
    // The caller's bundle is changed in place: gw and _noRefresh are overwritten, mad_hac takes
    // the server parameters' hac, and other keys are kept.
    assertEquals(1, bundle.getInt("gw"));
    assertEquals("hac", bundle.getString("mad_hac"));
    assertTrue(bundle.getBoolean("_noRefresh"));
    assertEquals("kept", bundle.getString("own"));
    assertEquals(320, view.adSize.width);
    assertEquals(50, view.adSize.height);
    assertEquals("unit", view.adUnitId);
    // AdManager.getView sizes this child as Math.round(320 * density), so 320 expects a display
    // density of 1.
    assertEquals(320, view.getChildAt(0).getLayoutParams().width);
  }

  @Test
  public void genderAndChildDirectedTreatmentMapToTheirNumbers() {
    // Each row holds a gender, a tag and the expected parts. MALE gives 1 and UNKNOWN gives 0,
    // while a null gender leaves the Builder's -1. Tags -1 and 0 pass through, while 5 comes out
    // as 0.
    Object[][] cases = {
        {AdRequest.Gender.MALE, -1, "gender=1", "tagForChildDirectedTreatment=-1"},
        {AdRequest.Gender.UNKNOWN, 0, "gender=0", "tagForChildDirectedTreatment=0"},
        {null, 5, "gender=-1", "tagForChildDirectedTreatment=0"}};
    for (Object[] c : cases) {
      String request = requestBanner((AdRequest.Gender) c[0], (Integer) c[1], false, null)
          .requestState.requestInfo;
      // The trailing comma keeps a value from matching as the prefix of a longer one.
      assertTrue(request, request.contains(c[2] + ",") && request.contains(c[3] + ","));
      // Without testing no device is listed, and gw=1 appears even when no extras are given.
      assertTrue(request, request.contains("testDevices=[],") && request.contains("gw=1"));
    }
  }

  @Test
  public void noFillReachesTheListener() {
    requestBanner(null, -1, false, null);
    adapter.requestInterstitialAd(listener, activity, serverParameters("unit", -1),
        new MediationAdRequest(), null);
    // AdManager.loadAd reports code 3, which AdErrors.Code.fromInt maps to NO_FILL; the banner's
    // failure and the interstitial's arrive under different callbacks, in request order.
    assertEquals(Arrays.asList("onAdFailedToLoad[NO_FILL]", "onInterstitialFailedToLoad[NO_FILL]"),
        calls);
  }

  @Test
  public void aMissingAdUnitIdThrows() {
    MediationAdRequest request = new MediationAdRequest();
    try {
      adapter.requestBannerAd(listener, activity, serverParameters(null, -1), new AdSize(320, 50),
          request, null);
      fail("banner");
    } catch (IllegalStateException expected) {
    }
    try {
      adapter.requestInterstitialAd(listener, activity, serverParameters(null, -1), request, null);
      fail("interstitial");
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void adEventsAreForwarded() throws Exception {
    AdListenerBase banner = requestBanner(null, -1, false, null).adListener;
    adapter.requestInterstitialAd(listener, activity, serverParameters("unit", -1),
        new MediationAdRequest(), null);
    // The interstitial is read from the adapter's private interstitialAd field, so renaming that
    // field breaks this test.
    Field field = AdMobAdapter.class.getDeclaredField("interstitialAd");
    field.setAccessible(true);
    AdListenerBase interstitial = ((InterstitialAdWrapper) field.get(adapter)).adListener;
    // Drops the no-fill calls from the two requests; open marks where onAdOpened fires.
    calls.clear();
    for (AdListenerBase events : new AdListenerBase[] {banner, interstitial}) {
      events.onAdLoaded();
      calls.add("open");
      events.onAdOpened();
      events.onAdClicked();
      events.onAdLeftApplication();
      events.onAdClosed();
    }
    // Banner open, click and leave map to banner callbacks and its close maps to onAdDismissed;
    // interstitial events keep their own names.
    assertEquals(Arrays.asList("onAdLoaded", "open", "onBannerOpened", "onBannerClicked",
        "onBannerLeftApplication", "onAdDismissed", "onAdLoaded", "open", "onAdOpened",
        "onAdClicked", "onAdLeftApplication", "onAdClosed"), calls);
  }

  @Test
  public void destroyLeavesNoBannerView() {
    requestBanner(null, -1, false, null);
    adapter.destroy();
    assertNull(adapter.getBannerView());
  }
}
