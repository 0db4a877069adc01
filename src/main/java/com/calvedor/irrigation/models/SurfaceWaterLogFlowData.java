/*
 * Pairs a surface-water log id with copied flow-velocity data and defines value equality over the
 * id, start time, end time and velocity.
 */
package com.calvedor.irrigation.models;

import java.util.Objects;

import java.util.UUID;

public class SurfaceWaterLogFlowData extends FlowVelocity {
    public UUID LogGuid = null;

    public SurfaceWaterLogFlowData(UUID LogGuid, FlowVelocity flowVelocity){
        super(flowVelocity);
        this.LogGuid = LogGuid;
    }

    public UUID getLogGuid() {
        return LogGuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SurfaceWaterLogFlowData that = (SurfaceWaterLogFlowData) o;
        // Velocity is matched with compareTo rather than equals and must be non-null here or this
        // throws; the other three fields may be null.
        return Objects.equals(getLogGuid(), that.getLogGuid())
                && Objects.equals(getEndTime(), that.getEndTime())
                && Objects.equals(getStartTime(), that.getStartTime())
                && getVelocityOfFlow().compareTo(that.getVelocityOfFlow()) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getLogGuid(), getEndTime(), getStartTime(),
                getVelocityOfFlow() == null ? null : getVelocityOfFlow().stripTrailingZeros());
    }
}
