/*
 * Carries one water-information record for an agricultural user. It holds the ID and WaterInfoData
 * kept by FWaterInfoOnly, plus the owning FAgrUser, an optional name, nine BigDecimal prices and
 * eleven BigDecimal area, yield, rate and payable totals. Every field is filled only through a
 * constructor and read through getters, because the class has no setters of its own. The
 * constructor used decides which fields stay null: the three- and four-argument forms leave all
 * BigDecimals null, and the long form leaves Name null. getYear is the only derived value, and it
 * walks from AgrUser to its sequence.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class FWaterInfo extends FWaterInfoOnly {
    /**
     * Required by getYear. It is null after the no-argument constructor, and getYear then throws
     * NullPointerException.
     */
    private FAgrUser AgrUser;
    /**
     * Set only by the four-argument and copy constructors; it stays null on every other
     * construction path.
     */
    private String Name;
    /**
     * Filled only by the long constructor and carried over by the copy constructor. Any other
     * constructor leaves all nine null, so arithmetic on them must check for null first.
     */
    private BigDecimal WheatPriceContract,OtherPriceContract, //合同内小麦水价和合同内其它作物水价
            WheatPriceUnContract, OtherPriceUnContract,  //合同外小麦水价 合同外其它作物水价
            WheatPriceBeyondContract, OtherPriceBeyondContract,  //超合同小麦水价和超合同其它作物水价
            WheatPriceBeyondUnContract, OtherPriceBeyondUnContract,  //超合同合同外小麦水价 和 超合同合同外其它作物水价
            FinalChannelPriceContract; //最终渠道费合同

    public FAgrUser getAgrUser() {
        return AgrUser;
    }

    public String getName() {
        return Name;
    }

    public BigDecimal getWheatPriceContract() {
        return WheatPriceContract;
    }

    public BigDecimal getOtherPriceContract() {
        return OtherPriceContract;
    }

    public BigDecimal getWheatPriceUnContract() {
        return WheatPriceUnContract;
    }

    public BigDecimal getOtherPriceUnContract() {
        return OtherPriceUnContract;
    }

    public BigDecimal getWheatPriceBeyondContract() {
        return WheatPriceBeyondContract;
    }

    public BigDecimal getOtherPriceBeyondContract() {
        return OtherPriceBeyondContract;
    }

    public BigDecimal getWheatPriceBeyondUnContract() {
        return WheatPriceBeyondUnContract;
    }

    public BigDecimal getOtherPriceBeyondUnContract() {
        return OtherPriceBeyondUnContract;
    }

    public BigDecimal getFinalChannelPriceContract() {
        return FinalChannelPriceContract;
    }

    public BigDecimal getGrainArea() {
        return GrainArea;
    }

    public BigDecimal getGrainWaterYield() {
        return GrainWaterYield;
    }

    public BigDecimal getGrainWaterRate() {
        return GrainWaterRate;
    }

    public BigDecimal getOtherCropsArea() {
        return OtherCropsArea;
    }

    public BigDecimal getOtherCropsWaterYield() {
        return OtherCropsWaterYield;
    }

    public BigDecimal getOtherCropsWaterRate() {
        return OtherCropsWaterRate;
    }

    public BigDecimal getSuperWaterYield() {
        return SuperWaterYield;
    }

    public BigDecimal getSuperWaterRate() {
        return SuperWaterRate;
    }

    public BigDecimal getTotalAreaPayable() {
        return TotalAreaPayable;
    }

    public BigDecimal getTotalWaterYieldPayable() {
        return TotalWaterYieldPayable;
    }

    public BigDecimal getTotalWaterRatePayable() {
        return TotalWaterRatePayable;
    }

    /**
     * Declared below the getters that read them, which Java allows. Like the prices, these eleven
     * are set only by the long constructor or a copy and are otherwise null.
     */
    private BigDecimal GrainArea,
            GrainWaterYield,
            GrainWaterRate,
            OtherCropsArea,
            OtherCropsWaterYield,
            OtherCropsWaterRate,
            SuperWaterYield,
            SuperWaterRate,
            TotalAreaPayable,
            TotalWaterYieldPayable,
            TotalWaterRatePayable;

    /**
     * Computed on every call by asking AgrUser for its sequence and that sequence for its year;
     * nothing is cached here.
     */
    public int getYear() {
        return getAgrUser().getSequence().getYear();
    }

    /**
     * Leaves every field null, ID and AgrUser included.
     */
    public FWaterInfo() {

    }

    /**
     * Sets only the ID, data and user. An instance built this way returns null from getName and
     * from every price and total getter.
     */
    public FWaterInfo(UUID ID, WaterInfoData data, FAgrUser AgrUser) {
        super(ID, data);
        this.AgrUser = AgrUser;
    }

    public FWaterInfo(UUID ID, WaterInfoData data, FAgrUser AgrUser, String Name) {
        super(ID, data);
        this.AgrUser = AgrUser;
        this.Name = Name;
    }

    /**
     * Field-by-field shallow copy: the new object shares the same FAgrUser and BigDecimal
     * instances as rhs. BigDecimal values cannot change once made, so only the shared FAgrUser can
     * be altered under both objects. A field added to this class must also be added here, or
     * copies, including FWaterInfoWithHtmlInfos, will drop it.
     */
    public FWaterInfo(FWaterInfo rhs) {
        super(rhs);
        this.AgrUser = rhs.AgrUser;
        this.Name=rhs.Name;
        this.WheatPriceContract = rhs.WheatPriceContract;
        this.OtherPriceContract = rhs.OtherPriceContract;
        this.WheatPriceUnContract = rhs.WheatPriceUnContract;
        this.OtherPriceUnContract = rhs.OtherPriceUnContract;
        this.WheatPriceBeyondContract = rhs.WheatPriceBeyondContract;
        this.OtherPriceBeyondContract = rhs.OtherPriceBeyondContract;
        this.WheatPriceBeyondUnContract = rhs.WheatPriceBeyondUnContract;
        this.OtherPriceBeyondUnContract = rhs.OtherPriceBeyondUnContract;
        this.FinalChannelPriceContract = rhs.FinalChannelPriceContract;
        this.GrainArea = rhs.GrainArea;
        this.GrainWaterYield = rhs.GrainWaterYield;
        this.GrainWaterRate = rhs.GrainWaterRate;
        this.OtherCropsArea = rhs.OtherCropsArea;
        this.OtherCropsWaterYield = rhs.OtherCropsWaterYield;
        this.OtherCropsWaterRate = rhs.OtherCropsWaterRate;
        this.SuperWaterYield = rhs.SuperWaterYield;
        this.SuperWaterRate = rhs.SuperWaterRate;
        this.TotalAreaPayable = rhs.TotalAreaPayable;
        this.TotalWaterYieldPayable = rhs.TotalWaterYieldPayable;
        this.TotalWaterRatePayable = rhs.TotalWaterRatePayable;
    }

    /**
     * Takes every BigDecimal by position, so two same-typed arguments swapped by a caller still
     * compile and land in the wrong fields. Name is not a parameter and stays null.
     */
    public FWaterInfo(UUID ID, WaterInfoData data,
                      FAgrUser AgrUser,
                      BigDecimal WheatPriceContract,BigDecimal OtherPriceContract, //合同内小麦水价和合同内其它作物水价
                      BigDecimal WheatPriceUnContract,BigDecimal OtherPriceUnContract, //合同外小麦水价 合同外其它作物水价
                      BigDecimal WheatPriceBeyondContract, BigDecimal OtherPriceBeyondContract, //超合同小麦水价和超合同其它作物水价
                      BigDecimal WheatPriceBeyondUnContract, BigDecimal OtherPriceBeyondUnContract, //超合同合同外小麦水价 和 超合同合同外其它作物水价
                      BigDecimal FinalChannelPriceContract, //最终渠道费合同
                      BigDecimal GrainArea,
                      BigDecimal GrainWaterYield,
                      BigDecimal GrainWaterRate,
                      BigDecimal OtherCropsArea,
                      BigDecimal OtherCropsWaterYield,
                      BigDecimal OtherCropsWaterRate,
                      BigDecimal SuperWaterYield,
                      BigDecimal SuperWaterRate,
                      BigDecimal TotalAreaPayable,
                      BigDecimal TotalWaterYieldPayable,
                      BigDecimal TotalWaterRatePayable) {
        super(ID, data);
        this.AgrUser = AgrUser;
        this.WheatPriceContract = WheatPriceContract;
        this.OtherPriceContract = OtherPriceContract;
        this.WheatPriceUnContract = WheatPriceUnContract;
        this.OtherPriceUnContract = OtherPriceUnContract;
        this.WheatPriceBeyondContract = WheatPriceBeyondContract;
        this.OtherPriceBeyondContract = OtherPriceBeyondContract;
        this.WheatPriceBeyondUnContract = WheatPriceBeyondUnContract;
        this.OtherPriceBeyondUnContract = OtherPriceBeyondUnContract;
        this.FinalChannelPriceContract = FinalChannelPriceContract;
        this.GrainArea = GrainArea;
        this.GrainWaterYield = GrainWaterYield;
        this.GrainWaterRate = GrainWaterRate;
        this.OtherCropsArea = OtherCropsArea;
        this.OtherCropsWaterYield = OtherCropsWaterYield;
        this.OtherCropsWaterRate = OtherCropsWaterRate;
        this.SuperWaterYield = SuperWaterYield;
        this.SuperWaterRate = SuperWaterRate;
        this.TotalAreaPayable = TotalAreaPayable;
        this.TotalWaterYieldPayable = TotalWaterYieldPayable;
        this.TotalWaterRatePayable = TotalWaterRatePayable;
    }
}
