// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** The SDK's ad listener, which is told of an ad's events; each does nothing here. */
public abstract class AdListenerBase {

  public void onAdLoaded() {
  }

  public void onAdClosed() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdOpened() {
  }

  public void onAdClicked() {
  }

  public void onAdLeftApplication() {
  }
}
