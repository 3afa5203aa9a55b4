package com.bratedor.panda.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * 反射工具：按类名和构造参数创建实例，读取它的字段（含私有字段）。失败时返回null。
 */
public class ReflectUtil {

    public Object getFieldValue(String className, String fieldName, Class[] parameterTypes, Object[] args) {
        try {
            Class<?> clazz = Class.forName(className);
            Constructor<?> constructor = clazz.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            Object instance = constructor.newInstance(args);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(instance);
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
