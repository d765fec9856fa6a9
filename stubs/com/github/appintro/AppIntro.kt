// Stand-in for AppIntro (com.github.appintro): an activity that pages through slide fragments with skip, next and done buttons.
package com.github.appintro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.appintro.internal.AppIntroViewPager

abstract class AppIntro : AppCompatActivity() {

    /** The layout shown; its views with the ids view_pager, skip, next and done are used when present. */
    protected abstract val layoutId: Int

    private val slides = mutableListOf<Fragment>()
    private lateinit var pager: AppIntroViewPager
    private var current: Fragment? = null

    var isSkipButtonEnabled: Boolean = true
        set(value) {
            field = value
            viewById("skip")?.visibility = if (value) View.VISIBLE else View.GONE
        }

    private fun viewById(name: String): View? {
        val id = resources.getIdentifier(name, "id", packageName)
        return if (id == 0) null else findViewById(id)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        pager = viewById("view_pager") as? AppIntroViewPager ?: AppIntroViewPager(this).also {
            it.id = View.generateViewId()
            val content = checkNotNull(findViewById<ViewGroup>(android.R.id.content))
            (content.getChildAt(0) as? ViewGroup ?: content).addView(it, 0, android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = slides.size
            override fun getItem(position: Int) = slides[position]
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = changeSlide(slides.getOrNull(position))
        })
        viewById("skip")?.setOnClickListener { onSkipPressed(current) }
        viewById("next")?.setOnClickListener { goToNextSlide() }
        viewById("done")?.setOnClickListener { onDonePressed(current) }
        isSkipButtonEnabled = isSkipButtonEnabled
    }

    private fun changeSlide(newFragment: Fragment?) {
        val old = current
        if (old === newFragment) return
        (old as? SlideSelectionListener)?.onSlideDeselected()
        current = newFragment
        (newFragment as? SlideSelectionListener)?.onSlideSelected()
        val last = slides.isNotEmpty() && newFragment === slides.last()
        viewById("next")?.visibility = if (last) View.GONE else View.VISIBLE
        viewById("done")?.visibility = if (last) View.VISIBLE else View.GONE
        onSlideChanged(old, newFragment)
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        pager.adapter?.notifyDataSetChanged()
        if (slides.size == 1) pager.post { changeSlide(slides.getOrNull(pager.currentItem)) }
    }

    fun goToNextSlide() {
        if (pager.currentItem + 1 < slides.size) pager.currentItem = pager.currentItem + 1 else onDonePressed(current)
    }

    fun setSwipeLock(lock: Boolean) {
        pager.isFullPagingEnabled = !lock
    }

    fun showStatusBar(show: Boolean) {
        @Suppress("DEPRECATION")
        if (show) window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    protected open fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {}

    protected open fun onDonePressed(currentFragment: Fragment?) {}

    protected open fun onSkipPressed(currentFragment: Fragment?) {}
}
