/*
 * Pairs an intake's display name with a volume, both null until set; no constructor takes values.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;

public class IntakeWithVolume {
    private String Name;
    private BigDecimal Volume;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public BigDecimal getVolume() {
        return Volume;
    }

    public void setVolume(BigDecimal volume) {
        Volume = volume;
    }
}
