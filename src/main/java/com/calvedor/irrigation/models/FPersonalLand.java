/*
 * Extends PersonalLandData with two settable values, a UUID key and the crop name that Name holds.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

/**
 * 个人地块（含主键和作物名称）
 */
public class FPersonalLand extends PersonalLandData {
    private UUID ID;
    //作物名称
    private String Name;

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
