/*
 * Certificate summary extending the simple certificate with current usage state and totals of
 * water usage, area and usage count.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;

public class FPersonalCertificateByApp extends FSimplePersonalCertificate {
    public FWaterUsageOnly BeingUsed;

    //是否正在使用
    public Boolean ItBeingUsed;

    public String FormatedBeingUsedMessage;

    public BigDecimal TotalWaterUsage;

    public BigDecimal SumArea;

    /**
     * Primitive, so it reads 0 when never assigned.
     */
    public int SumWaterUsageCount;

    public FWaterUsageOnly getBeingUsed() {
        return BeingUsed;
    }

    public String getFormatedBeingUsedMessage() {
        return FormatedBeingUsedMessage;
    }

    /**
     * Returns the boxed value, which may be null and then differs from false; assigning it to a
     * primitive boolean would throw.
     */
    public Boolean getItBeingUsed() {
        return ItBeingUsed;
    }

    public BigDecimal getTotalWaterUsage() {
        return TotalWaterUsage;
    }

    public BigDecimal getSumArea() {
        return SumArea;
    }

    public int getSumWaterUsageCount() {
        return SumWaterUsageCount;
    }

}
