/* Stand-in for com.dev.jzw.helper.util.GlideUtils: written for this project from its callers; only the members the app uses. */
package com.dev.jzw.helper.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image loading through Glide. */
public class GlideUtils {
    public static void loadImag(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
