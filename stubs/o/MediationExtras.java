// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** Extras that the app hands the mediation layer. */
public interface MediationExtras {

  /** Extras meant for one ad network. */
  interface NetworkExtras {
  }
}
