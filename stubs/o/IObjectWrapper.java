// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

/** An object that the ad manager hands across to the app. */
public interface IObjectWrapper {
}
