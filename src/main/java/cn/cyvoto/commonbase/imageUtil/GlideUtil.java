/*
 * Static helpers that start a Glide load into an ImageView from a path or URL string or from a
 * resource id. The overloads differ only in parameter types: a String or int source, with or
 * without caller RequestOptions. A variant with an extra int loads without caching. Each call ties
 * the request to the given Context's lifecycle through Glide.with.
 */
package cn.cyvoto.commonbase.imageUtil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideUtil {

        /**
         * glide 传入String值，带切换动画
         *
         */
        public static void GlideUtils(Context context,String path, ImageView img){
            RequestOptions requestOptions = new RequestOptions().override(Target.SIZE_ORIGINAL);

            // The crossfade fades the new drawable in over whatever the view currently shows.
            Glide.with(context)//设置切换动画
                    .load(path)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(img);
        }


    /**
     * glide 传入资源id，带切换动画
     *
     */
    public static void GlideMipUtils(Context context,int path, ImageView img){
        RequestOptions requestOptions = new RequestOptions().override(Target.SIZE_ORIGINAL);

        Glide.with(context)//设置切换动画
                .load(path)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img);
    }

        /**
         * glide 传入String值可以进行设置requestOption
         *
         */
        public static void GlideUtils(Context context,String path, ImageView img,RequestOptions options){
            // The caller's options are applied as given, and no transition is set.
            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(img);
        }

        /**
         * glide 传入资源id，以圆形显示
         *
         */
        public static void GlideUtils(Context context,int url, ImageView img){
            RequestOptions options = new RequestOptions();
            // circleCrop scales the image and crops it to a centred circle.
            options.circleCrop();//圆形
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(img);
        }

        /**
         * glide 传入资源id可以进行设置requestOption
         *
         */
        public static void GlideUtils(Context context,int url, ImageView img,RequestOptions options){
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(img);
        }

        /**
         * glide 加上这个方法将不再使用缓存
         */
        public static void GlideUtils(Context context,String url, ImageView img,int onvr){
            // onvr is never read; it only selects this overload over the one taking
            // RequestOptions.
            RequestOptions options = new RequestOptions();
            // Skipping both the disk and memory caches makes every call fetch and decode the image
            // again.
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.skipMemoryCache(true);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(img);
        }
}
