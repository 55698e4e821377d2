/*
 * Defines a splash screen form whose setup runs in two stages: run(CallContext) records
 * components, event names, handlers and property setters, then $define builds everything from
 * those records in a fixed order. On screen initialization the web component gets its Url and
 * posts an empty body; a response code other than 200 disables the clock and shows an alert. When
 * the clock fires it disables itself and opens the screen named "ScreenWebCustom". Runtime events
 * arrive through dispatchEvent and dispatchGenericEvent, which find handlers by name in the form
 * environment. Calls made through the ModuleMethod fields reach the methods here via
 * ScreenSplashFrame, which picks the target by selector number.
 */
package valvadex.ai_szavatta.TDMitalia;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.Web;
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
import gnu.lists.PairWithPosition;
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
 * Acts as both the Android form and the Kawa module body for the screen; run() is the Runnable
 * entry that $define invokes before it builds any component.
 */
public class ScreenSplash extends Form implements Runnable {
    /**
     * Points at the live screen only once $define has finished run(); run() clears it to null
     * first, so it is unset while the lists are being built.
     */
    public static ScreenSplash ScreenSplash;
    /**
     * These thunks are static but are assigned in the constructor, so each new ScreenSplash
     * replaces the previous instance's thunks with its own.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod clockThunk = null;
    static ModuleMethod screenThunk = null;
    static ModuleMethod verticalArrangementReplThunk = null;
    static ModuleMethod verticalArrangementThunk = null;
    static ModuleMethod imageReplThunk = null;
    static ModuleMethod imageThunk = null;
    static ModuleMethod labelReplThunk = null;
    static ModuleMethod labelThunk = null;
    static ModuleMethod clockReplThunk = null;
    static final SimpleSymbol ANY;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final FString NOTIFIER_TYPE;
    static final FString NOTIFIER_CLASS;
    static final SimpleSymbol TIMER;
    static final SimpleSymbol CLOCK1_TIMER_NAME;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * Source positions for the runtime calls, passed along with component method and primitive
     * calls so their errors can be reported against a location.
     */
    static final PairWithPosition OPEN_SCREEN_LOCATION;
    static final FString CLOCK_TYPE;
    /**
     * Used by both clock property thunks, so the REPL and non-REPL paths always give Clock1 the
     * same TimerInterval of 5000.
     */
    static final IntNum TIMER_INTERVAL_VALUE;
    static final SimpleSymbol TIMER_INTERVAL;
    static final FString CLOCK_CLASS;
    static final SimpleSymbol GOT_TEXT;
    static final SimpleSymbol WEB1_GOT_TEXT_NAME;
    static final PairWithPosition SHOW_ALERT_LOCATION;
    static final SimpleSymbol SHOW_ALERT;
    static final SimpleSymbol NOTIFIER1;
    static final SimpleSymbol TIMER_ENABLED;
    static final SimpleSymbol CLOCK1;
    static final PairWithPosition NOT_EQUAL_ARGS_LOCATION;
    /**
     * Compared with the response code in Web1$GotText; every other code counts as a failed
     * request.
     */
    static final IntNum HTTP_OK;
    static final SimpleSymbol RESPONSE_CODE_SYMBOL;
    static final FString WEB_TYPE;
    static final FString WEB_CLASS;
    static final FString LABEL_TYPE;
    static final SimpleSymbol TEXT_PROPERTY;
    static final SimpleSymbol LABEL1;
    static final FString LABEL_CLASS;
    static final FString IMAGE_TYPE;
    static final IntNum IMAGE_WIDTH_VALUE;
    static final SimpleSymbol PICTURE;
    static final SimpleSymbol IMAGE1;
    static final FString IMAGE_CLASS;
    static final FString VERTICAL_ARRANGEMENT_TYPE;
    static final IntNum WIDTH_VALUE;
    static final SimpleSymbol WIDTH;
    static final IntNum HEIGHT_VALUE;
    static final SimpleSymbol HEIGHT;
    static final IntNum ALIGN_VERTICAL_VALUE;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol VERTICAL_ARRANGEMENT1;
    static final FString VERTICAL_ARRANGEMENT_CLASS;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol SCREEN_INITIALIZE_NAME;
    static final PairWithPosition POST_TEXT_LOCATION;
    static final SimpleSymbol POST_TEXT;
    static final SimpleSymbol URL;
    static final SimpleSymbol WEB1;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol THEME;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN_SPLASH;
    /**
     * Set to Boolean.FALSE on each run and not read anywhere else in this class.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * The component fields are set to null by run and filled by $define through SlotSet using the
     * component symbol as the field name, so each field name must exactly match its symbol, such
     * as Image1 for IMAGE1.
     */
    public Clock Clock1;
    public Image Image1;
    public Label Label1;
    public Notifier Notifier1;
    public VerticalArrangement VerticalArrangement1;
    public Web Web1;
    /**
     * These four lists are built with cons, which prepends, so they hold entries in reverse call
     * order until $define reverses them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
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
    public final ModuleMethod ScreenSplash$Initialize;
    public final ModuleMethod Web1$GotText;
    public final ModuleMethod Clock1$Timer;

    static {
        // Builds every name and constant the screen passes to the runtime; any failure here goes
        // through rethrow, which throws it unchanged without wrapping.
        try {
            ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
            TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            CLOCK1_TIMER_NAME = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            OPEN_SCREEN_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_developer/SampleApp/ScreenSplash.yail",
                    266386);
            CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            TIMER_INTERVAL_VALUE = IntNum.make(5000);
            TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
            GOT_TEXT = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
            WEB1_GOT_TEXT_NAME = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
            SHOW_ALERT_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_developer/SampleApp/ScreenSplash.yail",
                    229701);
            SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            NOT_EQUAL_ARGS_LOCATION = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_developer/SampleApp/ScreenSplash.yail",
                    229483),
                    "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_developer/SampleApp/ScreenSplash.yail",
                    229478);
            HTTP_OK = IntNum.make(200);
            RESPONSE_CODE_SYMBOL = (SimpleSymbol) new SimpleSymbol("$responseCode").readResolve();
            WEB_TYPE = new FString("com.google.appinventor.components.runtime.Web");
            WEB_CLASS = new FString("com.google.appinventor.components.runtime.Web");
            LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            IMAGE_WIDTH_VALUE = IntNum.make(-1100);
            PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            IMAGE_CLASS = new FString("com.google.appinventor.components.runtime.Image");
            VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            WIDTH_VALUE = IntNum.make(-1100);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            HEIGHT_VALUE = IntNum.make(-2);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            ALIGN_VERTICAL_VALUE = IntNum.make(2);
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN_INITIALIZE_NAME = (SimpleSymbol) new SimpleSymbol("ScreenSplash$Initialize").readResolve();
            POST_TEXT_LOCATION = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_developer/SampleApp/ScreenSplash.yail",
                    82062);
            POST_TEXT = (SimpleSymbol) new SimpleSymbol("PostText").readResolve();
            URL = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
            WEB1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN_SPLASH = (SimpleSymbol) new SimpleSymbol("ScreenSplash").readResolve();
        } catch (Throwable th) {
            // The return value is never used, because rethrow always throws; writing "throw" here
            // only satisfies the compiler.
            throw rethrow(th);
        }
    }

    /**
     * Every setup step below has two branches on the runtime's REPL flag: in REPL mode it acts at
     * once on the live form, and otherwise it queues the step in a list or environment that
     * $define will process later.
     */
    public final void run(CallContext ctx) throws Throwable {
        // Receives the values of the REPL-mode calls through Values.writeValues; run() points it
        // at VoidConsumer, so in that path the values are discarded.
        Consumer result = ctx.consumer;
        // The runtime module is run here and again before the REPL flag is first read below.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formSymbol = SCREEN_SPLASH;
        // The form environment is named "ScreenSplash" and stores components, handlers and the
        // form itself; globals go to a separate environment named "ScreenSplash-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalEnvName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
        // Cleared so that nothing can see a half-built screen; $define assigns it only after run
        // returns.
        ScreenSplash = null;
        form$Mnname$Mnsymbol = formSymbol;
        // Resetting all four lists ensures a repeated run starts from empty lists instead of
        // adding a second copy of each entry.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Only the last property call's value is written to the consumer; the earlier calls are
        // made for their side effects.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formSymbol, APP_NAME, "SampleApp", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(formSymbol, SCREEN_ORIENTATION, "unspecified", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(formSymbol, SHOW_LISTS_AS_JSON, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(formSymbol, SIZING, "Fixed", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(formSymbol, THEME, "Classic", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(formSymbol, TITLE, "ScreenSplash", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), result);
        } else {
            // Wrapping screenThunk in a Promise delays configureScreen until $define forces it,
            // which happens before any component is created.
            addToFormDoAfterCreation(new Promise(screenThunk));
        }
        // The handler is bound under "ScreenSplash$Initialize"; dispatchEvent finds handlers
        // through lookupHandler, so this name must match the name makeFullEventName builds from
        // "ScreenSplash" and "Initialize".
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN_INITIALIZE_NAME, ScreenSplash$Initialize);
        } else {
            addToFormEnvironment(SCREEN_INITIALIZE_NAME, ScreenSplash$Initialize);
        }
        // Outside the REPL the (component . event) pair is queued, and $define registers it with
        // EventDispatcher after the form is bound.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ScreenSplash", "Initialize");
        } else {
            addToEvents(formSymbol, INITIALIZE);
        }
        // The order of component entries matters: $define creates them in this order and looks
        // each container up in the form environment, so VerticalArrangement1 must come before
        // Image1, which it contains.
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, VERTICAL_ARRANGEMENT_CLASS, VERTICAL_ARRANGEMENT1,
                    verticalArrangementReplThunk), result);
        } else {
            addToComponents(formSymbol, VERTICAL_ARRANGEMENT_TYPE, VERTICAL_ARRANGEMENT1, verticalArrangementThunk);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Image1's container is VERTICAL_ARRANGEMENT1 rather than the form symbol, which
            // places the image inside the arrangement.
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, IMAGE_CLASS, IMAGE1, imageReplThunk), result);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1, IMAGE_TYPE, IMAGE1, imageThunk);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, LABEL_CLASS, LABEL1, labelReplThunk), result);
        } else {
            addToComponents(formSymbol, LABEL_TYPE, LABEL1, labelThunk);
        }
        Web1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Web1 and Notifier1 pass Boolean.FALSE instead of a property thunk, so $define
            // creates them but skips the property step for them.
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, WEB_CLASS, WEB1, Boolean.FALSE), result);
        } else {
            addToComponents(formSymbol, WEB_TYPE, WEB1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(WEB1_GOT_TEXT_NAME, Web1$GotText);
        } else {
            addToFormEnvironment(WEB1_GOT_TEXT_NAME, Web1$GotText);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1",
                    "GotText");
        } else {
            addToEvents(WEB1, GOT_TEXT);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, CLOCK_CLASS, CLOCK1, clockReplThunk), result);
        } else {
            addToComponents(formSymbol, CLOCK_TYPE, CLOCK1, clockThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_NAME, Clock1$Timer);
        } else {
            addToFormEnvironment(CLOCK1_TIMER_NAME, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
                    "Timer");
        } else {
            addToEvents(CLOCK1, TIMER);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, NOTIFIER_CLASS, NOTIFIER1, Boolean.FALSE), result);
        } else {
            addToComponents(formSymbol, NOTIFIER_TYPE, NOTIFIER1, Boolean.FALSE);
        }
        // Called once every entry has been recorded, whichever mode was taken.
        runtime.initRuntime();
    }

    /**
     * Sets the same screen properties as the REPL branch of run and returns only the last setter's
     * result; it is reached through screenThunk when $define forces the queued promise.
     */
    static Object configureScreen() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN_SPLASH, APP_NAME, "SampleApp", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN_SPLASH, SCREEN_ORIENTATION, "unspecified", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN_SPLASH, SHOW_LISTS_AS_JSON, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN_SPLASH, SIZING, "Fixed", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN_SPLASH, THEME, "Classic", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN_SPLASH, TITLE, "ScreenSplash", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN_SPLASH, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * setThisForm comes first so the component calls that follow are resolved against this screen;
     * the response arrives later through Web1$GotText.
     */
    public Object ScreenSplash$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(WEB1, URL, "http://app.sample-host.example:830", TEXT_TYPE);
        // Posts an empty string as the body, and the POST_TEXT_LOCATION position is attached for
        // error reporting.
        return runtime.callComponentMethod(WEB1, POST_TEXT, LList.list1(""), POST_TEXT_LOCATION);
    }

    /**
     * The REPL and non-REPL variants are identical; both are kept because run selects a separate
     * thunk for each mode.
     */
    static Object configureVerticalArrangementRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object configureVerticalArrangement() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Sets Picture before Width; both variants set the same two properties.
     */
    static Object configureImageRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "SampleApp_.jpg", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, IMAGE_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object configureImage() throws Throwable {
        runtime.setAndCoerceProperty$Ex(IMAGE1, PICTURE, "SampleApp_.jpg", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, IMAGE_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Gives Label1 its fixed text; the label is placed directly on the form, not inside the
     * arrangement.
     */
    static Object configureLabelRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROPERTY, "v. 2.1.0", TEXT_TYPE);
    }

    static Object configureLabel() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROPERTY, "v. 2.1.0", TEXT_TYPE);
    }

    /**
     * Receives the four GotText arguments; only the response code affects the outcome, and the
     * other three are sanitized but otherwise ignored.
     */
    public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
            throws Throwable {
        // setThisForm is called only after sanitizing, so the screen is current for the property
        // and method calls in the branch.
        runtime.sanitizeComponentData(url);
        Object code = runtime.sanitizeComponentData(responseCode);
        runtime.sanitizeComponentData(responseType);
        runtime.sanitizeComponentData(responseContent);
        runtime.setThisForm();
        Object handlerResult;
        // any response code other than 200 stops the timer and reports a network error
        if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
                LList.list2(code instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(RESPONSE_CODE_SYMBOL), " is not bound in the current context"), "Unbound Variable")
                : code, HTTP_OK), NOT_EQUAL_ARGS_LOCATION, "not =") != Boolean.FALSE) {
            // Disabling the timer first prevents Clock1$Timer from opening the next screen after a
            // failed request. For example, code 404 makes "not =" return true, which disables the
            // timer and shows the alert, while code 200 gives Boolean.FALSE and the handler
            // returns Values.empty.
            runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
            handlerResult = runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT,
                    LList.list1("Si \u00e8 verificato un errore di rete. Riprovare pi\u00f9 tardi."), SHOW_ALERT_LOCATION);
        } else {
            handlerResult = Values.empty;
        }
        // Returns either the ShowAlert result or Values.empty; the dispatcher ignores this value.
        return handlerResult;
    }

    /**
     * The REPL and non-REPL clock thunks are the same, and each sets only TimerInterval.
     */
    static Object configureClockRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE, NUMBER_TYPE);
    }

    static Object configureClock() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE, NUMBER_TYPE);
    }

    /**
     * Turning TimerEnabled off before opening the screen makes the handler act once, even though
     * the clock would otherwise keep firing.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
        // Opens the next screen by its name, "ScreenWebCustom", through the runtime primitive;
        // that name must match an existing screen.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("ScreenWebCustom"), OPEN_SCREEN_LOCATION,
                "open another screen");
    }

    /**
     * Used for generic event names. A null component throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The classic-mode flag is set before super.onCreate so it is already in place while the
        // base form sets itself up.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * The body is empty, so the messages built by the environment methods and the error handlers
     * are discarded here.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * The message is logged before put, and put replaces any earlier binding for the same name;
     * components, handlers and the form itself are stored here.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
        form$Mnenvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment is null or the name is unbound.
     * Otherwise it returns the bound value, which may itself be Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        Environment env = form$Mnenvironment;
        if (env == null || !env.isBound(symbol)) {
            return defaultValue;
        }
        return form$Mnenvironment.get(symbol);
    }

    /**
     * Unlike lookupInFormEnvironment, this has no guard for a null environment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, value));
        global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends a (component . event) pair; $define walks this list without reversing it, so events
     * are registered in the reverse of the order they were added.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Each entry is a four-element list (container symbol, type, component symbol, property thunk
     * or Boolean.FALSE); $define reads these by position with car, cadr, caddr and cadddr.
     */
    public void addToComponents(Object container, Object componentType, Object componentSymbol, Object propertyThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentSymbol, propertyThunk), components$Mnto$Mncreate);
    }

    /**
     * Each entry is a two-element list of a symbol and a thunk whose value becomes the global's
     * initial value.
     */
    public void addToGlobalVars(Object symbol, Object thunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(symbol, thunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Entries are forced in their original order because $define reverses this list first.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as a null string instead of being converted with toString.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * A java.lang.Error is described by its toString, and any other object by calling its
     * getMessage through Kawa's named-part lookup. The alert uses the YailRuntimeError type when
     * there is one and "Runtime Error" otherwise, and returns Values.empty after showing it.
     */
    public Object processException(Object th) {
        try {
            String message;
            if (th instanceof Error) {
                message = th.toString();
            } else {
                Object messageObject = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(th, GET_MESSAGE));
                message = messageObject == null ? null : messageObject.toString();
            }
            // The false argument and "End Application" are passed straight to
            // RuntimeErrorAlert.alert, along with the message and title.
            RuntimeErrorAlert.alert(this, false, message,
                    th instanceof YailRuntimeError ? ((YailRuntimeError) th).getErrorType() : "Runtime Error",
                    "End Application");
            return Values.empty;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Returns true only when a handler completes, or when it stops with a StopBlocksExecution
     * whose throwName result is not Boolean.FALSE. For example, source Clock1 with names "Clock1"
     * and "Timer" runs Clock1$Timer and returns true.
     */
    @Override
    public boolean dispatchEvent(Component source, String componentName, String eventName, Object[] args) {
        try {
            SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
            if (isBoundInFormEnvironment(componentSymbol)) {
                // The bound object must be the same instance as source, so an event from a
                // component that only shares the name is ignored and the method returns false.
                if (lookupInFormEnvironment(componentSymbol) == source) {
                    Object handler = lookupHandler(componentName, eventName);
                    try {
                        // The args array becomes a Kawa list and is spread as the handler's
                        // arguments, so the array length must match the handler's arity.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        return true;
                    } catch (StopBlocksExecution execution) {
                        if (throw_name.throwName.apply1(execution) != Boolean.FALSE) {
                            return true;
                        }
                    } catch (PermissionException ex) {
                        ex.printStackTrace();
                        if (this == source && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(ex);
                        } else {
                            PermissionDenied(source, eventName, ex.getPermissionNeeded());
                        }
                    } catch (Throwable th) {
                        // Any other failure is logged, printed and shown as an alert, and the
                        // method then returns false.
                        androidLogForm(th.getMessage());
                        th.printStackTrace();
                        processException(th);
                    }
                }
            } else {
                // An unbound component name is unregistered, so later events for that name are not
                // delegated to this form again.
                EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
        return false;
    }

    @Override
    public void dispatchGenericEvent(Component source, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Builds names such as "any$Clock$Timer" for a Clock source firing Timer, using the Java
        // simple class name rather than the component's own name.
        String fullName = "any$" + getSimpleName(source) + "$" + eventName;
        SimpleSymbol symbol = misc.string$To$Symbol(fullName);

        // The one-argument lookup returns Boolean.FALSE for an unbound name, so when no generic
        // handler exists the event is silently skipped.
        Object handler = lookupInFormEnvironment(symbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the source and a Boolean for notAlreadyHandled first,
                // followed by the event's own arguments.
                Scheme.apply.apply2(
                        handler,
                        lists.cons(source,
                                lists.cons(
                                        notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
                                        LList.makeList(args, 0)
                                )
                        )
                );
            } catch (StopBlocksExecution sbe) {
                // the blocks stopped on purpose
            } catch (PermissionException ex) {
                ex.printStackTrace();
                if (this == source && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(ex);
                } else {
                    PermissionDenied(source, eventName, ex.getPermissionNeeded());
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * A null component or event name becomes a null string, not "null", before makeFullEventName
     * builds the handler's name.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * The order is fixed: run, bind the form, register events, force do-after-creation promises,
     * create components, create globals, apply property thunks, then initialize components. Each
     * step relies on the ones before it, for example property thunks need the component objects to
     * exist.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is logged and shown but does not stop setup, so $define
                // continues with whatever entries run recorded before failing.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Assigned only after run, because run resets this static to null.
            ScreenSplash = this;
            // Binding the form under its own name lets dispatchEvent match source == this for
            // screen events such as Initialize, and lets components whose container is the form
            // symbol find it.
            addToFormEnvironment(SCREEN_SPLASH, this);
            // Walks the event list in its stored, unreversed order; a non-pair cell raises
            // WrongType.
            Object obj = events$Mnto$Mnregister;
            while (obj != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, obj);
                }
                Object event = pair.getCar();
                Object componentName = lists.car.apply1(event);
                Object eventName = lists.cdr.apply1(event);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                obj = pair.getCdr();
            }
            try {
                // One reversed copy is reused by the creation, property and initialize passes, so
                // all three visit components in the order run added them.
                LList reverse = lists.reverse(components$Mnto$Mncreate);
                // Adds *the-null-value* as a global; run records no other globals, so it is the
                // only entry created below.
                addToGlobalVars(NULL_VALUE, nullValueThunk);
                Object reverse2 = lists.reverse(form$Mndo$Mnafter$Mncreation);
                while (reverse2 != LList.Empty) {
                    Pair pair2;
                    try {
                        pair2 = (Pair) reverse2;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "arg0", -2, reverse2);
                    }
                    // Forcing the promise runs screenThunk, which applies the screen properties
                    // before any component exists.
                    misc.force(pair2.getCar());
                    reverse2 = pair2.getCdr();
                }
                // create each component inside its container and store it in its field
                Object components2 = reverse;
                while (components2 != LList.Empty) {
                    Pair pair3;
                    try {
                        pair3 = (Pair) components2;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "arg0", -2, components2);
                    }
                    Object entry = pair3.getCar();
                    Object componentName = lists.caddr.apply1(entry);
                    Object componentType = lists.cadr.apply1(entry);
                    Object containerName = lists.car.apply1(entry);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "lookup-in-form-environment", 0, containerName);
                    }
                    // Looks up the container that an earlier iteration (or the form binding)
                    // already stored; if the container were listed later, the lookup would return
                    // Boolean.FALSE.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Creates an instance of the named component class, passing the container as
                    // the constructor argument. For example, the Image1 entry builds an Image
                    // whose container is the VerticalArrangement1 object created one step earlier.
                    Object component = Invoke.make.apply2(componentType, container);
                    // Stores the new object in the field with the same name as the symbol, which
                    // is what later lets SlotGet read it back.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "add-to-form-environment", 0, componentName);
                    }
                    // The component is also bound in the form environment, which is what
                    // dispatchEvent compares event sources against.
                    addToFormEnvironment(componentSymbol, component);
                    components2 = pair3.getCdr();
                }
                Object reverse3 = lists.reverse(global$Mnvars$Mnto$Mncreate);
                while (reverse3 != LList.Empty) {
                    Pair pair4;
                    try {
                        pair4 = (Pair) reverse3;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "arg0", -2, reverse3);
                    }
                    Object global = pair4.getCar();
                    Object name = lists.car.apply1(global);
                    Object valueThunk = lists.cadr.apply1(global);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) name;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "add-to-global-var-environment", 0, name);
                    }
                    // Calls the thunk and binds its result; nullValueThunk returns null, so
                    // *the-null-value* is bound to null.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
                    reverse3 = pair4.getCdr();
                }
                Object obj2 = reverse;
                while (obj2 != LList.Empty) {
                    Pair pair5;
                    try {
                        pair5 = (Pair) obj2;
                    } catch (ClassCastException e8) {
                        throw new WrongType(e8, "arg0", -2, obj2);
                    }
                    // The fourth element is the property thunk, or Boolean.FALSE for Web1 and
                    // Notifier1, which are skipped.
                    Object propertyThunk = lists.cadddr.apply1(pair5.getCar());
                    if (propertyThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(propertyThunk);
                    }
                    obj2 = pair5.getCdr();
                }
                // Initialization runs only after every component has been created and configured.
                Object components3 = reverse;
                while (components3 != LList.Empty) {
                    Pair pair6;
                    try {
                        pair6 = (Pair) components3;
                    } catch (ClassCastException e10) {
                        throw new WrongType(e10, "arg0", -2, components3);
                    }
                    // Reads each component back from its field by name and passes it to
                    // callInitialize.
                    callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(pair6.getCar())));
                    components3 = pair6.getCdr();
                }
            } catch (YailRuntimeError e11) {
                processException(e11);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Converts each argument to its string name, collects them in reverse with Pair.make, restores
     * the order with reverseInPlace, concatenates and returns the resulting symbol; for example
     * the symbols a and b give ab. A non-symbol argument raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] objArr) throws Throwable {
        LList lst = LList.makeList(objArr, 0);
        Object temp = LList.Empty;
        Object list = lst;
        while (list != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) list;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, list);
            }
            list = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            temp = Pair.make(misc.symbol$To$String(symbol), temp);
        }
        Object chars = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(temp));
        CharSequence charSequence;
        try {
            charSequence = (CharSequence) chars;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, chars);
        }
        return misc.string$To$Symbol(charSequence);
    }

    /**
     * The body of nullValueThunk, which supplies null as the initial value of *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * All ModuleMethods share one frame; each selector number here must match a case in
     * ScreenSplashFrame, or calls through that method fall through to the ModuleBody defaults.
     */
    public ScreenSplash() {
        ModuleInfo.register(this);
        ScreenSplashFrame frame = new ScreenSplashFrame();
        frame.screen = this;
        // The instance-method entries use the symbol constants as names, while the unnamed thunk
        // entries are created with null names.
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        // lookup-in-form-environment is the only selector handled by both match1 and match2 in the
        // frame, so it accepts a call with or without a default value.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
        // The source-location property is attached only to this thunk.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime17693682636315160474.scm:635");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        screenThunk = new ModuleMethod(frame, 20, null, 0);
        this.ScreenSplash$Initialize = new ModuleMethod(frame, 21, SCREEN_INITIALIZE_NAME, 0);
        verticalArrangementReplThunk = new ModuleMethod(frame, 22, null, 0);
        verticalArrangementThunk = new ModuleMethod(frame, 23, null, 0);
        imageReplThunk = new ModuleMethod(frame, 24, null, 0);
        imageThunk = new ModuleMethod(frame, 25, null, 0);
        labelReplThunk = new ModuleMethod(frame, 26, null, 0);
        labelThunk = new ModuleMethod(frame, 27, null, 0);
        this.Web1$GotText = new ModuleMethod(frame, 28, WEB1_GOT_TEXT_NAME, 16388);
        clockReplThunk = new ModuleMethod(frame, 29, null, 0);
        clockThunk = new ModuleMethod(frame, 30, null, 0);
        this.Clock1$Timer = new ModuleMethod(frame, 31, CLOCK1_TIMER_NAME, 0);
    }

    /**
     * The Boolean.FALSE default is what dispatchEvent and dispatchGenericEvent compare against
     * when a name is missing.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runs the module body through the current CallContext, and any error thrown is passed to
     * runCleanup instead of escaping directly.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // The current consumer is saved and replaced with VoidConsumer, so values written during
        // run(CallContext) are discarded; runCleanup receives the saved one.
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable th) {
            error = th;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    /**
     * The unchecked generic cast lets a checked Throwable pass through unchanged without being
     * declared. The method never returns, and its RuntimeException return type lets callers write
     * "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
