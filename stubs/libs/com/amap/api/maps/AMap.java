// Stand-in for the AMap 3D map controller (com.amap.api:3dmap): keeps the camera (centre and zoom) and the markers of
// a MapView stand-in and maps screen points to map points by the Web Mercator projection that map tiles use. Called
// members only.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private static final double TILE = 256;

    final List<Marker> markers = new ArrayList<>();
    private final MapView view;
    /** Until the camera is moved the map shows the map's home, Beijing, at zoom 10. */
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private OnMapClickListener clickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), markers);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        view.invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    void tap(float x, float y) {
        if (clickListener != null)
            clickListener.onMapClick(fromScreen(x, y));
    }

    private double worldSize() {
        return TILE * Math.pow(2, zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * worldSize();
    }

    float[] toScreen(LatLng point) {
        return new float[]{
                (float) (worldX(point.longitude) - worldX(target.longitude) + view.getWidth() / 2.0),
                (float) (worldY(point.latitude) - worldY(target.latitude) + view.getHeight() / 2.0)};
    }

    LatLng fromScreen(float x, float y) {
        double wx = worldX(target.longitude) + x - view.getWidth() / 2.0;
        double wy = worldY(target.latitude) + y - view.getHeight() / 2.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize()))));
        return new LatLng(latitude, wx / worldSize() * 360 - 180);
    }
}
