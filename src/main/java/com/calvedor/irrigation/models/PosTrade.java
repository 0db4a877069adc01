/*
 * One approved trade as the POS terminal reports it: the amount in fen as the terminal writes it,
 * and the slip's trace, reference, card, type, issuer, batch, terminal and merchant fields.
 */
package com.calvedor.irrigation.models;

/**
 * Immutable: every field is final and set once by the constructor, and there are no setters.
 */
public class PosTrade {
    /**
     * Kept as the terminal's text. Nothing here parses or checks it, so any arithmetic must
     * convert it first.
     */
    private final String Amount;
    private final String TraceNo;
    private final String ReferenceNo;
    private final String CardNo;
    private final String Type;
    private final String Issue;
    private final String BatchNo;
    private final String TerminalId;
    private final String MerchantId;
    private final String MerchantName;

    /**
     * Parameters come in the same order as the fields and are stored without checks, so any of
     * them may be null or empty.
     */
    public PosTrade(String amount, String traceNo, String referenceNo, String cardNo, String type, String issue,
                    String batchNo, String terminalId, String merchantId, String merchantName) {
        Amount = amount;
        TraceNo = traceNo;
        ReferenceNo = referenceNo;
        CardNo = cardNo;
        Type = type;
        Issue = issue;
        BatchNo = batchNo;
        TerminalId = terminalId;
        MerchantId = merchantId;
        MerchantName = merchantName;
    }

    public String getAmount() {
        return Amount;
    }

    public String getTraceNo() {
        return TraceNo;
    }

    public String getReferenceNo() {
        return ReferenceNo;
    }

    public String getCardNo() {
        return CardNo;
    }

    public String getType() {
        return Type;
    }

    public String getIssue() {
        return Issue;
    }

    public String getBatchNo() {
        return BatchNo;
    }

    public String getTerminalId() {
        return TerminalId;
    }

    public String getMerchantId() {
        return MerchantId;
    }

    public String getMerchantName() {
        return MerchantName;
    }
}
