/*
 * Lazily creates and caches one instance per class by calling its no-argument constructor
 * reflectively, even when that constructor is private. getInstance tries a lock-free lookup first
 * and re-checks under a lock before creating. removeInstance and clearAll drop cached instances,
 * so the next getInstance builds a new one.
 */
package com.kf.universal.base.singleton;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceRegistry {

    private static final ConcurrentHashMap<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();


    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> clazz) {
        Object val = INSTANCES.get(clazz);
        if (val != null) return (T) val;

        // Locking on the Class object and re-reading the map stops two threads from both
        // constructing the same type.
        synchronized (clazz) {
            val = INSTANCES.get(clazz);
            if (val != null) return (T) val;

            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                val = constructor.newInstance();
                INSTANCES.put(clazz, val);
            } catch (Exception e) {
                // If construction fails the error is only printed and null is returned with
                // nothing cached, so a later call tries again.
                e.printStackTrace();
            }

            return (T) val;
        }
    }

    public static void removeInstance(Class<?> clazz) {
        INSTANCES.remove(clazz);
    }


    public static void clearAll() {
        INSTANCES.clear();
    }

}
