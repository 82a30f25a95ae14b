// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** The server parameters of an AdMob ad. */
public final class AdMobServerParameters extends MediationServerParameters {

  public String adUnitId;

  /** 1 for child-directed, -1 for unset. */
  public int tagForChildDirected = -1;

  public String madHac;
}
