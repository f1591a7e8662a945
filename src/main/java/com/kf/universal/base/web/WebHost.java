package com.kf.universal.base.web;

/**
 * 承载支付网页的宿主。
 */
public interface WebHost {
}
