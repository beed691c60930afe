/*
 * Reads the value of a named field from any object by reflection, starting at the object's class
 * and walking up the superclass chain, and returns it as a string.
 */
package com.example.baby_cheese.Utils;

import java.lang.reflect.Field;

public class utils {

    //按字段名读取对象的属性值(含父类字段),没有或为null时返回""
    public static String getAttributeValue(Object bean, String fieldName) {
        // The search stops at the first class that declares the name, so a subclass field hides a
        // same-named field in a superclass.
        for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(bean);
                return value == null ? "" : value.toString();
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }
}
