// A small working replacement of the banner slider's page adapter: a PagerAdapter that shows one
// page per slider view.
package cn.lightsky.infiniteindicator.indicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.lightsky.infiniteindicator.slideview.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class RecyleAdapter extends PagerAdapter {
    private final List<BaseSliderView> sliders = new ArrayList<>();

    public RecyleAdapter(Context context) {
    }

    /** Call notifyDataSetChanged after adding or removing. */
    public void addSlider(BaseSliderView slider) {
        sliders.add(slider);
    }

    public void removeAllSliders() {
        sliders.clear();
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Builds a new view for each page every time, with none of the view recycling or endless
        // count of the real adapter.
        View view = sliders.get(position).getView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
