/*
 * Extends WaterUsageData with a UUID and four related values: a personal land, a simplified
 * personal certificate, a user and a water index. The constructor passes its seven arguments to
 * the base class unchanged. These extra fields stay null until their setters are called.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class FWaterUsage extends WaterUsageData {
    private UUID ID;

    private FPersonalLand PersonalLand;

    private FSimplePersonalCertificate PersonalCertificate;

    /**
     * Typed as UserData rather than FUser, so it accepts either and exposes only UserData's
     * members.
     */
    private UserData User;

    private EWaterIndex WaterIndex;

    public FWaterUsage(UUID logGuid, UUID personalLandGuid, BigDecimal waterAmount, String remark, int wateringCount, BigDecimal wateringCoverage, boolean locked){
        super(logGuid, personalLandGuid, waterAmount, remark, wateringCount, wateringCoverage, locked);
    }

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    public FPersonalLand getPersonalLand() {
        return PersonalLand;
    }

    public void setPersonalLand(FPersonalLand personalLand) {
        PersonalLand = personalLand;
    }

    public FSimplePersonalCertificate getPersonalCertificate() {
        return PersonalCertificate;
    }

    public void setPersonalCertificate(FSimplePersonalCertificate personalCertificate) {
        PersonalCertificate = personalCertificate;
    }

    public UserData getUser() {
        return User;
    }

    public void setUser(UserData user) {
        User = user;
    }

    public EWaterIndex getWaterIndex() {
        return WaterIndex;
    }

    public void setWaterIndex(EWaterIndex waterIndex) {
        WaterIndex = waterIndex;
    }
}
