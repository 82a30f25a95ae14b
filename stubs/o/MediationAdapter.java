// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** A network's adapter, which the mediation layer loads by class name. */
public interface MediationAdapter<E extends MediationExtras.NetworkExtras,
    P extends MediationServerParameters> {

  void destroy();

  /** The class of the extras that the layer builds for this adapter. */
  Class<E> getAdditionalClass();

  /** The class of the server parameters that the layer builds for this adapter. */
  Class<P> getCustomParamsClass();
}
