/*
 * Checks the tracking events StateDetectOmegaUtil sends, reading them back by event name through
 * OmegaLog.events, where each recorded event is a JSONObject of its parameters. The hot-map card
 * test shows which common parameters are added, and which are dropped when empty or when the input
 * is null. It also shows that online status is read from CarStatusManager at the time of each
 * call.
 */
package com.didi.sdk.business.core.statedetection.omega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didi.sdk.business.core.carstatus.api.CarStatusManager;
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.RecommendData;
import com.didichuxing.omega.sdk.OmegaLog;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateDetectOmegaUtilTest {

    private static RecommendData.Tag tag(String text) {
        RecommendData.Tag tag = new RecommendData.Tag();
        tag.setText(text);
        return tag;
    }

    @Test
    public void eventsCarryTheirParams() throws Exception {
        StateDetectOmegaUtil.INSTANCE.hh_listening_pg_sw(2);
        StateDetectOmegaUtil.INSTANCE.hh_listening_error_card_ck(1, 7, "retry");
        StateDetectOmegaUtil.INSTANCE.hh_more_hotmap_ck();
        // The argument of hh_listening_pg_sw is stored under the key from.
        assertEquals(2, OmegaLog.events("hh_listening_pg_sw").get(0).getInt("from"));
        JSONObject ck = OmegaLog.events("hh_listening_error_card_ck").get(0);
        assertEquals(7, ck.getInt("error_type"));
        assertEquals("retry", ck.getString("bt_txt"));
        // An event with no arguments is still recorded, with an empty parameter object.
        assertEquals(0, OmegaLog.events("hh_more_hotmap_ck").get(0).length());
    }

    @Test
    public void hotMapCommonParams() throws Exception {
        RecommendData.Recommend recommend = new RecommendData.Recommend();
        recommend.setHotTag(tag(""));
        recommend.setDistance(0);
        recommend.setFeatureTags(Arrays.asList(tag("a"), tag(""), tag("b")));
        // Recorded while offline. The card_ck call that follows is made while online, so the two
        // events differ in online_status.
        StateDetectOmegaUtil.INSTANCE.hh_hotmap_recommend_card_sw(recommend);
        CarStatusManager.getInstance().setOnline(true);
        StateDetectOmegaUtil.INSTANCE.hh_hotmap_recommend_card_ck(null);
        // Resets the shared online flag so other tests start offline.
        CarStatusManager.getInstance().setOnline(false);

        JSONObject sw = OmegaLog.events("hh_hotmap_recommend_card_sw").get(0);
        // An empty hot tag leaves out hot_tag, while a distance of zero is still written.
        assertFalse(sw.has("hot_tag"));
        assertEquals(0, sw.getInt("distance"));
        // Empty feature tags are skipped when joining, so the tags a, empty and b become "a,b".
        assertEquals("a,b", sw.getString("feature_tag"));
        assertFalse(sw.has("online_status"));
        JSONObject ck = OmegaLog.events("hh_hotmap_recommend_card_ck").get(0);
        // With a null recommend only online_status and page are left, exactly two keys, and being
        // online is written as 1.
        assertEquals(1, ck.getInt("online_status"));
        assertEquals("listening", ck.getString("page"));
        assertEquals(2, ck.length());
    }
}
