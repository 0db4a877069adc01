/*
 * Simple ditch record whose three fields are public and also have getters and setters, so both
 * ways of access read and write the same state.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class DitchPlainData {
    public UUID BasinGuid;
    public UUID IntakeGuid;
    public String Name;
    public DitchPlainData() {}
    public DitchPlainData(UUID basinGuid, UUID intakeGuid, String name) {
        this.BasinGuid = basinGuid;
        this.IntakeGuid = intakeGuid;
        this.Name = name;
    }

    /**
     * Copies the three references. UUID and String are immutable, so later changes to rhs do not
     * reach the copy. rhs must not be null.
     */
    public DitchPlainData(DitchPlainData rhs) {
        this.BasinGuid = rhs.BasinGuid;
        this.IntakeGuid = rhs.IntakeGuid;
        this.Name = rhs.Name;
    }

    public UUID getBasinGuid() {
        return BasinGuid;
    }
    public void setBasinGuid(UUID basinGuid) {
        BasinGuid = basinGuid;
    }
    public UUID getIntakeGuid() {
        return IntakeGuid;
    }
    public void setIntakeGuid(UUID intakeGuid) {
        IntakeGuid = intakeGuid;
    }
    public String getName() {
        return Name;
    }
    public void setName(String name) {
        this.Name = name;
    }
}
