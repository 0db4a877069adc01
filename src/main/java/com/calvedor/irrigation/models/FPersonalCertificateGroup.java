/*
 * Certificate group identified by ID, with a display title.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FPersonalCertificateGroup {
    public UUID ID;

    public String Title;

    public UUID getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }
}
