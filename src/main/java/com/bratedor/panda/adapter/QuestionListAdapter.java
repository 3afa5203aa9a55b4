/*
 * List adapter for Part 1 questions that implements the holder pattern directly on BaseAdapter.
 * Each row view carries a QuestionViewHolder as its tag and one AudioClickListener, stored under
 * the play button's id as a keyed tag. On every getView, the listener is repointed at the current
 * position, item and audio URLs. All button icons and visibilities are then redrawn from the
 * item's state flags. resetPlayback clears those flags on every item, setting the replay state
 * from whether the user's recording files exist. setShowTranslate toggles the translation section
 * for all rows.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.AudioRecordState;
import com.bratedor.panda.entity.JijingPart1ContentItem;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.storage.FileUtils;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.util.List;

public class QuestionListAdapter extends BaseAdapter {

    private boolean showTranslate = false;
    private boolean ready = false;
    private Context context;
    private List<JijingPart1ContentItem> items;
    private QuestionListAdapter self;

    public QuestionListAdapter(Context context, List<JijingPart1ContentItem> items) {
        this.context = context;
        this.items = items;
        self = this;
    }

    public JijingPart1ContentItem getItemAt(int pos) {
        // There is no bounds check; an index outside the list throws from the list itself.
        return items.get(pos);
    }

    /**
     * 设置是否显示翻译
     */
    public void setShowTranslate(boolean showTranslate) {
        this.showTranslate = showTranslate;
        notifyDataSetChanged();
    }

    public boolean isShowTranslate() {
        return showTranslate;
    }

    /**
     * 恢复录音、播放状态
     */
    public void resetPlayback() {
        // Only item state is changed here. Rows show it after their next getView, for example
        // after a notifyDataSetChanged call.
        for (JijingPart1ContentItem item : items) {
            item.destroyAll();
            item.setIng_play(false);
            // A saved recording gives FLAG_NORMAL (replay shown); no file gives FLAG_HIDE (replay hidden).
            if (FileUtils.fileExists(item.getMymp3filename_question())) {
                item.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);
            } else {
                item.setIng_playmyaudio(AudioRecordState.FLAG_HIDE);
            }
            item.setIng_play_answer(false);
            if (FileUtils.fileExists(item.getMymp3filename_answer())) {
                item.setIng_playmyaudio_answer(AudioRecordState.FLAG_NORMAL);
            } else {
                item.setIng_playmyaudio_answer(AudioRecordState.FLAG_HIDE);
            }
            // Both recording flags are cleared, so the record buttons show their normal icon on
            // the next bind.
            item.setIng_record(false);
            item.setIng_record_answer(false);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions.
        return i;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        // The item is fetched before the view branch so that a new listener can be built with it.
        JijingPart1ContentItem t = items.get(index);
        QuestionViewHolder holder;
        AudioClickListener l;
        if (convertView == null) {
            Logger.logDebug("panda", "创建convertView" + index);
            holder = new QuestionViewHolder(this);
            // Inflated by the library helper, which takes no parent argument here.
            convertView = AppUtils.inflateLayout(R.layout.layout_jijingpart1content_item);
            holder.questionView = (TextView) convertView.findViewById(R.id.tv_question);
            holder.answerView = (TextView) convertView.findViewById(R.id.tv_answer);
            holder.auditionView = (ImageView) convertView.findViewById(R.id.img_audition_qq);
            holder.recordView = (ImageView) convertView.findViewById(R.id.img_record_qq);
            holder.playView = (ImageView) convertView.findViewById(R.id.img_play_qq);
            holder.translateLayout = (LinearLayout) convertView.findViewById(R.id.lin_translate);
            holder.translateView = (TextView) convertView.findViewById(R.id.tv_translate);
            holder.answerAuditionView = (ImageView) convertView.findViewById(R.id.img_answer_audition_qq);
            holder.answerRecordView = (ImageView) convertView.findViewById(R.id.img_answer_record_qq);
            holder.answerPlayView = (ImageView) convertView.findViewById(R.id.img_answer_play_qq);
            holder.flagView = (ImageView) convertView.findViewById(R.id.imv_flag);

            // One listener serves all six buttons. The position, item and URLs passed here are set
            // again after the branch, because those setters run for new and recycled views alike.
            l = new AudioClickListener<>(context, holder.playView, holder.auditionView, holder.recordView,
                    holder.answerPlayView, holder.answerAuditionView, holder.answerRecordView, t, index, self, items, t.getAudio(), t.getAnswers_audio());
            holder.playView.setOnClickListener(l);
            holder.auditionView.setOnClickListener(l);
            holder.recordView.setOnClickListener(l);
            holder.answerPlayView.setOnClickListener(l);
            holder.answerAuditionView.setOnClickListener(l);
            holder.answerRecordView.setOnClickListener(l);

            convertView.setTag(holder);
            // The keyed tag must use an application resource id, which the play button's id is, so
            // the listener can be stored next to the holder tag.
            convertView.setTag(holder.playView.getId(), l);
        } else {
            // A recycled view must come from this adapter, since both tags are read back with
            // casts.
            holder = (QuestionViewHolder) convertView.getTag();
            l = (AudioClickListener) convertView.getTag(holder.playView.getId());
        }
        // 数据填充
        l.setPosition(index);
        // Together with setPosition above, this repoints the shared listener on every bind, so a
        // recycled view's buttons act on this row rather than the row the view was created for.
        l.setBean(t);
        l.setQuestionUrl(t.getAudio());
        l.setAnswerUrl(t.getAnswers_audio());

        // Text is set on every bind, since recycled views still hold the previous row's text.
        holder.questionView.setText(t.getQuestion());
        holder.answerView.setText(t.getP1_english());
        holder.translateView.setText(t.getP1_chines());

        // Only degree "1" shows the flag; any other degree, an empty one too, hides it.
        if (StringUtil.isNotEmpty(t.getDegree())) {
            if (t.getDegree().equals("1")) {
                holder.flagView.setVisibility(View.VISIBLE);
            } else {
                holder.flagView.setVisibility(View.GONE);
            }
        } else {
            holder.flagView.setVisibility(View.GONE);
        }
        // 恢复UI状态，按钮状态
        if (t.isIng_play()) {
            holder.playView.setImageResource(R.drawable.audio_stop);
        } else {
            holder.playView.setImageResource(R.drawable.play_image_selector);
        }

        // FLAG_PLAYING means the user's recording is playing (stop icon); FLAG_NORMAL means a
        // recording exists. Any other value, such as FLAG_HIDE from resetPlayback, hides the button.
        if (t.getIng_playmyaudio() == AudioRecordState.FLAG_PLAYING) {
            holder.auditionView.setVisibility(View.VISIBLE);
            holder.auditionView.setImageResource(R.drawable.audio_stop);
        } else if (t.getIng_playmyaudio() == AudioRecordState.FLAG_NORMAL) {
            holder.auditionView.setVisibility(View.VISIBLE);
            holder.auditionView.setImageResource(R.drawable.audition_image_selector);
        } else {
            holder.auditionView.setVisibility(View.GONE);
        }

        // The record button shows the stop icon while recording and the record selector otherwise.
        if (t.isIng_record()) {
            holder.recordView.setImageResource(R.drawable.audio_stop);
        } else {
            holder.recordView.setImageResource(R.drawable.record_image_selector);
        }

        // The answer buttons follow the same rules as the question buttons, using the answer
        // flags.
        if (t.isIng_play_answer()) {
            holder.answerPlayView.setImageResource(R.drawable.audio_stop);
        } else {
            holder.answerPlayView.setImageResource(R.drawable.play_image_selector);
        }
        // The same three-way rule as the question's replay button: playing, existing recording, or
        // hidden.
        if (t.getIng_playmyaudio_answer() == AudioRecordState.FLAG_PLAYING) {
            holder.answerAuditionView.setVisibility(View.VISIBLE);
            holder.answerAuditionView.setImageResource(R.drawable.audio_stop);
        } else if (t.getIng_playmyaudio_answer() == AudioRecordState.FLAG_NORMAL) {
            holder.answerAuditionView.setVisibility(View.VISIBLE);
            holder.answerAuditionView.setImageResource(R.drawable.audition_image_selector);
        } else {
            holder.answerAuditionView.setVisibility(View.GONE);
        }

        if (t.isIng_record_answer()) {
            holder.answerRecordView.setImageResource(R.drawable.audio_stop);
        } else {
            holder.answerRecordView.setImageResource(R.drawable.record_image_selector);
        }
        // Set on every bind, so recycled rows follow the current translation setting.
        if (showTranslate) {
            holder.translateLayout.setVisibility(View.VISIBLE);
        } else {
            holder.translateLayout.setVisibility(View.GONE);
        }

        return convertView;
    }
}
