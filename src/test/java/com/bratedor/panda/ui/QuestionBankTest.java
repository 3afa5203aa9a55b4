/*
 * Drives the app's question bank end to end under Robolectric. Each test starts from the welcome
 * screen and walks down the catalogue's lists by tapping rows by their visible text. It then
 * checks the texts, icons and media players of the screens it reaches. The field main holds one
 * MainActivity across walks in a test, so later walks reuse the same catalogue; tests that
 * simulate a restart set it back to null. Audio is simulated with one-second clips, and losing the
 * network is faked by clearing the active network info, which shows what the app had cached.
 */
package com.bratedor.panda.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bratedor.panda.AppHost;
import com.bratedor.panda.AppTestCase;
import com.bratedor.panda.R;
import com.bratedor.panda.adapter.QuestionAdapter;
import com.bratedor.panda.entity.AudioRecordState;
import com.bratedor.panda.entity.ItemListResponse;
import com.bratedor.panda.entity.JijingPart1ContentItem;
import com.bratedor.panda.entity.JijingPart1Item;
import com.bratedor.panda.entity.JijingPart1Response;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.FileNameUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The question bank from the catalogue tab on: topics, questions, audio, words, Part 2/3, new questions. */
public class QuestionBankTest extends AppTestCase {
    /**
     * Title of the Part 2 topic the tests open, used both as the row text to tap and as the card's
     * expected title.
     */
    private static final String PERSON = "Describe a person you admire";
    /**
     * Shared by every walk in a test: it launches the first screen and returns the screen each tap
     * opens.
     */
    private final AppHost host = new AppHost();
    /**
     * Null until the first walk launches the app; a test that resets the process state sets it to
     * null so the next walk launches again.
     */
    private MainActivity main;

    /**
     * Runs before each test; the provider answers for any data source with no preparation delay,
     * so a started player plays at once.
     */
    @Before
    public void reset() {
        // every audio file "lasts" one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the app once and taps, in turn, the rows with these texts (catalogue, then each screen's list). */
    private Activity walk(String... rows) {
        // Only the first walk of a test launches the app; follow(1000) lets the welcome screen
        // hand over to the main screen.
        if (main == null) {
            host.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
            main = (MainActivity) host.follow(1000);
        }
        Activity screen = main;
        // The catalogue is the expandable list on the pager's first page, while every screen
        // opened from it lists its rows in R.id.lv, so the lookup switches after the first tap.
        AbsListView list = main.viewPager.getChildAt(0).findViewById(R.id.lv_expandable);
        for (String text : rows) {
            // Only attached children are searched, so a row scrolled out of view makes row throw.
            View row = row(list, text);
            int position = list.getPositionForView(row);
            // performItemClick needs the adapter position and item id, so both are read back from
            // the row's view rather than assumed.
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
            // Waits 700 ms for the tapped row to open its screen, then looks for that screen's
            // list to take the next tap.
            screen = host.follow(700);
            list = screen.findViewById(R.id.lv);
        }
        // With no rows given this is the main screen itself.
        return screen;
    }

    /**
     * Returns the first attached child whose visible texts contain text; on a miss the error lists
     * what the list does show.
     */
    private static View row(AbsListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + AppHost.visibleTexts(list));
    }

    /**
     * Collects texts from the whole window, so title bars and buttons count along with list rows.
     */
    private static List<String> texts(Activity screen) {
        return AppHost.visibleTexts(screen.getWindow().getDecorView());
    }

    /**
     * Clicks, then lets settleMillis pass so the posted work and any playback the click started
     * can run.
     */
    private static void tap(View view, long settleMillis) {
        view.performClick();
        AppHost.settle(settleMillis);
    }

    /** The picture an image button shows, 0 when it is hidden. */
    private static int icon(View view) {
        // Both INVISIBLE and GONE give 0; a visible view must be an ImageView, whose drawable's
        // source resource id is returned.
        return view.getVisibility() == View.VISIBLE ? shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() : 0;
    }

    /**
     * A released player is nulled in its state object, so null counts as not playing.
     */
    private static boolean playing(android.media.MediaPlayer player) {
        return player != null && player.isPlaying();
    }

