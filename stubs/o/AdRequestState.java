// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** What an ad and its ad manager share: the last request the manager accepted. */
public final class AdRequestState {

  public String requestInfo;
}
