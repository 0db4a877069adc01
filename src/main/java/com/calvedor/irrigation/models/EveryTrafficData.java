/*
 * Flow reading tied to a daily traffic id, with its amount and creation time; public fields and
 * read-only getters expose the same values.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public class EveryTrafficData {
    public UUID DailyTrafficGuid;
    public BigDecimal Traffic;
    public Date Createtime;

    public EveryTrafficData(){}

    public EveryTrafficData(UUID dailyTrafficGuid, BigDecimal traffic, Date createtime) {
        DailyTrafficGuid = dailyTrafficGuid;
        Traffic = traffic;
        Createtime = createtime;
    }

    /**
     * Shallow copy; UUID and BigDecimal are immutable, but the Date instance is shared with rhs.
     */
    public EveryTrafficData(EveryTrafficData rhs)
    {
        DailyTrafficGuid = rhs.DailyTrafficGuid;
        Traffic = rhs.Traffic;
        Createtime = rhs.Createtime;
    }

    public UUID getDailyTrafficGuid() {
        return DailyTrafficGuid;
    }

    public BigDecimal getTraffic() {
        return Traffic;
    }

    public Date getCreatetime() {
        return Createtime;
    }
}
