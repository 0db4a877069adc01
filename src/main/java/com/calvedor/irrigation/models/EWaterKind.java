/*
 * Nineteen water kinds with codes 0 to 18, each code stored beside its constant so value()
 * survives reordering; the constants also serve as picker items.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;
import com.calvedor.irrigation.utils.GsonEx;

public enum EWaterKind implements GsonEx.IEnum, IPickerViewData {
    //参与数据交换，切勿随意更改
    农村用水(0),
    商业用水(1),
    农业用水(2),
    绿化用水(3),
    养殖用水(4),
    工业用水(5),
    粮食作物(6),
    其他作物(7),
    超计划累进加价(8),
    末级渠系维修养护费(9),
    地表水资源费(10),
    区域水权交易(11),
    灌溉用水户水权交易(12),
    地下水资源费(13),
    取水权水权交易(14),
    农村饮用水(15),
    其他行业用水(16),
    特殊行业用水(17),
    超计划合计计算(18),

    ;

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    private EWaterKind(int __v) {
        __value = __v;
    }

    /**
     * The picker text is name(), the constant's identifier as declared.
     */
    @Override
    public String getPickerViewText() {
        return this.name();
    }
}
