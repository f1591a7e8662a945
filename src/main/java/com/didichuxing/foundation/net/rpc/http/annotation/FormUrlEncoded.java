/*
 * Method annotation kept at runtime whose content type defaults to
 * application/x-www-form-urlencoded, with an optional string array value.
 */
package com.didichuxing.foundation.net.rpc.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FormUrlEncoded {

    String contentType() default "application/x-www-form-urlencoded";

    String[] value() default {};
}
