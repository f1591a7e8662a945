/*
 * Framework-fragment router for ActivityLauncher. It gives each launch a random request code,
 * stores the callback under that code, and on result removes the entry and calls the callback.
 */
package com.kf.universal.base.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class RouterFragment extends Fragment {

    private SparseArray<ActivityLauncher.ResultCallback> callbacks = new SparseArray<>();
    private Random random = new Random();

    public static RouterFragment newInstance() {
        return new RouterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the instance, and so the pending callbacks, across configuration changes such as
        // rotation.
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
            // nextInt(65535) yields 0 to 65534, which fits the 16-bit request-code range. After
            // ten colliding draws, the last code is used anyway and replaces the earlier callback.
            requestCode = random.nextInt(65535);
            tryCount++;
        } while (callbacks.indexOfKey(requestCode) >= 0 && tryCount < 10);

        return requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityLauncher.ResultCallback callback = callbacks.get(requestCode);
        // Removal makes each callback fire at most once; results with unknown codes are ignored.
        callbacks.remove(requestCode);

        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
