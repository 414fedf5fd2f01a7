/*
 * Draws a filled circle, an optional darker ring and white bold centred text. All of it is sized
 * from the drawable's bounds when they are set, otherwise from the configured width and height.
 * One Builder object implements both builder interfaces, so beginConfig and endConfig only switch
 * which methods the caller sees. buildRound sets text and colour and copies every setting into
 * final fields of the new drawable.
 */
package com.ralvanix.meeting.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A round letter avatar: a filled circle with text in the middle. Built with
 * builder().beginConfig()...endConfig().buildRound(text, color); its size is the configured
 * width and height.
 */
public class TextDrawable extends Drawable {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int width;
    private final int height;
    private final int borderThickness;

    private TextDrawable(Builder b) {
        text = b.text;
        width = b.width;
        height = b.height;
        borderThickness = b.borderThickness;
        fill.setColor(b.color);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(borderThickness);
        // The ring uses the fill colour darkened by darker.
        border.setColor(darker(b.color));
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private static int darker(int color) {
        // Each channel is scaled by 0.9 and truncated, so (200,100,50) becomes (180,90,45).
        // Color.rgb makes the result opaque.
        return Color.rgb((int) (Color.red(color) * 0.9f), (int) (Color.green(color) * 0.9f), (int) (Color.blue(color) * 0.9f));
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        // The bounds win when set; empty bounds fall back to the configured size.
        float w = getBounds().width() > 0 ? getBounds().width() : width;
        float h = getBounds().height() > 0 ? getBounds().height() : height;
        float cx = getBounds().left + w / 2;
        float cy = getBounds().top + h / 2;
        // The radius is half the shorter side so the circle fits, centred in the bounds: 100×60
        // gives r 30.
        float r = Math.min(w, h) / 2;
        canvas.drawCircle(cx, cy, r, fill);
        if (borderThickness > 0) {
            // A stroke is centred on its path, so insetting by half the thickness keeps the ring
            // inside the fill: r 30 with thickness 4 draws at 28.
            canvas.drawCircle(cx, cy, r - borderThickness / 2f, border);
        }
        // The text size is half the circle's diameter.
        textPaint.setTextSize(Math.min(w, h) / 2);
        // Ascent is negative, so subtracting half of (descent + ascent) moves the baseline down to
        // centre the glyphs vertically.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Returns the configured value, which is -1 if it was never set.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Pixels outside the circle are transparent, so the drawable is never opaque.
        return PixelFormat.TRANSLUCENT;
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRound(String text, int color);
    }

    public interface IConfigBuilder {
        IConfigBuilder width(int width);

        IConfigBuilder height(int height);

        IConfigBuilder withBorder(int thickness);

        IShapeBuilder endConfig();
    }

    /**
     * Defaults are grey, size -1 and no border.
     */
    private static class Builder implements IShapeBuilder, IConfigBuilder {
        private String text = "";
        private int color = Color.GRAY;
        private int width = -1;
        private int height = -1;
        private int borderThickness;

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

        @Override
        public IConfigBuilder height(int height) {
            this.height = height;
            return this;
        }

        @Override
        public IConfigBuilder withBorder(int thickness) {
            borderThickness = thickness;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            this.text = text;
            this.color = color;
            return new TextDrawable(this);
        }
    }
}
