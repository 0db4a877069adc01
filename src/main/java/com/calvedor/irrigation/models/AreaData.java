/*
 * Holds one area name. The @Nonnull marks only state a contract for tools, and the setter performs
 * no check.
 */
package com.calvedor.irrigation.models;

import javax.annotation.Nonnull;

public class AreaData {
    @Nonnull
    private String Name;

    @Nonnull
    public String getName() {
        return Name;
    }

    public void setName(@Nonnull String name) {
        Name = name;
    }
}
