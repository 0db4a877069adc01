/*
 * Package-private holder of two public int fields, used by PrismKeyValueInfo for its ValuePos
 * array.
 */
package com.calvedor.irrigation.models;

class PointObject{
    public int X;
    public int Y;
}
