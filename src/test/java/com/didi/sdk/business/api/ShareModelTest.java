/*
 * Checks with Robolectric that ShareModel.parse maps the JSON channel sections onto its fields,
 * and that the jump-platform enum carries its drawable and label. The second test also loads a
 * drawable through the running application, so the resource id must resolve to a real resource and
 * not only exist as a constant.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.didi.sdk.foundation.share.api.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareModelTest {

    @Test
    public void parseReadsAnnotatedKeysAndKeepsDefaults() throws Exception {
        // The key share_img_url ends up in share_icon_url, so parse maps by the annotated JSON key
        // and not by field name. Keys missing from a section keep the field's default, which is an
        // empty string for share_url.
        ShareServiceProvider.ShareModel model = ShareServiceProvider.ShareModel.parse(new JSONObject(
                "{\"share_weixin_timeline\":{\"share_img_url\":\"icon.png\",\"share_title\":\"T\"},"
                        + "\"share_sms\":{\"phone\":\"123\"},\"buttons\":[]}"));
        assertEquals("icon.png", model.mShareWXCircle.share_icon_url);
        assertEquals("T", model.mShareWXCircle.share_title);
        assertEquals("", model.mShareWXCircle.share_url);
        assertEquals("123", model.mShareSMS.phone);
        // A channel section missing from the JSON leaves its field null, and an empty buttons
        // array gives an empty channel list.
        assertNull(model.mShareWXFriends);
        assertEquals(0, model.channelModels.size());
        // Both null input and a buttons value that is not an array make parse return null instead
        // of throwing.
        assertNull(ShareServiceProvider.ShareModel.parse(null));
        assertNull(ShareServiceProvider.ShareModel.parse(new JSONObject("{\"buttons\":\"x\"}")));
    }

    @Test
    public void jumpPlatformsCarryDrawableAndLabel() {
        assertEquals(R.drawable.tone_share_icon_wechat_normal, ShareServiceProvider.JumpThirdPlatform.WeChatFriends.getDrawableRes());
        assertEquals(R.drawable.tone_share_icon_friends_normal, ShareServiceProvider.JumpThirdPlatform.WeChatMoments.getDrawableRes());
        // Guards against both platforms sharing one icon, which would let the two equality checks
        // above pass by accident.
        assertNotEquals(R.drawable.tone_share_icon_wechat_normal, R.drawable.tone_share_icon_friends_normal);
        assertEquals("打开微信", ShareServiceProvider.JumpThirdPlatform.WeChat.getNameStr());
        assertNotEquals(null, RuntimeEnvironment.getApplication().getDrawable(R.drawable.tone_share_icon_friends_normal));
    }
}
