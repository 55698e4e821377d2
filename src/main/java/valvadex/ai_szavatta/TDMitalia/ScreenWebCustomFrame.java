/*
 * Routes calls made through Kawa ModuleMethod objects either to the ScreenWebCustom instance held
 * in screen or to static methods of that class. Each matchN and applyN pair handles calls with N
 * arguments. matchN checks the selector and, for some selectors, the runtime type of each
 * argument. It then stores the arguments and the procedure in the CallContext, sets pc to N and
 * returns 0. applyN casts the arguments and calls the target, turning a failed cast into a
 * WrongType that names the procedure and the argument position; selectors a switch does not list
 * go to ModuleBody's own handling.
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
 * Dispatch frame for ScreenWebCustom. Each ModuleMethod call is routed by its selector to the
 * matching method on screen, and the selectors must equal those assigned in the ScreenWebCustom
 * constructor.
 */
public class ScreenWebCustomFrame extends ModuleBody {
    /**
     * Set by the ScreenWebCustom constructor before any ModuleMethod can be called.
     */
    ScreenWebCustom screen;

    /**
     * Accepts one-argument calls. Returning 0 accepts the call, while a negative value rejects it
     * for a mistyped first argument. The selector decides which apply1 branch runs later, so every
     * selector accepted here has a matching case in apply1.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selectors without an instanceof test accept any object, including null, and leave
            // type errors to the cast in apply1.
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                // The type test runs before anything is stored, so a rejected call leaves value1
                // and proc as they were.
                if (!(obj instanceof ScreenWebCustom)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 5 is the one-argument form of lookup-in-form-environment; match2 accepts
            // the same selector with two arguments.
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                if (!(obj instanceof ScreenWebCustom)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 27:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 28:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Any selector not listed here is handled with ModuleBody's default one-argument
            // matching.
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Runs the call that match1 accepted, using the same selector to choose the target, and passes
     * the target's result back to the caller.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.screen.getSimpleName(obj);
            case 2:
                // Declaring bundle before the try lets the cast sit alone inside it, so only a
                // failed cast is reported as a bad first argument to onCreate.
                Bundle bundle;
                try {
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.screen.onCreate(bundle);
                // onCreate has no result, so the branch returns Kawa's empty value sequence
                // instead of null.
                return Values.empty;
            case 3:
                this.screen.androidLogForm(obj);
                return Values.empty;
            case 5:
                // Here the try also wraps the call, so a ClassCastException thrown inside
                // lookupInFormEnvironment is also reported as a wrong type for argument 1.
                try {
                    return this.screen.lookupInFormEnvironment((Symbol) obj);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 7:
                try {
                    // The Java boolean is turned into the shared Boolean.TRUE or Boolean.FALSE
                    // objects, which Kawa code treats as its true and false values.
                    return this.screen.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
            case 12:
                this.screen.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                this.screen.sendError(obj);
                return Values.empty;
            case 14:
                // processException's return value is handed back unchanged, unlike the void calls
                // above that return Values.empty.
                return this.screen.processException(obj);
            case 27:
                // Component event handlers such as PageLoaded and AfterActivity return their own
                // result, which is passed straight through.
                return this.screen.CustomWebView1$PageLoaded(obj);
            case 28:
                return this.screen.ActivityStarter1$AfterActivity(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Accepts four-argument calls. Each failed type test returns its own negative code, and the
     * codes rise by one from the first argument to the fourth, so the caller can tell which
     * position failed.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Arguments are tested and stored one at a time, so a failure at argument three leaves
            // value1 and value2 already set but returns before proc and pc are written.
            case 15:
                if (!(obj instanceof ScreenWebCustom)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 16:
                if (!(obj instanceof ScreenWebCustom)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                // For selector 16 the fourth argument is stored without a type test, and its cast
                // is left to apply4.
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Selectors 10 and 26 accept any four objects.
            case 26:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /**
     * Runs four-argument calls. Selector 15 returns a Boolean, selector 26 returns the handler's
     * result, and the others return Values.empty.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.screen.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 15:
                // Each cast has its own try level, and the catch at that level reports the
                // matching argument position. For example, a non-String obj2 fails inside the
                // second try and becomes WrongType argument 2.
                try {
                    Component component = (Component) obj;
                    try {
                        String componentName = (String) obj2;
                        try {
                            String eventName = (String) obj3;
                            try {
                                // This innermost catch also receives any ClassCastException raised
                                // while dispatchEvent itself runs, and reports it against argument
                                // 4.
                                return this.screen.dispatchEvent(component, componentName, eventName, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException classCastException) {
                                throw new WrongType(classCastException, "dispatchEvent", 4, obj4);
                            }
                        } catch (ClassCastException classCastException) {
                            throw new WrongType(classCastException, "dispatchEvent", 3, obj3);
                        }
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchEvent", 2, obj2);
                    }
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchEvent", 1, obj);
                }
            case 16:
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchGenericEvent", 1, obj);
                }
                String eventName;
                try {
                    eventName = (String) obj2;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchGenericEvent", 2, obj2);
                }
                // The test compares references, so only the Boolean.FALSE object gives false.
                // Null, Boolean.TRUE or any other value, such as the string "no", all give true.
                boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "dispatchGenericEvent", 4, obj4);
                }
                this.screen.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            case 26:
                // The console message handler takes the four values exactly as the caller passed
                // them, with no casts.
                return this.screen.CustomWebView1$OnConsoleMessage(obj, obj2, obj3, obj4);
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Zero-argument calls have no values to store, so a match needs only the procedure and pc 0.
     * Selectors 18 to 24 are accepted without checks.
     */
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
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Selectors 18, 20, 23 and 24 call static methods and do not touch screen, while 19, 21 and 22
     * need screen to be set.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return ScreenWebCustom.nullValueThunkBody();
            case 19:
                // $define returns nothing to the caller, so the empty value sequence stands in for
                // its result.
                this.screen.$define();
                return Values.empty;
            case 20:
                return ScreenWebCustom.configureFormProperties();
            case 21:
                return this.screen.ScreenWebCustom$Initialize();
            case 22:
                return this.screen.ScreenWebCustom$BackPressed();
            case 23:
                return ScreenWebCustom.configureVerticalArrangementRepl();
            case 24:
                return ScreenWebCustom.configureVerticalArrangement();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts two-argument calls. Selectors 4, 5 and 8 need a Symbol first, and their second value
     * can be any object.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // This is the two-argument form of selector 5. The second value is passed to
            // lookupInFormEnvironment together with the symbol.
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * The single symbol variable is shared by selectors 4, 5 and 8. Each of them assigns it in its
     * own try before use, so no value carries over between calls.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        Symbol symbol;
        switch (moduleMethod.selector) {
            case 4:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "add-to-form-environment", 1, obj);
                }
                this.screen.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            case 5:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "lookup-in-form-environment", 1, obj);
                }
                // Unlike the one-argument branch in apply1, this try covers only the cast, so
                // errors raised inside the lookup pass through unchanged.
                return this.screen.lookupInFormEnvironment(symbol, obj2);
            case 8:
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException classCastException) {
                    throw new WrongType(classCastException, "add-to-global-var-environment", 1, obj);
                }
                this.screen.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            // Selectors 9, 11 and 17 pass both values on without casts, so any type reaches
            // addToEvents, addToGlobalVars or lookupHandler.
            case 9:
                this.screen.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.screen.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 17:
                return this.screen.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Selector 25 is the only three-argument call here, and it is accepted for any three values.
     */
    @Override
    public int match3(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 25:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.proc = moduleMethod;
                callContext.pc = 3;
                return 0;
            default:
                return super.match3(moduleMethod, obj, obj2, obj3, callContext);
        }
    }

    @Override
    public Object apply3(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3) throws Throwable {
        switch (moduleMethod.selector) {
            case 25:
                // The FileUploadNeeded handler receives the three values as given, and its result
                // is returned unchanged.
                return this.screen.CustomWebView1$FileUploadNeeded(obj, obj2, obj3);
            default:
                return super.apply3(moduleMethod, obj, obj2, obj3);
        }
    }
}
