package cn.cyvoto.commonbase.base;

import com.bumptech.glide.module.AppGlideModule;

/**
 * GlideModule的使用
 */
public final class MyAppGlideModule extends AppGlideModule {
}
