// A small working replacement of the banner slider's default slide: an image filling the page
// with a loading bar over it; their ids are the app's slider_image and loading_bar.
package cn.lightsky.infiniteindicator.slideview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class DefaultSliderView extends BaseSliderView {
    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        FrameLayout view = new FrameLayout(mContext);
        ImageView image = new ImageView(mContext);
        image.setId(idOf("slider_image"));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ProgressBar loadingBar = new ProgressBar(mContext);
        loadingBar.setId(idOf("loading_bar"));
        view.addView(loadingBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bindEventAndShow(view, image);
        return view;
    }

    private int idOf(String name) {
        // The ids are looked up by name in the app's resources, while the real library ships its
        // own. A missing name leaves the view with NO_ID.
        int id = mContext.getResources().getIdentifier(name, "id", mContext.getPackageName());
        return id != 0 ? id : View.NO_ID;
    }
}
