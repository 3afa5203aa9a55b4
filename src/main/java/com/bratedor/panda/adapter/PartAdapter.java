/*
 * Shows each JijingPart1Page2Item as a row with "Chinese - English" text and a thumbnail. The
 * thumbnail is loaded by the shared image loader from the app cache directory with no callback.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.JijingPart1Page2Item;
import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.ImageOptions;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;
import com.ralvenor.lrmlibrary.image.ImageLoaderManager;
import com.ralvenor.lrmlibrary.log.Logger;

import java.util.List;

public class PartAdapter extends BaseItemAdapter<JijingPart1Page2Item> {

    public PartAdapter(Context context, List<JijingPart1Page2Item> items, int layoutRes) {
        super(context, items, layoutRes);
    }

    public void loadImage(ImageView imageView, String url) {
        // No callback is given, so load results are not observed here.
        ImageLoaderManager.getInstance(AppConstants.CACHE_DIR).displayImage(url, imageView, null, ImageOptions.getPicOptions());
    }

    @Override
    public void convert(ViewHolder holder, JijingPart1Page2Item t, int position) {
        Logger.logDebug("panda", "convert " + position);
        // The title is built as chinese + " - " + english; for example, X and Y give "X - Y", and
        // a null part appears as "null".
        TextView title = (TextView) holder.findView(R.id.tv_name);
        ImageView icon = (ImageView) holder.findView(R.id.imv_icon);
        // 显示
        title.setText(t.getChinese() + " - " +  t.getEnglish());
        loadImage(icon, t.getThumb_img());
    }
}
