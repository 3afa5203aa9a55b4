// A small working replacement of the banner slider's slide: extras in a bundle, a click listener,
// and a hook that loads the slide's image (this replacement has no image loader of its own:
// subclasses override loadByPicasso with theirs).
package cn.lightsky.infiniteindicator.slideview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public abstract class BaseSliderView {
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context mContext;
    private final Bundle mBundle = new Bundle();
    private OnSliderClickListener mOnSliderClickListener;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        mOnSliderClickListener = listener;
        return this;
    }

    /** A new view of this slide, for one page. */
    public abstract View getView();

    /** Makes the view report clicks to the listener, then loads the image into target. */
    protected void bindEventAndShow(View view, ImageView target) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSliderClickListener != null) {
                    mOnSliderClickListener.onSliderClick(BaseSliderView.this);
                }
            }
        });
        loadByPicasso(view, target);
    }

    /** Loads the image into target; view is the whole slide. */
    protected void loadByPicasso(View view, ImageView target) {
    }
}
