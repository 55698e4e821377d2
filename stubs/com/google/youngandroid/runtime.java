// Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime), which no registry
// serves: the members that the compiled screens call, each doing its plain work.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kawa.standard.Scheme;

/** The runtime that compiled App Inventor screens call: components, properties and primitives. */
public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();

    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-not-equal?", 8194);
    public static final ModuleMethod string$Mnsplit = new ModuleMethod($instance, 3, "string-split", 8194);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 4, "yail-list-get-item", 8194);
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 5, "open-another-screen", 4097);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 6, "close-application", 0);

    /** The form whose environment names the components: the active form, set as each handler starts. */
    public static Object $Stthis$Mnform$St;
    /** True only inside the App Inventor Companion, which this app does not run in. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    private static final Object NOT_COERCIBLE = new Object();

    /** The module's definitions are made as its class loads, so running it again does nothing more. */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        return ((Form) $Stthis$Mnform$St).lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    }

    /** Creates a component in its container at once, the way $define does for queued ones. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object propertiesThunk)
            throws Throwable {
        Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (propertiesThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(propertiesThunk);
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return component;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object coerced = coerce(value, type);
        if (coerced == NOT_COERCIBLE) {
            signalRuntimeError("Property " + property + " of " + component + " wants a " + type + ", not " + value,
                    "Property Setter Error");
        }
        return Invoke.invoke(lookupComponent(component), property.toString(), new Object[] {coerced});
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return sanitizeComponentData(Invoke.invoke(lookupComponent(component), property.toString(), new Object[0]));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        Object[] coerced = coerceArgs(args, types, component + "." + method);
        return sanitizeComponentData(Invoke.invoke(lookupComponent(component), method.toString(), coerced));
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(args, types, name));
    }

    /** Java values that components hand over, as YAIL values: integers become Scheme integers. */
    public static Object sanitizeComponentData(Object data) {
        // Only Integer and Long values are converted here, and every other value passes through
        // unchanged, whereas App Inventor's own runtime also turns Java collections into YAIL
        // lists.
        return data instanceof Integer || data instanceof Long ? IntNum.make(((Number) data).longValue()) : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        // Every value is shown by its Java toString here, so ShowListsAsJson has no effect, unlike
        // App Inventor's own runtime, which shows lists in their own display form and as JSON when
        // that property is set.
        return String.valueOf(value);
    }

    @Override
    public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
        return 0;
    }

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) {
        switch (proc.selector) {
            case 1:
                return yailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                return yailEqual(args[0], args[1]) ? Boolean.FALSE : Boolean.TRUE;
            case 3:
                return LList.makeList(args[0].toString().split(Pattern.quote(args[1].toString()), -1), 0);
            case 4:
                return listItem((LList) args[0], ((Number) args[1]).intValue());
            case 5:
                ((Form) $Stthis$Mnform$St).switchForm(args[0].toString());
                return null;
            default:
                ((Form) $Stthis$Mnform$St).finishApplication();
                return null;
        }
    }

    /** Numbers are equal by value, anything else by its text. */
    private static boolean yailEqual(Object x, Object y) {
        if (x instanceof Number && y instanceof Number) {
            return ((Number) x).doubleValue() == ((Number) y).doubleValue();
        }
        return String.valueOf(x).equals(String.valueOf(y));
    }

    /** select list item: the item at a 1-based index. */
    private static Object listItem(LList list, int index) {
        Object rest = list;
        for (int i = 1; i < index && rest instanceof Pair; i++) {
            rest = ((Pair) rest).getCdr();
        }
        if (index < 1 || !(rest instanceof Pair)) {
            signalRuntimeError("Select list item: the list " + list + " has no item " + index, "Invalid list index");
        }
        return ((Pair) rest).getCar();
    }

    private static Component lookupComponent(Object name) {
        Object component = name instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) name) : name;
        if (!(component instanceof Component)) {
            signalRuntimeError("There is no component named " + name, "Unknown component");
        }
        return (Component) component;
    }

    /** Each argument as its type (text, number, boolean, component, list or any) wants it. */
    private static Object[] coerceArgs(Object args, Object types, Object operation) {
        List<Object> coerced = new ArrayList<>();
        for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            Object type = types instanceof Pair ? ((Pair) types).getCar() : "any";
            types = types instanceof Pair ? ((Pair) types).getCdr() : types;
            Object value = coerce(((Pair) rest).getCar(), type);
            if (value == NOT_COERCIBLE) {
                signalRuntimeError("The operation " + operation + " cannot accept the arguments: " + args,
                        "Bad arguments to " + operation);
            }
            coerced.add(value);
        }
        return coerced.toArray();
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text":
                return value == null ? NOT_COERCIBLE : value.toString();
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    String text = String.valueOf(value).trim();
                    return text.matches("-?\\d+") ? IntNum.make(Long.parseLong(text)) : Double.valueOf(text);
                } catch (NumberFormatException e) {
                    return NOT_COERCIBLE;
                }
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCIBLE;
            case "component":
                return value instanceof Component ? value : NOT_COERCIBLE;
            case "list":
                return value instanceof LList ? value : NOT_COERCIBLE;
            default:
                return value;
        }
    }
}
