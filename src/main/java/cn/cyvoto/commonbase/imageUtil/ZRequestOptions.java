/*
 * Factory methods that build Glide RequestOptions presets for rounded-corner, circular and blurred
 * images. Only the methods that create a CornerOriginSizeTransform use the Context, which gives
 * that transform access to Glide's bitmap pool.
 */
package cn.cyvoto.commonbase.imageUtil;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ZRequestOptions {

    public static RequestOptions gethomeimg(Context context){
        RequestOptions options= new RequestOptions();

      // Radius 10 is converted by the transform into source pixels, and all four corners stay
      // rounded.
      CornerOriginSizeTransform transform=  new CornerOriginSizeTransform(context, 10);
        transform.setExceptCorner(false, false, false, false);
        options.transform(transform);
        return options;
    }

    public static RequestOptions settingGlideTransform(Context context){
        RequestOptions options= new RequestOptions();
        options.circleCrop();
        // The caches are bypassed so each load fetches and crops again, which shows a changed
        // image at the same URL.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);
        return options;
    }
    public static RequestOptions settingGlideBlurTransform(Context context){
        RequestOptions options= new RequestOptions();
        // Blur radius 30; with both caches off, the blur is recomputed on every load.
        options.transform(new BlurTransformation(30));
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);
        return options;
    }


    public static RequestOptions settingGlide(Context context){
        CornerOriginSizeTransform  mTransform=new CornerOriginSizeTransform(context,10);
        mTransform.setExceptCorner(true, true, true, true);
        RequestOptions options= new RequestOptions();
        options.circleCrop();
        return options;
    }
}
