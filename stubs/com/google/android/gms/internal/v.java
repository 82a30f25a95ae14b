// Stand-in for the Google Mobile Ads SDK, which no registry serves; there is no ad server here.
package com.google.android.gms.internal;

import android.content.Context;

import o.AdRequestData;

/** The request handed to an ad manager's load. */
public final class v {

  public final AdRequestData request;

  public v(Context context, AdRequestData request) {
    this.request = request;
  }
}
