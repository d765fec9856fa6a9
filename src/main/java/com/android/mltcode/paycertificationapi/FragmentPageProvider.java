package com.android.mltcode.paycertificationapi;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The pages of a pager and the fragment manager that holds them.
 */
public interface FragmentPageProvider {
    List<Fragment> initFragments();

    FragmentManager provideFragmentManager();
}
