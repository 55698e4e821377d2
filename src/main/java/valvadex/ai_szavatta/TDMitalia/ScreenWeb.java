/*
 * Sets up an App Inventor screen that shows a web view, goes back in the web view's history when
 * the device back button is pressed, and also holds a notifier. run(CallContext) creates the form
 * and global-variable environments and empty work queues. When the runtime is in REPL mode it
 * applies properties and registers components at once; otherwise it only queues them. $define then
 * runs run(), drains the queues in a fixed order (events, deferred form setup, component creation,
 * globals, property thunks, Initialize calls) and binds each result into the form environment.
 * dispatchEvent and dispatchGenericEvent find handlers by symbol in that environment.
 * ScreenWebFrame calls into this class through the numbered ModuleMethod fields.
 */
package valvadex.ai_szavatta.TDMitalia;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.throw_name;

/**
 * Acts as both the Android screen and the Kawa module body, and implements Runnable so the module
 * can be run through its CallContext.
 */
public class ScreenWeb extends Form implements Runnable {
    /**
     * Set to null at the start of run(CallContext) and to this instance in $define, after the
     * module body has run.
     */
    public static ScreenWeb ScreenWeb;
    /**
     * These zero-argument thunks are static but are rebuilt by every constructor call, so they
     * always point at the frame of the most recently built instance.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod webViewerPropertiesReplThunk = null;
    static ModuleMethod webViewerPropertiesThunk = null;
    /**
     * Symbols shared by the environment lookups and the property setters below.
     */
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    /**
     * Fully qualified class names; $define passes them to Invoke.make to build each component
     * inside its container.
     */
    static final FString NOTIFIER_TYPE;
    static final SimpleSymbol SYM_NOTIFIER1;
    static final FString NOTIFIER_TYPE_REPL;
    static final FString WEB_VIEWER_TYPE;
    static final IntNum WEB_VIEWER_WIDTH;
    static final SimpleSymbol SYM_WIDTH;
    static final SimpleSymbol SYM_HOME_URL;
    static final SimpleSymbol SYM_NUMBER;
    static final IntNum WEB_VIEWER_HEIGHT;
    static final SimpleSymbol SYM_HEIGHT;
    static final FString WEB_VIEWER_TYPE_REPL;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_SCREEN_WEB_BACK_PRESSED;
    static final SimpleSymbol SYM_GO_BACK;
    static final SimpleSymbol SYM_WEB_VIEWER1;
    static final SimpleSymbol SYM_TITLE_VISIBLE;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_THEME;
    static final SimpleSymbol SYM_SIZING;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SYM_SCREEN_ORIENTATION;
    static final SimpleSymbol SYM_TEXT;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_SCREEN_WEB;
    /**
     * Cleared to FALSE each time the module body runs.
     */
    public Boolean $Stdebug$Mnform$St;
    public Notifier Notifier1;
    public WebViewer WebViewer1;
    /**
     * Work queues filled by the add-to-* methods. Each add prepends, so every list holds the
     * newest entry first until $define reverses it.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to components, event handlers and the form itself; dispatchEvent and
     * lookupHandler search it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the screen's global variables, kept apart from the component and handler bindings in
     * the form environment.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Callable wrappers for the methods below. Each one carries a selector number that
     * ScreenWebFrame switches on.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod ScreenWeb$BackPressed;

    static {
        try {
            // readResolve is called on each new symbol so that every use of a name refers to the
            // interned instance, which keeps the identity comparisons in environment lookups
            // working.
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            SYM_NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            WEB_VIEWER_WIDTH = IntNum.make(-1100);
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            WEB_VIEWER_HEIGHT = IntNum.make(-2);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_SCREEN_WEB_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("ScreenWeb$BackPressed").readResolve();
            SYM_GO_BACK = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            SYM_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_SCREEN_WEB = (SimpleSymbol) new SimpleSymbol("ScreenWeb").readResolve();
        } catch (Throwable undeclared) {
            // Passes any failure during symbol setup on unchanged, without wrapping it.
            throw rethrow(undeclared);
        }
    }

    public ScreenWeb() {
        // Registers this instance with Kawa's module registry before any of its procedures are
        // built.
        ModuleInfo.register(this);
        ScreenWebFrame frame = new ScreenWebFrame();
        // The frame sends every call back to this instance, so the link must be set before any
        // ModuleMethod below can be invoked.
        frame.screenWeb = this;
        // Each selector number here must match a case in ScreenWebFrame's matchN/applyN switches.
        // If the two disagree, the call falls through to ModuleBody's default handling.
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, SYM_ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, SYM_SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, SYM_LOOKUP_HANDLER, 8194);
        // Selectors 18 to 23 take no arguments and are used as thunks, either queued for later or
        // bound as the BackPressed handler.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime17693682636315160474.scm:635");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        ScreenWeb$BackPressed = new ModuleMethod(frame, 21, SYM_SCREEN_WEB_BACK_PRESSED, 0);
        webViewerPropertiesReplThunk = new ModuleMethod(frame, 22, null, 0);
        webViewerPropertiesThunk = new ModuleMethod(frame, 23, null, 0);
    }

    @Override
    public void run() {
        // The runnable entry point runs the module body with output discarded and then restores
        // the caller's consumer.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // Swaps in VoidConsumer so that values written during run(CallContext) go nowhere.
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable th) {
            failure = th;
        }
        // Always runs, with failure null on success, so the saved consumer is restored and any
        // error is handled in one place.
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    public final void run(CallContext callContext) throws Throwable {
        Consumer consumer = callContext.consumer;
        // Starts the shared YAIL runtime before any runtime properties or environments are used.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formSymbol = SYM_SCREEN_WEB;
        // Names the environments from the form symbol, for example "ScreenWeb" and
        // "ScreenWeb-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here so the static reference stays null until $define finishes running the body.
        ScreenWeb = null;
        form$Mnname$Mnsymbol = formSymbol;
        // Resets all four queues, so running the body a second time does not keep entries from the
        // first run.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Any value of the REPL flag other than Boolean.FALSE selects the immediate path. In that
        // path the form properties are set now, and only the result of the last setter is written
        // to the consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formSymbol, SYM_APP_NAME, "WebPortal", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(formSymbol, SYM_SCREEN_ORIENTATION, "unspecified", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(formSymbol, SYM_SHOW_LISTS_AS_JSON, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(formSymbol, SYM_SIZING, "Fixed", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(formSymbol, SYM_THEME, "Classic", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(formSymbol, SYM_TITLE, "ScreenWeb", SYM_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), consumer);
        } else {
            // Outside the REPL the same property calls are wrapped in a Promise. $define forces it
            // only after the form environment and events are in place.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binds the BackPressed handler under the symbol ScreenWeb$BackPressed. lookupHandler
            // later finds it by that name.
            runtime.addToCurrentFormEnvironment(SYM_SCREEN_WEB_BACK_PRESSED, ScreenWeb$BackPressed);
        } else {
            addToFormEnvironment(SYM_SCREEN_WEB_BACK_PRESSED, ScreenWeb$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered for delegation at once. Otherwise a (form .
            // BackPressed) pair is queued for $define to register.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ScreenWeb", "BackPressed");
        } else {
            addToEvents(formSymbol, SYM_BACK_PRESSED);
        }
        WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the component is added at once with its property thunk. Otherwise it is
            // queued as a (container type name thunk) list.
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, WEB_VIEWER_TYPE_REPL, SYM_WEB_VIEWER1, webViewerPropertiesReplThunk), consumer);
        } else {
            addToComponents(formSymbol, WEB_VIEWER_TYPE, SYM_WEB_VIEWER1, webViewerPropertiesThunk);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The notifier has Boolean.FALSE as its property thunk, so $define creates it but runs
            // no property setter for it.
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, NOTIFIER_TYPE_REPL, SYM_NOTIFIER1, Boolean.FALSE), consumer);
        } else {
            addToComponents(formSymbol, NOTIFIER_TYPE, SYM_NOTIFIER1, Boolean.FALSE);
        }
        // Finishes runtime setup once every binding and queue entry exists.
        runtime.initRuntime();
    }

    /**
     * Sets the same seven form properties as the REPL branch of run(CallContext), in the same
     * order, and returns the result of the TitleVisible setter.
     */
    static Object setFormProperties() throws Throwable {
        SimpleSymbol formSymbol = SYM_SCREEN_WEB;
        runtime.setAndCoerceProperty$Ex(formSymbol, SYM_APP_NAME, "WebPortal", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(formSymbol, SYM_SCREEN_ORIENTATION, "unspecified", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(formSymbol, SYM_SHOW_LISTS_AS_JSON, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(formSymbol, SYM_SIZING, "Fixed", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(formSymbol, SYM_THEME, "Classic", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(formSymbol, SYM_TITLE, "ScreenWeb", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(formSymbol, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    /**
     * Makes this form the current one, so component lookups resolve against it, then calls GoBack
     * on WebViewer1 with empty argument and type lists.
     */
    public Object ScreenWeb$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_BACK, LList.Empty, LList.Empty);
    }

    /**
     * Sets Height, HomeUrl and Width in that order and returns the result of the Width setter. The
     * REPL branch passes this thunk to addComponentWithinRepl.
     */
    static Object setWebViewerPropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, WEB_VIEWER_HEIGHT, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "http://app.webportal.example:830", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, WEB_VIEWER_WIDTH, SYM_NUMBER);
    }

    /**
     * Runs from $define after WebViewer1 has been created and bound, because
     * setAndCoerceProperty$Ex addresses the component by its symbol.
     */
    static Object setWebViewerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, WEB_VIEWER_HEIGHT, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "http://app.webportal.example:830", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, WEB_VIEWER_WIDTH, SYM_NUMBER);
    }

    /**
     * Returns the bare class name, for example "ScreenWeb" for this form. dispatchGenericEvent
     * uses it to build handler names, and a null argument throws.
     */
    public String getSimpleName(Object objectComponent) {
        return objectComponent.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Classic mode is set before super.onCreate, so it is already in effect while the
        // superclass creates the screen.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }

    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol symbol, Object value) {
        // The log message is built before the put. put replaces any earlier value bound to the
        // same symbol.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value));
        form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns notFound both when the environment has not been created yet and when the symbol is
     * unbound. Callers must choose a notFound value that cannot be a real binding.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object notFound) {
        Environment environment = form$Mnenvironment;
        return environment != null && environment.isBound(symbol) ? form$Mnenvironment.get(symbol) : notFound;
    }

    /**
     * Requires run(CallContext) to have created the form environment first, because there is no
     * null check here.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    /**
     * Called by $define with the already evaluated value of each queued global thunk.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, value));
        global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Stores a (component . event) pair at the head of the queue. $define reads the car as the
     * component name and the cdr as the event name.
     */
    public void addToEvents(Object component, Object event) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component, event), events$Mnto$Mnregister);
    }

    /**
     * The four-element layout (container type name thunk) is read back in $define by position with
     * car, cadr, caddr and cadddr.
     */
    public void addToComponents(Object container, Object type, Object name, Object propertiesThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container, type, name, propertiesThunk), components$Mnto$Mncreate);
    }

    /**
     * Stores (symbol thunk). The thunk is not called until $define evaluates the globals, after
     * every component has been created.
     */
    public void addToGlobalVars(Object symbol, Object valueThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(symbol, valueThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Thunks are forced in the order they were added, because $define reverses this list first.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Sends the error's string form, or null if the error itself is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error dialog and returns Values.empty, so callers can use it in expression
     * position.
     */
    public Object processException(Object ex) {
        try {
            String message;
            // java.lang.Error values use toString. Other values have their getMessage method
            // looked up by name and then applied.
            if (ex instanceof Error) {
                message = ex.toString();
            } else {
                Object messageObject = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
                message = messageObject == null ? null : messageObject.toString();
            }
            // The dialog title is the error type for a YailRuntimeError and "Runtime Error" for
            // anything else.
            RuntimeErrorAlert.alert(this, false, message,
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
            return Values.empty;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        try {
            // The component name is turned into a symbol so it can be looked up in the form
            // environment.
            SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
            boolean handled = false;
            // Only names bound in the form environment are dispatched here. An unbound name falls
            // to the else branch and is unregistered.
            if (isBoundInFormEnvironment(registeredObject)) {
                // Identity check. If another object is bound under this name, the event is dropped
                // and false is returned.
                if (lookupInFormEnvironment(registeredObject) == component) {
                    Object handler = lookupHandler(componentName, eventName);
                    try {
                        // The event arguments are passed as a Scheme list, and handled becomes
                        // true only if the handler returns normally.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution ex) {
                        // A stop in the blocks counts as handled only when throwName gives
                        // something other than Boolean.FALSE for it.
                        if (throw_name.throwName.apply1(ex) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException ex) {
                        // A PermissionNeeded event raised by the form itself goes to the error
                        // dialog. Any other permission failure goes to PermissionDenied with the
                        // permission that was needed.
                        ex.printStackTrace();
                        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(ex);
                        } else {
                            PermissionDenied(component, eventName, ex.getPermissionNeeded());
                        }
                    } catch (Throwable ex) {
                        // Any other failure is logged, printed and shown in the error dialog, and
                        // the method still returns false.
                        androidLogForm(ex.getMessage());
                        ex.printStackTrace();
                        processException(ex);
                    }
                }
            } else {
                // Removes the delegation for this name and event, so later events of that kind are
                // no longer routed to this form.
                EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            }
            // This result is returned for every path, and it stays false unless the handler
            // completed or its stop counted as handled.
            return handled;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Builds the handler name from the component's class. For example, the form's BackPressed
        // event looks up any$ScreenWeb$BackPressed.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$", eventName}));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // The one-argument lookup returns Boolean.FALSE when the name is unbound, so in that case
        // no handler runs.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then notAlreadyHandled as a Boolean, then
                // the event arguments.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution ignored) {
            } catch (PermissionException ex) {
                // Permission failures are split the same way as in dispatchEvent, and a
                // StopBlocksExecution in the handler is silently ignored.
                ex.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(ex);
                } else {
                    PermissionDenied(component, eventName, ex.getPermissionNeeded());
                }
            } catch (Throwable ex) {
                androidLogForm(ex.getMessage());
                ex.printStackTrace();
                processException(ex);
            }
        }
    }

    /**
     * A null component or event name is passed on as a null string. The combined name must equal
     * the symbol the handler was bound under, such as ScreenWeb$BackPressed.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Kawa's language defaults are set to Scheme before the body runs, because the body
            // uses Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from the body is shown in the dialog and then the rest of the setup
                // still proceeds. Other Throwables reach the outer rethrow.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // The form becomes reachable both through the static field and under its own symbol
            // before any queued component is built, because the components use the form as their
            // container.
            ScreenWeb = this;
            addToFormEnvironment(SYM_SCREEN_WEB, this);
            Pair eventPair;
            // Registers each queued (component . event) pair for delegation. A queue entry that is
            // not a Pair raises WrongType.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object registeredName = lists.car.apply1(eventInfo);
                String eventNameString = null;
                String componentNameString = registeredName == null ? null : registeredName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                if (eventName != null) {
                    eventNameString = eventName.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
            }
            try {
                // Reverses the queue back into declaration order. For example, the queue
                // (Notifier1 WebViewer1) becomes (WebViewer1 Notifier1).
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Added after the body has run, so it sits at the head of the queue. After the
                // reverse below, the null-value global is the last one evaluated.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                Pair thunkPair;
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // Forcing each Promise runs its thunk, which here applies the deferred form
                    // properties, before any component exists.
                    misc.force(thunkPair.getCar());
                }
                // Create every component inside its container and bind it to its field
                Pair componentPair;
                // The order of these loops matters. All components are created first, then the
                // globals, then the property thunks, so that a thunk can refer to any component or
                // global.
                for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = componentPair.getCar();
                    // Reads the entries by position: caddr is the name, cadr the type and car the
                    // container.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Builds the component with its container as the constructor argument. The
                    // container must already be bound, so a container must come before its
                    // children in the list.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the instance field with the same name, such as
                    // WebViewer1, so code that reads the field sees it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair varPair;
                // Each global's thunk is called once, and the result is bound in the global
                // environment in the order the globals were added.
                for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair initPair;
                // Runs each component's property thunk in declaration order. An entry of
                // Boolean.FALSE, as the notifier has, is skipped.
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object initThunk = lists.cadddr.apply1(initPair.getCar());
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Calls Initialize on each component last, once every property has been set.
                for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentName = lists.caddr.apply1(initializePair.getCar());
                    // Reads the component back from its named field, which was set in the creation
                    // loop.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError ex) {
                // A YailRuntimeError during any queue step stops the remaining steps and is shown
                // in the dialog.
                processException(ex);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Joins the names of the given symbols into one new symbol. For example, the symbols ScreenWeb
     * and BackPressed give ScreenWebBackPressed.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Object result = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object item = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) item;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, item);
            }
            // Prepending builds the strings in reverse. reverseInPlace restores the original order
            // before they are appended.
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        // Any argument that is not a Symbol raises WrongType before anything is appended.
        return misc.string$To$Symbol(sequence);
    }

    /**
     * The value thunk for *the-null-value*, so that global is bound to null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Uses Boolean.FALSE as the not-found value, which the generic dispatcher tests for.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Throws any Throwable without declaring it as checked. The RuntimeException return type lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
