package com.telbenex.base.util;

import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * Invokes the named method, hidden or not, declared on the target's class or a superclass.
     * Null parameter types mean none. Any failure is thrown as an IllegalArgumentException.
     */
    public static Object invokeMethod(String methodName, Object target, Class<?> returnType,
            Class<?>[] paramTypes, Object[] args) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(methodName, paramTypes);
                method.setAccessible(true);
                return returnType.cast(method.invoke(target, args));
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot invoke " + methodName, e);
            }
        }
        throw new IllegalArgumentException("no method " + methodName + " on " + target.getClass());
    }
}
