/*
 * Shows each JijingPart2Page as a row holding its question text and an image loaded from the
 * page's image URL.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.JijingPart2Page;
import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.ImageOptions;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;
import com.ralvenor.lrmlibrary.image.ImageLoaderManager;

import java.util.List;

public class QuestionImageAdapter extends BaseItemAdapter<JijingPart2Page> {

    public QuestionImageAdapter(Context context, List<JijingPart2Page> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    /**
     * Loads through the image loader rooted at AppConstants.CACHE_DIR with the picture options,
     * passing null for the third argument.
     */
    public void loadImage(ImageView iconView, String url) {
        ImageLoaderManager.getInstance(AppConstants.CACHE_DIR).displayImage(url, iconView, null, ImageOptions.getPicOptions());
    }

    @Override
    public void convert(ViewHolder holder, JijingPart2Page item, int position) {
        TextView txtName = (TextView) holder.findView(R.id.tv_name);
        ImageView iconView = (ImageView) holder.findView(R.id.imv_icon);
        txtName.setText(item.getQuestion());
        // The URL comes from getImages and is loaded on every bind, so a reused row gets its
        // current page's image.
        loadImage(iconView, item.getImages());
    }

}
