/*
 * Adds two package-visible fields, a name and a text view, to BaseFragment's lazy-loading base.
 */
package com.bratedor.panda.fragment;

import android.widget.TextView;

import com.ralvenor.lrmlibrary.fragment.BaseFragment;

/**
 * 应用内fragment的基类：fragmentName 是 FragmentCache 创建时给的名字
 */
public abstract class BasePandaFragment extends BaseFragment {
    String fragmentName;
    TextView contentText;
}
