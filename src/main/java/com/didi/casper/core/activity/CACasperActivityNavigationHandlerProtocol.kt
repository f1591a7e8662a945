package com.didi.casper.core.activity

/**
 * 业务提供的页面跳转处理，经 ServiceLocator 登记
 */
interface CACasperActivityNavigationHandlerProtocol
