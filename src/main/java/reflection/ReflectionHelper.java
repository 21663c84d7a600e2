package reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a method by name through reflection, as the split-install code does for hidden framework
 * methods (AssetManager.addAssetPath, the class loader's makePathElements).
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /**
     * Looks the method up on the target's class and its superclasses, makes it accessible and
     * calls it with the one argument. A missing method or a failed call is thrown as an
     * IllegalStateException naming the method.
     */
    public static <T> T invokeMethod(Object target, String name, Class<T> returnType, Class<?> parameterType, Object argument) {
        Class<?> type = target.getClass();
        while (type != null) {
            try {
                Method method = type.getDeclaredMethod(name, parameterType);
                method.setAccessible(true);
                return returnType.cast(method.invoke(target, argument));
            } catch (NoSuchMethodException e) {
                type = type.getSuperclass();
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException(String.format("Failed to invoke method %s on an object of type %s",
                        name, target.getClass().getName()), e);
            }
        }
        throw new IllegalStateException(String.format("Method %s does not exist on an object of type %s",
                name, target.getClass().getName()));
    }
}
