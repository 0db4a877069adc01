package com.calvedor.irrigation.models;

import java.math.BigDecimal;

/**
 * The booleans read false when unset, and each score stays null until assigned.
 */
public class WarningResult {

    /// <summary>
    /// 是否二次拍摄
    /// </summary>
    public boolean IsReshoot;

    /// <summary>
    /// 是否为拷贝
    /// </summary>
    public boolean IsCopy;

    /// <summary>
    /// 图片质量
    /// </summary>
    public BigDecimal QualityScore;

    /// <summary>
    /// 图片完整性
    /// </summary>
    public BigDecimal CompletenessScore;

    /// <summary>
    /// 篡改可信度
    /// </summary>
    public BigDecimal TamperScore;
}
