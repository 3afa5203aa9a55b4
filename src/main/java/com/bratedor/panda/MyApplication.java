/*
 * Supplies the hooks of BaseApplication: the crash log directory, WelcomeActivity as launch
 * activity, the notification icon, setup of the JPushInterface and VDApplication player, and a
 * release routine. It also holds process-wide state for the register and password-reset screens:
 * countdown flags, phone and code strings, and references to the current RegisterActivity and
 * FindPwd1Activity. releaseResources uses those references as gates. Each screen's static timer
 * fields and queued handler messages are stopped only if that screen was first stored through its
 * setter.
 */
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

public class MyApplication extends BaseApplication{

    /**
     * releaseResources resets this flag, but registerCodePhone and registerCode keep their last
     * values.
     */
    private boolean registerCountdownRunning = false;
    private String registerCodePhone = "";

    @Override
    public String getCrashLogDir() {
        return AppConstants.CRASH_DIR;
    }

    @Override
    public void releaseResources() {

        FragmentCache.clear();

        // Only the two running flags are reset here; the stored phone and both codes stay as they
        // were.
        setRegisterCountdownRunning(false);
        // Every release also clears the password-reset countdown flag, even mid-countdown.
        setResetCountdownRunning(false);

        // Stop the pending countdowns of the register and password-reset screens
        if(getRegisterActivity()!=null && RegisterActivity.timerTask!=null){
            // Cancelling happens only while a RegisterActivity reference is held. If
            // setRegisterActivity was never called or was given null, these static fields are left
            // untouched. Setting them to null afterwards makes a later release skip them.
            RegisterActivity.timerTask.cancel();
            RegisterActivity.timerTask = null;
        }

        if(getRegisterActivity()!=null && RegisterActivity.timer!=null){
            RegisterActivity.timer.cancel();
            RegisterActivity.timer = null;
        }

        // The handler field itself stays assigned; only the queued messages with code 100 are
        // removed.
        if(getRegisterActivity()!=null && RegisterActivity.smsCountdownHandler!=null){
            RegisterActivity.smsCountdownHandler.removeMessages(100);
        }

        // The password-reset screen gets the same three steps, gated on getFindPwd1Activity
        // instead.
        if(getFindPwd1Activity()!=null && FindPwd1Activity.timerTask!=null){
            FindPwd1Activity.timerTask.cancel();
            FindPwd1Activity.timerTask = null;
        }

        if(getFindPwd1Activity()!=null && FindPwd1Activity.timer!=null){
            FindPwd1Activity.timer.cancel();
            FindPwd1Activity.timer = null;
        }

        if(getFindPwd1Activity()!=null && FindPwd1Activity.countdownHandler!=null){
            FindPwd1Activity.countdownHandler.removeMessages(100);
        }

    }

    public void setRegisterCountdownRunning(boolean registerCountdownRunning) {
        this.registerCountdownRunning = registerCountdownRunning;
    }

    public void setRegisterCodePhone(String registerCodePhone) {
        this.registerCodePhone = registerCodePhone;
    }

    public boolean isRegisterCountdownRunning() {
        return registerCountdownRunning;
    }

    public String getRegisterCodePhone() {
        return registerCodePhone;
    }

    /**
     * releaseResources reads this only as a null check that gates cleanup of RegisterActivity's
     * static timer fields.
     */
    private RegisterActivity registerActivity;

    public void setRegisterActivity(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    public RegisterActivity getRegisterActivity() {
        return registerActivity;
    }

    private String registerCode = "";
    private boolean resetCountdownRunning = false;

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setResetCountdownRunning(boolean resetCountdownRunning) {
        this.resetCountdownRunning = resetCountdownRunning;
    }

    public boolean isResetCountdownRunning() {
        return resetCountdownRunning;
    }

    /**
     * releaseResources reads this only as a null check that gates cleanup of FindPwd1Activity's
     * static timer fields.
     */
    private FindPwd1Activity findPwd1Activity;

    public void setFindPwd1Activity(FindPwd1Activity findPwd1Activity) {
        this.findPwd1Activity = findPwd1Activity;
    }

    public FindPwd1Activity getFindPwd1Activity() {
        return findPwd1Activity;
    }

    private String resetCode = "";
    private boolean welcomeScreenAlive = false;

    public void setResetCode(String resetCode) {
        this.resetCode = resetCode;
    }

    public String getResetCode() {
        return resetCode;
    }

    public void setWelcomeScreenAlive(boolean welcomeScreenAlive) {
        this.welcomeScreenAlive = welcomeScreenAlive;
    }

    public boolean isWelcomeScreenAlive() {
        return welcomeScreenAlive;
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
        // The push library's debug mode follows BuildConfig.DEBUG and is set before init is
        // called.
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);

        VDApplication.getInstance().initPlayer(this);
        VDResolutionManager.getInstance(this).init(1);
    }
}
