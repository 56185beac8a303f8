/* Stand-in for com.huantansheng.easyphotos: written for this project from its callers; only the members the app uses. */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** Image loader handed to {@link com.huantansheng.easyphotos.EasyPhotos#createAlbum}; implemented by the app's GlideEngine. */
public interface ImageEngine {
    void loadPhoto(Context context, String path, ImageView imageView);

    void loadGifAsBitmap(Context context, String gifPath, ImageView imageView);

    void loadGif(Context context, String gifPath, ImageView imageView);

    Bitmap getCacheBitmap(Context context, String path, int width, int height) throws Exception;
}
