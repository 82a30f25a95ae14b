// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** The mediation layer's errors. */
public final class AdErrors {

  /** The error codes, in the order of the SDK's int error codes 0 to 3. */
  public enum Code {
    INTERNAL_ERROR, INVALID_REQUEST, NETWORK_ERROR, NO_FILL;

    /** The Code of one of the SDK's int error codes; any other is an internal error. */
    public static Code fromInt(int errorCode) {
      Code[] codes = values();
      return errorCode >= 0 && errorCode < codes.length ? codes[errorCode] : INTERNAL_ERROR;
    }
  }
}
