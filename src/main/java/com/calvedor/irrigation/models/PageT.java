package com.calvedor.irrigation.models;

import java.util.List;

/**
 * One page of a list; PageIndex starts at 1, a page past the end has no Items.
 */
public class PageT<T> {
    private List<T> Items;
    private int PageIndex;
    private int PageCount;
    private int Total;

    public List<T> getItems() {
        return Items;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageCount() {
        return PageCount;
    }

    public int getTotal() {
        return Total;
    }
}
