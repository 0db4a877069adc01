/*
 * Pairs a start and end time with a flow velocity, exposed both as public fields and through
 * getters.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;

public class FlowVelocity
{
    public FlowVelocity(Date start, Date end, BigDecimal flow)
    {
        StartTime = start;
        EndTime = end;
        VelocityOfFlow = flow;
    }

    /**
     * Shares the same Date objects with rhs. Date is mutable, so calling setTime on one affects
     * the other.
     */
    public FlowVelocity(FlowVelocity rhs)
    {
        this.StartTime = rhs.StartTime;
        this.EndTime = rhs.EndTime;
        this.VelocityOfFlow = rhs.VelocityOfFlow;
    }

    public Date StartTime;

    public Date getStartTime() {
        return StartTime;
    }

    public Date EndTime;

    public Date getEndTime() {
        return EndTime;
    }

    public BigDecimal VelocityOfFlow;

    public BigDecimal getVelocityOfFlow() {
        return VelocityOfFlow;
    }
}