    private static void playFor(long millis) {
        // Moves the main looper's clock forward; 1100 ms outlasts the one-second clips, so their
        // completion handlers run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info reads as no connection to code that checks the network.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The row's picture is a downloaded bitmap, not the default one. */
    private static void assertServerImage(View row) {
        android.graphics.drawable.Drawable image = ((ImageView) row.findViewById(R.id.imv_icon)).getDrawable();
        // Both conditions are needed: a bitmap that was not built from pic_default.
        assertTrue(image instanceof BitmapDrawable && shadowOf(image).getCreatedFromResId() != R.drawable.pic_default);
    }

    @Test
    public void catalogueOpensPartOneTopicsQuestionsTranslationAndWords() {
        MainActivity main = (MainActivity) walk();
        ExpandableListView catalogue = main.viewPager.getChildAt(0).findViewById(R.id.lv_expandable);
        assertTrue(catalogue.isGroupExpanded(0) && catalogue.isGroupExpanded(1));
        assertTrue(AppHost.visibleTexts(catalogue).containsAll(Arrays.asList("Part 1", "Part 1 - 个人信息", "Part 2&3", "Part 2 - 地点")));
        assertServerImage(row(catalogue, "Part 2 - 地点"));

        Activity topics = walk("Part 1 - 个人信息");
        assertTrue(texts(topics).containsAll(Arrays.asList("Part 1 - 个人信息", "家乡 - Hometown", "工作或学习 - Work or study")));
        assertServerImage(row(topics.findViewById(R.id.lv), "家乡 - Hometown"));

        JijingPart1ContentActivity questions = (JijingPart1ContentActivity) walk("Part 1 - 个人信息", "家乡 - Hometown");
        String translation = "我的家乡是南方的一座沿海城市，以海鲜闻名。";
        assertTrue(texts(questions).containsAll(Arrays.asList("家乡 - Hometown", "Where is your hometown?",
                "My hometown is a coastal city in the south, famous for its seafood.")));
        // The translation starts hidden; each tap on the answer bar flips it, so two taps bring it
        // back to hidden.
        assertTrue(!texts(questions).contains(translation));
        tap(questions.findViewById(R.id.lin_partcontent1bottom_answer), 100);
        assertTrue(texts(questions).contains(translation));
        tap(questions.findViewById(R.id.lin_partcontent1bottom_answer), 100);
        assertTrue(!texts(questions).contains(translation));

        questions.findViewById(R.id.lin_partcontent1bottom_word).performClick();
        Activity words = host.follow(300);
        // assertEquals on the full list pins both the order of the words screen's texts and that
        // nothing else is shown.
        assertEquals(Arrays.asList("Part 1 高分词汇", "取消", "Describing places", "picturesque", "bustling", "laid-back"), texts(words));
        words.findViewById(R.id.tv_title_right).performClick();
        // The words screen's right title action closes it.
        assertTrue(words.isFinishing());
    }

    @Test
    public void partOneTeacherAudioDownloadsOnceAndOwnRecordingPlaysBack() {
        JijingPart1ContentActivity questions = (JijingPart1ContentActivity) walk("Part 1 - 个人信息", "家乡 - Hometown");
        View row = ((AbsListView) questions.findViewById(R.id.lv)).getChildAt(0);
        // The row's buttons and players are checked through the adapter's state for item 0, not
        // through the views alone.
        AudioRecordState first = questions.adapter.getItemAt(0);
        View play = row.findViewById(R.id.img_play_qq), answerPlay = row.findViewById(R.id.img_answer_play_qq);

        tap(play, 1000);
        assertEquals(R.drawable.audio_stop, icon(play));
        assertTrue(playing(first.getMediaPlayer_play()));
        // the answer's audio stops the question's, and is kept as the answer's player
        tap(answerPlay, 1000);
        assertEquals(R.drawable.play_image_selector, icon(play));
        assertNull(first.getMediaPlayer_play());
        assertEquals(R.drawable.audio_stop, icon(answerPlay));
        assertTrue(playing(first.getMediaPlayer_answer_play()));
        // After the one-second clip ends, the answer's icon returns to play and its player is
        // dropped.
        playFor(1100);
        assertEquals(R.drawable.play_image_selector, icon(answerPlay));
        assertNull(first.getMediaPlayer_answer_play());

        // once downloaded, the question plays without the network; a second tap stops it
        offline();
        tap(play, 200);
        assertTrue(playing(first.getMediaPlayer_play()));
        tap(play, 100);
        assertEquals(R.drawable.play_image_selector, icon(play));
        assertNull(first.getMediaPlayer_play());

        View record = row.findViewById(R.id.img_record_qq), audition = row.findViewById(R.id.img_audition_qq);
        // The audition button stays hidden until there is a recording to hear.
        assertEquals(0, icon(audition));
        // The first tap starts recording and shows stop; the second ends it and writes the file.
        tap(record, 300);
        assertEquals(R.drawable.audio_stop, icon(record));
        tap(record, 100);
        assertEquals(R.drawable.record_image_selector, icon(record));
        assertTrue(new File(first.getMymp3filename_question()).length() > 0);
        assertEquals(R.drawable.audition_image_selector, icon(audition));
        tap(audition, 100);
        assertEquals(R.drawable.audio_stop, icon(audition));
        assertTrue(playing(first.getMediaPlayer_audio()));
        playFor(1100);
        assertEquals(R.drawable.audition_image_selector, icon(audition));
        assertNull(first.getMediaPlayer_audio());
    }

    @Test
    public void partTwoTopicsCardAnswersPartThreeAndWords() {
        Activity topics = walk("Part 2 - 人物");
        assertTrue(texts(topics).containsAll(Arrays.asList("Part 2 - 人物", PERSON, "Describe a friend you have known for a long time")));
        assertServerImage(row(topics.findViewById(R.id.lv), PERSON));

        JijingPart2ContentActivity card = (JijingPart2ContentActivity) walk("Part 2 - 人物", PERSON);
        String answer = "I'd like to talk about my grandfather, a retired teacher who taught me to love reading.";
        assertEquals(PERSON, ((android.widget.TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(texts(card).contains(PERSON + ". You should say: who this person is, how you know this person, "
                + "what this person has done, and explain why you admire this person."));
        assertTrue(!texts(card).contains(answer));
        tap(card.findViewById(R.id.lin_partcontent1bottom_answer), 100);
        assertTrue(texts(card).containsAll(Arrays.asList(answer, "我想谈谈我的祖父，一位退休教师，他教会我热爱阅读。")));
        tap(card.findViewById(R.id.lin_partcontent1bottom_answer), 100);
        assertTrue(!texts(card).contains(answer));

        card.findViewById(R.id.lin_partcontent1bottom_word).performClick();
        // The words screen's texts are compared in full and in order, as in Part 1.
        assertEquals(Arrays.asList("Part 2&3 高分词汇", "取消", "Personality", "diligent", "considerate"), texts(host.follow(300)));
        card.findViewById(R.id.lin_partcontent1bottom_p3).performClick();
        Activity part3 = host.follow(300);
        // Part 3 lists each question followed by its translation.
        assertEquals(Arrays.asList("Part 3", "取消", "Why do young people admire celebrities?", "为什么年轻人崇拜名人？",
                "What qualities make a good role model?", "好榜样需要哪些品质？"), texts(part3));
        part3.findViewById(R.id.tv_title_right).performClick();
        assertTrue(part3.isFinishing());
    }

    @Test
    public void partTwoCardSoundsStopEachOther() {
        JijingPart2ContentActivity card = (JijingPart2ContentActivity) walk("Part 2 - 人物", PERSON);
        tap(card.playImage, 1000);
        assertEquals(R.drawable.audio_stop, icon(card.playImage));
        // recording stops the question audio; the recording can then be listened to
        tap(card.recordImage, 300);
        assertEquals(R.drawable.play_image_selector, icon(card.playImage));
        assertEquals(R.drawable.audio_stop, icon(card.recordImage));
        tap(card.recordImage, 100);
        assertEquals(R.drawable.record_image_selector, icon(card.recordImage));
        tap(card.auditionImage, 100);
        assertEquals(R.drawable.audio_stop, icon(card.auditionImage));

        // a reference answer's audio stops the header's, and the header's stops it again
        tap(card.findViewById(R.id.lin_partcontent1bottom_answer), 100);
        // The header sits at child 0, so child 1 is the row of audioList's item 0, whose player is
        // checked below.
        View answerPlay = ((AbsListView) card.findViewById(R.id.lv)).getChildAt(1).findViewById(R.id.img_play_qq);
        tap(answerPlay, 1000);
        assertEquals(R.drawable.audition_image_selector, icon(card.auditionImage));
        assertEquals(R.drawable.audio_stop, icon(answerPlay));
        assertTrue(playing(card.audioList.get(0).getMediaPlayer_play()));
        // After the header is restarted, the answer's icon returns to play and its player is
        // dropped.
        tap(card.playImage, 300);
        assertEquals(R.drawable.audio_stop, icon(card.playImage));
        assertEquals(R.drawable.play_image_selector, icon(answerPlay));
        assertNull(card.audioList.get(0).getMediaPlayer_play());
        // The header's clip then ends on its own after one second.
        playFor(1100);
        assertEquals(R.drawable.play_image_selector, icon(card.playImage));
    }

    @Test
    public void newQuestionsSwitchTabsAndClose() {
        MainActivity main = (MainActivity) walk();
        // its title action is GONE on the catalogue tab; a click still reaches its listener
        main.viewPager.getChildAt(0).findViewById(R.id.tv_title_right).performClick();
        NewJijingActivity fresh = (NewJijingActivity) host.follow(1000);
        assertTrue(texts(fresh).containsAll(Arrays.asList("本季新题", "取消", "Part 1", "Part 2", "test0")));
        // Opaque white as an ARGB int, the text colour of the selected tab.
        int white = 0xffffffff;
        // The new-questions screen opens on its second page, Part 2, with that tab highlighted.
        assertEquals(1, fresh.viewPager.getCurrentItem());
        assertEquals(white, fresh.part2Tab.getCurrentTextColor());
        // Tapping the Part 1 tab moves the pager to page 0 and moves the white colour to that tab.
        tap(fresh.part1Tab, 300);
        assertEquals(0, fresh.viewPager.getCurrentItem());
        assertEquals(white, fresh.part1Tab.getCurrentTextColor());
        assertTrue(white != fresh.part2Tab.getCurrentTextColor());
        fresh.findViewById(R.id.tv_title_right).performClick();
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void everyLevelVisitedIsShownAgainOffline() {
        walk("Part 1 - 个人信息", "家乡 - Hometown");
        walk("Part 1 - 兴趣爱好", "音乐 - Music"); // a later level keeps the earlier one cached
        walk("Part 2 - 人物", PERSON);
        offline();
        AppHost.resetProcessState();
        main = null;

        Activity questions = walk("Part 1 - 个人信息", "家乡 - Hometown");
        assertTrue(texts(questions).contains("Where is your hometown?"));
        questions.findViewById(R.id.lin_partcontent1bottom_word).performClick();
        assertTrue(texts(host.follow(300)).contains("picturesque"));
        JijingPart2ContentActivity card = (JijingPart2ContentActivity) walk("Part 2 - 人物", PERSON);
        tap(card.findViewById(R.id.lin_partcontent1bottom_answer), 100);
        assertTrue(texts(card).contains("我想谈谈我的祖父，一位退休教师，他教会我热爱阅读。"));
        card.findViewById(R.id.lin_partcontent1bottom_p3).performClick();
        assertTrue(texts(host.follow(300)).contains("Why do young people admire celebrities?"));
        // Content still appears from the cache while the latest toast reports the network error.
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownRecordingsEndingAfterTheirRowWasReusedResetTheirOwnItem() {
        // storage is there, so the splash makes the app's folders, the recordings' one too
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        JijingPart1ContentActivity questions = (JijingPart1ContentActivity) walk("Part 1 - 个人信息", "家乡 - Hometown");
        AbsListView list = questions.findViewById(R.id.lv);
        AudioRecordState first = questions.adapter.getItemAt(0), second = questions.adapter.getItemAt(1);
        int[][] buttons = {{R.id.img_record_qq, R.id.img_audition_qq}, {R.id.img_answer_record_qq, R.id.img_answer_audition_qq}};
        for (int[] ids : buttons) {
            // The identity check against buttons[0] picks which of the question or answer getters
            // to assert on.
            boolean question = ids == buttons[0];
            // Record, stop, then play the recording back, all on the view at child 0, which shows
            // item 0.
            tap(list.getChildAt(0).findViewById(ids[0]), 300);
            tap(list.getChildAt(0).findViewById(ids[0]), 100);
            tap(list.getChildAt(0).findViewById(ids[1]), 100);
            // the row is scrolled out and reused for the next question while the recording plays
            questions.adapter.getView(1, list.getChildAt(0), list);
            playFor(1100);
            // When playback ends, item 0's own state is reset and its player dropped, while item
            // 1, never recorded, keeps its audition hidden.
            assertEquals(AudioRecordState.FLAG_NORMAL, question ? first.getIng_playmyaudio() : first.getIng_playmyaudio_answer());
            assertNull(question ? first.getMediaPlayer_audio() : first.getMediaPlayer_answer_audio());
            assertEquals(AudioRecordState.FLAG_HIDE, question ? second.getIng_playmyaudio() : second.getIng_playmyaudio_answer());
        }
    }

    @Test
    public void aQuestionRowReboundWhileItsAudioPlaysIsStoppedByStopAllAudio() throws Exception {
        List<android.media.MediaPlayer> players = new ArrayList<>();
        // Captures every player created, since the adapter may drop its own reference.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // A one-byte file is written where FileNameUtil places this URL under MEDIA_DIR; mkdirs
        // creates the folder first.
        File audio = new File(AppConstants.MEDIA_DIR + FileNameUtil.fromUrl(
                "http://media.example/%E6%BC%82%E6%B4%8B%E8%BF%87%E6%B5%B7%E6%9D%A5%E7%9C%8B%E4%BD%A0.mp3"));
        audio.getParentFile().mkdirs();
        Files.write(audio.toPath(), new byte[]{1});
        QuestionAdapter adapter = new QuestionAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(new JijingPart1ContentItem())), R.layout.layout_jijingpart1content_item);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View row = adapter.getView(0, null, parent);
        tap(row.findViewById(R.id.img_play_qq), 100);
        assertTrue(playing(players.get(0)));
        // Rebinding the same row to the same position, as a refresh does, must not lose track of
        // the playing player.
        adapter.getView(0, row, parent); // the refresh after the playing state changed
        adapter.stopAllAudio();
        // END is the state a released player reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void aSuccessWithoutContentLeavesTheScreensAsTheyAre() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JijingPart1ContentActivity.class)
                .putExtra("levalnumber", "404").putExtra("title", "?");
        JijingPart1ContentActivity questions = host.launch(JijingPart1ContentActivity.class, intent);
        JijingPart1Response part1 = new JijingPart1Response();
        part1.setEcode("0");
        // The callback is driven directly with a response whose code is "0" and whose content was
        // never set.
        new Part1ContentCallback(questions, null, "404").handleResultData(part1);
        assertEquals(0, questions.adapter.getCount());

        JijingPart2ContentActivity card = host.launch(JijingPart2ContentActivity.class, intent.setClass(questions, JijingPart2ContentActivity.class));
        ItemListResponse part2 = new ItemListResponse();
        part2.setEcode("0");
        // Part 2 is tried twice: with no content list at all, then with an empty one.
        new Part2ContentCallback(card, null, "404").handleContentData(part2);
        part2.setEdata(new ArrayList<>());
        new Part2ContentCallback(card, null, "404").handleContentData(part2);
        assertTrue(card.audioList.isEmpty());
    }

    @Test
    public void partTwoTopicsCachedWithoutPartOneStayInTheirGroup() {
        walk();
        // Opens the app's database, pangda.db version 1, and clears the Part 1 item table only.
        new DataManager<>(RuntimeEnvironment.getApplication(), "pangda.db", 1).deleteAll(JijingPart1Item.class);
        offline();
        AppHost.resetProcessState();
        main = null;
        assertTrue(walk("Part 2 - 人物") instanceof JijingPart2Page2Activity);
    }

    @Test
    public void anUnknownTopicIsReportedAndLeavesTheScreenEmpty() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JijingPart1ContentActivity.class)
                .putExtra("levalnumber", "404").putExtra("title", "?");
        JijingPart1ContentActivity questions = host.launch(JijingPart1ContentActivity.class, intent);
        // Gives the request one second to fail before the toast is read.
        AppHost.settle(1000);
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, questions.adapter.getCount());
    }
}
