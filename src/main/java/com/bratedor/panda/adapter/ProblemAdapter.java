/*
 * Binds TitleMoreItem rows in a list: each row shows the item's problem text and an image whose
 * URL is the item's images string.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.TitleMoreItem;
import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.ImageOptions;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;
import com.ralvenor.lrmlibrary.image.ImageLoaderManager;

import java.util.List;

public class ProblemAdapter extends BaseItemAdapter<TitleMoreItem> {

    public ProblemAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
    }

    /**
     * Loads through the cache manager for AppConstants.CACHE_DIR with the picture display options,
     * and passes no loading listener.
     */
    public void loadIcon(ImageView imageView, String url) {
        ImageLoaderManager cacheManager = ImageLoaderManager.getInstance(AppConstants.CACHE_DIR);
        cacheManager.displayImage(url, imageView, null, ImageOptions.getPicOptions());
    }

    @Override
    public void convert(ViewHolder helper, TitleMoreItem item, int position) {
        // Both views are looked up by id in the row layout given to the constructor, so that
        // layout must contain tv_name and imv_icon.
        TextView tv_name = (TextView) helper.findView(R.id.tv_name);
        ImageView imv_icon = (ImageView) helper.findView(R.id.imv_icon);
        tv_name.setText(item.getProblem());
        loadIcon(imv_icon, item.getImages());
    }
}
