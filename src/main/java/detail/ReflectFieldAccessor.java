package detail;

import java.lang.reflect.Field;

/**
 * Walks a chain of (private, possibly inherited) fields of an SDK object. It never throws: a missing
 * field or a null on the way leaves value null.
 */
public class ReflectFieldAccessor {
    public Object value;

    private ReflectFieldAccessor(Object value) {
        this.value = value;
    }

    public static ReflectFieldAccessor wrap(Object target) {
        return new ReflectFieldAccessor(target);
    }

    /** Moves to the named field of the current value. */
    public ReflectFieldAccessor field(String fieldName) {
        return new ReflectFieldAccessor(read(value, fieldName));
    }

    /** The value, or null when it is null or not of that type. */
    public Object castTo(Class<?> type) {
        return type.isInstance(value) ? value : null;
    }

    private static Object read(Object target, String fieldName) {
        for (Class<?> c = target == null ? null : target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // declared further up, if at all
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
