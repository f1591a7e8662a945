/*
 * Declares one method that receives a Context, the chosen RpcPoi and an int switchDestination.
 */
package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;

public interface PoiSelectListener {
    //选择了某个地址
    void onPoiSelected(Context context, RpcPoi poi, int switchDestination);
}
