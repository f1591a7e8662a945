package com.didi.drn.datamodel

/**
 * DRN 实例信息
 */
class DRNInstanceInfo
