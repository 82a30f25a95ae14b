// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

import android.content.Context;
import android.provider.Settings;

/** The SDK's helpers. */
public final class AdUtils {

  /** This device's id, which a test request names. */
  public static String getDeviceId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
