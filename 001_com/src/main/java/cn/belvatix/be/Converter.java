/*
 * Converts a value to a target class by reflection, choosing a path from the kinds of the source
 * and the target. Boxed primitives and enums are bridged through an enum's static fromValue and
 * its instance getValue. Any other pair is treated as JavaBeans and copied field by field, and
 * convert calls itself for each field whose types differ. unwrap maps a wrapper class to its
 * primitive, getFromValue uses that as a fallback lookup, and getObj builds the destination bean.
 */
package cn.belvatix.be;

import cn.belvatix.be.exception.BelvatixException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Converter {
    private static final String FROM_VALUE = "fromValue";
    private static final String GET_VALUE = "getValue";

    public static <T, V> T convert(V src, Class<T> target) throws BelvatixException {
        try {
            // A null src fails here with a NullPointerException, which the catch wraps; a src of
            // exactly the target class is returned as is.
            if (src.getClass().equals(target))
                return (T) src;

            // Wrappers count as primitive here: Integer unwraps to int, while String has no TYPE
            // field and stays non-primitive.
            if (unwrap(src.getClass()).isPrimitive()) {
                if (target.isEnum()) {
                    Method fromValue = getFromValue(target, src.getClass());
                    Object result = fromValue.invoke(null, src);
                    return (T) result;
                } else if (target.isPrimitive()) {
                    // The boxed object is returned unchanged, so no widening or narrowing happens.
                    return (T) src;
                } else {
                    throw new BelvatixException("Can't convert from primitive to neither enum nor primitive");
                }
            } else if (src.getClass().isEnum()) { // ENUM -> ?
                if (target.isPrimitive()) {
                    // Enum to primitive returns whatever getValue yields, e.g.
                    // AmazonUserCoupon.Status.USED gives the Integer 2.
                    Method getValue = src.getClass().getMethod(GET_VALUE);
                    Object object = getValue.invoke(src);
                    return (T) object;
                } else if (target.isEnum()) {
                    Method getValue = src.getClass().getMethod(GET_VALUE);
                    Object value = getValue.invoke(src);

                    Method fromValue = getFromValue(target, value.getClass());
                    Object object = fromValue.invoke(null, value);
                    return (T) object;
                } else {
                    throw new BelvatixException("Can't convert from enum to neither enum nor primitive");
                }
            } else if (target.isEnum()) {
                Method fromValue = getFromValue(target, src.getClass());
                Object result = fromValue.invoke(null, src);
                return (T) result;
            } else {
                // Only fields declared on target itself are visited, and src must declare a field
                // of the same name, or getDeclaredField throws.
                Object dest = getObj(target);

                Field[] fields = target.getDeclaredFields();
                for (Field field : fields) {
                    if (Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers()))
                        continue;
                    Class dstType = field.getType();
                    Class srcType = src.getClass().getDeclaredField(field.getName()).getType();

                    // Both classes need a getter and setter under JavaBeans naming for each copied
                    // field, or PropertyDescriptor throws.
                    PropertyDescriptor dstPD = new PropertyDescriptor(field.getName(), target);
                    PropertyDescriptor srcPD = new PropertyDescriptor(field.getName(), src.getClass());

                    Object value = srcPD.getReadMethod().invoke(src);
                    // A null value is skipped, so that destination field keeps its default.
                    if (value != null) {
                        if (dstType.equals(srcType)) {
                            dstPD.getWriteMethod().invoke(dest, value);
                        } else {
                            // For example, an int read from src into an enum-typed field goes
                            // through the enum's fromValue.
                            dstPD.getWriteMethod().invoke(dest, convert(value, dstType));
                        }
                    }
                }

                return (T) dest;
            }
        } catch (Exception e) {
            // Each level of recursion wraps again, so a failure deep in a nested bean is a chain
            // of BelvatixExceptions.
            throw new BelvatixException("Type convert error", e);
        }
    }

    /**
     * Integer gives int through Integer.TYPE; any class without a readable static TYPE field comes
     * back unchanged.
     */
    private static Class<?> unwrap(Class<?> type) {
        try {
            return (Class<?>) type.getField("TYPE").get(null);
        } catch (Exception e) {
            return type;
        }
    }

    /**
     * Tries a public fromValue taking exactly type, then one taking its primitive, so an Integer
     * source finds ABTestSubscriptionPlan.Url.fromValue(int).
     */
    private static Method getFromValue(Class<?> target, Class<?> type) throws NoSuchMethodException {
        try {
            return target.getMethod(FROM_VALUE, type);
        } catch (NoSuchMethodException e) {
            return target.getMethod(FROM_VALUE, unwrap(type));
        }
    }

    /**
     * A class with a declaring class gets its enclosing instance built first, the same way, and
     * passed to a public constructor taking it.
     */
    private static <T> T getObj(Class<T> type) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> outerClass = type.getDeclaringClass();
        if (outerClass == null) {
            return type.newInstance();
        } else {
            Object outer = getObj(outerClass);
            Constructor<T> constructor = type.getConstructor(outerClass);
            return constructor.newInstance(outer);
        }
    }
}
