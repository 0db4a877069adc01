/*
 * Adds a parent ditch and an EDitchKind to DitchPlainData. Its constructors build a record from
 * parts, from a plain record, or from another simple record.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class DitchSimpleData extends DitchPlainData {
    public DitchSimpleData() {}
    public DitchSimpleData(UUID basinGuid, UUID parentGuid, UUID intakeGuid, String name, EDitchKind kind) {
        super(basinGuid, intakeGuid, name);
        this.ParentGuid = parentGuid;
        this.Kind = kind;
    }
    /**
     * Reuses the plain copy constructor for basin, intake and name, then sets the two added
     * fields.
     */
    public DitchSimpleData(UUID parentGuid, EDitchKind kind, DitchPlainData rhs) {
        super(rhs);
        this.ParentGuid = parentGuid;
        this.Kind = kind;
    }

    public DitchSimpleData(DitchSimpleData rhs) {
        super(rhs);
        this.ParentGuid = rhs.ParentGuid;
        this.Kind = rhs.Kind;
    }

    public UUID ParentGuid;
    public EDitchKind Kind;

    public UUID getParentGuid() {
        return ParentGuid;
    }
    public void setParentGuid(UUID parentGuid) {
        ParentGuid = parentGuid;
    }
    public EDitchKind getKind() {
        return Kind;
    }
    public void setKind(EDitchKind kind) {
        Kind = kind;
    }
    public String getKindName() {
        // Returns the enum constant's name. Kind must be set, because a null Kind is dereferenced
        // here.
        return getKind().toString();
    }
    /**
     * Public field set by no constructor here and separate from getKindName.
     */
    public String KindName;

}
