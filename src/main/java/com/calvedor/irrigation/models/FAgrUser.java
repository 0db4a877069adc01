/*
 * Full user view that extends the id-bearing user with area data, a sequence and display names.
 * Both constructors copy the base user data through FAgrUserSimple. No constructor here assigns
 * AreaName or PrintAreaName, and the four-argument form also leaves AddName null.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FAgrUser extends FAgrUserSimple {


    public AreaData getArea() {
        return Area;
    }

    public String getAddName() {
        return AddName;
    }

    public String getPrintAreaName() {
        return PrintAreaName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public FSequence getSequence() {
        return Sequence;
    }

    private AreaData Area;

    private String AddName;

    private String PrintAreaName;

    private String AreaName;

    private FSequence Sequence;

    public FAgrUser() {
    }

    public FAgrUser(UUID id, FSequence sequence, Agr_UserData data, AreaData area) {
        super(id, data);
        Area = area;
        Sequence = sequence;
    }

    public FAgrUser(UUID id, FSequence sequence, Agr_UserData data, AreaData area, String addName) {
        super(id, data);
        Area = area;
        AddName = addName;
        Sequence = sequence;
    }
}
