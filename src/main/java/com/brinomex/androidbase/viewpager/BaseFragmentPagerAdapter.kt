package com.brinomex.androidbase.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.android.mltcode.paycertificationapi.FragmentPageProvider

/**
 * Pager adapter over the pages that the provider's initFragments returns, held in the provider's
 * fragment manager; tab titles are positional.
 */
open class BaseFragmentPagerAdapter(provider: FragmentPageProvider) :
    FragmentPagerAdapter(provider.provideFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments: List<Fragment> = provider.initFragments()

    private var titles: Array<out CharSequence> = emptyArray()

    fun setTitles(titles: Array<out CharSequence>) {
        this.titles = titles
        notifyDataSetChanged()
    }

    fun setTitles(first: CharSequence, vararg rest: CharSequence) {
        setTitles(arrayOf(first, *rest))
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
