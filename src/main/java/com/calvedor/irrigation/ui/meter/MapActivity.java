/*
 * Lets the user pick a location on an AMap map and returns it to the caller as the activity
 * result, together with an address found by reverse geocoding. The start intent and the result
 * intent use the same three extra keys, so a caller can feed the result back in. Tapping the map
 * moves the single marker and starts a lookup. Submit returns at once when addressPoint shows that
 * the held address belongs to the marker's point; otherwise it sets submitPending and lets the
 * geocode listener finish the activity when the lookup returns.
 */
package com.calvedor.irrigation.ui.meter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityMapBinding;

public class MapActivity extends ActivityBase implements AMap.OnMapClickListener {

    private ActivityMapBinding binding;

    private String initialAddress;

    private MapView mapView;
    private AMap aMap;
    private Marker marker;
    private double initialLatitude;
    private double initialLongitude;
    private GeocodeSearch geocodeSearch;
    // Point that initialAddress was looked up for, and whether submit waits for its lookup.
    private LatLonPoint addressPoint;
    /**
     * Set only by submit. Once it is set, the next lookup reply that matches the marker, or that
     * fails, ends the activity.
     */
    private boolean submitPending;

    public static Intent buildStartIntent(Context context, double latitude, double longitude, String address) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("initialLatitude", latitude);
        intent.putExtra("initialLongitude", longitude);
        // The address passes through String.valueOf, so a null address is stored as the text
        // "null".
        intent.putExtra("initialAddress", String.valueOf(address));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);
        binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mapView = findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);

        Intent intent = getIntent();
        initialLatitude = intent.getDoubleExtra("initialLatitude", 0);
        initialLongitude = intent.getDoubleExtra("initialLongitude", 0);
        initialAddress = intent.getStringExtra("initialAddress");

        if (aMap == null)
            aMap = mapView.getMap();

        // Either coordinate being 0 counts as no start point. For example, (0, 87.6) adds no
        // marker and leaves the camera alone, and submit then does nothing until the map is
        // tapped.
        if (initialLatitude != 0 && initialLongitude != 0) {
            LatLng latLng = new LatLng(initialLatitude, initialLongitude);
            marker = aMap.addMarker(new MarkerOptions().position(latLng));
            // 15 is the zoom level the camera opens at.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }

        aMap.setOnMapClickListener(this);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // A reply with code 1000 and a result stores the address and its point even when
                // no submit is waiting, so a later submit on the same point returns without
                // another lookup.
                if (rCode == 1000 && result != null) {
                    initialAddress = result.getRegeocodeAddress().getFormatAddress();
                    addressPoint = result.getRegeocodeQuery().getPoint();
                    // A reply can belong to an earlier tap, so it completes a waiting submit only
                    // when its point equals the marker's current position.
                    if (submitPending && isAddressFor(marker.getPosition()))
                        submitResult();
                } else if (submitPending) {
                    submitResult();
                }
            }
            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {}
        });

        binding.mapSubmit.setOnClickListener(v -> {
            if (marker != null) {
                LatLng selectedLocation = marker.getPosition();
                // The lookup is asynchronous, so the result is sent once the address for the
                // marker's point has arrived.
                if (isAddressFor(selectedLocation)) {
                    submitResult();
                } else {
                    submitPending = true;
                    getAddressFromLatLng(selectedLocation);
                }
            }
        });
    }

    /**
     * Exact double equality holds because getAddressFromLatLng builds the query point from the
     * marker's own latitude and longitude.
     */
    private boolean isAddressFor(LatLng latLng) {
        return addressPoint != null && addressPoint.getLatitude() == latLng.latitude
                && addressPoint.getLongitude() == latLng.longitude;
    }

    private void submitResult() {
        // Needs a marker; both callers reach this only after one exists.
        LatLng selectedLocation = marker.getPosition();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("initialLatitude", selectedLocation.latitude);
        resultIntent.putExtra("initialLongitude", selectedLocation.longitude);
        resultIntent.putExtra("initialAddress", initialAddress);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (marker != null)
            marker.remove();
        // Keeps at most one marker by removing the old one first. The lookup starts right away, so
        // the address is often ready before submit.
        marker = aMap.addMarker(new MarkerOptions().position(latLng));
        getAddressFromLatLng(latLng);
    }

    private void getAddressFromLatLng(LatLng latLng) {
        // 200 is the query radius passed to RegeocodeQuery, and GeocodeSearch.AMAP is the
        // coordinate system of the point.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView must have the activity's lifecycle calls forwarded to it, here and in onPause
        // and onDestroy.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected String getActivityTitle() {
        return "定位";
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }
}
