package com.ralvanix.meeting.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Field copy between beans.
 */
public class BeanUtil {

    /**
     * Copies every non-static field that src's class and dest's class share (by name and type) from
     * src to dest, and returns dest.
     */
    public static Object CopyBeanToBean(Object src, Object dest) throws IllegalAccessException {
        for (Class<?> c = src.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                Field target = findField(dest.getClass(), f.getName());
                if (target != null && target.getType() == f.getType() && !Modifier.isFinal(target.getModifiers())) {
                    f.setAccessible(true);
                    target.setAccessible(true);
                    target.set(dest, f.get(src));
                }
            }
        }
        return dest;
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
