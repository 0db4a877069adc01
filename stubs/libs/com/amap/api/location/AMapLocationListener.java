// Stand-in for the AMap location client's listener (com.amap.api:location). Called members only.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
