// Stand-in for boommenu's TextInsideCircleButton: its Builder holds one menu button's image, text and listener.
package com.nightonke.boommenu.BoomButtons;

import android.graphics.Rect;

public class TextInsideCircleButton {
    public static class Builder {
        int normalImageRes;
        Rect imagePadding;
        String normalText;
        OnBMClickListener listener;

        /** A null resource shows no image. */
        public Builder normalImageRes(Integer res) {
            this.normalImageRes = res == null ? 0 : res;
            return this;
        }

        public Builder imagePadding(Rect padding) {
            this.imagePadding = padding;
            return this;
        }

        public Builder normalText(String text) {
            this.normalText = text;
            return this;
        }

        public Builder listener(OnBMClickListener listener) {
            this.listener = listener;
            return this;
        }

        public int getNormalImageRes() {
            return normalImageRes;
        }

        public Rect getImagePadding() {
            return imagePadding;
        }

        public String getNormalText() {
            return normalText;
        }

        public OnBMClickListener getListener() {
            return listener;
        }
    }
}
