package app.webview.utils;

import java.lang.reflect.Method;

/**
 * Calls methods that not every platform level has. Each call returns null when the method is missing
 * or throws, so callers fall back to their defaults.
 */
public class ReflectionUtil {
    public static Object invokeStatic(Class<?> owner, String name, Class<?>[] types, Object... args) {
        return call(owner, null, name, types, args);
    }

    public static Object invokeNoArgs(Object target, String name) {
        return invoke(target, name, new Class[0]);
    }

    public static Object invoke(Object target, String name, Class<?>[] types, Object... args) {
        return target == null ? null : call(target.getClass(), target, name, types, args);
    }

    private static Object call(Class<?> owner, Object target, String name, Class<?>[] types, Object[] args) {
        try {
            Method method = owner.getMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }
}
