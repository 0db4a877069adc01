/*
 * Describes a land kind as a water group and a crop GUID, exposed both as public fields and
 * through accessors, and marked Serializable.
 */
package com.calvedor.irrigation.models;

import java.io.Serializable;
import java.util.UUID;

public class LandKind implements Serializable {
    public EWaterGroup Group;
    public UUID CropGuid;

    public LandKind() {
    }

    public LandKind(EWaterGroup group, UUID cropGuid) {
        Group = group;
        CropGuid = cropGuid;
    }

    /**
     * Copies both references, and because UUID and enum values are immutable, the copy changes
     * independently through its own setters.
     */
    public LandKind(LandKind rhs) {
        this.Group = rhs.Group;
        this.CropGuid = rhs.CropGuid;
    }

    public EWaterGroup getGroup() {
        return Group;
    }

    public void setGroup(EWaterGroup group) {
        Group = group;
    }

    public UUID getCropGuid() {
        return CropGuid;
    }

    public void setCropGuid(UUID cropGuid) {
        CropGuid = cropGuid;
    }
}
