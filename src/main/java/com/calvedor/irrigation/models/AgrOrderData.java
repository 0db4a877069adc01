/*
 * Holds an order number readable through getNo; no constructor or setter here assigns it.
 */
package com.calvedor.irrigation.models;

public class AgrOrderData {
    private String No;

    public String getNo() {
        return No;
    }
}
