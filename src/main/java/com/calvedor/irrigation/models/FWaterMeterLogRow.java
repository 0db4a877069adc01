/*
 * Adds the creator's name as a plain string to FWaterMeterLogUser, one level up the meter-log
 * chain.
 */
package com.calvedor.irrigation.models;

public class FWaterMeterLogRow extends FWaterMeterLogUser {
    private String CreatorName;

    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
    }
}
