// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The targeting of one ad request, as the SDK sends it. */
public final class AdRequestData {

  /** A readable account of the request. */
  public final String requestInfo;

  public AdRequestData(Builder builder) {
    AdMobExtras adMobExtras = (AdMobExtras) builder.networkExtras.get(AdMobExtras.class);
    requestInfo = "birthday=" + builder.birthday + ", gender=" + builder.gender + ", keywords="
        + builder.keywords + ", testDevices=" + builder.testDevices
        + ", tagForChildDirectedTreatment=" + builder.tagForChildDirectedTreatment + ", extras="
        + (adMobExtras == null ? null : adMobExtras.extras);
  }

  /** Collects a request's targeting; -1 leaves a number unset. */
  public static final class Builder {

    public Date birthday;
    public int gender = -1;
    public final Set<String> keywords = new HashSet<String>();
    public final Set<String> testDevices = new HashSet<String>();
    public int tagForChildDirectedTreatment = -1;
    public final Map<Class<? extends MediationExtras.NetworkExtras>, MediationExtras.NetworkExtras>
        networkExtras = new HashMap<>();
  }
}
