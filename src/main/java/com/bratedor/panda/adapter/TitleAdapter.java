/*
 * Shows each Part2AudioItem as two title lines, the English text and then the Chinese text with
 * blank lines between its lines.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.JijingPart3ListItem;
import com.bratedor.panda.entity.Part2AudioItem;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;

import java.util.List;

public class TitleAdapter extends BaseItemAdapter<Part2AudioItem> {

    public TitleAdapter(Context context, List<Part2AudioItem> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void convert(ViewHolder holder, Part2AudioItem item, int position) {
        TextView title1View = (TextView) holder.findView(R.id.tv_title1);
        TextView title2View = (TextView) holder.findView(R.id.tv_title2);
        // Only JijingPart3ListItem rows get text. For any other type the cast throws, the catch
        // prints the stack trace, and the row keeps whatever text it already had.
        try {
            JijingPart3ListItem jl3 = (JijingPart3ListItem) item;
            String title1 = jl3.getP2_english();
            title1View.setText(title1);
            // Doubles each newline to leave a blank line between lines. Example: "a\nb" becomes
            // "a\n\nb". A null Chinese text throws, and the catch handles it.
            String title2 = jl3.getP2_chines().replace("\n", "\n\n");
            title2View.setText(title2);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

}
