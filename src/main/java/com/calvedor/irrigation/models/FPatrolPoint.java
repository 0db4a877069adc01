/*
 * Patrol point model that adds a UUID key and the area object it belongs to onto the base patrol
 * point data.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

/**
 * 巡检点，在区域下
 */

public class FPatrolPoint extends PatrolPointData {
    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    private UUID ID;

    public FArea getArea() {
        return Area;
    }

    public void setArea(FArea area) {
        Area = area;
    }

    private FArea Area;
}
