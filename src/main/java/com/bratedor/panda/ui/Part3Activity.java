/*
 * Shows the Part 3 audio items for one level, filled only from rows cached in the local
 * "pangda.db" database. initViews finds the list, builds the title bar and creates the
 * DataManager. initData then reads the level extra, queries the cache and marks each item by
 * whether its recorded mp3 exists on disk. Cancel and back both finish the screen with the
 * top-exit transition.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.adapter.TitleAdapter;
import com.bratedor.panda.entity.AudioRecordState;
import com.bratedor.panda.entity.JijingPart3ListItem;
import com.bratedor.panda.entity.Part2AudioItem;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.transition.ActivityTransitions;
import com.ralvenor.lrmlibrary.storage.FileUtils;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.FileNameUtil;
import com.ralvenor.lrmlibrary.data.DataManager;

import java.util.ArrayList;
import java.util.List;

public class Part3Activity extends PandaBaseGeneralActivity {
    private ListView listView;
    private TitleAdapter adapter;
    private Intent intent;

    private TextView titleText;
    private ImageView leftButtonImage;
    private TextView rightButtonText;
    private View titleLine;

    private DataManager<JijingPart3ListItem> database;
    /**
     * The adapter holds this same list, so adding to it and then calling notifyDataSetChanged is
     * enough to refresh the view.
     */
    private ArrayList<Part2AudioItem> itemList = new ArrayList<>();

    /**
     * Stays empty until initData reads the "levalnumber" extra; that value is then matched against
     * the "levalnumber" column of the cached rows.
     */
    private String levelNumber = "";

    private void initTitleBar() {
        titleText = (TextView) findViewById(R.id.tv_title);
        leftButtonImage = (ImageView) findViewById(R.id.imv_title_left);
        rightButtonText = (TextView) findViewById(R.id.tv_title_right);
        titleLine = findViewById(R.id.view_titleline);

        titleText.setText("Part 3");

        leftButtonImage.setVisibility(View.GONE);
        rightButtonText.setText("取消");
        rightButtonText.setOnClickListener(new Part3BackListener(this));
    }

    /**
     * 更新界面上的各个音频文件的播放状态
     */
    private void updateAudioStatus() {
        // The path is rebuilt on every call. For example, if toFileName returns "abc", the path is
        // MEDIA_DIR + "/q_abc.mp3". The item gets FLAG_NORMAL when that file exists and FLAG_HIDE
        // when it does not.
        if (itemList != null) {
            for (Part2AudioItem part2AudioItem : itemList) {
                //生成本地文件名
                part2AudioItem.setMymp3filename_question(AppConstants.MEDIA_DIR + "/q_" + FileNameUtil.toFileName(part2AudioItem.getP2_audio()) + ".mp3");

                //判断文件是否存在
                if (FileUtils.fileExists(part2AudioItem.getMymp3filename_question())) {
                    part2AudioItem.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);
                } else {
                    part2AudioItem.setIng_playmyaudio(AudioRecordState.FLAG_HIDE);
                }
            }
        }
    }

    @Override
    public void exitActivity() {
        finish();
        ActivityTransitions.finishFromTop(this);
    }

    @Override
    public void initViews() {
        listView = (ListView) findViewById(R.id.lv);

        initTitleBar();

        // Created here because initData queries it, so initData depends on initViews having run
        // first.
        database = new DataManager<>(this, "pangda.db", 1);
    }

    @Override
    public void initData() {
        intent = getIntent();
        // If the extra is missing this is null, and that null is passed on as the query value.
        levelNumber = intent.getStringExtra("levalnumber");

        adapter = new TitleAdapter(this, itemList, R.layout.layout_jijingpart3_item);
        listView.setAdapter(adapter);

        //尝试读缓存
        List cachedItems = database.query(JijingPart3ListItem.class, "levalnumber", levelNumber);
        // When no cached rows are found the list stays empty; this class fetches nothing from the
        // network.
        if (cachedItems != null && cachedItems.size() > 0) {
            Logger.logDebug("panda", "读取缓存：l2.size=" + cachedItems.size());

            itemList.addAll(cachedItems);
            updateAudioStatus();
        }

        // Runs whether or not rows were found, so the list is drawn even when it is empty.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_part3);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                ActivityTransitions.finishFromTop(this);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
