// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** How an ad manager calls an ad's listener back. */
public final class AdListenerWrapper {

  private final AdListenerBase listener;

  public AdListenerWrapper(AdListenerBase listener) {
    this.listener = listener;
  }

  public void onAdFailedToLoad(int errorCode) {
    listener.onAdFailedToLoad(errorCode);
  }
}
