package com.didi.thirdpartylogin.base.result;

/**
 * 第三方登录的结果。
 */
public class LoginResult {
}
