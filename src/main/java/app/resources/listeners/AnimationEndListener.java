/*
 * Implements every Animator.AnimatorListener callback so that each one only rejects a null
 * animation argument and otherwise does nothing. Callers can register it, or a subclass of it, on
 * an Animator.
 */
package app.resources.listeners;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public class AnimationEndListener implements Animator.AnimatorListener {
   @Override
   public void onAnimationCancel(Animator animation) {
      // Intrinsics.checkNotNullParameter throws when animation is null and names the parameter in
      // its message; the other three callbacks repeat the same check, and an override that skips
      // super skips it too.
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationStart(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }
}
