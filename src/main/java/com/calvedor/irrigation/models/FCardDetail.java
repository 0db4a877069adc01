/*
 * The most detailed card model in this chain: it adds meter value entries, a purchase count, sum
 * and last time, document references, a meter log summary and a flow meter number, each stored and
 * returned as given.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;

public class FCardDetail extends FCard {
    /**
     * The array is stored and returned as the same object, so a caller that changes its elements
     * changes this record.
     */
    private MeterValueData[] Values;
    /**
     * Kept as a string of its own; nothing here derives it from LastBuyTime or from any other
     * Date.
     */
    private String FormatedLastTime;

    private int BuyCount;

    /**
     * BigDecimal keeps decimal amounts exact, unlike a double.
     */
    private BigDecimal BuySum;
    private Date LastBuyTime;

    /**
     * As with Values, the array reference is shared with whoever set or read it.
     */
    private FDocumentRef[] Documents;
    private FWaterMeterLogSimple FWaterMeterLog;

    private String FlowMeterNo;

    public FWaterMeterLogSimple getFWaterMeterLog() {
        return FWaterMeterLog;
    }

    public void setFWaterMeterLog(FWaterMeterLogSimple FWaterMeterLog) {
        this.FWaterMeterLog = FWaterMeterLog;
    }

    public String getFormatedLastTime() {
        return FormatedLastTime;
    }

    public void setFormatedLastTime(String formatedLastTime) {
        FormatedLastTime = formatedLastTime;
    }

    public String getFlowMeterNo() {
        return FlowMeterNo;
    }

    public void setFlowMeterNo(String flowMeterNo) {
        FlowMeterNo = flowMeterNo;
    }

    public int getBuyCount() {
        return BuyCount;
    }

    public void setBuyCount(int buyCount) {
        BuyCount = buyCount;
    }

    public BigDecimal getBuySum() {
        return BuySum;
    }

    public void setBuySum(BigDecimal buySum) {
        BuySum = buySum;
    }

    public Date getLastBuyTime() {
        return LastBuyTime;
    }

    public void setLastBuyTime(Date lastBuyTime) {
        LastBuyTime = lastBuyTime;
    }

    public FDocumentRef[] getDocuments() {
        return Documents;
    }

    public void setDocuments(FDocumentRef[] documents) {
        Documents = documents;
    }

    public MeterValueData[] getValues() {
        return Values;
    }

    public void setValues(MeterValueData[] values) {
        Values = values;
    }
}
