package com.calvedor.irrigation.models;

import java.util.UUID;

/**
 * A logged-in user as Login returns it: ID and Token go with every authenticated call.
 */
public class FUserToken {
    private UUID ID;
    private String Name;
    private String Token;

    public UUID getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getToken() {
        return Token;
    }
}
