/* GlideUtils: written for this project from its callers (RunMeFragment's avatar, ProductManageActivity's goods, StepImgListAdapter). */
package com.cydarel.jhpt.common.ykutils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Loads a picture with Glide, crops it to fill the view, then rounds its corners and can stroke a
 * border on the cropped bitmap. loadImage applies both transformations in order. The
 * transformation turns dp sizes into pixels once, when it is built, and draws onto a bitmap taken
 * from Glide's pool. Its equals, hashCode and disk cache key are all built from the same three
 * values, so Glide caches each radius, color and width combination separately.
 */
public class GlideUtils {

    /**
     * Loads url into imageView cropped to fill it, with corners rounded by radius dp and a border
     * of borderWidth dp in borderColor ("#FFFFFF"; width 0 draws no border).
     */
    public static void loadImage(Context context, String url, ImageView imageView, int radius, String borderColor, int borderWidth) {
        // CenterCrop runs first so the rounding works on a bitmap already shaped like the view; in
        // the other order the crop would cut the rounded corners off.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundBorderTransformation(radius, borderColor, borderWidth));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /** Rounds the corners of the bitmap and strokes a border along them. Sizes are in dp. */
    private static class RoundBorderTransformation extends BitmapTransformation {
        private static final String ID = "com.cydarel.jhpt.common.ykutils.GlideUtils.RoundBorderTransformation";

        private final float radius;
        private final float borderWidth;
        private final String borderColor;

        RoundBorderTransformation(int radiusDp, String borderColor, int borderWidthDp) {
            // Uses the system display density rather than the caller's context, e.g. radius 8 dp
            // at density 3 gives 24 px.
            float density = Resources.getSystem().getDisplayMetrics().density;
            this.radius = radiusDp * density;
            this.borderWidth = borderWidthDp * density;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // The output is the size of the input, not outWidth by outHeight, because CenterCrop
            // has already sized it.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            // Without alpha the pixels outside the rounded corners would show as opaque instead of
            // transparent.
            result.setHasAlpha(true);
            Canvas canvas = new Canvas(result);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A CLAMP shader paints each pixel of the rounded rect with the source pixel at the
            // same spot, so the picture is clipped, not scaled.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            RectF rect = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rect, radius, radius, paint);

            // A width of 0 skips the stroke, and with it the parsing of borderColor.
            if (borderWidth > 0) {
                Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(borderWidth);
                borderPaint.setColor(Color.parseColor(borderColor));
                // A stroke is centered on its path, so insetting by half the width keeps all of it
                // inside the bitmap, e.g. a 6 px border runs along a rect from 3 to width - 3.
                float half = borderWidth / 2f;
                RectF borderRect = new RectF(half, half, width - half, height - half);
                canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof RoundBorderTransformation)) {
                return false;
            }
            RoundBorderTransformation other = (RoundBorderTransformation) o;
            // Must agree with hashCode and updateDiskCacheKey so that equal settings hit the same
            // memory and disk cache entries.
            return other.radius == radius && other.borderWidth == borderWidth
                    && other.borderColor.equals(borderColor);
        }

        @Override
        public int hashCode() {
            return (ID + radius + borderColor + borderWidth).hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Any new setting has to be added to this string as well, or bitmaps drawn with
            // different settings would share one disk cache entry.
            messageDigest.update((ID + radius + borderColor + borderWidth).getBytes(Charset.forName("UTF-8")));
        }
    }
}
