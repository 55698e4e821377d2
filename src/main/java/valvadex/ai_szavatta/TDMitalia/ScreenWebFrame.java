/*
 * Turns Kawa procedure calls on the ScreenWeb ModuleMethods into direct calls on the linked
 * ScreenWeb instance. For each argument count, a matchN method checks the selector and any
 * argument types and stores the arguments in the CallContext. The matching applyN method then
 * casts the arguments and calls the screen method. The selector numbers follow the ones given in
 * the ScreenWeb constructor, and any selector not listed goes to the ModuleBody defaults.
 */
package valvadex.ai_szavatta.TDMitalia;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state of its own beyond the back link to its screen.
 */
public class ScreenWebFrame extends ModuleBody {
    /**
     * Set by the ScreenWeb constructor before any ModuleMethod is built. Every applyN call uses
     * it.
     */
    ScreenWeb screenWeb;

    @Override
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        // Some selectors check the argument type here and return a negative code on a mismatch.
        // The others accept any value and leave the checking to the casts in apply1.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                // pc records the argument count, 1 here, for this call.
                callContext.pc = 1;
                return 0;
            case 2:
                if (!(value1 instanceof ScreenWeb)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                if (!(value1 instanceof ScreenWeb)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // A selector not listed here, such as a two-argument method called with one
                // argument, is left to ModuleBody.
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.screenWeb.getSimpleName(value1);
            case 2: {
                Bundle bundle;
                try {
                    bundle = (Bundle) value1;
                } catch (ClassCastException e) {
                    // A failed cast is reported as WrongType with the procedure name and the
                    // argument position.
                    throw new WrongType(e, "onCreate", 1, value1);
                }
                this.screenWeb.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.screenWeb.androidLogForm(value1);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                // The one-argument form of lookup-in-form-environment uses Boolean.FALSE as the
                // not-found value.
                return this.screenWeb.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
                }
                // Turns the Java boolean into a Boolean object so Scheme code receives a proper
                // true or false value.
                return this.screenWeb.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.screenWeb.addToFormDoAfterCreation(value1);
                return Values.empty;
            case 13:
                this.screenWeb.sendError(value1);
                return Values.empty;
            case 14:
                return this.screenWeb.processException(value1);
            default:
                return super.apply1(moduleMethod, value1);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                // For the environment setters and lookups, the first argument must be a Symbol.
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Accepts any values for the handler lookup, which converts them to strings with a
            // null check.
            case 17:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object value1, Object value2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, value1);
                }
                this.screenWeb.addToFormEnvironment(symbol, value2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                // Passes value2 through as the value returned when the symbol is unbound.
                return this.screenWeb.lookupInFormEnvironment(symbol, value2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                }
                this.screenWeb.addToGlobalVarEnvironment(symbol, value2);
                return Values.empty;
            }
            case 9:
                this.screenWeb.addToEvents(value1, value2);
                return Values.empty;
            case 11:
                this.screenWeb.addToGlobalVars(value1, value2);
                return Values.empty;
            case 17:
                // Returns whatever the form environment holds under the combined event name, or
                // Boolean.FALSE if nothing is bound.
                return this.screenWeb.lookupHandler(value1, value2);
            default:
                return super.apply2(moduleMethod, value1, value2);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                // Each failing position returns its own code, from −786431 for the first argument
                // to −786428 for the fourth.
                if (!(value1 instanceof ScreenWeb)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 16:
                if (!(value1 instanceof ScreenWeb)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                // The fourth argument of the generic dispatch is not type-checked here, so a wrong
                // type is caught by the cast in apply4.
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.screenWeb.addToComponents(value1, value2, value3, value4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, value1);
                }
                String componentName;
                try {
                    componentName = (String) value2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, value2);
                }
                String eventName;
                try {
                    eventName = (String) value3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, value3);
                }
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, value4);
                }
                // The Java boolean result is turned into Boolean.TRUE or Boolean.FALSE.
                return this.screenWeb.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) value1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, value1);
                }
                String eventName;
                try {
                    eventName = (String) value2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, value2);
                }
                // Only Boolean.FALSE counts as false. Any other value, including a number or a
                // string, counts as true.
                boolean notAlreadyHandled = value3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) value4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, value4);
                }
                this.screenWeb.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, value1, value2, value3, value4);
        }
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
            case 21:
            case 22:
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return ScreenWeb.nullValue();
            case 19:
                // Calls the screen's full setup sequence and returns Values.empty.
                this.screenWeb.$define();
                return Values.empty;
            case 20:
                return ScreenWeb.setFormProperties();
            case 21:
                // Returns whatever the GoBack call on the web viewer returns.
                return this.screenWeb.ScreenWeb$BackPressed();
            case 22:
                return ScreenWeb.setWebViewerPropertiesRepl();
            case 23:
                return ScreenWeb.setWebViewerProperties();
            default:
                // Any other selector is left to ModuleBody, which has no behaviour defined for
                // this module.
                return super.apply0(moduleMethod);
        }
    }
}
