/*
 * Groups the two recognized sides of an ID card, Face and Back, as public fields.
 */
package com.calvedor.irrigation.models;

public class RecognizeIdcardData {
    public IdcardFace Face;
    public IdcardBack Back;
}
