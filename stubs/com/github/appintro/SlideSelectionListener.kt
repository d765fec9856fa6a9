// Stand-in for AppIntro (com.github.appintro): a slide told when it is shown or left.
package com.github.appintro

interface SlideSelectionListener {
    fun onSlideSelected()

    fun onSlideDeselected()
}
