/*
 * Profile screen with a user row, rows for stats and a settings row. createView binds the views,
 * registers the fragment with UriListenerRegistry and shows the avatar URI saved under "userInfo".
 * onResume fills the screen from those preferences each time it shows. An empty username means
 * logged out, and the screen then offers a login. Otherwise it shows name, id and the streak of
 * consecutive login days. The background load does nothing and reports success, and onDestroy
 * unregisters the listener.
 */
package com.bratedor.panda.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.event.UriListener;
import com.bratedor.panda.event.UriListenerRegistry;
import com.bratedor.panda.entity.LoginState;
import com.bratedor.panda.ui.LoginActivity;
import com.bratedor.panda.ui.SettingActivity;
import com.bratedor.panda.ui.UserInfoActivity;
import com.bratedor.panda.util.LoginRecordUtils;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.util.List;

public class MineFragment extends BaseMainFragment implements View.OnClickListener, UriListener {

    private TextView titleText;
    private ImageView titleLeftIcon;
    private TextView titleRightText;

    private ScrollView scrollView;
    private RelativeLayout userLayout;
    private ImageView avatarImage;
    private TextView nameText;
    private TextView idText;

    private LinearLayout loginLayout;
    private TextView loginDaysText;
    private LinearLayout watchLayout;
    private TextView watchDaysText;
    private LinearLayout studyLayout;
    private TextView studyDaysText;
    private RelativeLayout settingLayout;

    private void initViews(View rootView) {

        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        titleLeftIcon = (ImageView) rootView.findViewById(R.id.imv_title_left);
        titleRightText = (TextView) rootView.findViewById(R.id.tv_title_right);
        titleText.setText("我的");
        titleLeftIcon.setVisibility(View.GONE);
        titleRightText.setVisibility(View.GONE);

        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView1);
        userLayout = (RelativeLayout) rootView.findViewById(R.id.rel_user);
        avatarImage = (ImageView) rootView.findViewById(R.id.imv_avatar);
        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        idText = (TextView) rootView.findViewById(R.id.tv_id);

        loginLayout = (LinearLayout) rootView.findViewById(R.id.lin_lianxudenglu);
        loginDaysText = (TextView) rootView.findViewById(R.id.tv_edit_lianxudenglu);
        watchLayout = (LinearLayout) rootView.findViewById(R.id.lin_guankanshipin);
        watchDaysText = (TextView) rootView.findViewById(R.id.tv_edit_guankanshipin);
        studyLayout = (LinearLayout) rootView.findViewById(R.id.lin_xuexijijing);
        studyDaysText = (TextView) rootView.findViewById(R.id.tv_edit_xuexijijing);
        settingLayout = (RelativeLayout) rootView.findViewById(R.id.rel_setting);

        // The login, watch and study rows have no case in onClick, so taps on them fall to the
        // default branch and do nothing.
        userLayout.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
        watchLayout.setOnClickListener(this);
        studyLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);

        //暂无观看视频记录功能
        watchLayout.setVisibility(View.GONE);
    }

    protected static BasePandaFragment newInstance(String clazzName) {
        MineFragment fragment = new MineFragment();
        fragment.fragmentName = clazzName;
        Bundle args = new Bundle();
        args.putString("BaseFragment", clazzName);
        fragment.setArguments(args);

        Logger.debug("创建fragment " + clazzName);
        return fragment;
    }

    /**
     * Registers for avatar updates, then shows the saved avatar only when the stored string is not
     * empty.
     */
    private void loadAvatar() {
        UriListenerRegistry.addListener(this);
        String avatarStr = SharedPrefsUtil.get(getActivity(), "userInfo", "avatar", "").toString();
        if (StringUtil.isNotEmpty(avatarStr)) {
            Uri uri = Uri.parse(avatarStr);
            if (uri != null) {
                avatarImage.setImageURI(uri);
            }
        }
    }

    @Override
    public View createView() {
        final View view = AppUtils.inflateLayout(R.layout.layout_fragment_mine);
        initViews(view);
        loadAvatar();
        return view;
    }

    /**
     * Any URI delivered by the registry replaces the current avatar image.
     */
    @Override
    public void onUriReceived(Uri uri) {
        avatarImage.setImageURI(uri);
    }

    @Override
    public void onLoadSuccess() {

    }

    @Override
    public boolean loadInBackground() {
        // Returning true makes LoadDataTask set state 6 right away, and onLoadSuccess has nothing
        // to do.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_user:
                String username = SharedPrefsUtil.get(getActivity(), "userInfo",
                        "username", "").toString();
                // An empty stored username means nobody is logged in, so the tap leads to login
                // instead of the user profile.
                if (StringUtil.isEmpty(username)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(),
                            UserInfoActivity.class));
                }

                break;
            case R.id.rel_setting:
                startActivity(new Intent(getActivity(),
                        SettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener call in loadAvatar, so the registry no longer calls back into
        // this fragment.
        UriListenerRegistry.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The views are touched only while an activity is attached, because the preference reads
        // need it.
        if (getActivity() != null) {
            String username = SharedPrefsUtil.get(getActivity(), "userInfo", "username", "").toString();
            if (StringUtil.isEmpty(username)) {
                loginDaysText.setVisibility(View.GONE);
                watchDaysText.setVisibility(View.GONE);
                studyDaysText.setVisibility(View.GONE);
                idText.setVisibility(View.GONE);
                nameText.setText("点击登录");
            } else {
                loginDaysText.setVisibility(View.VISIBLE);
                watchDaysText.setVisibility(View.VISIBLE);
                studyDaysText.setVisibility(View.VISIBLE);
                idText.setVisibility(View.VISIBLE);

                String name = SharedPrefsUtil.get(getActivity(), "userInfo", "name", "").toString();
                if (StringUtil.isNotEmpty(name)) {
                    nameText.setText(name);
                } else {
                    // A logged-in user with no stored name is shown as "panda".
                    nameText.setText("panda");
                }

                String id = SharedPrefsUtil.get(getActivity(), "userInfo", "userid", "").toString();
                if (StringUtil.isEmpty(id)) {
                    // The id text is cleared when no id is stored, so an id from an earlier user
                    // does not stay on screen.
                    idText.setText("");
                } else {
                    idText.setText(id);
                }

                List<LoginState> lastStates = LoginRecordUtils.loadLoginRecords(getActivity(), username);
                if ((lastStates != null) && (lastStates.size() > 0)) {
                    // The last record counts as the latest, so with three records the streak comes
                    // from index 2. Only the login-days text is filled here.
                    LoginState loginState = lastStates.get(lastStates.size() - 1);
                    if (loginState != null) {
                        loginDaysText.setText(loginState.getNumlianxu() + "天");
                    }

                }

            }
        }
    }
}
