/*
 * Declares two methods that each take a Fragment, one for attach and one for detach.
 */
package com.sdk.poibase;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragmentAttached(Fragment fragment);

    void onFragmentDetached(Fragment fragment);
}
