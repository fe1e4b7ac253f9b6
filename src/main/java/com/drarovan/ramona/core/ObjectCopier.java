/*
 * Makes a shallow copy by reflection: it creates a new instance through the no-argument
 * constructor, of any visibility, and copies every instance field up the superclass chain. Objects
 * that fields point to are shared, not copied; a null source returns null.
 */
package com.drarovan.ramona.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ObjectCopier {
    @SuppressWarnings("unchecked")
    public <T> T copy(T source) {
        if (source == null) {
            return null;
        }
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object result = constructor.newInstance();
            // Stops before Object; static fields are skipped so class-wide state is untouched.
            for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(result, f.get(source));
                    }
                }
            }
            return (T) result;
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Any reflective or runtime failure, such as a missing no-argument constructor,
            // becomes an IllegalStateException naming the class.
            throw new IllegalStateException("cannot copy " + source.getClass().getName(), e);
        }
    }
}
