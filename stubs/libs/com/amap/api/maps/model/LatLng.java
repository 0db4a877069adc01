// Stand-in for the AMap 3D map's point (com.amap.api:3dmap): latitude and longitude in degrees. Called members only.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
