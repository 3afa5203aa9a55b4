/*
 * Shows each ContentItem as a title row with its own inner word list. For each bound row, convert
 * filters the shared sub-item list down to the entries whose title equals the row's title. It then
 * gives those entries to a new WordListAdapter set on the row's inner list view.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.ContentItem;
import com.bratedor.panda.entity.GaofenciCihuiItem;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;
import com.ralvenor.lrmlibrary.util.StringUtil;
import com.ralvenor.lrmlibrary.widght.vdoListViewMeasure;

import java.util.ArrayList;
import java.util.List;

// 嵌套列表
public class NestedWordListAdapter extends BaseItemAdapter<ContentItem> {
    private Context context;
    private List<GaofenciCihuiItem> subItems;

    public NestedWordListAdapter(Context context, List list, List<GaofenciCihuiItem> subItems, int layoutRes) {
        super(context, list, layoutRes);
        this.context = context;
        this.subItems = subItems;
        // A null sub-item list becomes an empty one, so the filter loop in convert still runs and
        // every inner list is empty.
        if (this.subItems == null)
            this.subItems = new ArrayList<GaofenciCihuiItem>();
    }

    @Override
    public void convert(ViewHolder holder, ContentItem t, int position) {
        TextView title = (TextView) holder.findView(R.id.tv_title);
        vdoListViewMeasure word = (vdoListViewMeasure) holder.findView(R.id.lv_item);

        // A null title makes trim throw; the exception is caught and printed, and the title view
        // keeps its previous text.
        try {
            title.setText(t.getTitle().trim());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        /**
         * 子列表填充
         */
        List<GaofenciCihuiItem> childSubItems = new ArrayList<GaofenciCihuiItem>();
        // Every bind scans all sub-items. Entries with empty titles are skipped, and the rest must
        // match the untrimmed row title exactly; for example, a sub-item titled "Food " does not
        // match a row titled "Food".
        for (GaofenciCihuiItem item : subItems) {
            if (StringUtil.isNotEmpty(item.getTitle())) {
                if (item.getTitle().equals(t.getTitle()))
                    childSubItems.add(item);
            }
        }
        // A new inner adapter is made on each bind, so a recycled row never keeps the previous
        // row's words.
        WordListAdapter adapter = new WordListAdapter(context, childSubItems, R.layout.layout_jijinghighscorewordchild_item);
        word.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
