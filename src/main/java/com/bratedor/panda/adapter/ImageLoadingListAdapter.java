/*
 * Base list adapter for subclasses whose rows show images. loadImage passes the URL and target
 * view to the image loader for the app cache directory, using the shared picture options. Each
 * call attaches a new logging callback tied to this adapter.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.ImageOptions;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.image.ImageLoaderManager;

import java.util.List;

public abstract class ImageLoadingListAdapter<T> extends BaseItemAdapter {

    public ImageLoadingListAdapter(Context context, List list, int layoutRes) {
        super(context, list, layoutRes);
    }

    /**
     * 加载图片 - 子Adapter 使用 或处理
     *
     * @param imageView 图片控件
     * @param url       下载路径
     */
    public void loadImage(ImageView imageView, String url) {
        // A fresh ImageLoadListener is made per call, so each load gets its own callback holding
        // this adapter.
        ImageLoaderManager.getInstance(AppConstants.CACHE_DIR).displayImage(url, imageView,
                new ImageLoadListener(this),
                ImageOptions.getPicOptions()
        );
    }
}
