/*
 * Method annotation kept at runtime, carrying a content type that defaults to
 * application/octet-stream and an optional string array value.
 */
package com.didichuxing.foundation.net.rpc.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BinaryBody {

    String contentType() default "application/octet-stream";

    String[] value() default {};
}
