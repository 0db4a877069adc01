// Stand-in for the AMap location client's fix (com.amap.api:location): a platform Location with the client's error
// code and the fix's address. Called members only.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String address;

    AMapLocation(Location fix, int errorCode, String address) {
        super(fix);
        this.errorCode = errorCode;
        this.address = address;
    }

    /** 0 for a fix; otherwise why there is none. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }
}
