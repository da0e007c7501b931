// Stand-in for the Google Maps SDK, which cannot render here (the real SDK never calls onMapReady): what a circle shows.
package com.google.android.gms.maps.model;

public final class CircleOptions {
  public LatLng center;
  public double radius;
  public int strokeColor;
  public int fillColor;

  public CircleOptions center(LatLng point) {
    center = point;
    return this;
  }

  public CircleOptions radius(double metres) {
    radius = metres;
    return this;
  }

  public CircleOptions strokeColor(int color) {
    strokeColor = color;
    return this;
  }

  public CircleOptions fillColor(int color) {
    fillColor = color;
    return this;
  }
}
