package com.didi.drn.business.delegate

/**
 * 业务方对 DRN 容器的代理
 */
interface DRNBusinessDelegate
