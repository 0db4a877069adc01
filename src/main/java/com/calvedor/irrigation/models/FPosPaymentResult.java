/*
 * Payment result extending the base data with an id, an amount in yuan and the user and order it
 * concerns.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class FPosPaymentResult extends PosPaymentResultData {
    private UUID Id;

    private BigDecimal AmountYuan;

    public FAgrUserSimple User;

    public UUID getId() {
        return Id;
    }

    public BigDecimal getAmountYuan() {
        return AmountYuan;
    }

    public FAgrUserSimple getUser() {
        return User;
    }

    public FAgrOrderSimple getOrder() {
        return Order;
    }

    public FAgrOrderSimple Order;

    public FPosPaymentResult() {
    }

    /**
     * Copies base data and sets Id; AmountYuan, User and Order stay null.
     */
    public FPosPaymentResult(UUID id, PosPaymentResultData data)
    {
        super(data);
        Id = id;
    }

    /**
     * Copies base data, Id and AmountYuan from rhs.
     */
    public FPosPaymentResult(FPosPaymentResult rhs)
    {
        super(rhs);
        Id = rhs.Id;
        AmountYuan = rhs.AmountYuan;
    }
}
