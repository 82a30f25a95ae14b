// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package com.google.ads;

/** The mediation layer's ad request types. */
public final class AdRequest {

  /** The user's gender, as the mediation layer passes it on. */
  public enum Gender { UNKNOWN, MALE, FEMALE }
}
