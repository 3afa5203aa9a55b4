/*
 * Binds each UrlIconEntity row of a BaseItemAdapter by writing the entity's name into the row's
 * tv_name text view.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.UrlIconEntity;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;

import java.util.List;

public class NameAdapter extends BaseItemAdapter<UrlIconEntity> {

    public NameAdapter(Context context, List<UrlIconEntity> items, int layoutResId) {
        super(context, items, layoutResId);
    }


    @Override
    public void convert(ViewHolder holder, UrlIconEntity item, int position) {
        TextView txtName = (TextView) holder.findView(R.id.tv_name);
        ImageView iconView = (ImageView) holder.findView(R.id.imv_icon);
        txtName.setText(item.getName());
    }

}
