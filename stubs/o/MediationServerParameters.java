// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** The parameters that the mediation layer's server gives an adapter. */
public abstract class MediationServerParameters {
}
