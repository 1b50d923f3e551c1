// Stand-in for Google Maps' OnMapReadyCallback: no registry here serves Play Services.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
