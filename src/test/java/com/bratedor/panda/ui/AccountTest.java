package com.bratedor.panda.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.AppHost;
import com.bratedor.panda.AppTestCase;
import com.bratedor.panda.MyApplication;
import com.bratedor.panda.R;
import com.bratedor.panda.entity.LoginState;
import com.bratedor.panda.fragment.FragmentCache;
import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.LoginRecordUtils;
import com.lidroid.xutils.DbUtils;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

/** 账号和个人信息：我的、登录、注册、找回密码、个人信息、设置、意见反馈 */
public class AccountTest extends AppTestCase {
    private final AppHost host = new AppHost();
    private final Context app = RuntimeEnvironment.getApplication();

    /** 界面在测试里不销毁，停下它们还在走的倒计时 */
    @After
    public void stopCountdowns() {
        // The timers are static, so without this cancel a countdown started in one test would keep
        // its timer thread running into the next.
        for (Timer timer : new Timer[]{RegisterActivity.timer, FindPwd1Activity.timer}) {
            // Null when that screen has not been opened yet.
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /** 启动应用，切到“我的”页 */
    private View meTab() {
        host.launch(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // follow's 1.5 s settle lets the main screen load before the tab is switched.
        host.follow(1500).findViewById(R.id.lin_tabbottom3).performClick();
        return FragmentCache.getFragment(FragmentCache.TAB_MINE).getView();
    }

    /** 回到一个界面（其 onResume 刷新显示）；主界面是第三个 */
    private void backTo(Activity screen) {
        for (ActivityController<? extends Activity> c : host.screens) {
            // Matched by identity, and null stands for index 2; a screen that is not in screens is
            // left untouched.
            if (c.get() == (screen != null ? screen : host.screens.get(2).get())) {
                c.pause().resume();
            }
        }
    }

    private Activity tap(View screen, int id, long settle) {
        screen.findViewById(id).performClick();
        // The settle argument is the follow time; 0 still idles the looper and waits at least 20
        // ms.
        return host.follow(settle);
    }

    private Activity tap(Activity screen, int id, long settle) {
        return tap(screen.getWindow().getDecorView(), id, settle);
    }

    /**
     * setText notifies the field's text watchers, which is how button enable states update in
     * these tests.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Only the most recent toast is returned, so each check must come right after the action
        // that shows it.
        return ShadowToast.getTextOfLatestToast();
    }

    private static Uri png(Uri file, int size) throws Exception {
        // Writes a blank square PNG of the given size at the URI's path; the size later tells
        // which image reached the screen.
        try (FileOutputStream out = new FileOutputStream(file.getPath())) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private String prefs(String key) {
        // A key that is not set reads as empty text.
        return SharedPrefsUtil.get(app, "userInfo", key, "").toString();
    }

    private static JSONObject server(String url) throws Exception {
        // A plain GET to the local server; the reply body is parsed as UTF-8 JSON.
        try (InputStream in = new URL(url).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        }
    }

    /** 在服务器上注册一个账号，返回其 id */
    private static String account(String phone, String pwd) throws Exception {
        // Fills the URL templates by replacing their placeholder words with flag 0, code 123456
        // and the phone.
        server(AppConstants.URL_SEND_SMS.replace("flagnumber", "0").replace("randomnumber", "123456")
                .replace("phonenumber", phone));
        // The new id is read from edata.userid of the reply.
        return server(AppConstants.URL_REGISTER.replace("phonenumber", phone).replace("passwordnumber", pwd))
                .getJSONObject("edata").getString("userid");
    }

    @Test
    public void meTabLogsInWithTheRightPasswordAndShowsNameIdAndStreak() throws Exception {
        String id = account("13800000001", "secret1");
        View me = meTab();
        assertTrue(AppConstants.screenWidth < AppConstants.screenHeight); // 竖屏：宽小于高
        assertEquals("点击登录", text(me, R.id.tv_name));
        assertEquals(View.GONE, me.findViewById(R.id.tv_id).getVisibility());

        LoginActivity login = (LoginActivity) tap(me, R.id.rel_user, 100);
        type(login, R.id.editText1, "13800000001");
        // The enable state changes while typing, before any request: 5 characters keep the button
        // off and 6 turn it on.
        type(login, R.id.editText2, "wrong");
        assertFalse(login.loginButton.isEnabled());
        type(login, R.id.editText2, "wrong1");
        assertTrue(login.loginButton.isEnabled());
        // A wrong password keeps the login screen open after the 1 s round trip.
        tap(login, R.id.btn_login, 1000);
        assertEquals("手机号或密码错误", toast());
        assertFalse(login.isFinishing());

        type(login, R.id.editText2, "secret1");
        tap(login, R.id.btn_login, 1000);
        assertTrue(login.isFinishing());
        assertEquals("13800000001", prefs("username"));
        // The main screen is refreshed by pause and resume, so the 我的 tab shows the new user.
        backTo(null);
        assertEquals("panda", text(me, R.id.tv_name));
        assertEquals(id, text(me, R.id.tv_id));
        // A first login today counts as a streak of one day.
        assertEquals("1天", text(me, R.id.tv_edit_lianxudenglu));
        assertTrue(tap(me, R.id.rel_user, 100) instanceof UserInfoActivity);
        assertTrue(tap(me, R.id.rel_setting, 100) instanceof SettingActivity);
    }

    @Test
    public void loginAndRegisterChecksComeInTheirOrder() {
        LoginActivity login = host.launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        // Ordered so each case passes the checks before it and fails the next one: both fields
        // empty, a bad phone, then passwords of 5 and 21 characters on either side of the length
        // range.
        String[][] loginCases = {{"", "", "用户名密码不能为空，请重新输入"}, {"23800000000", "secret", "手机号码格式不正确"},
                {"13800000002", "12345", "密码长度不符，请重新输入"}, {"13800000002", "123456789012345678901", "密码长度不符，请重新输入"}};
        for (String[] c : loginCases) {
            type(login, R.id.editText1, c[0]);
            type(login, R.id.editText2, c[1]);
            // performClick calls the listener even while the button is disabled, so the checks are
            // reached with invalid input.
            login.loginButton.performClick();
            assertEquals(c[2], toast());
        }

        RegisterActivity register = host.launch(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        // Ten digits fail the phone format before any code is sent.
        type(register, R.id.editText1, "2380000000");
        tap(register, R.id.btn_yanzhengma, 0);
        assertEquals("手机号码格式不正确", toast());
        type(register, R.id.editText1, "13800000002");
        // A valid phone gets a code, which the application object keeps where the test can read
        // it.
        tap(register, R.id.btn_yanzhengma, 500);
        String code = ((MyApplication) MyApplication.getInstance()).getRegisterCode();
        // The cases reach each check in turn: empty fields, phone format, password length, an
        // empty or wrong code, and a phone other than the one the code went to. The last case is
        // fully valid but meets no network.
        String[][] registerCases = {{"13800000002", "", "", "用户名密码不能为空，请重新输入"},
                {"23800000000", "secret", code, "手机号码格式不正确"}, {"13800000002", "12345", code, "密码长度不符，请重新输入"},
                {"13800000002", "secret", "", "验证码填写错误"}, {"13800000002", "secret", code + "1", "验证码填写错误"},
                {"13800000003", "secret", code, "手机号码被更改，请重新验证"}, {"13800000002", "secret", code, "网络不给力哦~"}};
        // The network is off for the register cases and the final login, so a fully valid form
        // stops at the network message.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (String[] c : registerCases) {
            type(register, R.id.editText1, c[0]);
            type(register, R.id.editText2, c[1]);
            type(register, R.id.editText3, c[2]);
            register.registerButton.performClick();
            assertEquals(c[3], toast());
        }
        // The login screen still holds 13800000002 from its last case, so only the password has to
        // change to make the form valid.
        type(login, R.id.editText2, "secret");
        login.loginButton.performClick();
        assertEquals("网络不给力哦~", toast());
    }

    @Test
    public void registerSendsACodeCountsDownAndLogsInAtOnce() throws Exception {
        // Registering the phone beforehand makes the first attempt hit the already-registered
        // reply.
        account("13800000004", "secret4");
        LoginActivity login = (LoginActivity) tap(meTab(), R.id.rel_user, 100);
        RegisterActivity register = (RegisterActivity) tap(login, R.id.tv_register, 100);
        assertFalse(register.registerButton.isEnabled());
        type(register, R.id.editText1, "13800000004");
        assertTrue(register.registerButton.isEnabled());
        tap(register, R.id.btn_yanzhengma, 500);
        assertEquals("发送成功", toast());
        assertTrue(register.codeButton.getText().toString().endsWith("秒后重新获取"));
        assertFalse(register.codeButton.isEnabled());
        register.countdown = 0; // 倒计时结束：按钮回来，手机号可改
        AppHost.settle(1500);
        assertEquals("获取验证码", register.codeButton.getText().toString());
        assertTrue(register.codeButton.isEnabled() && RegisterActivity.phoneEdit.isFocusable());

        // Unticking the agreement disables register, and ticking it again enables it.
        tap(register, R.id.imv_xieyi, 0);
        assertFalse(register.registerButton.isEnabled());
        tap(register, R.id.imv_xieyi, 0);
        assertTrue(register.registerButton.isEnabled());
        Activity declare = tap(register, R.id.tv_xieyi, 100);
        assertEquals("用户协议", text(declare.getWindow().getDecorView(), R.id.tv_title));

        String code = ((MyApplication) MyApplication.getInstance()).getRegisterCode();
        type(register, R.id.editText2, "se&cret5"); // 保留字符按值送到
        type(register, R.id.editText3, code);
        tap(register, R.id.btn_register, 1000);
        assertEquals("该手机号已注册", toast());

        // A new phone needs its own code, because the previous code was sent to 04.
        type(register, R.id.editText1, "13800000005");
        tap(register, R.id.btn_yanzhengma, 500);
        type(register, R.id.editText3, ((MyApplication) MyApplication.getInstance()).getRegisterCode());
        // A successful register logs the user in at once, storing both username and userid.
        tap(register, R.id.btn_register, 1500);
        assertEquals("注册成功", toast());
        assertTrue(register.isFinishing());
        assertEquals("13800000005", prefs("username"));
        assertFalse(prefs("userid").isEmpty());
    }

    @Test
    public void resetPasswordSendsACodeOnceASecondAndTheNewPasswordLogsIn() throws Exception {
        account("13800000006", "oldpass");
        LoginActivity login = (LoginActivity) tap(meTab(), R.id.rel_user, 100);
        FindPwd1Activity step1 = (FindPwd1Activity) tap(login, R.id.textView_forget, 100);
        type(step1, R.id.edt_phone, "13800000099");
        assertTrue(FindPwd1Activity.okButton.isEnabled());
        // An unregistered phone keeps step 1 as the current screen.
        assertEquals(step1, tap(step1, R.id.btn_ok, 1000));
        assertEquals("该手机号未注册", toast());

        type(step1, R.id.edt_phone, "13800000006");
        // A registered phone sends a code and opens the next step, FindPwd3Activity.
        FindPwd3Activity step2 = (FindPwd3Activity) tap(step1, R.id.btn_ok, 1000);
        assertEquals("发送成功", toast());
        // In 2 s a countdown that ticks once a second drops by about 2; the bound of 3 leaves room
        // for timing, while a faster tick fails.
        int before = step1.countdown;
        AppHost.settle(2000);
        assertTrue(before - step1.countdown <= 3);
        // Step 1's static OK button stays disabled while its countdown runs.
        assertFalse(FindPwd1Activity.okButton.isEnabled());

        type(step2, R.id.edt_yanzhengma, ((MyApplication) MyApplication.getInstance()).getResetCode());
        // The new password holds reserved URL characters, which must reach the server unchanged
        // for the later login to work.
        type(step2, R.id.edt_pwd2, "new&pass#1");
        // Saving returns to a login screen that already holds the phone and new password, as the
        // next tap shows.
        LoginActivity again = (LoginActivity) tap(step2, R.id.btn_ok, 1000);
        assertEquals("修改成功", toast());
        tap(again, R.id.btn_login, 1000);
        assertTrue(again.isFinishing());
        assertEquals("13800000006", prefs("username"));

        // A separate login with the old password must now be refused.
        LoginActivity old = host.launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(old, R.id.editText1, "13800000006");
        type(old, R.id.editText2, "oldpass");
        tap(old, R.id.btn_login, 1000);
        assertEquals("手机号或密码错误", toast());

        // Ending step 1's countdown must enable its OK button again.
        step1.countdown = 0;
        AppHost.settle(1500);
        assertTrue(FindPwd1Activity.okButton.isEnabled());
    }

    /** 主机的补丁：Robolectric 4.18 的旧图形模式不能按文件描述符解码（setImageURI 用 file:// 时），改按流解码 */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source src) {
            // Reads the descriptor as a stream and passes it to the stream overload with an
            // 8192-byte buffer.
            return nCreate(new FileInputStream(fd), new byte[8192], animated, src);
        }
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void profileEditsTheNameAndTakesAPickedAndCroppedAvatar() throws Exception {
        // With username and userid written, the screens treat the user as logged in.
        SharedPrefsUtil.put(app, "userInfo", "username", "13800000007");
        SharedPrefsUtil.put(app, "userInfo", "userid", "10077");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // 有存储卡：启动时建好缓存目录
        View me = meTab();
        UserInfoActivity info = (UserInfoActivity) tap(me, R.id.rel_user, 100);
        View infoView = info.getWindow().getDecorView();
        assertEquals("panda", text(infoView, R.id.tv_name));
        assertEquals("10077", text(infoView, R.id.tv_id));

        UserInfoEditActivity edit = (UserInfoEditActivity) tap(info, R.id.rel_name, 100);
        // Eleven characters exceed the ten-character limit.
        type(edit, R.id.edt_name, "12345678901");
        tap(edit, R.id.tv_title_right, 0);
        assertEquals("长度不能大于10个字符", toast());
        // Surrounding spaces are trimmed before the name is saved.
        type(edit, R.id.edt_name, " 熊猫 ");
        tap(edit, R.id.tv_title_right, 0);
        assertTrue(edit.isFinishing());
        backTo(info);
        assertEquals("熊猫", text(infoView, R.id.tv_name));

        UserInfoAvatarActivity avatar = (UserInfoAvatarActivity) tap(info, R.id.rel_avatar, 100);
        avatar.findViewById(R.id.tv_paizhao).performClick(); // 拍照：照片写到给定的文件，再裁剪它
        Intent camera = shadowOf(avatar).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test stands in for the camera by writing a 50 px image to the requested output.
        png(photo, 50);
        shadowOf(avatar).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(photo, shadowOf(avatar).getNextStartedActivityForResult().intent.getData());

        Uri picked = png(Uri.fromFile(new File(app.getCacheDir(), "picked.png")), 50);
        avatar.findViewById(R.id.tv_xiangce).performClick(); // 从相册选：裁剪选中的图，裁剪结果写到给定的文件
        // Returns the picked file as the gallery result, which starts the crop of that file.
        shadowOf(avatar).receiveResult(shadowOf(avatar).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(picked, crop.getData());
        // 37 px tells the cropped image apart from the 50 px sources.
        Uri cropped = png(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 37);
        shadowOf(avatar).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        assertTrue(avatar.isFinishing());
        // The avatar screen's result is handed to the info screen here as if it had returned to
        // it.
        shadowOf(info).receiveResult(new Intent(info, UserInfoAvatarActivity.class), shadowOf(avatar).getResultCode(),
                shadowOf(avatar).getResultIntent());
        // The stored avatar is the cropped file's URI, and both the info screen and the 我的 tab
        // must show a 37 px bitmap.
        assertEquals(cropped.toString(), prefs("avatar"));
        for (View screen : new View[]{infoView, me}) {
            assertEquals(37, ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imv_avatar)).getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void settingsShowVersionAboutFeedbackAndLogOut() {
        SharedPrefsUtil.put(app, "userInfo", "username", "13800000008");
        View me = meTab();
        SettingActivity setting = (SettingActivity) tap(me, R.id.rel_setting, 100);
        assertEquals("2.1", text(setting.getWindow().getDecorView(), R.id.tv_version));
        assertTrue(AppHost.visibleTexts(tap(setting, R.id.tv_about, 100).getWindow().getDecorView()).contains("关于我们"));

        IdeaActivity idea = (IdeaActivity) tap(setting, R.id.tv_idea, 100);
        // Empty feedback is refused before any request is sent.
        tap(idea, R.id.btn_ok, 0);
        assertEquals("请先输入内容", toast());
        // Content with & and a contact that is not a phone number are both accepted.
        type(idea, R.id.edt_content, "希望多一些 Part 2 题目 & 范文");
        type(idea, R.id.edt_phone, "qq12345");
        tap(idea, R.id.btn_ok, 1000);
        assertEquals("提交成功，感谢您的反馈", toast());
        assertTrue(idea.isFinishing());

        // Logging out opens login and finishes the settings screen.
        assertTrue(tap(setting, R.id.tv_exit, 100) instanceof LoginActivity);
        assertTrue(setting.isFinishing());
        // Refreshing the main screen must show the 我的 tab as logged out again.
        backTo(null);
        assertEquals("点击登录", text(me, R.id.tv_name));
    }

    @Test
    public void streakGrowsOnTheNextDayRestartsAfterAGapAndKeepsOnTheSameDay() throws Exception {
        SharedPrefsUtil.put(app, "userInfo", "username", "13800000009");
        // Writes through the same database file the app uses, pangda.db version 1.
        DbUtils db = DataManager.getDbUtils(app, "pangda.db", 1);
        int[][] cases = {{1, 3, 4}, {5, 3, 1}, {0, 3, 3}}; // 上次登录在几天前、当时的连续天数、今天的连续天数
        // Example: {1,3,4} is a login yesterday with streak 3, giving 4 today; {5,3,1} is a gap
        // that restarts the streak at 1; {0,3,3} is a record already made today, which keeps 3.
        for (int[] c : cases) {
            // Each case starts from a single stored record.
            new DataManager<>(app, "pangda.db", 1).deleteAll(LoginState.class);
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -c[0]);
            LoginState last = new LoginState();
            last.setPhonenumber("13800000009");
            last.setDate(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            // The id joins the phone and the yyyy-MM-dd date with an underscore.
            last.setId("13800000009_" + last.getDate());
            last.setNumlianxu(c[1]);
            db.saveOrUpdate(last);
            LoginRecordUtils.recordDailyLogin(app);
            List<LoginState> records = LoginRecordUtils.loadLoginRecords(app, "13800000009");
            // The last record returned is taken as today's.
            assertEquals(c[2], records.get(records.size() - 1).getNumlianxu());
        }
    }
}
