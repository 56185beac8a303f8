/* GlideEngine: the album's image loader on Glide, written for this project from its callers (EasyPhotos.createAlbum in the photo-picking screens). */
package com.cydarel.jhpt.common.ykutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

/**
 * The ImageEngine handed to EasyPhotos: loads album thumbnails, GIFs and bitmaps with Glide.
 * One instance serves the whole app.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first getInstance call.
     */
    private static GlideEngine ourInstance;

    public static GlideEngine getInstance() {
        if (null == ourInstance) {
            // The second check, made under the lock, lets only one of two threads that both saw
            // null create the instance.
            synchronized (GlideEngine.class) {
                if (null == ourInstance) {
                    ourInstance = new GlideEngine();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Private so getInstance is the only way to obtain one.
     */
    private GlideEngine() {
    }

    /** Loads the picture at photoPath into imageView with a cross-fade. */
    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
        Glide.with(context).load(photoPath).transition(withCrossFade()).into(imageView);
    }

    /** Shows only the first frame of the GIF at gifPath. */
    @Override
    public void loadGifAsBitmap(Context context, String gifPath, ImageView imageView) {
        // asBitmap decodes the GIF as a still image, which is its first frame.
        Glide.with(context).asBitmap().load(gifPath).into(imageView);
    }

    /** Plays the GIF at gifPath. */
    @Override
    public void loadGif(Context context, String gifPath, ImageView imageView) {
        Glide.with(context).asGif().load(gifPath).transition(withCrossFade()).into(imageView);
    }

    /**
     * The picture at path as a bitmap of at most width x height, from Glide's cache when it has
     * it. Blocks, so it must not run on the main thread.
     */
    @Override
    public Bitmap getCacheBitmap(Context context, String path, int width, int height) throws Exception {
        // get() blocks until Glide finishes and rethrows a failed load as an exception to the
        // caller.
        return Glide.with(context).asBitmap().load(path).submit(width, height).get();
    }
}
