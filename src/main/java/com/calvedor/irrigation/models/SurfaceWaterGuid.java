/*
 * Groups a log GUID with lists of area GUIDs and land kind GUIDs. The fields are public and also
 * have accessors.
 */
package com.calvedor.irrigation.models;

import java.util.List;
import java.util.UUID;

public class SurfaceWaterGuid {
    public UUID LogGuid;
    public List<UUID> AreaGuids;
    public List<UUID> LandKindGuids;

    public UUID getLogGuid() {
        return LogGuid;
    }
    public void setLogGuid(UUID logGuid) {
        LogGuid = logGuid;
    }

    public List<UUID> getAreaGuids() {
        return this.AreaGuids;
    }
    public void setAreaGuids (List<UUID> areaGuids) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // the getter.
        AreaGuids = areaGuids;
    }
    public List<UUID> getLandKindGuids() {
        return this.LandKindGuids;
    }
    public void setLandKindGuids(List<UUID> landKindGuids) {
        LandKindGuids = landKindGuids;
    }
}
