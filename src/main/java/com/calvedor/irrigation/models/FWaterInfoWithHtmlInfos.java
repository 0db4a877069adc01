/*
 * Extends a copied FWaterInfo with a list of OrderAccountKind values. The list reference is stored
 * as given, so later changes made through the caller's list show up in getHtmlInfos.
 */
package com.calvedor.irrigation.models;

import java.util.List;

public class FWaterInfoWithHtmlInfos extends FWaterInfo {
    private List<OrderAccountKind> HtmlInfos;
    public FWaterInfoWithHtmlInfos() {

    }

    public FWaterInfoWithHtmlInfos(FWaterInfo rhs, List<OrderAccountKind> HtmlInfos) {
        super(rhs);
        this.HtmlInfos = HtmlInfos;
    }

    public List<OrderAccountKind> getHtmlInfos() {
        return HtmlInfos;
    }
}
