// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

import com.google.ads.AdRequest;

import java.util.Date;
import java.util.Set;

/** The targeting that the mediation layer hands an adapter with each request. */
public final class MediationAdRequest {

  public Date birthday;
  public AdRequest.Gender gender;
  public Set<String> keywords;
  public boolean testing;
}
