// Stand-in for Kawa's gnu.kawa.reflect.Invoke (no registry serves the Kawa that this app was built with).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls Java constructors and methods by name, converting Scheme numbers to the parameter types. */
public class Invoke {
    /** (make class-name arg ...): a new instance, through the public constructor that takes the arguments. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] constructorArgs = java.util.Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                Object[] converted = convert(constructor, constructorArgs);
                if (converted != null) {
                    try {
                        return constructor.newInstance(converted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("No constructor of " + args[0] + " takes these arguments");
        }
    };

    /** Calls target's public method of that name which takes these arguments. */
    public static Object invoke(Object target, String name, Object[] args) throws Throwable {
        // The first fitting method in getMethods order is taken, and Java leaves that order
        // unspecified; Kawa picks the most specific overload.
        for (Method method : target.getClass().getMethods()) {
            Object[] converted = method.getName().equals(name) ? convert(method, args) : null;
            if (converted != null) {
                try {
                    return method.invoke(target, converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("No method " + name + " of " + target.getClass().getName()
                + " takes " + args.length + " such arguments");
    }

    /** The arguments as the parameters want them, or null when they do not fit. */
    private static Object[] convert(Executable executable, Object[] args) {
        Class<?>[] types = executable.getParameterTypes();
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = types[i];
            Object arg = args[i];
            if (arg instanceof Number && type.isPrimitive() && type != boolean.class) {
                Number number = (Number) arg;
                converted[i] = type == int.class ? (Object) number.intValue() : type == long.class
                        ? (Object) number.longValue() : type == float.class ? (Object) number.floatValue() : number.doubleValue();
            } else if (arg == null ? !type.isPrimitive() : MethodType.methodType(type).wrap().returnType().isInstance(arg)) {
                converted[i] = arg;
            } else {
                return null;
            }
        }
        return converted;
    }
}
