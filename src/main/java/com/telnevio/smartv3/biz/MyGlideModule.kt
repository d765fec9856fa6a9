/*
 * Configures Glide so that its disk cache for images lives in the app's external cache directory,
 * in a folder named after the image directory from PathUtils2.
 */
package com.telnevio.smartv3.biz

import android.content.Context
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory
import com.bumptech.glide.module.GlideModule

class MyGlideModule : GlideModule {

    // 1. 设置图片的缓存路径
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Only the name of the image directory is used, as a folder under the external cache
        // directory; the size limit is 250 × 1024 × 1024 = 262,144,000 bytes.
        builder.setDiskCache(ExternalCacheDiskCacheFactory(context, PathUtils2.getDir(PathType.IMAGE).name, 250 * 1024 * 1024))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }

}
