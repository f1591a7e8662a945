/*
 * Declares the integer codes that tell home-list cards apart and a small contract for list items.
 * The codes sit in the companion of a runtime-retained annotation class, and ItemData pairs one of
 * those codes with an untyped payload, so the code chooses how the payload is read.
 */
package com.didi.sdk.business.core.home.api

class HomeItemViewType {

    /**
     * 所有的卡片类型定义
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        /**
         * Codes are not listed in numeric order and leave gaps (1, 2, 4, 13, 15, 17–19 are free),
         * so check every value here before adding a new one.
         */
        companion object {
            /**
             * 金刚位
             */
            const val JIN_GANG_WEI = 0
            /**
             * 消息卡片 普通消息 文字 带按钮/文字
             */
            const val TYPE_MSG_CARD_NORMAL = 16
            const val TYPE_HEADER = 7
            const val TYPE_HOME_CARD = 8
            const val TYPE_LOC = 9


            /**
             * 奖励卡片 header 条会有关联
             */
            const val TYPE_REWARD_BANNER_CARD = 10
            /**
             * 奖励页 标题
             */
            const val TYPE_REWARD_LIST_GROUP_TITLE = 11
            /**
             * 平台规则 详情
             */
            const val TYPE_PLATFORM_RULES = 12

            /**
             * 弱提醒type
             */
            const val TYPE_MESSAGE_CARD_WEAK = 14


            const val TYPE_MSG_CARD_SERVE_NOTICE = 3

            /**
             * 消息卡片 普通消息、图片、带跳转按钮
             */
            const val TYPE_MSG_CARD_WITH_PICTURE = 20

            /**
             * web容器
             */
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 21
            /**
             * header，区域间有关联
             */
            const val TYPE_REWARD_LIST_HEADER = 6
            /**
             * header，区域间无关联
             */
            const val TYPE_REWARD_CARD = 5
        }
    }

    /**
     * The payload from getData is nullable and untyped, so its shape depends on the code getType
     * returns.
     */
    interface ItemData {
        /**
         * The annotation only marks the intended codes, and any Int still compiles.
         */
        @ItemViewType
        fun getType(): Int

        fun getData(): Any?
    }
}
