package com.weldavo.widget

import android.animation.Animator

/**
 * Animator listener with empty implementations of every callback.
 */
abstract class SimpleAnimatorListener : Animator.AnimatorListener {
    /**
     * Subclasses override only the callbacks they need; the rest do nothing.
     */
    override fun onAnimationCancel(animator: Animator?) {}
    override fun onAnimationEnd(animator: Animator?) {}
    override fun onAnimationRepeat(animator: Animator?) {}
    override fun onAnimationStart(animator: Animator?) {}
}
