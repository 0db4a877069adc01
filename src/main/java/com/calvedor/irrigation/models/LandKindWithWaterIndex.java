/*
 * Adds a water index to LandKind. The no-argument constructor leaves the group, crop GUID and
 * index all null. The three-argument constructor passes the group and crop GUID to the base.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class LandKindWithWaterIndex extends LandKind {
    private EWaterIndex WaterIndex;

    public LandKindWithWaterIndex() {
    }

    public LandKindWithWaterIndex(EWaterGroup group, UUID cropGuid, EWaterIndex waterIndex) {
        super(group, cropGuid);
        WaterIndex = waterIndex;
    }

    public EWaterIndex getWaterIndex() {
        return WaterIndex;
    }

    public void setWaterIndex(EWaterIndex waterIndex) {
        WaterIndex = waterIndex;
    }
}
