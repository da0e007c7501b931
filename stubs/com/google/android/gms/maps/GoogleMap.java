// Stand-in for the Google Maps SDK, which cannot render here (the real SDK never calls onMapReady): the map keeps its camera,
// markers and circles, and reports camera idle after each move, as a real map does once the
// camera settles.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  public final List<MarkerOptions> markers = new ArrayList<>();
  public final List<CircleOptions> circles = new ArrayList<>();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
  private float minZoom = 2f;
  private float maxZoom = 21f;
  private OnCameraIdleListener idleListener;

  public void setMinZoomPreference(float zoom) {
    minZoom = zoom;
  }

  public void setMaxZoomPreference(float zoom) {
    maxZoom = zoom;
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    idleListener = listener;
  }

  public MarkerOptions addMarker(MarkerOptions options) {
    markers.add(options);
    return options;
  }

  public CircleOptions addCircle(CircleOptions options) {
    circles.add(options);
    return options;
  }

  public void clear() {
    markers.clear();
    circles.clear();
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public void moveCamera(CameraUpdate update) {
    float zoom = Math.max(minZoom, Math.min(maxZoom, update.position.zoom));
    cameraPosition = new CameraPosition(update.position.target, zoom);
    handler.post(() -> {
      if (idleListener != null) {
        idleListener.onCameraIdle();
      }
    });
  }

  /**
   * Jumps at once and reports idle once; the SDK animates the camera over time first.
   */
  public void animateCamera(CameraUpdate update) {
    moveCamera(update);
  }
}
