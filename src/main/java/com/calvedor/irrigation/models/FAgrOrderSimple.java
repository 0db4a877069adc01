/*
 * Adds an order id alongside the inherited order number.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FAgrOrderSimple extends AgrOrderData {
    public UUID ID;

    public UUID getID() {
        return ID;
    }
}
