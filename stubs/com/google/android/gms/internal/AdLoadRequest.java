// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package com.google.android.gms.internal;

import android.content.Context;

import o.AdRequestData;

/** The request handed to an ad manager's load; with no ad server, nothing reads it. */
public final class AdLoadRequest {

  public AdLoadRequest(Context context, AdRequestData request) {
  }
}
