// Stand-in for Google Play services location (the real client needs Google Play services, which
// this machine lacks): one batch of locations.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
  private final List<Location> locations;

  LocationResult(List<Location> locations) {
    this.locations = locations;
  }

  public List<Location> getLocations() {
    return locations;
  }
}
