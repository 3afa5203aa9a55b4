/*
 * Lists Part 1 question items. Each row has question text, answer text, an optional translation
 * and two sets of audio buttons, one for the question and one for the answer. Each position owns
 * two AudioPlayerControllers, kept in maps keyed by position and reused on later binds. The
 * controllers report back through PlayStateListener. onPlayingChanged writes the playing flag into
 * the item and refreshes the list, which rebinds rows and restores play icons from those flags.
 * The index-changed callbacks release the other positions' controllers of the same kind.
 * stopAllAudio releases every controller.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.JijingPart1ContentItem;
import com.bratedor.panda.util.AudioPlayerController;
import com.bratedor.panda.util.PlayStateListener;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;
import com.ralvenor.lrmlibrary.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuestionAdapter extends BaseItemAdapter<JijingPart1ContentItem> implements PlayStateListener {

    /**
     * The same list given to the base adapter; onPlayingChanged indexes it by the position a
     * controller reports.
     */
    private List<JijingPart1ContentItem> items;
    private Context context;
    /**
     * These view fields hold the views of the row most recently passed to bindViews; convert reads
     * them in the same call.
     */
    private TextView questionView;
    private TextView answerView;
    private ImageView auditionView;
    private ImageView recordView;
    private ImageView playView;
    private LinearLayout translateLayout;
    private TextView translateView;
    private ImageView answerAuditionView;
    private ImageView answerRecordView;
    private ImageView answerPlayView;
    /**
     * Keyed by list position. Nothing here removes entries, so each map grows to the number of
     * positions bound so far.
     */
    private Map<Integer, AudioPlayerController> questionPlayers = new HashMap<Integer, AudioPlayerController>();
    private Map<Integer, AudioPlayerController> answerPlayers = new HashMap<Integer, AudioPlayerController>();
    private boolean showTranslate = false;

    public QuestionAdapter(Context context, List items, int layoutRes) {
        super(context, items, layoutRes);
        this.context = context;
        this.items = items;

        // 清空参考对象
        questionPlayers.clear();
        answerPlayers.clear();
    }

    /**
     * Looks up the row's views into the fields, attaches this position's question and answer
     * controllers, and restores both play icons from the item's flags.
     */
    private void bindViews(ViewHolder holder, int index, JijingPart1ContentItem t) {
        questionView = (TextView) holder.findView(R.id.tv_question);
        answerView = (TextView) holder.findView(R.id.tv_answer);
        auditionView = (ImageView) holder.findView(R.id.img_audition_qq);
        recordView = (ImageView) holder.findView(R.id.img_record_qq);
        playView = (ImageView) holder.findView(R.id.img_play_qq);
        translateLayout = (LinearLayout) holder.findView(R.id.lin_translate);
        answerView = (TextView) holder.findView(R.id.tv_answer);
        translateView = (TextView) holder.findView(R.id.tv_translate);
        answerAuditionView = (ImageView) holder.findView(R.id.img_answer_audition_qq);
        answerRecordView = (ImageView) holder.findView(R.id.img_answer_record_qq);
        answerPlayView = (ImageView) holder.findView(R.id.img_answer_play_qq);

        // 数据填充
        // A rebind reuses this position's controllers, so a player that is running stays reachable
        // for release and stopAllAudio. The listener is set after bindViews, whose "not playing"
        // report would otherwise mark a playing row as stopped.
        AudioPlayerController controller = questionPlayers.containsKey(index) ? questionPlayers.get(index) : new AudioPlayerController(context);
        controller.setListener(null);
        // onPlayingChanged treats MODE_FIRST as the question and MODE_SECOND as the answer. This
        // player is bound with MODE_FIRST.
        controller.bindViews(index, t, "http://media.example/%E6%BC%82%E6%B4%8B%E8%BF%87%E6%B5%B7%E6%9D%A5%E7%9C%8B%E4%BD%A0.mp3",
                auditionView, recordView, playView, AudioPlayerController.MODE_FIRST);
        controller.setListener(this);
        // Stored after binding, so the next bind of this position finds and reuses the same
        // controller.
        questionPlayers.put(index, controller);
        Logger.logDebug("panda", "map添加了第某项" + index);

        AudioPlayerController answerController = answerPlayers.containsKey(index) ? answerPlayers.get(index) : new AudioPlayerController(context);
        answerController.setListener(null);
        answerController.bindViews(index, t, "http://media.example/%E5%91%A8%E6%9D%B0%E4%BC%A6-%E9%BB%98_clip.mp3", answerAuditionView, answerRecordView, answerPlayView, AudioPlayerController.MODE_SECOND);
        answerController.setListener(this);
        answerPlayers.put(index, answerController);
        // 恢复UI状态，按钮状态
        if (t.isIng_play()) {
            playView.setImageResource(R.drawable.audio_stop);
        } else {
            playView.setImageResource(R.drawable.play_image_selector);
        }
        if (t.isIng_play_answer()) {
            answerPlayView.setImageResource(R.drawable.audio_stop);
        } else {
            answerPlayView.setImageResource(R.drawable.play_image_selector);
        }
    }


    /**
     * @param index from 0到N
     */
    @Override
    public void onFirstIndexChanged(int index) {
        // 循环map，查看除了当前播放角标
        Set<Integer> keys = questionPlayers.keySet();
        // Every question controller except the given position is released, playing or not; for
        // example, keys {0, 1, 2} with index 1 release 0 and 2.
        for (int key : keys) {
            if (key == index) {
                Logger.logDebug("panda", "第" + index + "项不暂停");

            } else {
                Logger.logDebug("panda", "第" + index + "项暂停");
                AudioPlayerController controller = questionPlayers.get(key);
                if (controller != null)
                    controller.release();
            }
        }
        // Only a request to the runtime; collection is not guaranteed to happen here.
        System.gc();
    }

    @Override
    public void onSecondIndexChanged(int index) {
        // 循环map，查看除了当前播放角标
        Set<Integer> keys = answerPlayers.keySet();
        // The same rule for answer players only; question players are left untouched.
        for (int key : keys) {
            if (key == index) {
                Logger.logDebug("panda", "answer第" + index + "项不暂停");

            } else {
                Logger.logDebug("panda", "answer第" + index + "项暂停");
                AudioPlayerController controller = answerPlayers.get(key);
                if (controller != null)
                    controller.release();
            }
        }
        System.gc();
    }

    @Override
    public void convert(ViewHolder holder, JijingPart1ContentItem t, int position) {
        Logger.logDebug("panda", "onConvert pos=" + position);

        // Must come before the lines below, because they use the view fields that bindViews fills.
        bindViews(holder, position, t);

        // Set on every bind, so recycled rows follow the current setting.
        if (showTranslate) {
            translateLayout.setVisibility(View.VISIBLE);
        } else {
            translateLayout.setVisibility(View.GONE);
        }
        // 数据填充
        questionView.setText(t.getQuestion());
        answerView.setText(t.getP1_english());
        translateView.setText(t.getP1_chines());

    }


    @Override
    public void onPlayingChanged(boolean isPlaying, int viewPosition, int mode) {
        // Negative positions are ignored. The upper bound is not checked, so viewPosition must be
        // less than items.size().
        if (items == null) return;
        if (viewPosition > -1) {
            JijingPart1ContentItem t = items.get(viewPosition);
            if (t == null) return;
            // The mode chooses which flag is written. Any other mode changes no flag but still
            // triggers the refresh below.
            if (mode == AudioPlayerController.MODE_FIRST) {
                t.setIng_play(isPlaying);
            } else if (mode == AudioPlayerController.MODE_SECOND) {
                t.setIng_play_answer(isPlaying);
            }
            // A full refresh rebinds visible rows and their controllers.
            notifyDataSetChanged();
        }
    }

    public void setShowTranslate(boolean showTranslate) {
        this.showTranslate = showTranslate;
        // The refresh rebinds visible rows so they pick up the new translation setting.
        notifyDataSetChanged();
    }

    public boolean isShowTranslate() {
        return showTranslate;
    }


    /**
     * 停止所有音频
     */
    public void stopAllAudio() {
        // Releases every controller in both maps. The entries stay, so the next bind of a position
        // reuses the same controller object.
        Set<Integer> keys = questionPlayers.keySet();
        for (int key : keys) {
            AudioPlayerController controller = questionPlayers.get(key);
            controller.release();
        }
        Set<Integer> keys1 = answerPlayers.keySet();
        for (int key : keys1) {
            AudioPlayerController controller = answerPlayers.get(key);
            controller.release();
        }
        System.gc();
    }
}
