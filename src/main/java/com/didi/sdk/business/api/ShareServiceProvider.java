/*
 * Declares the sharing service contract that the SPI `@ServiceProvider` annotation exposes.
 * Callers hand it a Context through init, then share either loose text and image fields or a
 * ShareModel built from server JSON, and hear about progress through ShareCallback.
 * ShareModel.parse maps a JSONObject onto nested channel, SMS and WeChat payloads with Gson, and
 * each `@SerializedName` ties a Java field to its JSON key. JumpThirdPlatform pairs each WeChat
 * target with an icon resource and a label for opening that app.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.foundation.share.api.R;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

@ServiceProvider
public interface ShareServiceProvider {

    /**
     * Annotation type that serves only to group the two int result values; it declares no elements
     * of its own.
     */
    @interface ShareResult{
        int SHARE_FAILED = 0;
        int SHARE_SUCCESS = 1;
    }

    /**
     * Each method gets the int type the share was started with, so one callback can follow several
     * channels; onFailure also carries an int result.
     */
    interface ShareCallback{
        void onStart(int type);
        void onSuccess(int type);
        void onFailure(int type, int result);
        void onCancel(int type);
    }

    void init(Context context);

    /**
     * This overload takes the image as a URL string; the next one differs only in taking a Bitmap,
     * and both take the link as a JSONObject.
     */
    void share(int type, FragmentActivity fragmentActivity, String copyTxt, String shareTitle, String shareContent, String imgUrl, JSONObject url, ShareCallback callback);

    void share(int type, FragmentActivity fragmentActivity, String copyTxt, String shareTitle, String shareContent, Bitmap imgUrl, JSONObject url, ShareCallback callback);

    /**
     * Variant driven entirely by a ShareModel, such as one produced by ShareModel.parse, in place
     * of separate text and image arguments.
     */
    void share(FragmentActivity activity, ShareModel shareModel, ShareCallback callback);

    boolean canShare(String channelType,
                     int shareSource,
                     String content,
                     String link);

    void setShareImage(ShareImage icon);

    class ShareImage {

        /**
         * Gson fills this from the JSON key "picUrl" rather than from the field name.
         */
        @SerializedName("picUrl")
        public String imageUrl;

        /**
         * Read from the JSON key "yaxis" as a float; Gson leaves it at 0 when the key is absent.
         */
        @SerializedName("yaxis")
        public float yOffsetPercent;
    }

    /**
     * WeChat and WeChatFriends use the same drawable and label; WeChatMoments keeps the label but
     * takes a different drawable.
     */
    enum JumpThirdPlatform {
        WeChat(R.drawable.tone_share_icon_wechat_normal, "打开微信"),
        WeChatFriends(R.drawable.tone_share_icon_wechat_normal, "打开微信"),
        WeChatMoments(R.drawable.tone_share_icon_friends_normal, "打开微信");

        private final int drawableRes;
        private final String nameStr;


        public final int getDrawableRes() {
            return this.drawableRes;
        }

        public final String getNameStr() {
            return this.nameStr;
        }

        private JumpThirdPlatform(int drawableRes, String nameStr) {
            this.drawableRes = drawableRes;
            this.nameStr = nameStr;
        }
    }

    /**
     * The callback is a Kotlin no-argument function, so a Java caller implements invoke and
     * returns Unit.INSTANCE.
     */
    void jumpThirdPlatform(Context context, JumpThirdPlatform platform, Function0<Unit> callback);

    /**
     * Implements Serializable, and so do its nested types, so the whole object graph can be put
     * into a Bundle or Intent extra.
     */
    public static class ShareModel implements Serializable {

        /**
         * Channel identifiers as plain strings, so they can be compared with ChannelModel.type
         * using equals.
         */
        public static final String SAVE_PICTURE = "savePicture";
        public static final String COPY_LINK = "copyLink";
        public static final String SHARE_WEIXIN_APPMSG = "shareWeixinAppmsg";
        public static final String SHARE_WEIXIN_TIMELINE = "shareWeixinTimeline";
        public static final String SHARE_QQ_APPMSG = "shareQqAppmsg";
        public static final String SHARE_QZONE = "shareQzone";
        public static final String SHARE_TWITTER = "shareTwitter";
        public static final String SHARE_FACEBOOK = "shareFacebook";
        public static final String SHARE_FB_MESSENGER = "shareFBMessenger";
        public static final String SHARE_WHATSAPP = "shareWhatsApp";
        public static final String SHARE_LINE = "shareLine";
        public static final String SHARE_ALIPAY_LIFE = "shareAlipayLife";
        public static final String SHARE_ALIPAY_FRIENDS = "shareAlipayFriends";
        public static final String SHARE_EMAIL = "shareEmail";
        public static final String SHARE_SMS = "shareSMS";
        public static final String SHARE_PAGE_REFRESH = "sharePageRefresh";

        /**
         * Filled from the "buttons" array; Gson leaves it null when the key is missing, so check
         * it before iterating.
         */
        @SerializedName("buttons")
        public List<ChannelModel> channelModels;

        @SerializedName("share_sms")
        public SMSModel mShareSMS;

        @SerializedName("share_weixin_timeline")
        public WXModel mShareWXCircle;

        @SerializedName("share_weixin_appmsg")
        public WXModel mShareWXFriends;

        /**
         * Serializes the JSONObject to text and has Gson read it back as a ShareModel. Any
         * exception, including the NullPointerException from a null json, is logged and turns into
         * a null return, so callers must check the result for null.
         */
        public static ShareModel parse(JSONObject json) {
            try {
                return new Gson().fromJson(json.toString(), ShareModel.class);
            } catch (Exception e) {
                Log.e("ShareService", "Fail to parse shareModel", e);
                return null;
            }
        }

        public static class SMSModel  implements Serializable {

            @SerializedName("phone")
            public String phone;

            @SerializedName("content")
            public String content;
        }

        /**
         * The fields start as empty strings, and Gson builds the object with its no-argument
         * constructor. A missing key therefore leaves "" rather than null; share_icon_url is read
         * from "share_img_url".
         */
        public static class WXModel  implements Serializable {

            @SerializedName("share_url")
            public String share_url = "";

            @SerializedName("share_img_url")
            public String share_icon_url = "";

            @SerializedName("share_title")
            public String share_title = "";

            @SerializedName("share_content")
            public String share_content = "";

        }

        /**
         * url, title and content default to "" when their keys are absent, while icon and phone
         * stay null.
         */
        public static class ChannelData implements Serializable {
            @SerializedName("url")
            public String share_url = "";

            @SerializedName("title")
            public String share_title = "";

            @SerializedName("content")
            public String share_content = "";

            @SerializedName("icon")
            public String icon;

            @SerializedName("phone")
            public String phone;
        }

        /**
         * Pairs a channel type string from "type" with that channel's payload from "data".
         */
        public static class ChannelModel  implements Serializable {

            @SerializedName("type")
            public String type;

            @SerializedName("data")
            public ChannelData data;
        }
    }
}
