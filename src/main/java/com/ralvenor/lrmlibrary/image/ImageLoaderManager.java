/*
 * Process-wide wrapper around universal-image-loader. The first displayImage call lazily
 * initialises the global ImageLoader with an unlimited disk cache in the directory fixed by the
 * first getInstance call. After that, every call simply delegates the display.
 */
package com.ralvenor.lrmlibrary.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

/**
 * 图片加载（universal-image-loader），图片缓存在第一次getInstance时给的目录
 */
public class ImageLoaderManager {
    /**
     * Created once; the cacheDir passed to later getInstance calls is ignored.
     */
    private static ImageLoaderManager instance;
    private final String cacheDir;

    private ImageLoaderManager(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ImageLoaderManager getInstance(String cacheDir) {
        if (instance == null) {
            instance = new ImageLoaderManager(cacheDir);
        }
        return instance;
    }

    /**
     * 把url的图片显示到imageView
     * @param callback 可为null
     * @param options 可为null（用默认选项）
     */
    public void displayImage(String url, ImageView imageView, ImageLoadCallback callback, DisplayImageOptions options) {
        ImageLoader loader = ImageLoader.getInstance();
        // If ImageLoader was already initialised elsewhere, this block is skipped and cacheDir is
        // never used.
        if (!loader.isInited()) {
            File dir = new File(cacheDir);
            dir.mkdirs();
            // Takes the application context, since the configuration lives in the global loader
            // beyond this view's screen.
            loader.init(new ImageLoaderConfiguration.Builder(imageView.getContext().getApplicationContext())
                    .diskCache(new UnlimitedDiskCache(dir)).build());
        }
        loader.displayImage(url, imageView, options, callback == null ? null : new LoadingListenerAdapter(callback));
    }
}
