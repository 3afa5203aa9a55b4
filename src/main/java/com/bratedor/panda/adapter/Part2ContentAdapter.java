/*
 * Lists Part2AudioItem entries where positions below a split index are Part 2 items and the rest
 * are Part 3 items. setSplit stores the index and refreshes the list. convert looks up the row's
 * views into fields on each call, casts the item by its position, and shows its English text as
 * the title and its Chinese text as the translation. Until setSplit is called, the split is 0, so
 * every row is read as Part 3.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.JijingPart2ListItem;
import com.bratedor.panda.entity.JijingPart3ListItem;
import com.bratedor.panda.entity.Part2AudioItem;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;
import com.ralvenor.lrmlibrary.log.Logger;

import java.util.List;

public class Part2ContentAdapter extends BaseItemAdapter<Part2AudioItem> {

    /**
     * First position that is read as a Part 3 item; positions from 0 up to one below it are Part 2
     * items.
     */
    private int splitIndex = 0;
    private int extra = 0;
    /**
     * These view fields are overwritten on each convert call, so they refer to the row being bound
     * only during that call.
     */
    private RelativeLayout rootLayout;
    private LinearLayout questionLayout;
    private TextView titleView;
    private LinearLayout audioLayout;
    private ImageView auditionView;
    private ImageView recordView;
    private ImageView playView;
    private LinearLayout translateLayout;
    private TextView translateView;
    private ImageView flagView;

    public Part2ContentAdapter(Context context, List items, int layoutRes) {
        super(context, items, layoutRes);
    }

    private void bindViews(ViewHolder holder) {

        questionLayout = (LinearLayout) holder.findView(R.id.ll_question);
        titleView = (TextView) holder.findView(R.id.tv_title);
        audioLayout = (LinearLayout) holder.findView(R.id.ll_audio_layout);
        auditionView = (ImageView) holder.findView(R.id.img_audition_qq);
        recordView = (ImageView) holder.findView(R.id.img_record_qq);
        playView = (ImageView) holder.findView(R.id.img_play_qq);
        translateLayout = (LinearLayout) holder.findView(R.id.lin_translate);
        translateView = (TextView) holder.findView(R.id.tv_translate);
        flagView = (ImageView) holder.findView(R.id.imv_flag);
        rootLayout = (RelativeLayout) holder.findView(R.id.rel_part2content_root);

    }

    /**
     * 设置临界值，以及那个下表开始为part3
     *
     * @param splitIndex 区分part2,3标识
     */
    public void setSplit(int splitIndex, int extra) {
        // For example, setSplit(3, 0) reads positions 0 to 2 as JijingPart2ListItem and positions
        // from 3 on as JijingPart3ListItem; the refresh rebinds rows under the new split.
        this.splitIndex = splitIndex;
        this.extra = extra;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, Part2AudioItem t, int position) {
        Logger.logDebug("panda", "part2contentAdapter pos=" + position);

        // Must run first, because the branches below write into the fields it fills.
        bindViews(holder);

        // The list's order must match the split. An item on the wrong side of splitIndex fails its
        // cast with ClassCastException.
        if (position >= 0 && position < splitIndex) {
            // part2
            JijingPart2ListItem item = (JijingPart2ListItem) t;
            titleView.setText(item.getP2_english());
            translateView.setText(item.getP2_chines());

        } else {
            // part3
            JijingPart3ListItem item = (JijingPart3ListItem) t;
            titleView.setText(item.getP2_english());
            translateView.setText(item.getP2_chines());

        }

    }

}
