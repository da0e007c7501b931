// Stand-in for Google Play services location (the real client needs Google Play services, which
// this machine lacks): receives location updates.
package com.google.android.gms.location;

public abstract class LocationCallback {
  public void onLocationResult(LocationResult result) {}
}
