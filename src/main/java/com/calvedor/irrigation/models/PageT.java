package com.calvedor.irrigation.models;

import java.util.List;

/**
 * One page of a list; pages are asked for from index 1, a page past the end has no Items.
 */
public class PageT<T> {
    private List<T> Items;

    public List<T> getItems() {
        return Items;
    }
}
