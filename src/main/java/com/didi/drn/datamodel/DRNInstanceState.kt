package com.didi.drn.datamodel

/**
 * DRN 引擎状态
 */
enum class DRNInstanceState {
    /*容器不跟踪引擎状态时的取值*/
    UNKNOWN
}
