/*
 * Creates an object from a class name. The class is loaded through the given class loader, or
 * through Class.forName when none is given, and is used only if it is assignable to afterClass. It
 * first tries a static getInstance() with no arguments declared on the class itself, then falls
 * back to the declared no-argument constructor. A missing class, an unassignable class or a failed
 * creation gives null.
 */
package com.didi.sdk.store.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class InstanceLoader {

    public static Object createInstance(ClassLoader classLoader, String classString, Class afterClass) {
        Class clazz;
        try {
            if (null == classLoader) {
                clazz = Class.forName(classString);
            } else {
                clazz = classLoader.loadClass(classString);
            }

            // A null afterClass skips the type check.
            if (null == afterClass || afterClass.isAssignableFrom(clazz)) {
                try {
                    Method m = clazz.getDeclaredMethod("getInstance");
                    int mod = m.getModifiers();
                    if (Modifier.isStatic(mod)) {
                        // This lets a private getInstance be called.
                        m.setAccessible(true);
                        Object obj = m.invoke(null);
                        // A null result from getInstance falls through to the constructor path
                        // instead of being returned.
                        if (null != obj) {
                            return obj;
                        }
                    }
                } catch (Exception e) {
                    // no usable static getInstance(), fall back to the no-arg constructor
                }
                try {
                    Constructor constructor = clazz.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return constructor.newInstance();
                } catch (Exception e) {
                    // instance could not be created
                }
            }
        } catch (ClassNotFoundException e) {
            // class not found
        }
        return null;
    }

}
