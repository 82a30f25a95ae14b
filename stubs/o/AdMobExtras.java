// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

import android.os.Bundle;

/** The app's extras for AdMob requests. */
public final class AdMobExtras implements MediationExtras.NetworkExtras {

  public final Bundle extras;

  public AdMobExtras(Bundle extras) {
    this.extras = extras;
  }
}
