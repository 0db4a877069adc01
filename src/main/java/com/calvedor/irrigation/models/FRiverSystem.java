/*
 * River system with a public ID, readable through getID.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FRiverSystem extends RiverSystem {
    public UUID getID() {
        return ID;
    }

    public UUID ID;
}
