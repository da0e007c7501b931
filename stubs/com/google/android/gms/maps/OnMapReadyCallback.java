// Stand-in for the Google Maps SDK, which cannot render here (the real SDK never calls onMapReady): told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
