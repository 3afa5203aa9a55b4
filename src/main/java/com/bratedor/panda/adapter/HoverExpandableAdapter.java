/*
 * Fills the generic expandable adapter with fixed group and child layouts. Group rows show the
 * PartItem's ename. Child rows show a name and a thumbnail loaded through the shared image loader.
 * The concrete child type depends on the group position: children of group 0 are read as
 * JijingPart1Item and children of group 1 as JijingPart2Item.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.PartItem;
import com.bratedor.panda.entity.JijingPart1Item;
import com.bratedor.panda.entity.JijingPart2Item;
import com.bratedor.panda.entity.CatalogueItem;
import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.ImageOptions;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;
import com.ralvenor.lrmlibrary.image.ImageLoaderManager;

import java.util.List;

/**
 * 可折叠二级列表Adapter
 */
public class HoverExpandableAdapter extends
        ExpandableItemAdapter<PartItem, CatalogueItem> {

    /**
     * Two-level list: groups show PartItem names, and each child shows a name and a thumbnail.
     */
    public HoverExpandableAdapter(Context context,
                                  List<PartItem> groups,
                                  List<List<CatalogueItem>> childItems) {
        // The child layout is passed before the group layout, matching the order of the base
        // constructor's parameters.
        super(context, groups, childItems,
                R.layout.layout_hoverexpandablelv_child,
                R.layout.layout_hoverexpandablelv_group);
    }

    @Override
    public void bindChild(ViewHolder holder, CatalogueItem tt,
                          int groupPosition, int childPosition) {
        // A null child skips all binding, so the row's views keep whatever they showed before.
        if (tt != null) {
            TextView name = (TextView) holder.findView(R.id.tv_name);
            ImageView imv_icon = (ImageView) holder.findView(R.id.imv_icon);
            // The cast follows the group index. Group 0's list must contain only JijingPart1Item,
            // or the cast throws ClassCastException. For groups past index 1, neither branch runs
            // and nothing is set.
            if (groupPosition == 0) {
                JijingPart1Item item = (JijingPart1Item) tt;
                name.setText(item.getEname());
                loadImage(imv_icon, item.getThumb_img());
            } else if (groupPosition == 1) {
                JijingPart2Item item = (JijingPart2Item) tt;
                name.setText(item.getEname());
                loadImage(imv_icon, item.getThumb_img());
            }
        }
    }

    /**
     * 设置Drawable的尺寸边界
     *
     * @param drawable
     * @return 设置边界后的图片
     */
    private Drawable scaleDrawable(Drawable drawable) {
        // A null drawable is returned as null. Otherwise the bounds become the minimum size; for
        // example, a 48x48 minimum gives bounds (0,0,48,48).
        if (drawable == null)
            return null;
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        return drawable;
    }

    private void loadImage(ImageView imageView, String url) {
        // Loads through the loader for the app cache directory with the shared picture options and
        // no callback, so results and failures are not reported here.
        ImageLoaderManager.getInstance(AppConstants.CACHE_DIR).displayImage(url, imageView, null,
                ImageOptions.getPicOptions());
    }

    @Override
    public void bindGroup(ViewHolder holder, PartItem t, int groupPosition,
                          boolean isExpanded) {
        // A null group leaves the group text as it was.
        if (t != null) {
            TextView group = (TextView) holder.findView(R.id.group);
            group.setText(t.getEname());
        }
    }
}
