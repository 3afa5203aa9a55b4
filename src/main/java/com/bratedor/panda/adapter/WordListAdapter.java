/*
 * Inner-list adapter used by NestedWordListAdapter: each GaofenciCihuiItem becomes a row whose
 * word text view shows the item's name.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.GaofenciCihuiItem;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;

import java.util.List;

// 嵌套List子Adapter
public class WordListAdapter extends BaseItemAdapter<GaofenciCihuiItem> {

    public WordListAdapter(Context context, List list, int layoutRes) {
        super(context, list, layoutRes);
    }

    @Override
    public void convert(ViewHolder holder, GaofenciCihuiItem t, int position) {
        // The layout passed by the caller must contain tv_word, since the text view is looked up
        // and used without a check.
        TextView word = (TextView) holder.findView(R.id.tv_word);
        word.setText(t.getName());
    }
}
