/*
 * Gson model for hot-area recommendations; the nested classes mirror the nested JSON objects.
 */
package com.didi.sdk.business.core.statedetection.data

import com.google.gson.annotations.SerializedName

/**
 * 热区推荐
 */
class StateDetectHotMapRecommendResponse {

    class RecommendData {

        /*推荐卡片*/
        class Recommend {
            @SerializedName("hot_tag")
            var hotTag: Tag? = null

            /*距离，米*/
            var distance: Int? = null

            /**
             * The class has a no-argument constructor, so the property keeps its empty list when
             * the JSON has no feature_tags key.
             */
            @SerializedName("feature_tags")
            var featureTags: List<Tag> = emptyList()
        }

        class Tag {
            var text: String? = null
        }
    }
}
