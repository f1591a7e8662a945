/*
 * Callback that hands a NavInfo value to the receiver through onNavInfo.
 */
package com.didi.common.navigation;

import com.didi.common.navigation.data.NavInfo;

public interface NavInfoCallback {
    void onNavInfo(NavInfo navInfo);
}
