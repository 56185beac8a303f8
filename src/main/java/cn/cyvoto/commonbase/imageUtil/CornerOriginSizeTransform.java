/*
 * Glide transformation that rounds a bitmap's corners at the source's own pixel size rather than
 * at the requested size. transform draws the source through a BitmapShader into a pooled ARGB_8888
 * bitmap of equal dimensions and paints a rounded rectangle. It then paints square patches over
 * any corners excluded through setExceptCorner, so those stay sharp. The result is wrapped with
 * the pool so Glide can reuse the bitmap once it is released.
 */
package cn.cyvoto.commonbase.imageUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CornerOriginSizeTransform implements Transformation<Bitmap> {

    /**
     * Taken from Glide at construction; it supplies output bitmaps and receives them back.
     */
    private BitmapPool mBitmapPool;
    private float radius;//角弧度
    private boolean exceptLeftTop = false, exceptRightTop = false, exceptLeftBottom = false, exceptRightBotoom = false;

    /**
     * Call before the transform runs; a true flag leaves that corner square. All four default to
     * false.
     */
    public void setExceptCorner(boolean exceptLeftTop, boolean exceptRightTop, boolean exceptLeftBottom, boolean exceptRightBotoom) {
        this.exceptLeftTop = exceptLeftTop;
        this.exceptRightTop = exceptRightTop;
        this.exceptLeftBottom = exceptLeftBottom;
        this.exceptRightBotoom = exceptRightBotoom;
    }

    public CornerOriginSizeTransform(Context context, float radius) {
        this.mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int finalWidth = source.getWidth();
        int finalHeight = source.getHeight();
        // Scales the radius from view height to source pixels so the curve looks the same after
        // display scaling. Radius 10 with a source 400 tall and outHeight 200 becomes 20 px in the
        // bitmap, which is shown at 10.
        float radius = this.radius * ((float) finalHeight / outHeight);//防止图片拉伸
        Bitmap bitmap = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        // Falls back to a fresh allocation when the pool holds no bitmap of this size and config.
        if (bitmap == null) {  //如果复用池没有可复用的对象，则新建
            bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP repeats edge pixels wherever the shader is sampled beyond the source bounds.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {  //原图与目标尺寸不一致时，平移着色器做中心剪切
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());

        canvas.drawRoundRect(rectF, radius, radius, paint);//先绘制四个圆角
        // Each patch is a radius-by-radius square drawn with the same shader, so it fills the
        // curved gap with the original pixels.
        if (exceptLeftTop)
            canvas.drawRect(0, 0, radius, radius, paint);  //左上角不需要圆角
        if (exceptRightTop)
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);  //右上角不需要圆角
        if (exceptLeftBottom)
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);  //左下角不需要圆角
        if (exceptRightBotoom)
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);  //右下角不需要圆角
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
