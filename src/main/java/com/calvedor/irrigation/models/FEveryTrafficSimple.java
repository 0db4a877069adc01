/*
 * Lighter flow reading carrying ID, ditch name and kind and average flow, without the ditch guid
 * or documents kept by FEveryTraffic; both extend EveryTrafficData.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class FEveryTrafficSimple extends EveryTrafficData {
    public UUID ID;
    public String DitchName;
    public EDitchKind DitchKind;
    public BigDecimal AverageTraffic;


    public UUID getID() {
        return ID;
    }

    public String getDitchName() {
        return DitchName;
    }

    public EDitchKind getDitchKind() {
        return DitchKind;
    }

    public BigDecimal getAverageTraffic() {
        return AverageTraffic;
    }
}
