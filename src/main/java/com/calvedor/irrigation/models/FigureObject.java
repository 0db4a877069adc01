/*
 * Public-field holder of four ints, a type string, a PointObject array and a BoxObject.
 */
package com.calvedor.irrigation.models;

public class FigureObject {
    public int X;
    public int Y;
    public int W;
    public int H;
    public String Type;
    public PointObject[] Points;
    public BoxObject Box;
}
