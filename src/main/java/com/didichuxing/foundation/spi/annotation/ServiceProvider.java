/*
 * Runtime annotation for classes: value lists the service interfaces the class provides, and by
 * default it lists none.
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记服务的提供者；value 为它所提供的服务接口，提供者同时登记在
 * META-INF/services 中，由 java.util.ServiceLoader 加载。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?>[] value() default {};
}
