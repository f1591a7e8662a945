/*
 * Starts activities and delivers their results to a callback instead of through the host's
 * onActivityResult. It does this by placing a tagged, viewless router fragment in the host
 * activity and sending every launch through it. The router fragment records one callback per
 * request code and calls it when the result returns. The factories choose the androidx or
 * framework fragment manager, and exactly one router field is set per instance.
 */
package com.kf.universal.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ActivityLauncher {

    private static final String TAG = "ActivityLauncher";

    private Context context;

    private RouterFragment routerFragment;

    private SupportRouterFragment supportFragment;

    /**
     * The fragment must be attached, or getActivity() returns null and creating the router
     * fragment fails. The launcher is bound to the host activity, not to the fragment.
     */
    public static ActivityLauncher from(Fragment fragment) {
        return ActivityLauncher.obtainSupportFragment(fragment.getActivity());
    }

    public static ActivityLauncher obtainSupportFragment(FragmentActivity activity) {
        return new ActivityLauncher(activity);
    }

    /**
     * Overloads are resolved at compile time, so a FragmentActivity passed as type Activity takes
     * the framework path here.
     */
    public static ActivityLauncher obtainFragment(Activity activity) {
        return new ActivityLauncher(activity);
    }

    private ActivityLauncher(FragmentActivity activity) {
        this.context = activity;
        // The support fragment is looked up by TAG and reused if present, so repeated launchers on
        // one activity share one router.
        this.supportFragment = this.getSupportFragment(activity);
    }

    private ActivityLauncher(Activity activity) {
        this.context = activity;
        this.routerFragment = getFragment(activity);
    }

    private SupportRouterFragment getSupportFragment(FragmentActivity activity) {
        SupportRouterFragment fragment = findSupportFragment(activity);
        if (fragment == null) {
            fragment = SupportRouterFragment.newInstance();
            FragmentManager seFm = activity.getSupportFragmentManager();
            seFm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached before startForResult. A second
            // launcher created before the next frame then finds it by tag instead of adding a
            // duplicate.
            seFm.executePendingTransactions();
        }
        return fragment;
    }

    private SupportRouterFragment findSupportFragment(FragmentActivity activity) {
        return (SupportRouterFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    private RouterFragment getFragment(Activity activity) {
        RouterFragment router = findFragment(activity);
        if (router == null) {
            router = RouterFragment.newInstance();
            android.app.FragmentManager fm = activity.getFragmentManager();
            // Uses the same TAG as the support path, but in the framework manager, so the two
            // kinds of router never collide.
            fm.beginTransaction().add(router, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return router;
    }

    private RouterFragment findFragment(Activity activity) {
        return (RouterFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    public void startActivity(Class<?> clz, ResultCallback callback) {
        startActivity(new Intent(context, clz), callback);
    }

    public void startActivity(Intent intent, ResultCallback callback) {
        // The support router wins when set. Each constructor fills only one of the two fields.
        if (supportFragment != null) {
            supportFragment.startForResult(intent, callback);
        } else if (routerFragment != null) {
            routerFragment.startForResult(intent, callback);
        } else {
            throw new RuntimeException("please do init first!");
        }
    }

    public interface ResultCallback {
        /**
         * data may be null when the launched activity sets no result intent.
         */
        void onResult(int resultCode, Intent data);
    }
}
