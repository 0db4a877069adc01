/*
 * Public-field recognition result: two width and height pairs, an algorithm version string and the
 * nested card data.
 */
package com.calvedor.irrigation.models;

public class RecognizeIdcardResult {
    public int Width;
    public int Height;
    public int OrgWidth;
    public int OrgHeight;
    public String AlgoVersion;
    public RecognizeIdcardData Data;
}
