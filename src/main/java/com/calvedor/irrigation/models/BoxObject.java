/*
 * Extends PointObject with integer width, height and angle fields.
 */
package com.calvedor.irrigation.models;

class BoxObject extends PointObject {
    public int W;
    public int H;
    public int Angle;
}
