// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package o;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.AdLoadRequest;
import com.google.android.gms.internal.AdManagerSize;

/**
 * The ad manager of one banner or interstitial. With no ad server, it takes every request and
 * tells its listener that no ad was filled, so no interstitial is ever loaded to show.
 */
public final class AdManager {

  /** The SDK's int error code for no fill (see AdErrors.Code). */
  static final int ERROR_CODE_NO_FILL = 3;

  private final Context context;
  private final AdManagerSize size;
  private AdListenerWrapper listener;

  AdManager(Context context, AdManagerSize size) {
    this.context = context;
    this.size = size;
  }

  /** Sets the listener. */
  public void setAdListener(AdListenerWrapper listener) throws RemoteException {
    this.listener = listener;
  }

  /** Returns the banner's view, blank and of the banner's size, or null for an interstitial. */
  public IObjectWrapper getView() throws RemoteException {
    if (size.size == null) {
      return null;
    }
    float density = context.getResources().getDisplayMetrics().density;
    View view = new View(context);
    view.setLayoutParams(new FrameLayout.LayoutParams(Math.round(size.size.width * density),
        Math.round(size.size.height * density)));
    return new ObjectWrapper(view);
  }

  /** Loads a request: takes it, and tells the listener that no ad was filled. */
  public boolean loadAd(AdLoadRequest request) throws RemoteException {
    if (listener != null) {
      listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }
    return true;
  }

  /** Shows a loaded interstitial; none is ever loaded. */
  public void showInterstitial() throws RemoteException {
  }

  /** Destroys the ad: its listener is told nothing more. */
  public void destroy() throws RemoteException {
    listener = null;
  }
}
