// Stand-in for the AMap location client (com.amap.api:location): the served client gives no fix here (it needs the
// device's radios and the map company's servers). This one hands on to the platform's LocationManager (GPS provider)
// for the fix and the platform's Geocoder for its address. Called members only.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    /** Error code of a client whose device has location turned off. */
    static final int LOCATION_OFF = 13;

    /** The reverse geocoder asked for a fix's address: the platform's unless a run or test sets another. */
    public static Geocoder geocoder;

    private final Context context;
    private final LocationManager manager;
    private AMapLocationListener listener;
    private final LocationListener gps = this::deliver;

    public AMapLocationClient(Context context) {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (listener != null)
                listener.onLocationChanged(new AMapLocation(new Location(LocationManager.GPS_PROVIDER), LOCATION_OFF, ""));
            return;
        }
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, gps, Looper.getMainLooper());
    }

    public void stopLocation() {
        manager.removeUpdates(gps);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener)
            this.listener = null;
    }

    private void deliver(Location fix) {
        if (listener != null)
            listener.onLocationChanged(new AMapLocation(fix, 0, addressOf(fix)));
    }

    /** The first address line the geocoder knows for the fix, or "" as when the lookup finds none. */
    private String addressOf(Location fix) {
        if (geocoder == null)
            geocoder = new Geocoder(context);
        try {
            List<Address> found = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0)
                return found.get(0).getAddressLine(0);
        } catch (Exception e) {
            // no geocoder answer: no address
        }
        return "";
    }
}
