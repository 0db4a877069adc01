/*
 * Collects the outcome of one POS payment: the order GUID, a PosStatus, the terminal's sale
 * fields, a parallel set of refund fields, and an upload time. Every field is private with a plain
 * getter and setter and no checks, and the no-argument constructor leaves all of them null.
 * Amounts and identifiers are kept as Strings, not parsed. The copy constructor copies each field
 * by reference.
 */
package com.calvedor.irrigation.models;

import java.util.Date;
import java.util.UUID;

public class PosPaymentResultData {
    /**
     * Only the UUID of the order is held, not an order object; it is null until setOrderGuid is
     * called.
     */
    private UUID OrderGuid;

    public UUID getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(UUID value) {
        this.OrderGuid = value;
    }

    /**
     * This field has the same name as the enum type. Inside this class, a bare PosStatus in an
     * expression resolves to the field, not the enum, while in type positions such as return types
     * it still means the enum.
     */
    private PosStatus PosStatus;

    public PosStatus getPosStatus() {
        return PosStatus;
    }

    public void setPosStatus(PosStatus value) {
        this.PosStatus = value;
    }

    // 金额
    private String Amount;

    /**
     * Stored as the String given, with no parsing, scale or validation, so arithmetic on it needs
     * conversion elsewhere. Null or empty values are accepted unchanged.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String value) {
        this.Amount = value;
    }

    // 设备流水号
    private String TraceNo;

    public String getTraceNo() {
        return TraceNo;
    }

    public void setTraceNo(String value) {
        this.TraceNo = value;
    }

    // 参考号
    private String ReferenceNo;

    public String getReferenceNo() {
        return ReferenceNo;
    }

    public void setReferenceNo(String value) {
        this.ReferenceNo = value;
    }

    // 卡号
    private String CardNo;

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String value) {
        this.CardNo = value;
    }

    // 消费类型
    private String Type;

    public String getType() {
        return Type;
    }

    public void setType(String value) {
        this.Type = value;
    }

    // 发卡行
    private String Issue;

    public String getIssue() {
        return Issue;
    }

    public void setIssue(String value) {
        this.Issue = value;
    }

    // 批次号
    private String BatchNo;

    public String getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(String value) {
        this.BatchNo = value;
    }

    // 设备号
    private String TerminalId;

    public String getTerminalId() {
        return TerminalId;
    }

    public void setTerminalId(String value) {
        this.TerminalId = value;
    }

    // 商户号
    private String MerchantId;

    public String getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(String value) {
        this.MerchantId = value;
    }

    // 商户名称
    private String MerchantName;

    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String value) {
        this.MerchantName = value;
    }

    // 退货金额
    private String RefundAmount;

    /**
     * The Refund fields mirror the sale fields one for one. Nothing in this class ties which set
     * is filled to the value of PosStatus.
     */
    public String getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(String value) {
        this.RefundAmount = value;
    }

    // 设备流水号
    private String RefundTraceNo;

    public String getRefundTraceNo() {
        return RefundTraceNo;
    }

    public void setRefundTraceNo(String value) {
        this.RefundTraceNo = value;
    }

    // 参考号
    private String RefundReferenceNo;

    public String getRefundReferenceNo() {
        return RefundReferenceNo;
    }

    public void setRefundReferenceNo(String value) {
        this.RefundReferenceNo = value;
    }

    // 卡号
    private String RefundCardNo;

    public String getRefundCardNo() {
        return RefundCardNo;
    }

    public void setRefundCardNo(String value) {
        this.RefundCardNo = value;
    }

    // 消费类型
    private String RefundType;

    public String getRefundType() {
        return RefundType;
    }

    public void setRefundType(String value) {
        this.RefundType = value;
    }

    // 发卡行
    private String RefundIssue;

    public String getRefundIssue() {
        return RefundIssue;
    }

    public void setRefundIssue(String value) {
        this.RefundIssue = value;
    }

    // 批次号
    private String RefundBatchNo;

    public String getRefundBatchNo() {
        return RefundBatchNo;
    }

    public void setRefundBatchNo(String value) {
        this.RefundBatchNo = value;
    }

    // 设备号
    private String RefundTerminalId;

    public String getRefundTerminalId() {
        return RefundTerminalId;
    }

    public void setRefundTerminalId(String value) {
        this.RefundTerminalId = value;
    }

    // 商户号
    private String RefundMerchantId;

    public String getRefundMerchantId() {
        return RefundMerchantId;
    }

    public void setRefundMerchantId(String value) {
        this.RefundMerchantId = value;
    }

    // 商户名称
    private String RefundMerchantName;

    public String getRefundMerchantName() {
        return RefundMerchantName;
    }

    public void setRefundMerchantName(String value) {
        this.RefundMerchantName = value;
    }

    // 上传时间
    private Date CreateTime;
    /**
     * Date is mutable and the getter returns the stored object, so changing the returned Date
     * changes this record.
     */
    public Date getCreateTime()
    {
        return CreateTime;
    }

    public void setCreateTime(Date value)
    {
        CreateTime=value;
    }

    /**
     * All fields, PosStatus included, start null.
     */
    public PosPaymentResultData() {

    }

    /**
     * Shallow copy of every field; the copy shares the CreateTime Date with rhs. A field added to
     * the class must be added here too, or copies will lose it.
     */
    public PosPaymentResultData(PosPaymentResultData rhs) {
        this.OrderGuid = rhs.OrderGuid;
        this.PosStatus = rhs.PosStatus;
        this.Amount = rhs.Amount;
        this.TraceNo = rhs.TraceNo;
        this.ReferenceNo = rhs.ReferenceNo;
        this.CardNo = rhs.CardNo;
        this.Type = rhs.Type;
        this.Issue = rhs.Issue;
        this.BatchNo = rhs.BatchNo;
        this.TerminalId = rhs.TerminalId;
        this.MerchantId = rhs.MerchantId;
        this.MerchantName = rhs.MerchantName;
        this.RefundAmount = rhs.RefundAmount;
        this.RefundTraceNo = rhs.RefundTraceNo;
        this.RefundReferenceNo = rhs.RefundReferenceNo;
        this.RefundCardNo = rhs.RefundCardNo;
        this.RefundType = rhs.RefundType;
        this.RefundIssue = rhs.RefundIssue;
        this.RefundBatchNo = rhs.RefundBatchNo;
        this.RefundTerminalId = rhs.RefundTerminalId;
        this.RefundMerchantId = rhs.RefundMerchantId;
        this.RefundMerchantName = rhs.RefundMerchantName;
        this.CreateTime = rhs.CreateTime;
    }
}
