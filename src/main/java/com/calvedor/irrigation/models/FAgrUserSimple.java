/*
 * Agr_UserData plus an ID; building from data copies its fields through the Agr_UserData copy
 * constructor, then sets ID.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FAgrUserSimple extends Agr_UserData {
    public UUID getID() {
        return ID;
    }

    private UUID ID;

    public FAgrUserSimple() {
    }

    public FAgrUserSimple(UUID id, Agr_UserData data) {
        super(data);
        ID = id;
    }

    public FAgrUserSimple(FAgrUserSimple rhs)
    {
        super(rhs);
        ID = rhs.ID;
    }

}
