// Stand-in for the AMap location client's options (com.amap.api:location): the stand-in client always asks the GPS
// provider. Called members only.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }
}
