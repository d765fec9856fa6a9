/*
 * Zooms a view between two activities. The launching side records the on-screen bounds of a source
 * view, a landscape flag and a status bar height into an Intent. The launched side reads these
 * back to grow a target view out of that rectangle and to shrink it back into it. startActivity
 * has to produce the Intent first: both animation methods return without touching the view when
 * the rectangle extra is missing. Orientation is tracked only through the view's rotation, where
 * exactly 90 degrees means landscape; isLandscape reads it and startLandscapeAnimation toggles it.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.animation.DecelerateInterpolator

class ActivityTransitionHelper {

    /**
     * Everything lives in the companion object and keeps no state between calls; whatever the
     * later animations need travels inside the Intent.
     */
    companion object {
        /**
         * Milliseconds for a whole animation; the landscape exit path splits it into two halves of
         * 250 ms each.
         */
        private const val DEFAULT_ANIMATION_DURATION = 500L
        /**
         * These keys are shared by the writer in startActivity and the readers in both animation
         * methods. Renaming one side alone makes the readers fall back to defaults or, for the
         * rectangle, skip the animation.
         */
        private const val EXTRA_IMAGE_RECT = "imageRect"
        private const val EXTRA_IS_LANDSCAPE = "isLandscape"
        private const val EXTRA_STATUS_BAR_HEIGHT = "statusBarHeight"

        /**
         * With start false, the filled Intent is only returned, so the caller can launch it some
         * other way.
         */
        fun startActivity(sourceView: View,
                          sourceActivity: Activity,
                          targetActivityClass: Class<*>,
                          start: Boolean = true,
                          landscape: Boolean = false,
                          statusBarHeight: Int = 0): Intent {
            // 获取源View在屏幕中的坐标
            val sourceLocation = IntArray(2)
            // The rectangle is in absolute screen pixels, and the readers compare it against the
            // target view's own screen position.
            sourceView.getLocationOnScreen(sourceLocation)
            // For example, a 200x100 view at (40, 300) yields Rect(40, 300, 240, 400).
            val imageRect = Rect(
                sourceLocation[0],
                sourceLocation[1],
                sourceLocation[0] + sourceView.width,
                sourceLocation[1] + sourceView.height
            )

            val intent = Intent(sourceActivity, targetActivityClass).apply {
                putExtra(EXTRA_IMAGE_RECT, imageRect)
                putExtra(EXTRA_IS_LANDSCAPE, landscape)
                putExtra(EXTRA_STATUS_BAR_HEIGHT, statusBarHeight)
            }
            if (start) {
                sourceActivity.startActivity(intent)
                // This call must come right after startActivity to replace the platform window
                // animation with none, so only the custom zoom is visible.
                sourceActivity.overridePendingTransition(0, 0)
            }
            return intent
        }

        /**
         * The view is first placed over the source rectangle and then animated back to its
         * laid-out position. It must already be measured: a measured width or height of zero makes
         * the scale a division by zero.
         */
        fun startEnterAnimation(targetView: View, intent: Intent, duration: Long = DEFAULT_ANIMATION_DURATION, callback: (() -> Unit)? = null) {
            // When the rectangle extra is absent, no transform is applied and the callback never
            // runs.
            val imageRect = intent.getParcelableExtra<Rect>(EXTRA_IMAGE_RECT) ?: return
            val isLandscapeFirstImage = intent.getBooleanExtra(EXTRA_IS_LANDSCAPE, false)
            val statusBarHeight = intent.getIntExtra(EXTRA_STATUS_BAR_HEIGHT, 0)

            // 计算动画所需的变换
            val targetLocation = IntArray(2)
            targetView.getLocationOnScreen(targetLocation)

            // 计算中心点位置
            val initialCenterX = targetLocation[0] + targetView.measuredWidth / 2
            val initialCenterY = targetLocation[1] + targetView.measuredHeight / 2
            // Example: a 1080x1920 view at (0, 0) has its centre at (540, 960). Against the
            // rectangle centred at (140, 350), the start translation is (-400, -610 -
            // statusBarHeight).
            val targetCenterX = imageRect.left + imageRect.width() / 2
            val targetCenterY = imageRect.top + imageRect.height() / 2

            // 计算缩放比例
            val scaleX = imageRect.width().toFloat() / targetView.measuredWidth
            val scaleY = imageRect.height().toFloat() / targetView.measuredHeight

            // 设置初始变换
            targetView.scaleX = scaleX
            targetView.scaleY = scaleY
            targetView.translationX = (targetCenterX - initialCenterX).toFloat()
            targetView.translationY = (targetCenterY - initialCenterY - statusBarHeight).toFloat()

            // 创建过渡动画
            val animatorSet = AnimatorSet()
            val animators = mutableListOf<Animator>()

            // 移动回原位置
            animators.addAll(listOf(
                ObjectAnimator.ofFloat(targetView, "translationX", 0f),
                ObjectAnimator.ofFloat(targetView, "translationY", 0f)
            ))

            // In landscape, the view is also resized and rotated to 90 degrees while scaleX and
            // scaleY are animated back to 1.
            if (isLandscapeFirstImage) {
                val screenWidth = targetView.context.resources.displayMetrics.widthPixels
                val screenHeight = targetView.context.resources.displayMetrics.heightPixels
                // Example: on a 1080-pixel-wide screen, a 1080x1920 view becomes 1080 * 0.5625 =
                // 607 wide and 1080 tall, so after rotating it spans the screen width.
                val landscapeWidth = (screenWidth * (targetView.measuredWidth.toFloat() / targetView.measuredHeight)).toInt()

                val layoutParams = targetView.layoutParams
                layoutParams.width = landscapeWidth
                layoutParams.height = screenWidth
                // Reassigning layoutParams is what requests the new layout with these sizes.
                targetView.layoutParams = layoutParams

                // 添加旋转动画
                animators.addAll(listOf(
                    ObjectAnimator.ofFloat(targetView, "rotation", 90f),
                    ObjectAnimator.ofFloat(targetView, "scaleX", 1f),
                    ObjectAnimator.ofFloat(targetView, "scaleY", 1f)
                ))
            } else {
                animators.addAll(listOf(
                    ObjectAnimator.ofFloat(targetView, "scaleX", 1f),
                    ObjectAnimator.ofFloat(targetView, "scaleY", 1f)
                ))
            }

            animatorSet.playTogether(animators)
            animatorSet.duration = duration
            animatorSet.interpolator = DecelerateInterpolator()

            // The callback is tied to onAnimationEnd; Android also calls onAnimationEnd after a
            // cancel.
            callback?.let { cb ->
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        cb()
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            animatorSet.start()
        }

        /**
         * This is the reverse of the enter animation: the view moves and scales from where it sits
         * onto the source rectangle. The branch depends on the view's current rotation, not on the
         * landscape flag stored in the Intent.
         */
        fun startExitAnimation(targetView: View, intent: Intent, duration: Long = DEFAULT_ANIMATION_DURATION, callback: (() -> Unit)? = null) {
            val imageRect = intent.getParcelableExtra<Rect>(EXTRA_IMAGE_RECT) ?: return
            val statusBarHeight = intent.getIntExtra(EXTRA_STATUS_BAR_HEIGHT, 0)
            val isLandscapeFirstImage = intent.getBooleanExtra(EXTRA_IS_LANDSCAPE, false)

            val animatorSet = AnimatorSet()
            val animators = mutableListOf<Animator>()
            // Landscape takes two phases: first rotate back to 0 at full screen width, then move
            // and scale once the new geometry is known.
            if (isLandscape(targetView)) {
                val screenWidth = targetView.context.resources.displayMetrics.widthPixels

                // 调整View的宽高
                val layoutParams = targetView.layoutParams
                layoutParams.width = screenWidth
                // The height keeps the measured aspect. Example: a 607x1080 view on a 1080-wide
                // screen becomes 1080 x (1080 * 1080 / 607) ≈ 1080x1921.
                layoutParams.height = (screenWidth * (targetView.measuredHeight.toFloat() / targetView.measuredWidth)).toInt()
                targetView.layoutParams = layoutParams

                // 添加旋转动画，将View旋转回原来的角度
                animators.add(ObjectAnimator.ofFloat(targetView, "rotation", 0f))

                // 第一阶段：旋转
                val firstPhase = AnimatorSet().apply {
                    playTogether(animators)
                    this.duration = duration / 2
                    interpolator = DecelerateInterpolator()
                }

                // 第二阶段：移动和缩放
                val secondPhase = AnimatorSet()
                val secondPhaseAnimators = mutableListOf<Animator>()

                // The second phase's targets are computed only after the rotation ends, because
                // position and measured size must be read after rotating and re-laying out.
                // secondPhase is passed to playSequentially before this listener fills it, so its
                // children and duration are assigned while the outer set is already running.
                firstPhase.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // 计算当前View的中心点位置
                        val location = IntArray(2)
                        targetView.getLocationOnScreen(location)
                        val currentCenterX = location[0] + targetView.measuredWidth / 2
                        val currentCenterY = location[1] + targetView.measuredHeight / 2

                        // 计算目标位置
                        val targetCenterX = imageRect.left + imageRect.width() / 2
                        val targetCenterY = imageRect.top + imageRect.height() / 2

                        // 计算移动距离
                        val translationX = targetCenterX - currentCenterX
                        // The status bar height is subtracted exactly as in the enter path, so the
                        // exit lands where the enter animation began.
                        val translationY = targetCenterY - currentCenterY - statusBarHeight

                        // 计算缩放比例
                        val scaleX = imageRect.width().toFloat() / targetView.measuredWidth
                        val scaleY = imageRect.height().toFloat() / targetView.measuredHeight

                        // 添加移动和缩放动画
                        secondPhaseAnimators.addAll(listOf(
                            ObjectAnimator.ofFloat(targetView, "translationX", translationX.toFloat()),
                            ObjectAnimator.ofFloat(targetView, "translationY", translationY.toFloat()),
                            ObjectAnimator.ofFloat(targetView, "scaleX", scaleX),
                            ObjectAnimator.ofFloat(targetView, "scaleY", scaleY)
                        ))

                        secondPhase.playTogether(secondPhaseAnimators)
                        secondPhase.duration = duration / 2
                        secondPhase.interpolator = DecelerateInterpolator()
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

                // 创建最终的动画序列
                animatorSet.playSequentially(firstPhase, secondPhase)
            } else {
                // 常规竖屏退出动画
                // 计算当前View的中心点位置
                val location = IntArray(2)
                // getLocationOnScreen already reflects any current translation and rotation of the
                // view, so the centre comes from where it is drawn now.
                targetView.getLocationOnScreen(location)
                val currentCenterX = location[0] + targetView.measuredWidth / 2
                val currentCenterY = location[1] + targetView.measuredHeight / 2

                // 计算目标位置
                val targetCenterX = imageRect.left + imageRect.width() / 2
                val targetCenterY = imageRect.top + imageRect.height() / 2

                // 计算移动距离
                val translationX = targetCenterX - currentCenterX
                val translationY = targetCenterY - currentCenterY - statusBarHeight

                // 计算缩放比例
                val scaleX = imageRect.width().toFloat() / targetView.measuredWidth
                val scaleY = imageRect.height().toFloat() / targetView.measuredHeight

                // 添加移动和缩放动画
                animators.addAll(listOf(
                    ObjectAnimator.ofFloat(targetView, "translationX", translationX.toFloat()),
                    ObjectAnimator.ofFloat(targetView, "translationY", translationY.toFloat()),
                    ObjectAnimator.ofFloat(targetView, "scaleX", scaleX),
                    ObjectAnimator.ofFloat(targetView, "scaleY", scaleY)
                ))

                // Portrait exit runs as a single phase over the full duration, with all four
                // properties animated together.
                animatorSet.playTogether(animators)
                animatorSet.duration = duration
            }

            // Setting the interpolator on the outer set passes it to every child animator,
            // overriding the per-phase ones.
            animatorSet.interpolator = DecelerateInterpolator()

            callback?.let { cb ->
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        cb()
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            animatorSet.start()
        }

        /**
         * Toggles orientation without any source rectangle. From rotation 90, the view returns to
         * 0 at full screen width with the measured aspect preserved. Otherwise it is resized to
         * landscape proportions and rotated to 90 degrees.
         */
        fun startLandscapeAnimation(
            targetView: View,
            duration: Long = DEFAULT_ANIMATION_DURATION,
            callback: (() -> Unit)? = null
        ) {
            val animatorSet = AnimatorSet()
            val animators = mutableListOf<Animator>()

            if (isLandscape(targetView)) {
                // 调整View的宽高
                val layoutParams = targetView.layoutParams
                layoutParams.width = getScreenWidth(targetView.context)
                layoutParams.height =
                    (getScreenWidth(targetView.context)  * (targetView.measuredHeight.toFloat() / targetView.measuredWidth)).toInt()
                targetView.layoutParams = layoutParams

                // 添加旋转动画，将View旋转回原来的角度
                animators.add(ObjectAnimator.ofFloat(targetView, "rotation", 0f))
            } else {
                // 调整View的宽高
                val landscapeWidth =
                    (getScreenWidth(targetView.context)  * (targetView.measuredWidth.toFloat() / targetView.measuredHeight)).toInt()
                val landscapeHeight = getScreenWidth(targetView.context) 

                val layoutParams = targetView.layoutParams
                layoutParams.width = landscapeWidth
                layoutParams.height = landscapeHeight
                targetView.layoutParams = layoutParams

                // 添加旋转动画
                animators.add(ObjectAnimator.ofFloat(targetView, "rotation", 90f))
            }

            animatorSet.playTogether(animators)
            animatorSet.duration = duration
            animatorSet.interpolator = DecelerateInterpolator()

            // Unlike the other methods, this listener is always attached, and a null callback is
            // simply skipped at the end.
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    callback?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            animatorSet.start()
        }

        /**
         * 判断是否是横屏View（通过旋转角度）
         */
        fun isLandscape(targetView: View): Boolean {
            // The comparison is exact, so any rotation part way through an animation counts as
            // portrait.
            return targetView.rotation == 90f
        }
    }
}
