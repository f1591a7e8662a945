/*
 * Starts slide and fade animations on a View from the module's anim resources, doing nothing for a
 * null view. Each method first clears any running animation so the new one replaces it. Only
 * fadeOutAndHide changes visibility, setting GONE when its animation ends; the others leave
 * visibility to the caller, and hideToBottom hands the end event to its optional listener instead.
 */
package com.kf.universal.base.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kf.universal.pay.onecar.R;

public class ViewAnimations {
	
	public static void showFromBottom(View v) {
		if (v == null) {
			return;
		}
		v.clearAnimation();
		v.startAnimation(AnimationUtils.loadAnimation(v.getContext(),
				R.anim.bottom_in));
	}

	public static void hideToBottom(View v, Animation.AnimationListener l) {
		if (v == null) {
			return;
		}
		v.clearAnimation();
		Animation a = AnimationUtils
				.loadAnimation(v.getContext(), R.anim.bottom_out);
		// With a null listener nothing runs when the slide ends, and the view's visibility stays
		// as it was.
		if (l != null) {
			a.setAnimationListener(l);
		}
		v.startAnimation(a);
	}

	public static void fadeOutAndHide(final View v) {
		if (v == null) {
			return;
		}
		v.clearAnimation();
		Animation a = AnimationUtils.loadAnimation(v.getContext(),
				R.anim.alpha_out);
		a.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Visibility is set here because a View animation alone changes only how the view
				// is drawn, not its visibility.
				v.setVisibility(View.GONE);
			}
		});
		v.startAnimation(a);
	}
	/**
	 * 渐进动画
	 */
	public static void fadeIn(View v){
		if (v == null) {
			return;
		}
		v.clearAnimation();
		Animation a = AnimationUtils.loadAnimation(v.getContext(), 
				R.anim.channel_selelct_fade_in);
		//延迟0.1秒开始
		a.setStartOffset(100);
		v.startAnimation(a);
	}
	
	public static void fadeOut(View v){
		if (v == null) {
			return;
		}
		v.clearAnimation();
		Animation a = AnimationUtils.loadAnimation(v.getContext(),
				R.anim.channel_selelct_fade_out);
		v.startAnimation(a);
	}

}
