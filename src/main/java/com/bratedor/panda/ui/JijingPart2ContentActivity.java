/*
 * Shows one Part 2 question: a list header holds its title and play, record and audition controls,
 * and the list body holds reference-answer audio items. initViews registers this screen for
 * notifications and builds the header, the player helper and the DataManager that initData needs.
 * initData fills the screen from the local database first and then asks the server for fresh
 * content through Part2ContentCallback. The header's AudioRecordState (currentQuestion) is shared
 * with JijingPart2ClickListener and the completion listener; it carries the play and record flags
 * and the path of the user's own recording. The helper methods below start, stop and release that
 * state's player and recorder and keep the audition icon in step with it.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.czt.mp3recorder.MP3Recorder;
import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.adapter.PartTwoContentAdapter;
import com.bratedor.panda.entity.AudioRecordState;
import com.bratedor.panda.entity.ItemListResponse;
import com.bratedor.panda.entity.JijingPart2Content;
import com.bratedor.panda.entity.JijingPart2ListItem;
import com.bratedor.panda.entity.Part2AudioItem;
import com.bratedor.panda.event.EventRegistry;
import com.bratedor.panda.event.NotifyListener;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.AudioPlayerHelper;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.storage.FileUtils;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.DeviceUtil;
import com.ralvenor.lrmlibrary.util.FileNameUtil;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JijingPart2ContentActivity extends PandaBaseGeneralActivity implements View.OnClickListener, NotifyListener {

    private ImageView backButton;
    private TextView titleText, rightTitleText;
    private RelativeLayout bottomTabLayout;
    private ImageView bottomLine;
    private LinearLayout answerLayout;
    private ImageView answerImage;
    private LinearLayout wordLayout;
    private ImageView wordImage;
    private LinearLayout videoLayout;
    private ImageView videoImage;
    private LinearLayout part3Layout;
    private ImageView part3Image;
    ListView listView;
    PartTwoContentAdapter adapter;
    /**
     * Backs the adapter directly, so clearing or refilling it and notifying the adapter changes
     * the rows shown.
     */
    ArrayList<Part2AudioItem> audioList = new ArrayList<>();
    /**
     * Tracks the reference-answer toggle: false means the answer rows are hidden, true means they
     * were loaded from the cache.
     */
    boolean expanded = false;
    private Intent intent;
    private String levelNumber = "";
    private TextView headTitle;
    /**
     * Created only once, on the first showPart call, and bound to that call's content and problem
     * audio.
     */
    private JijingPart2ClickListener audioController;
    private AudioPlayerHelper audioPlayer;
    /**
     * The header question whose media onNotified and onDestroy release; set together with
     * audioController.
     */
    private AudioRecordState currentQuestion;
    private LinearLayout audioLayout;
    ImageView auditionImage, recordImage, playImage;
    private LinearLayout questionLayout;
    private View titleLine;
    private JijingPart2Content currentPart;
    private String audioUrl = "http://media.example/%E5%91%A8%E6%9D%B0%E4%BC%A6-%E9%BB%98_clip.mp3";
    private String title = "";
    /**
     * Serves both the cached queries in initData and loadAnswers and the network request in
     * loadContent.
     */
    DataManager<ItemListResponse> dbManager;

    /**
     * The header views belong to the separately inflated header layout, so they are looked up on
     * that view and not on the activity.
     */
    private void bindHeadViews(View view) {
        questionLayout = view.findViewById(R.id.ll_head_question);
        headTitle = view.findViewById(R.id.tv_head_title);
        audioLayout = view.findViewById(R.id.ll_head_audio_layout);
        auditionImage = view.findViewById(R.id.img_head_audition_qq);
        recordImage = view.findViewById(R.id.img_head_record_qq);
        playImage = view.findViewById(R.id.img_head_play_qq);
    }

    /**
     * Clears the playing flag, restores the play icon and releases the question's player; a null
     * state does nothing.
     */
    void stopPlayAudio(AudioRecordState audioRecordState) {
        if(audioRecordState!=null){
            audioRecordState.setIng_play(false);
            playImage.setImageResource(R.drawable.play_image_selector);
            audioRecordState.destroyMediaPlayerPlay();
        }
    }

    /**
     * Every call updates currentPart, the header title and the recording path, but the click
     * listener is wired only on the first call, so later calls leave the controls tied to the
     * first content object.
     */
    void showPart(JijingPart2Content j) {
        if (j != null) {
            this.currentPart = j;
            String title = j.getTitle();
            headTitle.setText(title);
            // The user's recording path comes from the title, for example MEDIA_DIR + "/q_" +
            // toFileName(title) + ".mp3". It is set here because updateAuditionState on the next
            // line checks whether that file exists.
            j.setMymp3filename_question(AppConstants.MEDIA_DIR + "/" + "q_" + FileNameUtil.toFileName(j.getTitle()) + ".mp3");
            updateAuditionState(j);
            if (audioController == null) {
                currentQuestion = j;
                audioController = new JijingPart2ClickListener(this, this, j.getProblem_audio(), j);
                playImage.setOnClickListener(audioController);
                auditionImage.setOnClickListener(audioController);
                recordImage.setOnClickListener(audioController);
            }

        }
    }

    /**
     * Fills the URL template's placeholders with the level, the stored username (an empty string
     * when none is saved), the app version and the device id. String.replace swaps every
     * occurrence of each placeholder. Part2ContentCallback receives the DataManager and the level
     * to handle the reply.
     */
    private void loadContent(String levalNumber) {
        Logger.logDebug("panda", "part2详情页 请求时leval=" + levalNumber);
        String userMobile = SharedPrefsUtil.get(this, "userInfo", "username", "").toString().trim();
        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("Content-Type", "application/json");
        String urlString = AppConstants.URL_CONTENT_INFO;
        String urlFinal = urlString.replace("levalnumber", levalNumber)
                .replace("phonenumber", userMobile)
                .replace("versionnumber", AndroidUtil.getVersionName(this))
                .replace("imienumber", DeviceUtil.getDeviceId(this));
        dbManager.request(urlFinal, params, ItemListResponse.class, new Part2ContentCallback(this,dbManager,levalNumber));
    }

    /**
     * The recording counterpart of stopPlayAudio: clears the record flag, restores the record icon
     * and releases the recorder.
     */
    void stopRecording(AudioRecordState audioRecordState) {
        if(audioRecordState!=null){
            audioRecordState.setIng_record(false);
            recordImage.setImageResource(R.drawable.record_image_selector);
            audioRecordState.destroyMp3RecorderQuestion();
        }
    }

    /**
     * Recomputes the audition state first, which hides the audition button if no recording file
     * exists, and then releases the player for the user's own recording.
     */
    final void resetAudio(AudioRecordState audioRecordState) {
        if(audioRecordState!=null){
            updateAuditionState(audioRecordState);
            audioRecordState.destroyMediaPlayerAudio();
        }
    }

    /**
     * Sets the state's playmyaudio flag and the audition button's visibility together, so both
     * always say the same thing: FLAG_NORMAL with the button visible, or FLAG_HIDE with it gone.
     */
    final void updateAuditionState(AudioRecordState audioRecordState) {
        if(audioRecordState!=null){
            // the own recording can only be played back when it exists and no recording is running
            if (FileUtils.fileExists(audioRecordState.getMymp3filename_question()) && !audioRecordState.isIng_record()) {
                audioRecordState.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);
                auditionImage.setVisibility(View.VISIBLE);
                auditionImage.setImageResource(R.drawable.audition_image_selector);
            } else {
                audioRecordState.setIng_playmyaudio(AudioRecordState.FLAG_HIDE);
                auditionImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a player for the user's own recording and stores it on the state so
     * destroyMediaPlayerAudio can release it later. Returns null for a null state or when the
     * helper returns null, and attaches the completion listener only to a real player.
     */
    final MediaPlayer createPlayer(AudioRecordState audioRecordState) {
        if(audioRecordState==null){
            return null;
        }
        MediaPlayer mediaPlayer = audioPlayer.createPlayer(audioRecordState.getMymp3filename_question());
        audioRecordState.setMediaPlayer_audio(mediaPlayer);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new JijingAudioCompletionListener(this,audioRecordState));
        }
        return mediaPlayer;
    }

    final MP3Recorder createRecorder(AudioRecordState audioRecordState) {
        if(audioRecordState==null){
            return null;
        }
        // The recorder writes to the same path that createPlayer and updateAuditionState read.
        MP3Recorder mp3Recorder = new MP3Recorder(new File(audioRecordState.getMymp3filename_question()));
        audioRecordState.setMp3Recorder_question(mp3Recorder);
        return mp3Recorder;
    }

    /**
     * Registering here must be matched by removeListener in onDestroy. The header is added to the
     * list here, before initData sets the adapter.
     */
    @Override
    public void initViews() {
        EventRegistry.addListener(this);
        audioPlayer = new AudioPlayerHelper();
        listView = (ListView) this.findViewById(R.id.lv);
        this.initTitleViews();
        View view = AppUtils.inflateLayout(R.layout.layout_jijingpart2content_head);
        this.bindHeadViews(view);
        listView.addHeaderView(view);
        dbManager = new DataManager<>(this, "pangda.db", 1);
    }


    /**
     * Hides the right-hand title, routes the back button to Part2ContentClickListener and sends
     * the four bottom-tab taps to onClick.
     */
    private void initTitleViews() {
        titleText = (TextView) this.findViewById(R.id.tv_title);
        backButton = (ImageView) this.findViewById(R.id.imv_title_left);
        rightTitleText = (TextView) this.findViewById(R.id.tv_title_right);
        titleLine = this.findViewById(R.id.view_titleline);
        rightTitleText.setVisibility(View.GONE);
        backButton.setOnClickListener(new Part2ContentClickListener(this));
        bottomTabLayout = (RelativeLayout) this.findViewById(R.id.ly_partcontent1bottom_tab_bottom);
        bottomLine = (ImageView) this.findViewById(R.id.imv_partcontent1bottom_line);
        answerLayout = (LinearLayout) this.findViewById(R.id.lin_partcontent1bottom_answer);
        answerImage = (ImageView) this.findViewById(R.id.imv_partcontent1bottom_answer);
        wordLayout = (LinearLayout) this.findViewById(R.id.lin_partcontent1bottom_word);
        wordImage = (ImageView) this.findViewById(R.id.imv_partcontent1bottom_word);
        videoLayout = (LinearLayout) this.findViewById(R.id.lin_partcontent1bottom_video);
        videoImage = (ImageView) this.findViewById(R.id.imv_partcontent1bottom_video);
        part3Layout = (LinearLayout) this.findViewById(R.id.lin_partcontent1bottom_p3);
        part3Image = (ImageView) this.findViewById(R.id.imv_partcontent1bottom_p3);

        answerLayout.setOnClickListener(this);
        wordLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        part3Layout.setOnClickListener(this);

    }

    @Override
    public void initLayout() {
        this.setContentView(R.layout.activity_jijingpart2content);
    }

    /**
     * Replaces audioList with the cached answer rows for this level only when the cache has any.
     * With an empty or null result the list keeps its contents and setPositions receives 0 as its
     * first argument.
     */
    private void loadAnswers() {
        List fromDb = dbManager.query(JijingPart2ListItem.class, "levalnumber", levelNumber);
        if(fromDb!=null&&fromDb.size()>0){
            Logger.logDebug("panda","读取缓存："+"l.size="+fromDb.size());
            audioList.clear();
            audioList.addAll(fromDb);
            prepareAudioNames();
        }
        if (adapter!=null){
            adapter.setPositions(null==fromDb?0:fromDb.size(),0);
        }
    }

    /**
     * For each item, derives the recording path from its p2_audio value and sets FLAG_NORMAL when
     * that file exists and FLAG_HIDE when it does not.
     */
    private void prepareAudioNames() {
        if (audioList!=null){
            for (Part2AudioItem j : audioList) {
                j.setMymp3filename_question(AppConstants.MEDIA_DIR + "q_" + FileNameUtil.toFileName(j.getP2_audio()) + ".mp3");
                if (FileUtils.fileExists(j.getMymp3filename_question())) {
                    j.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);
                } else {
                    j.setIng_playmyaudio(AudioRecordState.FLAG_HIDE);
                }
            }
        }
    }

    @Override
    public void initData() {
        intent = getIntent();
        levelNumber = intent.getStringExtra("levalnumber");
        title = intent.getStringExtra("title");
        this.titleText.setText(title);
        adapter = new PartTwoContentAdapter(this, audioList);
        listView.setAdapter(adapter);
        // Cache first: when a row is stored for this level, only the first one is shown before the
        // network reply arrives.
        List fromDb = dbManager.query(JijingPart2Content.class, "levalnumber", levelNumber);
        if(fromDb!=null&&fromDb.size()>0){
            showPart((JijingPart2Content) fromDb.get(0));
        }
        // Always called, even after a cache hit, so the cached view can be refreshed.
        loadContent(levelNumber);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_partcontent1bottom_word://高分词汇
                Intent wordIntent = new Intent(this, JijingHighScoreWordActivity.class);
                wordIntent.putExtra("levalnumber", levelNumber);
                wordIntent.putExtra("part", "part2");
                openActivity(wordIntent);
                break;
            case R.id.lin_partcontent1bottom_video://视频查看
                Intent videoIntent = new Intent(this, VideoMoreListActivity.class);
                // The answer video and image URLs are added only after content has loaded;
                // otherwise the video screen gets just the title and the part.
                if (currentPart!=null){
                    videoIntent.putExtra("url_jijing",currentPart.getAnswers_jijing());
                    videoIntent.putExtra("url_waijiao",currentPart.getAnswers_waijiao());
                    videoIntent.putExtra("url_silu",currentPart.getAnswers_silu());
                    videoIntent.putExtra("imgurl_jijing",currentPart.getJijing_img());
                    videoIntent.putExtra("imgurl_waijiao",currentPart.getWaijiao_img());
                    videoIntent.putExtra("imgurl_silu",currentPart.getSilu_img());
                }
                videoIntent.putExtra("title1", title);
                videoIntent.putExtra("part", "part2");
                openActivity(videoIntent);
                break;
            case R.id.lin_partcontent1bottom_p3://part3演示
                Intent intent = new Intent(this, Part3Activity.class);
                intent.putExtra("levalnumber", levelNumber);
                this.openActivity(intent);
                break;
            case R.id.lin_partcontent1bottom_answer://参考答案
                // Toggles the answers: when expanded, the rows are cleared; otherwise they are
                // loaded from the cache. The flag flips even when the cache is empty, so the next
                // tap clears an already empty list and sets the flag back to false.
                if (expanded) {
                    audioList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    loadAnswers();
                }
                expanded = !expanded;
                // Posted to the list so the scroll runs after the list has handled the data
                // change.
                listView.post(new Part2ContentScrollTopRunnable(this));
                break;
            default:
                break;
        }
    }

    /**
     * Releases all media on the header question, clears both flags and restores both icons. It
     * then recomputes the audition button, because a recording may have been finished in the
     * meantime.
     */
    @Override
    public void onNotified() {
        if(currentQuestion!=null){
            currentQuestion.destroyAll();
            currentQuestion.setIng_play(false);
            currentQuestion.setIng_record(false);
            playImage.setImageResource(R.drawable.play_image_selector);
            recordImage.setImageResource(R.drawable.record_image_selector);
            updateAuditionState(currentQuestion);
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the adapter's playback, releases the header media through onNotified and
        // unregisters the listener, all before the base class tears down.
        if(adapter!=null){
            adapter.resetPlayState();
        }
        onNotified();
        EventRegistry.removeListener(this);
        super.onDestroy();
    }

}
