/*
 * Pairs an intake GUID with a BigDecimal volume. The no-argument constructor leaves both null,
 * while the two-argument one sets both. It is keyed by GUID, whereas IntakeWithVolume is keyed by
 * name.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class IntakeVolume {
    private UUID IntakeGuid;
    private BigDecimal Volume;

    public IntakeVolume() {
    }

    public IntakeVolume(UUID intakeGuid, BigDecimal volume) {
        IntakeGuid = intakeGuid;
        Volume = volume;
    }

    public UUID getIntakeGuid() {
        return IntakeGuid;
    }

    public void setIntakeGuid(UUID intakeGuid) {
        IntakeGuid = intakeGuid;
    }

    public BigDecimal getVolume() {
        return Volume;
    }

    public void setVolume(BigDecimal volume) {
        Volume = volume;
    }
}
