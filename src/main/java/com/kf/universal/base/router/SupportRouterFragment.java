/*
 * Androidx counterpart of RouterFragment, used when ActivityLauncher is built from a
 * FragmentActivity or a fragment. Each launch stores its callback under a fresh random request
 * code, and the returning result looks up that code, removes it and calls the callback.
 */
package com.kf.universal.base.router;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

public class SupportRouterFragment extends Fragment {

    private SparseArray<ActivityLauncher.ResultCallback> callbacks = new SparseArray<>();
    private Random random = new Random();

    public static SupportRouterFragment newInstance() {
        return new SupportRouterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the callbacks map alive across configuration changes, so a
        // result arriving after rotation still finds its callback.
        setRetainInstance(true);
    }

    public void startForResult(Intent intent, ActivityLauncher.ResultCallback callback) {

        int requestCode = generateRequestCode();

        callbacks.put(requestCode, callback);

        startActivityForResult(intent, requestCode);
    }

    private int generateRequestCode() {
        int requestCode;
        int tryCount = 0;
        do {
            // Codes stay within 0 to 65534. The loop tries up to ten times to avoid a code that is
            // still pending; if all ten collide, the shared code overwrites that earlier callback.
            requestCode = random.nextInt(65535);
            tryCount++;
        } while (callbacks.indexOfKey(requestCode) >= 0 && tryCount < 10);

        return requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityLauncher.ResultCallback callback = callbacks.get(requestCode);
        // Removal before the call means each callback fires once, and a null lookup skips codes
        // this fragment never issued.
        callbacks.remove(requestCode);

        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
