// Stand-in for the iOS-like dialog library (com.civitasv.ioslike): the text style of a dialog row.
package com.civitasv.ioslike.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public final class DialogTextStyle {
    private final int color;
    private final float textSize;
    private final Typeface typeface;

    private DialogTextStyle(Builder builder) {
        color = builder.color;
        textSize = builder.textSize;
        typeface = builder.typeface;
    }

    public int getColor() {
        return color;
    }

    /**
     * In sp.
     */
    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public static class Builder {
        private final Context context;
        private int color = Color.BLACK;
        private float textSize = 16f;
        private Typeface typeface = Typeface.DEFAULT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(@ColorRes int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder textSize(float sp) {
            textSize = sp;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public DialogTextStyle build() {
            return new DialogTextStyle(this);
        }
    }
}
