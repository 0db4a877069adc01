/*
 * Extends ArrayAdapter with protected helpers that subclasses call to find a child view by id
 * inside a given view and set its image, text, text color, visibility or background. Each helper
 * looks the child up on every call and uses it without a null check, so the id must exist inside
 * v.
 */
package com.calvedor.irrigation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * 重写ArrayAdapter便于简化相关的操作
 * @param <T> class type
 */
public class ArrayAdapterEx<T> extends ArrayAdapter<T> {
    /**
     * Constructor
     * @param context 上下文
     * @param textViewResourceId 视图id
     * @param data 数据
     */
    public ArrayAdapterEx(Context context, int textViewResourceId, List<T> data) {
        // The resource id is the layout used for each item, and data is the list the adapter
        // shows.
        super(context, textViewResourceId, data);
    }

    protected void _setImageSrc(int id, View v, int src) {
        ImageView imageView = v.findViewById(id);
        imageView.setImageResource(src);
    }

    protected void _setImageBmp(int id,View v, Bitmap src) {
        ImageView imageView = v.findViewById(id);
        imageView.setImageBitmap(src);
    }

    protected void _setTextValue(int id,View v,String value) {
        TextView textView= v.findViewById(id);
        textView.setText(value);
    }

    protected void _setTextColor(int id,View v,String value) {
        TextView textView = v.findViewById(id);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        textView.setTextColor(Color.parseColor(value));
    }

    protected void _showView(int id,View v,boolean value) {
        View view = v.findViewById(id);
        // false uses GONE rather than INVISIBLE, so a hidden view also stops taking up layout
        // space.
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    protected void _setTextColor(int id,View v,int color) {
        TextView textView = v.findViewById(id);
        textView.setTextColor(color);
    }

    protected void _setBackgroundColor(int id,View v,int color) {
        // The child is typed as TextView here and in _setBackgroundResource, so the id must belong
        // to a TextView or a subclass, or the assignment throws ClassCastException.
        TextView textView = v.findViewById(id);
        textView.setBackgroundColor(color);
    }

    protected void _setBackgroundResource(int id,View v,int rid) {
        TextView textView = v.findViewById(id);
        textView.setBackgroundResource(rid);
    }
}
