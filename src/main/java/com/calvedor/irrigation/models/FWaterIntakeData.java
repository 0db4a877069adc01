/*
 * Holds an intake's numeric ID, name, GUID and allocated quantity. Constructors build one from
 * values or copy another instance, optionally with a new quantity. Equality compares ID, name,
 * GUID and quantity, with the quantity compared by numeric value, and the hash is kept consistent
 * with that.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.UUID;

public class FWaterIntakeData {
    private int ID;

    private String Name;

    private UUID IntakeGuid;

    private BigDecimal AllocatedQuantity;

    public FWaterIntakeData() {
    }

    public FWaterIntakeData(String name, UUID intakeGuid, BigDecimal allocatedQuantity) {
        Name = name;
        IntakeGuid = intakeGuid;
        AllocatedQuantity = allocatedQuantity;
    }

    /**
     * Runs the copy constructor first, then overrides the quantity; with rhs holding 10 and
     * allocatedQuantity 4, the result holds 4.
     */
    public FWaterIntakeData(FWaterIntakeData rhs, BigDecimal allocatedQuantity) {
        this(rhs);
        AllocatedQuantity = allocatedQuantity;
    }

    public FWaterIntakeData(FWaterIntakeData rhs) {
        Name = rhs.Name;
        IntakeGuid = rhs.IntakeGuid;
        AllocatedQuantity = rhs.AllocatedQuantity;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public UUID getIntakeGuid() {
        return IntakeGuid;
    }

    public void setIntakeGuid(UUID intakeGuid) {
        IntakeGuid = intakeGuid;
    }

    public BigDecimal getAllocatedQuantity() {
        return AllocatedQuantity;
    }

    public void setAllocatedQuantity(BigDecimal allocatedQuantity) {
        AllocatedQuantity = allocatedQuantity;
    }

    public String ViewName;

    public String getViewName() {
        return getName();
    }

    public String setViewName(String s) {
        ViewName = s;
        return ViewName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FWaterIntakeData that = (FWaterIntakeData) o;
        // BigDecimal is compared with compareTo rather than equals, so scale is ignored: 1.0 and
        // 1.00 count as equal, while a null quantity matches only another null.
        return getID() == that.getID() && Objects.equals(getName(), that.getName())
                && Objects.equals(getIntakeGuid(), that.getIntakeGuid())
                && (getAllocatedQuantity() == null ? that.getAllocatedQuantity() == null
                        : that.getAllocatedQuantity() != null
                                && getAllocatedQuantity().compareTo(that.getAllocatedQuantity()) == 0);
    }

    @Override
    public int hashCode() {
        // Name is left out, which still keeps the hash consistent because equal objects share ID,
        // GUID and quantity; stripTrailingZeros makes 1.0 and 1.00 both hash as 1, matching
        // equals.
        return Objects.hash(getID(), getIntakeGuid(),
                getAllocatedQuantity() == null ? null : getAllocatedQuantity().stripTrailingZeros());
    }
}
