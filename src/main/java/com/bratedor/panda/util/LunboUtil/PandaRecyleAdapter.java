/*
 * Pager adapter whose items always report POSITION_NONE, so a ViewPager rebuilds every page on
 * notifyDataSetChanged and replaced banners show up.
 */
package com.bratedor.panda.util.LunboUtil;

import android.content.Context;

import cn.lightsky.infiniteindicator.indicator.RecyleAdapter;

public class PandaRecyleAdapter extends RecyleAdapter {
    public PandaRecyleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
