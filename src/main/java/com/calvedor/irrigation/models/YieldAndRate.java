/*
 * Carries water yields, water rates and payment amounts as BigDecimal values, split into wheat,
 * other, outside, surface, ground and special categories with _FCB, 30 and Not30 variants. It also
 * holds totals, remitting figures and two remit flags. All fields are private and exposed only
 * through getters, and this class's own code sets them only in the copy constructor.
 * GetPayingMoney picks one of three paying amounts by OrderAccountKind, and WaterInfoData inherits
 * the whole set.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;

public class YieldAndRate {
    /**
     * The fields from here through ReduceOrWaiveWaterFee, 24 in all, are the only ones the copy
     * constructor carries over.
     */
    private BigDecimal WheatWaterYield;
    private BigDecimal WheatRate;
    private BigDecimal OtherWaterYield;
    private BigDecimal OtherRate;
    private BigDecimal OutsideWaterYield;
    private BigDecimal OutsideWaterRate;
    private BigDecimal WheatWaterYield_FCB;
    private BigDecimal WheatRate_FCB;
    private BigDecimal OtherWaterYield_FCB;
    private BigDecimal OtherRate_FCB;
    private BigDecimal OutsideWaterYield_FCB;
    private BigDecimal OutsideWaterRate_FCB;
    private BigDecimal SurfaceWaterYield;
    private BigDecimal SurfaceWaterRate;
    private BigDecimal GroundWaterYield;
    private BigDecimal GroundWaterRate;
    private BigDecimal SpecialWaterRate;
    private BigDecimal PrePayWaterRate;
    private BigDecimal PrePaySpecialRate;
    private BigDecimal UnRemitedRate;
    private BigDecimal RemitedRate;
    private BigDecimal PayWaterRate;
    private BigDecimal AdditionalWaterFee;
    private BigDecimal ReduceOrWaiveWaterFee;


    /**
     * Nothing from here down is copied: not the totals, the Fresh and remitting rates, the flags
     * or the paying amounts. A copy therefore starts with null for each BigDecimal or String and
     * false for each flag.
     */
    private BigDecimal TotalWater;
    private BigDecimal TotalWater30;
    private BigDecimal TotalWaterNot30;
    private BigDecimal TotalWaterInside30;
    private BigDecimal TotalWaterInsideNot30;
    private BigDecimal TotalWaterRate;
    private BigDecimal TotalWaterRate30;
    private BigDecimal TotalWaterRateNot30;
    private BigDecimal TotalWaterRateInside30;
    private BigDecimal TotalWaterRateInsideNot30;
    private BigDecimal TotalWheatRate;
    private BigDecimal TotalOtherRate;
    private BigDecimal TotalOutsideWaterRate;
    private BigDecimal TotalWheatWaterYield;
    private BigDecimal TotalOtherWaterYield;
    private BigDecimal TotalOutsideWaterYield;
    private BigDecimal SpecialWaterYield;
    private BigDecimal FreshCommonRate;
    private BigDecimal FreshSubAccountRate;
    private BigDecimal SubAccountRemittingRate;
    private BigDecimal CommonRemittingRate;
    private BigDecimal FreshPaiedSubAccountRemittingRate;
    private BigDecimal FreshPaiedCommonRemittingRate;
    private BigDecimal FreshPaiedRate;
    /**
     * Both flags are false in a new instance and in a copy, since neither constructor sets them.
     */
    private boolean IsRemitRequired;
    private boolean IsRemit;
    private BigDecimal CommonRate;
    private BigDecimal SubAccountRate;
    private BigDecimal OrdinaryRate;
    private BigDecimal SourceRate;
    private BigDecimal FreshPaiedSubAccountRate;
    private BigDecimal FreshPaiedCommonRate;
    private BigDecimal FreshPaiedOrdinaryRate;
    private BigDecimal FreshPaiedSourceRate;
    private BigDecimal GetBanlance;
    private BigDecimal PrePayRate;

    /**
     * GetPayingMoney chooses among these three: TotalPayingMoney for 综合订单, CommonPayingMoney for
     * 总站订单 and SubAccountPayingMoney for 协会订单.
     */
    private BigDecimal TotalPayingMoney;
    private BigDecimal CommonPayingMoney;
    private BigDecimal SubAccountPayingMoney;
    /**
     * PaiedRate is held as a String, unlike the other rates, and its getter returns it exactly as
     * stored.
     */
    private String PaiedRate;

    /**
     * Leaves every BigDecimal and String null and both flags false.
     */
    public YieldAndRate() {
    }

    /**
     * Copies field by field. BigDecimal is immutable, so sharing these references lets neither
     * object change the other's values. A null rhs throws NullPointerException on the first read.
     */
    public YieldAndRate(YieldAndRate rhs) {
        this.WheatWaterYield = rhs.WheatWaterYield;
        this.WheatRate = rhs.WheatRate;
        this.OtherWaterYield = rhs.OtherWaterYield;
        this.OtherRate = rhs.OtherRate;
        this.OutsideWaterYield = rhs.OutsideWaterYield;
        this.OutsideWaterRate = rhs.OutsideWaterRate;
        this.WheatWaterYield_FCB = rhs.WheatWaterYield_FCB;
        this.WheatRate_FCB = rhs.WheatRate_FCB;
        this.OtherWaterYield_FCB = rhs.OtherWaterYield_FCB;
        this.OtherRate_FCB = rhs.OtherRate_FCB;
        this.OutsideWaterYield_FCB = rhs.OutsideWaterYield_FCB;
        this.OutsideWaterRate_FCB = rhs.OutsideWaterRate_FCB;
        this.SurfaceWaterYield = rhs.SurfaceWaterYield;
        this.SurfaceWaterRate = rhs.SurfaceWaterRate;
        this.GroundWaterYield = rhs.GroundWaterYield;
        this.GroundWaterRate = rhs.GroundWaterRate;
        this.SpecialWaterRate = rhs.SpecialWaterRate;
        this.PrePayWaterRate = rhs.PrePayWaterRate;
        // UnRemitedRate and RemitedRate are copied, while the remitting and Fresh rates declared
        // further down are not.
        this.PrePaySpecialRate = rhs.PrePaySpecialRate;
        this.UnRemitedRate = rhs.UnRemitedRate;
        this.RemitedRate = rhs.RemitedRate;
        this.PayWaterRate = rhs.PayWaterRate;
        this.AdditionalWaterFee = rhs.AdditionalWaterFee;
        this.ReduceOrWaiveWaterFee = rhs.ReduceOrWaiveWaterFee;
    }

    public BigDecimal getWheatWaterYield() {
        return WheatWaterYield;
    }

    public BigDecimal getWheatRate() {
        return WheatRate;
    }

    public BigDecimal getOtherWaterYield() {
        return OtherWaterYield;
    }

    public BigDecimal getOtherRate() {
        return OtherRate;
    }

    public BigDecimal getOutsideWaterYield() {
        return OutsideWaterYield;
    }

    public BigDecimal getOutsideWaterRate() {
        return OutsideWaterRate;
    }

    public BigDecimal getWheatWaterYield_FCB() {
        return WheatWaterYield_FCB;
    }

    public BigDecimal getWheatRate_FCB() {
        return WheatRate_FCB;
    }

    public BigDecimal getOtherWaterYield_FCB() {
        return OtherWaterYield_FCB;
    }

    public BigDecimal getOtherRate_FCB() {
        return OtherRate_FCB;
    }

    public BigDecimal getOutsideWaterYield_FCB() {
        return OutsideWaterYield_FCB;
    }

    public BigDecimal getOutsideWaterRate_FCB() {
        return OutsideWaterRate_FCB;
    }

    /**
     * Surface and ground values are stored apart from the wheat, other and outside ones; nothing
     * in this class ties them together or sums them.
     */
    public BigDecimal getSurfaceWaterYield() {
        return SurfaceWaterYield;
    }

    public BigDecimal getSurfaceWaterRate() {
        return SurfaceWaterRate;
    }

    public BigDecimal getGroundWaterYield() {
        return GroundWaterYield;
    }

    public BigDecimal getGroundWaterRate() {
        return GroundWaterRate;
    }

    public BigDecimal getSpecialWaterRate() {
        return SpecialWaterRate;
    }

    public BigDecimal getPrePayWaterRate() {
        return PrePayWaterRate;
    }

    public BigDecimal getPrePaySpecialRate() {
        return PrePaySpecialRate;
    }

    public BigDecimal getUnRemitedRate() {
        return UnRemitedRate;
    }

    public BigDecimal getRemitedRate() {
        return RemitedRate;
    }

    public BigDecimal getPayWaterRate() {
        return PayWaterRate  ;
    }

    public BigDecimal getAdditionalWaterFee() {
        return AdditionalWaterFee;
    }

    public BigDecimal getReduceOrWaiveWaterFee() {
        return ReduceOrWaiveWaterFee;
    }

    /**
     * Totals are returned as stored; nothing here recomputes them from the per-category yields, so
     * no code in this class keeps them consistent with those parts.
     */
    public BigDecimal getTotalWater() {
        return TotalWater;
    }

    public BigDecimal getTotalWater30() {
        return TotalWater30;
    }

    public BigDecimal getTotalWaterNot30() {
        return TotalWaterNot30;
    }

    public BigDecimal getTotalWaterInside30() {
        return TotalWaterInside30;
    }

    public BigDecimal getTotalWaterInsideNot30() {
        return TotalWaterInsideNot30;
    }

    public BigDecimal getTotalWaterRate() {
        return TotalWaterRate;
    }

    public BigDecimal getTotalWaterRate30() {
        return TotalWaterRate30;
    }

    public BigDecimal getTotalWaterRateNot30() {
        return TotalWaterRateNot30;
    }

    public BigDecimal getTotalWaterRateInside30() {
        return TotalWaterRateInside30;
    }

    public BigDecimal getTotalWaterRateInsideNot30() {
        return TotalWaterRateInsideNot30;
    }

    public BigDecimal getTotalWheatRate() {
        return TotalWheatRate;
    }

    public BigDecimal getTotalOtherRate() {
        return TotalOtherRate;
    }

    public BigDecimal getTotalOutsideWaterRate() {
        return TotalOutsideWaterRate;
    }

    public BigDecimal getTotalWheatWaterYield() {
        return TotalWheatWaterYield;
    }

    public BigDecimal getTotalOtherWaterYield() {
        return TotalOtherWaterYield;
    }

    public BigDecimal getTotalOutsideWaterYield() {
        return TotalOutsideWaterYield;
    }

    public BigDecimal getSpecialWaterYield() {
        return SpecialWaterYield;
    }

    /**
     * Like the totals, the Fresh, remitting and account rates are returned as stored and are null
     * in both a new and a copied instance unless set elsewhere.
     */
    public BigDecimal getFreshCommonRate() {
        return FreshCommonRate;
    }

    public BigDecimal getFreshSubAccountRate() {
        return FreshSubAccountRate;
    }

    public BigDecimal getSubAccountRemittingRate() {
        return SubAccountRemittingRate;
    }

    public BigDecimal getCommonRemittingRate() {
        return CommonRemittingRate;
    }

    public BigDecimal getFreshPaiedSubAccountRemittingRate() {
        return FreshPaiedSubAccountRemittingRate;
    }

    public BigDecimal getFreshPaiedCommonRemittingRate() {
        return FreshPaiedCommonRemittingRate;
    }

    public BigDecimal getFreshPaiedRate() {
        return FreshPaiedRate;
    }

    public boolean getIsRemitRequired() {
        return IsRemitRequired;
    }

    public boolean getIsRemit() {
        return IsRemit;
    }

    public BigDecimal getCommonRate() {
        return CommonRate;
    }

    public BigDecimal getSubAccountRate() {
        return SubAccountRate;
    }

    public BigDecimal getOrdinaryRate() {
        return OrdinaryRate;
    }
    public BigDecimal getSourceRate() {
        return SourceRate;
    }

    public BigDecimal getFreshPaiedSubAccountRate() {
        return FreshPaiedSubAccountRate;
    }

    public BigDecimal getFreshPaiedCommonRate() {
        return FreshPaiedCommonRate;
    }

    public BigDecimal getFreshPaiedOrdinaryRate() {
        return FreshPaiedOrdinaryRate;
    }

    public BigDecimal getFreshPaiedSourceRate() {
        return FreshPaiedSourceRate;
    }

    public BigDecimal getGetBanlance() {
        return GetBanlance;
    }

    public BigDecimal getPrePayRate() {
        return PrePayRate;
    }

    /**
     * Returns the raw field; GetPayingMoney below returns the same value when passed 综合订单.
     */
    public BigDecimal getTotalPayingMoney() {
        return TotalPayingMoney;
    }

    public BigDecimal getCommonPayingMoney() {
        return CommonPayingMoney;
    }

    public BigDecimal getSubAccountPayingMoney() {
        return SubAccountPayingMoney;
    }

    public String getPaiedRate() {
        return PaiedRate;
    }

    /**
     * Compares kind by identity against three OrderAccountKind constants; for example, passing
     * 总站订单 returns CommonPayingMoney. Any other constant, and null, falls through to
     * BigDecimal.ZERO. A matched branch still returns null if that amount was never set.
     */
    public BigDecimal GetPayingMoney(OrderAccountKind kind) {
        if (kind == OrderAccountKind.综合订单) {
            return TotalPayingMoney;
        }
        else if (kind == OrderAccountKind.总站订单) {
            return CommonPayingMoney;
        } else if (kind == OrderAccountKind.协会订单) {
            return SubAccountPayingMoney;
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Ignores all state and always returns BigDecimal.ONE, so its result never reflects any stored
     * amount.
     */
    public BigDecimal GetTestPayingMoney() {
        return BigDecimal.ONE;
    }
}
