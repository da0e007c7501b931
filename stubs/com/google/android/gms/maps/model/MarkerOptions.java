// Stand-in for the Google Maps SDK, which cannot render here (the real SDK never calls onMapReady): what a marker shows.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  public LatLng position;
  public String title;
  public BitmapDescriptor icon;

  public MarkerOptions position(LatLng latLng) {
    position = latLng;
    return this;
  }

  public MarkerOptions title(String text) {
    title = text;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor descriptor) {
    icon = descriptor;
    return this;
  }
}
