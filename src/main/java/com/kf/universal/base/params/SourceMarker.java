/*
 * Declares a marker annotation for types only, with no members, that the compiler drops so it
 * exists only in source.
 */
package com.kf.universal.base.params;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})//要表示的数据【类型】。则表示当前注解可以声明在一个类的头部。
@Retention(RetentionPolicy.SOURCE)//注解保留时间，SOURCE则表示注解存在于java源码阶段。SOURCE -> CLASS -> RUNTIME
public @interface SourceMarker {
}
