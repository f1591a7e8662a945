package com.didi.casper.core.render

/**
 * 第一版渲染引擎，由宿主按类登记
 */
interface CARenderEngineProtocol
