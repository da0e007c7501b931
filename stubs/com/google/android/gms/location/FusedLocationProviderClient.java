// Stand-in for Google Play services location (the real client needs Google Play services, which
// this machine lacks): gives the device's last location and updates from Android's
// LocationManager (GPS first, then network).
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
  private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();
  private final LocationManager manager;

  FusedLocationProviderClient(Context context) {
    manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
  }

  @SuppressLint("MissingPermission")
  public Task<Location> getLastLocation() {
    Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    if (location == null) {
      location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
    return Tasks.forResult(location);
  }

  @SuppressLint("MissingPermission")
  public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    LocationListener listener = location ->
        callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
    synchronized (LISTENERS) {
      LISTENERS.put(callback, listener);
    }
    // Updates come from GPS alone at the request's interval, with no minimum distance. The
    // request's priority and fastest interval are ignored, whereas the Play services client uses
    // them and can draw on other sources.
    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener, looper);
    return Tasks.forResult(null);
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener;
    synchronized (LISTENERS) {
      listener = LISTENERS.remove(callback);
    }
    if (listener != null) {
      manager.removeUpdates(listener);
    }
    return Tasks.forResult(null);
  }
}
