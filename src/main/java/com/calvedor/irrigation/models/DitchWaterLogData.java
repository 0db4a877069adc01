/*
 * Records one value logged against a ditch, along with when it was created and by whom. It can be
 * built empty, from parts, or as a copy of another record.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public class DitchWaterLogData {
    public DitchWaterLogData() {}
    /**
     * Ctor
     */
    public DitchWaterLogData(UUID ditchGuid, BigDecimal value, Date createTime, UUID createGuid) {
        DitchGuid = ditchGuid;
        Value = value;
        CreateTime = createTime;
        CreateGuid = createGuid;
    }
    /**
     * Copies field references. UUID and BigDecimal are immutable, but the Date is shared, so
     * changing it through one record shows in the other.
     */
    public DitchWaterLogData(DitchWaterLogData rhs) {
        DitchGuid = rhs.DitchGuid;
        Value = rhs.Value;
        CreateTime = rhs.CreateTime;
        CreateGuid = rhs.CreateGuid;
    }
    private UUID DitchGuid;
    public UUID getDitchGuid() {
        return DitchGuid;
    }
    public void setDitchGuid(UUID ditchGuid) {
        DitchGuid = ditchGuid;
    }

    /**
     * BigDecimal keeps the logged amount exact, without binary floating-point rounding.
     */
    private BigDecimal Value;
    public BigDecimal getValue() {
        return Value;
    }
    public void setValue(BigDecimal value) {
        Value = value;
    }

    private Date CreateTime;
    public Date getCreateTime() {
        return CreateTime;
    }
    public void setCreateTime(Date createTime) {
        CreateTime = createTime;
    }

    private UUID CreateGuid;
    public UUID getCreateGuid() {
        return CreateGuid;
    }
    public void setCreateGuid(UUID createGuid) {
        CreateGuid = createGuid;
    }
}
