// Stand-in for the AMap 3D map's marker (com.amap.api:3dmap): a point on the map until removed. Called members only.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final LatLng position;
    private final List<Marker> shown;

    public Marker(LatLng position, List<Marker> shown) {
        this.position = position;
        this.shown = shown;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        shown.remove(this);
    }
}
