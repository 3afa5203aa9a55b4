package com.bratedor.panda;

import cn.jpush.android.api.JPushInterface;
import com.bratedor.panda.fragment.FragmentCache;
import com.bratedor.panda.ui.FindPwd1Activity;
import com.bratedor.panda.ui.RegisterActivity;
import com.bratedor.panda.ui.WelcomeActivity;
import com.bratedor.panda.util.AppConstants;
import com.sina.sinavideo.sdk.utils.VDApplication;
import com.sina.sinavideo.sdk.utils.VDResolutionManager;
import com.ralvenor.lrmlibrary.BaseApplication;

/**
 * Application-wide state for the app, plus the hooks BaseApplication calls for the launch screen,
 * notification icon and third-party setup.
 */
public class MyApplication extends BaseApplication{

    private boolean initialized = false;
    private String sessionToken = "";

    @Override
    public String getCrashLogDir() {
        return AppConstants.CRASH_DIR;
    }

    @Override
    public void releaseResources() {

        // The fragment cache and flags are reset first. The timer cleanup below does not depend on
        // them.
        FragmentCache.clear();

        setInitialized(false);
        // Every release drops the remember-login choice, even if the user had set it.
        setRememberLogin(false);

        // Stop the pending countdowns of the register and password-reset screens
        if(getRegisterActivity()!=null && RegisterActivity.timerTask!=null){
            // A cancelled TimerTask or Timer cannot schedule again. Nulling it lets the screen
            // create a fresh one.
            RegisterActivity.timerTask.cancel();
            RegisterActivity.timerTask = null;
        }

        // Each guard also needs the stored activity reference. With none stored, these static
        // timers keep running.
        if(getRegisterActivity()!=null && RegisterActivity.timer!=null){
            RegisterActivity.timer.cancel();
            RegisterActivity.timer = null;
        }

        if(getRegisterActivity()!=null && RegisterActivity.smsCountdownHandler!=null){
            // Only queued messages whose what equals 100 are removed. The handler itself is kept.
            RegisterActivity.smsCountdownHandler.removeMessages(100);
        }

        // Same cleanup for the password-reset screen, with the same reference guard.
        if(getFindPwd1Activity()!=null && FindPwd1Activity.timerTask!=null){
            FindPwd1Activity.timerTask.cancel();
            FindPwd1Activity.timerTask = null;
        }

        if(getFindPwd1Activity()!=null && FindPwd1Activity.timer!=null){
            FindPwd1Activity.timer.cancel();
            FindPwd1Activity.timer = null;
        }

        if(getFindPwd1Activity()!=null && FindPwd1Activity.pwdResetHelper!=null){
            FindPwd1Activity.pwdResetHelper.removeMessages(100);
        }

    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Kept until replaced through the setter. releaseResources never clears it.
     */
    private RegisterActivity registerActivity;

    public void setRegisterActivity(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public RegisterActivity getRegisterActivity() {
        return registerActivity;
    }

    /**
     * Empty-string defaults mean the getters return null only if a setter was passed null.
     */
    private String cachedEmail = "";
    private boolean rememberLogin = false;

    public void setCachedEmail(String cachedEmail) {
        this.cachedEmail = cachedEmail;
    }

    public String getCachedEmail() {
        return cachedEmail;
    }

    public void setRememberLogin(boolean rememberLogin) {
        this.rememberLogin = rememberLogin;
    }

    public boolean isRememberLogin() {
        return rememberLogin;
    }

    private FindPwd1Activity findPwd1Activity;

    public void setFindPwd1Activity(FindPwd1Activity findPwd1Activity) {
        this.findPwd1Activity = findPwd1Activity;
    }

    public FindPwd1Activity getFindPwd1Activity() {
        return findPwd1Activity;
    }

    private String lastPageTag = "";
    private boolean notificationsEnabled = false;

    public void setLastPageTag(String lastPageTag) {
        this.lastPageTag = lastPageTag;
    }

    public String getLastPageTag() {
        return lastPageTag;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }


    @Override
    public Class<?> getLaunchActivity() {
        return WelcomeActivity.class;
    }


    @Override
    public int getNotificationIcon() {
        return R.mipmap.app_icon;
    }

    @Override
    public void initThirdParty() {
        // Debug mode is set before init, so init already runs with it. It is false in this build.
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);

        VDApplication.getInstance().initPlayer(this);
        // The resolution manager is set up after the player, and the argument 1 is passed as is.
        VDResolutionManager.getInstance(this).init(1);
    }
}
