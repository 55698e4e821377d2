/*
 * Defines one App Inventor screen that hosts a CustomWebView and bridges web page events to native
 * Android actions. The screen comes up in two phases. First, run() builds the form and
 * global-variable environments, then either applies properties and handlers at once (REPL session)
 * or queues them in lists. Second, $define() drains those lists: it registers events, creates
 * components, binds globals and calls each component's initialization. Events return through
 * dispatchEvent, which finds a handler bound as "Component$Event" in the form environment and
 * applies it. The handlers drive the web view, two ActivityStarters and a Notifier through the
 * runtime's component calls, and any failure they raise is shown by processException as an error
 * alert.
 */
package valvadex.ai_szavatta.TDMitalia;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.sunny.CustomWebView.CustomWebView;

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
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * The screen is both the Android activity, through Form, and the Kawa module whose body declares
 * the screen. It implements Runnable so that $define can run that body through run().
 */
public class ScreenWebCustom extends Form implements Runnable {
   /**
    * Component fields are filled by name via SlotSet in $define, so each field name must match the
    * symbol passed to addToComponents, such as CustomWebView1. run() resets each one to null
    * before queueing its component.
    */
   public ActivityStarter ActivityStarter1;
   public ActivityStarter ActivityStarter2;
   public CustomWebView CustomWebView1;
   public Notifier Notifier1;
   public VerticalArrangement VerticalArrangement1;
   public Boolean $Stdebug$Mnform$St;
   /**
    * Pending (componentSymbol . eventSymbol) pairs, prepended by addToEvents and registered with
    * EventDispatcher by $define.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Pending four-element component descriptors: container, type name, component name, and init
    * thunk or Boolean.FALSE. Newest entries come first, so $define reverses the list to create
    * components in declaration order.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Pending (symbol thunk) pairs that $define evaluates into the global-variable environment once
    * all components exist.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Pending promises forced by $define before any component is created; outside the REPL it holds
    * the form property setup.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Refers to the live screen only after $define has finished run(). run() clears it to null at
    * its start, so code running inside run() cannot rely on it.
    */
   public static ScreenWebCustom ScreenWebCustom;
   /**
    * Maps the form name, component names and handler names such as CustomWebView1$PageLoaded to
    * their objects. It is created in run() and read by every lookup method below.
    */
   public Environment form$Mnenvironment;
   /**
    * Separate environment for blocks-level global variables, named after the form with
    * "-global-vars" appended.
    */
   public Environment global$Mnvar$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Each ModuleMethod wraps one method of this screen so that Scheme code can call it as a value.
    * They are built once in the constructor and never reassigned.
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
   /**
    * These static thunks are reassigned by every constructor call, so they always belong to the
    * frame of the most recently constructed screen.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod formPropertiesThunk = null;
   public final ModuleMethod ScreenWebCustom$Initialize;
   public final ModuleMethod ScreenWebCustom$BackPressed;
   static ModuleMethod verticalArrangementReplThunk = null;
   static ModuleMethod verticalArrangementThunk = null;
   public final ModuleMethod CustomWebView1$FileUploadNeeded;
   public final ModuleMethod CustomWebView1$OnConsoleMessage;
   public final ModuleMethod CustomWebView1$PageLoaded;
   public final ModuleMethod ActivityStarter1$AfterActivity;
   /**
    * Built once in the static initializer. readResolve interns each symbol, so symbols with equal
    * names are the same object and lookups by symbol in the environments match.
    */
   static final SimpleSymbol anySymbol;
   static final SimpleSymbol lookupHandlerSymbol;
   static final SimpleSymbol dispatchGenericEventSymbol;
   static final SimpleSymbol dispatchEventSymbol;
   static final SimpleSymbol sendErrorSymbol;
   static final SimpleSymbol addToFormDoAfterCreationSymbol;
   static final SimpleSymbol addToGlobalVarsSymbol;
   static final SimpleSymbol addToComponentsSymbol;
   static final SimpleSymbol addToEventsSymbol;
   static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
   static final SimpleSymbol isBoundInFormEnvironmentSymbol;
   static final SimpleSymbol lookupInFormEnvironmentSymbol;
   static final SimpleSymbol addToFormEnvironmentSymbol;
   static final SimpleSymbol androidLogFormSymbol;
   static final SimpleSymbol getSimpleNameSymbol;
   /**
    * Fully qualified class names, passed as component types to addToComponents and to the REPL's
    * addComponentWithinRepl.
    */
   static final FString activityStarter2ClassNameString;
   static final FString activityStarter2TypeNameString;
   static final FString notifier1ClassNameString;
   static final FString notifier1TypeNameString;
   static final SimpleSymbol afterActivityHandlerSymbol;
   static final SimpleSymbol afterActivitySymbol;
   static final SimpleSymbol textSymbol;
   /**
    * Type lists passed alongside callComponentMethod and callYailPrimitive calls, with one
    * expected type per argument. For example, showMessageArgsPair holds three text entries for the
    * three ShowMessageDialog arguments.
    */
   static final PairWithPosition afterActivityArgsPair;
   static final SimpleSymbol resultUriSymbol;
   static final SimpleSymbol uploadFileSymbol;
   static final FString activityStarter1ClassNameString;
   static final FString activityStarter1TypeNameString;
   static final SimpleSymbol pageLoadedSymbol;
   static final SimpleSymbol pageLoadedHandlerSymbol;
   static final PairWithPosition pageLoadedArgsPair;
   static final SimpleSymbol evaluateJavaScriptSymbol;
   static final SimpleSymbol onConsoleMessageSymbol;
   static final SimpleSymbol onConsoleMessageHandlerSymbol;
   static final PairWithPosition closeAppPair;
   static final PairWithPosition showAlertArgsPair;
   static final SimpleSymbol showAlertSymbol;
   static final PairWithPosition showAlertPair;
   static final PairWithPosition showMessageArgsPair;
   static final SimpleSymbol showMessageDialogSymbol;
   static final SimpleSymbol notifier1Symbol;
   static final PairWithPosition showMessagePair;
   static final SimpleSymbol commandVarSymbol;
   static final SimpleSymbol dataUriSymbol;
   static final SimpleSymbol activityStarter2Symbol;
   static final PairWithPosition openWebPagePair;
   static final SimpleSymbol typeVarSymbol;
   static final SimpleSymbol numberSymbol;
   static final PairWithPosition selectCommandPair;
   static final PairWithPosition splitCommandPair;
   static final PairWithPosition selectTypeItemPair;
   static final PairWithPosition splitTypePair;
   static final SimpleSymbol fullCommandVarSymbol;
   static final PairWithPosition selectFullCommandPair;
   /**
    * One-based list index 2, used to pick the second part of a split string.
    */
   static final IntNum two;
   static final PairWithPosition splitFullPair;
   static final PairWithPosition equalAppCommandPair;
   static final SimpleSymbol tipoVarSymbol;
   static final PairWithPosition selectTypePair;
   static final PairWithPosition splitMessagePair;
   static final SimpleSymbol messageVarSymbol;
   static final SimpleSymbol fileUploadNeededSymbol;
   static final SimpleSymbol fileUploadNeededHandlerSymbol;
   static final SimpleSymbol startActivitySymbol;
   static final SimpleSymbol dataTypeSymbol;
   static final SimpleSymbol actionSymbol;
   static final SimpleSymbol activityStarter1Symbol;
   static final SimpleSymbol fileAccessSymbol;
   static final FString customWebView1ClassNameString;
   static final FString customWebView1TypeNameString;
   static final FString verticalArrangement1TypeNameString;
   /**
    * Width value applied as a number to VerticalArrangement1, together with heightValue, by both
    * configureVerticalArrangement methods.
    */
   static final IntNum widthValue;
   static final SimpleSymbol widthSymbol;
   static final IntNum heightValue;
   static final SimpleSymbol heightSymbol;
   static final FString verticalArrangement1ClassNameString;
   static final SimpleSymbol backPressedSymbol;
   static final SimpleSymbol backPressedHandlerSymbol;
   static final SimpleSymbol goBackSymbol;
   static final PairWithPosition backPressedPair;
   static final SimpleSymbol currentUrlSymbol;
   static final SimpleSymbol initializeSymbol;
   static final SimpleSymbol initializeHandlerSymbol;
   static final PairWithPosition textPairForGoToUrl;
   static final SimpleSymbol goToUrlSymbol;
   static final PairWithPosition numberPairForSetWebView;
   static final SimpleSymbol setWebViewSymbol;
   static final PairWithPosition createWebViewArgsPair;
   static final SimpleSymbol verticalArrangement1Symbol;
   static final IntNum one;
   static final SimpleSymbol createWebViewSymbol;
   static final SimpleSymbol customWebView1Symbol;
   static final SimpleSymbol titleVisibleSymbol;
   static final SimpleSymbol titleSymbol;
   static final SimpleSymbol themeSymbol;
   static final SimpleSymbol sizingSymbol;
   static final SimpleSymbol booleanSymbol;
   static final SimpleSymbol showListsAsJsonSymbol;
   static final SimpleSymbol screenOrientationSymbol;
   static final SimpleSymbol appNameSymbol;
   static final SimpleSymbol nullValueSymbol;
   static final SimpleSymbol getMessageSymbol;
   static final SimpleSymbol formNameSymbol;
   static final SimpleSymbol listSymbol;

   /**
    * Binds every Scheme-callable entry point to one fresh frame that holds a back-reference to
    * this screen. Kawa routes a call through the frame by the selector number given here, so each
    * number must stay paired with its method.
    */
   public ScreenWebCustom() {
      ModuleInfo.register(this);
      ScreenWebCustomFrame frame = new ScreenWebCustomFrame();
      frame.screen = this;
      // The last argument packs the arity as max*4096+min: 4097 is exactly one argument, 8194 two,
      // 12291 three, 16388 four, and 0 none.
      this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
      this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
      // 8193 is 2*4096+1, so lookup-in-form-environment accepts one or two arguments, matching the
      // optional default of lookupInFormEnvironment.
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
      nullValueThunk = new ModuleMethod(frame, 18, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime17693682636315160474.scm:635");
      this.$define = new ModuleMethod(frame, 19, "$define", 0);
      formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
      this.ScreenWebCustom$Initialize = new ModuleMethod(frame, 21, initializeHandlerSymbol, 0);
      this.ScreenWebCustom$BackPressed = new ModuleMethod(frame, 22, backPressedHandlerSymbol, 0);
      verticalArrangementReplThunk = new ModuleMethod(frame, 23, null, 0);
      verticalArrangementThunk = new ModuleMethod(frame, 24, null, 0);
      this.CustomWebView1$FileUploadNeeded = new ModuleMethod(frame, 25, fileUploadNeededHandlerSymbol, 12291);
      this.CustomWebView1$OnConsoleMessage = new ModuleMethod(frame, 26, onConsoleMessageHandlerSymbol, 16388);
      this.CustomWebView1$PageLoaded = new ModuleMethod(frame, 27, pageLoadedHandlerSymbol, 4097);
      this.ActivityStarter1$AfterActivity = new ModuleMethod(frame, 28, afterActivityHandlerSymbol, 4097);
   }

   /**
    * Defaults to Boolean.FALSE rather than null, so callers such as dispatchGenericEvent test for
    * a missing binding with != Boolean.FALSE.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   @Override
   public void run() {
      // Runs the screen body with its output discarded. The caller's consumer is swapped for
      // VoidConsumer, and runCleanup then receives the original consumer together with any failure
      // caught from run(CallContext).
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }
      ModuleBody.runCleanup(context, failure, consumer);
   }

   /**
    * Declares the screen: it makes the environments and clears the pending lists. Then, for each
    * property, handler, event and component, it either applies the item to the current REPL form
    * or queues it for $define. Handlers are bound before their events are registered, and
    * components are queued in declaration order starting with VerticalArrangement1.
    */
   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      // Loads and runs the shared runtime module before any runtime call below. A module that is
      // not a Runnable is reported as WrongType, naming the call that needed it.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnable;
      try {
         runtimeRunnable = (Runnable) runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runtimeRunnable.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      SimpleSymbol formName = formNameSymbol;
      // With formNameSymbol "ScreenWebCustom", the two environments are named "ScreenWebCustom"
      // and "ScreenWebCustom-global-vars".
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Stays null until $define assigns the finished screen.
      ScreenWebCustom = null;
      this.form$Mnname$Mnsymbol = formName;
      // Starting from empty lists means a second run() replaces the queued work rather than
      // appending to it.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      // The runtime module is looked up and run again after the screen state is reset, before the
      // REPL flag is read.
      Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
      Runnable runtimeRunnable2;
      try {
         runtimeRunnable2 = (Runnable) runtimeModule2;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
      }
      runtimeRunnable2.run();
      // In a REPL session each property goes straight to the live form, and the last result is
      // written to the output consumer. Otherwise the whole property setup is wrapped in a Promise
      // and deferred until $define forces it.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(formName, appNameSymbol, "SampleApp", textSymbol);
         runtime.setAndCoerceProperty$Ex(formName, screenOrientationSymbol, "unspecified", textSymbol);
         runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonSymbol, Boolean.FALSE, booleanSymbol);
         runtime.setAndCoerceProperty$Ex(formName, sizingSymbol, "Fixed", textSymbol);
         runtime.setAndCoerceProperty$Ex(formName, themeSymbol, "Classic", textSymbol);
         runtime.setAndCoerceProperty$Ex(formName, titleSymbol, "ScreenWebCustom", textSymbol);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result);
      } else {
         // $define forces this promise after events are registered and before any component is
         // created.
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }

      // Each handler is bound under its "Component$Event" name first, so that lookupHandler can
      // find it once the event is registered and fires.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, this.ScreenWebCustom$Initialize);
      } else {
         this.addToFormEnvironment(initializeHandlerSymbol, this.ScreenWebCustom$Initialize);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the event is registered against the runtime's current form rather than this
         // screen.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ScreenWebCustom", "Initialize");
      } else {
         // Queued as (ScreenWebCustom . Initialize); $define turns both parts into strings and
         // registers them with EventDispatcher.
         this.addToEvents(formName, initializeSymbol);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, this.ScreenWebCustom$BackPressed);
      } else {
         this.addToFormEnvironment(backPressedHandlerSymbol, this.ScreenWebCustom$BackPressed);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ScreenWebCustom", "BackPressed");
      } else {
         this.addToEvents(formName, backPressedSymbol);
      }

      // Reset before queueing so that the field stays null until $define creates and assigns the
      // component.
      this.VerticalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, verticalArrangement1ClassNameString, verticalArrangement1Symbol, verticalArrangementReplThunk), $result);
      } else {
         // VerticalArrangement1 is the only component queued with an init thunk. The others pass
         // Boolean.FALSE, which the init loop in $define skips.
         this.addToComponents(formName, verticalArrangement1TypeNameString, verticalArrangement1Symbol, verticalArrangementThunk);
      }

      this.CustomWebView1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // CustomWebView1 is placed in the form itself; the arrangement is handed to it later, in
         // Initialize, through CreateWebView.
         Values.writeValues(runtime.addComponentWithinRepl(formName, customWebView1ClassNameString, customWebView1Symbol, Boolean.FALSE), $result);
      } else {
         this.addToComponents(formName, customWebView1TypeNameString, customWebView1Symbol, Boolean.FALSE);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(fileUploadNeededHandlerSymbol, this.CustomWebView1$FileUploadNeeded);
      } else {
         this.addToFormEnvironment(fileUploadNeededHandlerSymbol, this.CustomWebView1$FileUploadNeeded);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "CustomWebView1", "FileUploadNeeded");
      } else {
         this.addToEvents(customWebView1Symbol, fileUploadNeededSymbol);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(onConsoleMessageHandlerSymbol, this.CustomWebView1$OnConsoleMessage);
      } else {
         this.addToFormEnvironment(onConsoleMessageHandlerSymbol, this.CustomWebView1$OnConsoleMessage);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "CustomWebView1", "OnConsoleMessage");
      } else {
         this.addToEvents(customWebView1Symbol, onConsoleMessageSymbol);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(pageLoadedHandlerSymbol, this.CustomWebView1$PageLoaded);
      } else {
         this.addToFormEnvironment(pageLoadedHandlerSymbol, this.CustomWebView1$PageLoaded);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "CustomWebView1", "PageLoaded");
      } else {
         this.addToEvents(customWebView1Symbol, pageLoadedSymbol);
      }

      this.ActivityStarter1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, activityStarter1ClassNameString, activityStarter1Symbol, Boolean.FALSE), $result);
      } else {
         this.addToComponents(formName, activityStarter1TypeNameString, activityStarter1Symbol, Boolean.FALSE);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(afterActivityHandlerSymbol, this.ActivityStarter1$AfterActivity);
      } else {
         this.addToFormEnvironment(afterActivityHandlerSymbol, this.ActivityStarter1$AfterActivity);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ActivityStarter1", "AfterActivity");
      } else {
         this.addToEvents(activityStarter1Symbol, afterActivitySymbol);
      }

      this.Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, notifier1ClassNameString, notifier1Symbol, Boolean.FALSE), $result);
      } else {
         this.addToComponents(formName, notifier1TypeNameString, notifier1Symbol, Boolean.FALSE);
      }

      this.ActivityStarter2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, activityStarter2ClassNameString, activityStarter2Symbol, Boolean.FALSE), $result);
      } else {
         this.addToComponents(formName, activityStarter2TypeNameString, activityStarter2Symbol, Boolean.FALSE);
      }

      // Finishes runtime setup once every registration above has been applied or queued.
      runtime.initRuntime();
   }

   /**
    * Sets the seven form properties with the same values as the REPL branch of run(), each coerced
    * to the type named by its last argument. The value of the last setter is returned.
    */
   static Object configureFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "SampleApp", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, screenOrientationSymbol, "unspecified", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, showListsAsJsonSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, sizingSymbol, "Fixed", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, themeSymbol, "Classic", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "ScreenWebCustom", textSymbol);
      return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
   }

   /**
    * Handles the screen's Initialize event in three steps. CreateWebView receives
    * VerticalArrangement1, looked up in the current form environment, and id 1. SetWebView then
    * selects id 1. Finally GoToUrl loads the home address.
    */
   public Object ScreenWebCustom$Initialize() throws Throwable {
      runtime.setThisForm();
      // CreateWebView and SetWebView both use id 1, so these two numbers have to stay equal.
      runtime.callComponentMethod(customWebView1Symbol, createWebViewSymbol, LList.list2(runtime.lookupInCurrentFormEnvironment(verticalArrangement1Symbol), one), createWebViewArgsPair);
      runtime.callComponentMethod(customWebView1Symbol, setWebViewSymbol, LList.list1(one), numberPairForSetWebView);
      // BackPressed compares CurrentUrl with this same address plus a trailing slash, so the two
      // literals must be changed together.
      return runtime.callComponentMethod(customWebView1Symbol, goToUrlSymbol, LList.list1("https://app.sampleapp.example:830"), textPairForGoToUrl);
   }

   public Object ScreenWebCustom$BackPressed() throws Throwable {
      runtime.setThisForm();
      // CurrentUrl is read fresh on each press. yail-equal compares the text exactly, so the home
      // page with a query string or fragment counts as another page and navigates back instead of
      // closing.
      Object url = runtime.getProperty$1(customWebView1Symbol, currentUrlSymbol);
      // On the home page Back closes the app, elsewhere it navigates back.
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(url, "https://app.sampleapp.example:830/"), backPressedPair, "=") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application") : runtime.callComponentMethod(customWebView1Symbol, goBackSymbol, LList.Empty, LList.Empty);
   }

   /**
    * Sets Height and then Width of VerticalArrangement1, both coerced as numbers. Its body is
    * identical to configureVerticalArrangement.
    */
   static Object configureVerticalArrangementRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, heightValue, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, widthValue, numberSymbol);
   }

   static Object configureVerticalArrangement() throws Throwable {
      runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, heightValue, numberSymbol);
      return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, widthValue, numberSymbol);
   }

   /**
    * Answers a file request from the page. The id, MIME type and capture flag are sanitized but
    * not otherwise used. File access is then enabled on the web view and ActivityStarter1 is
    * launched to pick content. The chosen file comes back through ActivityStarter1$AfterActivity.
    */
   public Object CustomWebView1$FileUploadNeeded(Object $id, Object $mimeType, Object $isCaptureEnabled) throws Throwable {
      runtime.sanitizeComponentData($id);
      runtime.sanitizeComponentData($mimeType);
      runtime.sanitizeComponentData($isCaptureEnabled);
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(customWebView1Symbol, fileAccessSymbol, Boolean.TRUE, booleanSymbol);
      // Whatever MIME type the page asked for, the picker always requests content of type
      // image/png.
      runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.GET_CONTENT", textSymbol);
      runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataTypeSymbol, "image/png", textSymbol);
      // Returns as soon as the picker is launched; its result is handled when ActivityStarter1
      // raises AfterActivity.
      return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, LList.Empty, LList.Empty);
   }

   // Console messages of the form "ValvaDexCommand==<type>::<argument>" trigger native actions.
   // OpenWebPage opens only http and https addresses.
   public Object CustomWebView1$OnConsoleMessage(Object $message, Object $lineNumber, Object $sourceID, Object $level) throws Throwable {
      // Only the message text is used; line number, source and level are sanitized and then
      // dropped.
      Object message = runtime.sanitizeComponentData($message);
      runtime.sanitizeComponentData($lineNumber);
      runtime.sanitizeComponentData($sourceID);
      runtime.sanitizeComponentData($level);
      runtime.setThisForm();
      // Splitting on "==" yields the marker as item 1 and the rest as item 2. For
      // "<marker>==ShowAlert::Hi" the parts are "<marker>" and "ShowAlert::Hi". A second "=="
      // would start a third item, so the argument text cannot contain "==".
      Object messageParts = runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(message instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(messageVarSymbol), " is not bound in the current context"), "Unbound Variable") : message, "=="), splitMessagePair, "split");
      // Item 1 is compared with the marker. Any other console output, including ordinary page
      // logging, falls through to Values.empty.
      Object tipo = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(messageParts, one), selectTypePair, "select list item");
      Object result;
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(tipo instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(tipoVarSymbol), " is not bound in the current context"), "Unbound Variable") : tipo, "ValvaDexCommand"), equalAppCommandPair, "=") != Boolean.FALSE) {
         // The message is split a second time rather than reusing messageParts; both splits give
         // the same list.
         Object commandParts = runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(message instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(messageVarSymbol), " is not bound in the current context"), "Unbound Variable") : message, "=="), splitFullPair, "split");
         // Item 2 holds "<type>::<argument>", for example "ShowAlert::Hi".
         Object fullCommand = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(commandParts, two), selectFullCommandPair, "select list item");
         // Splitting on "::" gives the type as item 1: "ShowAlert" in the example.
         Object type = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(fullCommand instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(fullCommandVarSymbol), " is not bound in the current context"), "Unbound Variable") : fullCommand, "::"), splitTypePair, "split"), one), selectTypeItemPair, "select list item");
         // Item 2 of the "::" split is the argument, "Hi" in the example. Text after a further
         // "::" is not part of it, just as with "==".
         Object command = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(fullCommand instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(fullCommandVarSymbol), " is not bound in the current context"), "Unbound Variable") : fullCommand, "::"), splitCommandPair, "split"), two), selectCommandPair, "select list item");
         if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(type instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(typeVarSymbol), " is not bound in the current context"), "Unbound Variable") : type, "OpenWebPage"), openWebPagePair, "=") != Boolean.FALSE && String.valueOf(command).matches("(?i)https?://.*")) {
            // ActivityStarter2 hands the address to Android as a VIEW intent, so the page opens
            // outside the web view.
            runtime.setAndCoerceProperty$Ex(activityStarter2Symbol, actionSymbol, "android.intent.action.VIEW", textSymbol);
            runtime.setAndCoerceProperty$Ex(activityStarter2Symbol, dataUriSymbol, command instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(commandVarSymbol), " is not bound in the current context"), "Unbound Variable") : command, textSymbol);
            result = runtime.callComponentMethod(activityStarter2Symbol, startActivitySymbol, LList.Empty, LList.Empty);
         } else {
            SimpleSymbol component;
            SimpleSymbol method;
            Pair arguments;
            PairWithPosition argumentTypes;
            // The ShowMessage and ShowAlert branches only choose the component, method, arguments
            // and type list. The single callComponentMethod after them makes the actual call.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(type instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(typeVarSymbol), " is not bound in the current context"), "Unbound Variable") : type, "ShowMessage"), showMessagePair, "=") != Boolean.FALSE) {
               component = notifier1Symbol;
               method = showMessageDialogSymbol;
               // ShowMessageDialog receives the argument as its message, a fixed title and "Ok" as
               // button text, matching the three text types in showMessageArgsPair.
               arguments = LList.list3(command instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(commandVarSymbol), " is not bound in the current context"), "Unbound Variable") : command, "SampleApp", "Ok");
               argumentTypes = showMessageArgsPair;
            } else {
               if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(type instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(typeVarSymbol), " is not bound in the current context"), "Unbound Variable") : type, "ShowAlert"), showAlertPair, "=") == Boolean.FALSE) {
                  // A type that is not ShowAlert is tested for CloseApp, which ends the
                  // application. Any other type returns Values.empty without acting.
                  return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(type instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(typeVarSymbol), " is not bound in the current context"), "Unbound Variable") : type, "CloseApp"), closeAppPair, "=") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application") : Values.empty;
               }
               component = notifier1Symbol;
               method = showAlertSymbol;
               // ShowAlert takes only the argument text, matching the single entry in
               // showAlertArgsPair.
               arguments = LList.list1(command instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(commandVarSymbol), " is not bound in the current context"), "Unbound Variable") : command);
               argumentTypes = showAlertArgsPair;
            }
            result = runtime.callComponentMethod(component, method, arguments, argumentTypes);
         }
      } else {
         // Console output without the marker yields Values.empty.
         result = Values.empty;
      }
      return result;
   }

   public Object CustomWebView1$PageLoaded(Object $id) throws Throwable {
      runtime.sanitizeComponentData($id);
      runtime.setThisForm();
      // Runs on every PageLoaded event and writes a fixed AppVersion entry into the page's
      // localStorage by evaluating JavaScript.
      return runtime.callComponentMethod(customWebView1Symbol, evaluateJavaScriptSymbol, LList.list1("localStorage.setItem('AppVersion', '2.0');"), pageLoadedArgsPair);
   }

   public Object ActivityStarter1$AfterActivity(Object $result) throws Throwable {
      runtime.sanitizeComponentData($result);
      runtime.setThisForm();
      // Forwards ActivityStarter1's ResultUri, from the picker launched in FileUploadNeeded, to
      // the web view's UploadFile, whatever that property holds.
      return runtime.callComponentMethod(customWebView1Symbol, uploadFileSymbol, LList.list1(runtime.getProperty$1(activityStarter1Symbol, resultUriSymbol)), afterActivityArgsPair);
   }

   /**
    * Supplies the simple class name that dispatchGenericEvent puts in a handler name, such as
    * "Notifier" for a Notifier component.
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   @Override
   public void onCreate(Bundle icicle) {
      // Set before super.onCreate so that classic mode is already in place while Form's own
      // onCreate runs.
      AppInventorCompatActivity.setClassicModeFromYail(true);
      super.onCreate(icicle);
   }

   /**
    * Receives the diagnostic messages formatted by the environment setters and the dispatchers;
    * its empty body discards them.
    */
   public void androidLogForm(Object message) {
   }

   public void addToFormEnvironment(Symbol name, Object object) {
      // Rebinding an existing name replaces its value, so a name bound twice keeps the last
      // object.
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue when run() has not yet built the environment or the name is unbound, so
    * this is callable at any time.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      Environment environment = this.form$Mnenvironment;
      return environment != null && environment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Unlike lookupInFormEnvironment, this has no null check, so run() must have created
    * form$Mnenvironment before it is called.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   /**
    * Same pattern as addToFormEnvironment, but for globals. $define calls it with each queued
    * variable after evaluating that variable's thunk.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Prepends a dotted pair, so the list holds events in reverse order of queueing. For
    * CustomWebView1's PageLoaded the entry is (CustomWebView1 . PageLoaded).
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   /**
    * $define reads the descriptor by position: car is the container, cadr the class, caddr the
    * field and environment name, and cadddr the optional init thunk.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
   }

   /**
    * Stores (var thunk). $define later calls the thunk with no arguments and binds its result as
    * the variable's value.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepends, so $define reverses the list to force thunks in the order they were added.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Converts the error to text for RetValManager; a null error is passed on as null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Shows a failure to the user instead of propagating it. YailRuntimeError supplies its own
    * alert title, any other failure shows "Runtime Error", and the button reads "End Application".
    */
   public Object processException(Object ex) {
      try {
         String message;
         // An Error is described by its toString; anything else by its getMessage.
         if (ex instanceof Error) {
            message = ex.toString();
         } else {
            // getMessage is fetched as a named part and then applied with no arguments, so it is
            // resolved by name on the object passed in.
            Object errorMessage = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            message = errorMessage == null ? null : errorMessage.toString();
         }
         RuntimeErrorAlert.alert(this, false, message, ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
         return Values.empty;
      } catch (Throwable undeclared) {
         // A failure inside the alert code is rethrown unchanged through rethrow rather than
         // wrapped.
         throw rethrow(undeclared);
      }
   }

   /**
    * Routes one component event to its blocks handler and reports whether it ran. The registered
    * name must be bound to this exact object, compared by reference, before a handler is looked
    * up. A name bound to a different object returns false without unregistering anything.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      try {
         SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
         boolean handled = false;
         // A name that is not bound at all means this screen has no such component, so the else
         // branch drops the delegation.
         if (this.isBoundInFormEnvironment(registeredObject)) {
            if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
               // The handler comes from the "Component$Event" binding made in run(), for example
               // CustomWebView1$PageLoaded.
               Object handler = this.lookupHandler(registeredComponentName, eventName);
               try {
                  // The Object[] arguments become a Scheme list. A handler declared with four
                  // parameters, such as CustomWebView1$OnConsoleMessage, therefore needs exactly
                  // four event arguments; a mismatch lands in the generic catch below.
                  Scheme.apply.apply2(handler, LList.makeList(args, 0));
                  handled = true;
               } catch (StopBlocksExecution exception) {
                  // A stop raised inside the blocks counts as handled only when throw_name returns
                  // something other than Boolean.FALSE.
                  if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                     handled = true;
                  }
               } catch (PermissionException exception) {
                  exception.printStackTrace();
                  // A permission failure raised by the form's own PermissionNeeded event goes to
                  // the error alert. Any other raises the form's PermissionDenied with the
                  // permission that was missing.
                  if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                     this.processException(exception);
                  } else {
                     this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                  }
               } catch (Throwable exception) {
                  // Any other failure is logged, its stack trace is printed and it is shown
                  // through processException; handled stays false.
                  this.androidLogForm(exception.getMessage());
                  exception.printStackTrace();
                  this.processException(exception);
               }
            }
         } else {
            // Unregistering stops EventDispatcher from delegating this component and event pair to
            // the screen again.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         }
         return handled;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Fallback for handlers that apply to any component of a class. The handler name is "any$", the
    * component's simple class name, "$" and the event; for a Notifier's AfterChoosing event that
    * gives "any$Notifier$AfterChoosing".
    */
   @Override
   public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
      FString handlerName = strings.stringAppend("any$", this.getSimpleName(componentObject), "$", eventName);
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(handlerName);
      Object handler = this.lookupInFormEnvironment(handlerSymbol);
      // The one-argument lookup returns Boolean.FALSE for a missing handler, so nothing runs in
      // that case.
      if (handler != Boolean.FALSE) {
         try {
            // The handler receives the component, then true or false for notAlreadyHandled, then
            // the event arguments. A Notifier event carrying one argument therefore calls a
            // three-parameter handler.
            Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution exception) {
            // the blocks stopped on purpose
         } catch (PermissionException exception) {
            // Permission failures and other failures are treated as in dispatchEvent.
            exception.printStackTrace();
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
               this.processException(exception);
            } else {
               this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }
         } catch (Throwable exception) {
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
         }
      }
   }

   /**
    * Builds the handler symbol with EventDispatcher.makeFullEventName. "CustomWebView1" and
    * "PageLoaded" give "CustomWebView1$PageLoaded", the name under which run() bound the handler;
    * a missing handler yields Boolean.FALSE.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   /**
    * Brings the screen up in a fixed order, and each step reads state written by the earlier ones.
    * It runs the body, publishes the screen and registers queued events. It then forces the
    * after-creation promises, creates components, evaluates globals and runs init thunks. Last, it
    * calls each component's initialization.
    */
   @Override
   public void $define() {
      try {
         // Kawa's default language must be Scheme before run() evaluates anything.
         Language.setDefaults(Scheme.getInstance());

         try {
            // A failure while declaring the screen is logged and shown, but the later steps still
            // run with whatever run() managed to queue.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // Published only after run(), which cleared this field at its start.
         ScreenWebCustom = this;
         // The form binds itself under its own name. Every queued component names the form as its
         // container, so this binding must exist before the creation loop looks containers up.
         this.addToFormEnvironment(formNameSymbol, this);

         Pair eventPair;
         // Walks the events in list order, which is the reverse of the order they were queued. A
         // list cell that is not a Pair raises WrongType.
         for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
            try {
               eventPair = (Pair)events;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, events);
            }
            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String eventName = null;
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventNameObject = lists.cdr.apply1(eventInfo);
            if (eventNameObject != null) {
               eventName = eventNameObject.toString();
            }
            // Registers this screen for the event, so that EventDispatcher later calls
            // dispatchEvent with these component and event names.
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName);
         }

         try {
            // Reversing restores declaration order: VerticalArrangement1, CustomWebView1,
            // ActivityStarter1, Notifier1, ActivityStarter2. All three component loops below walk
            // this same reversed list.
            LList components = lists.reverse(this.components$Mnto$Mncreate);
            // The null-value global is queued after everything run() queued, so after reversal it
            // is evaluated last.
            this.addToGlobalVars(nullValueSymbol, nullValueThunk);

            Pair thunkPair;
            for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)thunks;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, thunks);
               }
               // Forces each promise in the order it was added. Outside the REPL this applies the
               // form properties before any component exists.
               misc.force(thunkPair.getCar());
            }

            Pair componentPair;
            // Creates each component and binds it under its own name, both as a field and in the
            // form environment.
            for (Object descriptors = components; descriptors != LList.Empty; descriptors = componentPair.getCdr()) {
               try {
                  componentPair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }
               Object componentInfo = componentPair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               // The container must already be bound, either as the form itself or as a component
               // earlier in the list.
               Object container = this.lookupInFormEnvironment(containerSymbol);
               // Instantiates the descriptor's class with the container as its single constructor
               // argument, for example a CustomWebView built for this form.
               Object componentObject = Invoke.make.apply2(componentType, container);
               // The field named in the descriptor, such as CustomWebView1, receives the new
               // object.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               // The environment binding is what lets dispatchEvent match the component object and
               // lets Initialize find VerticalArrangement1.
               this.addToFormEnvironment(componentSymbol, componentObject);
            }

            Pair varPair;
            // Globals are evaluated after all components exist, so a global's initial value may
            // refer to components.
            for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = varPair.getCdr()) {
               try {
                  varPair = (Pair)varValPairs;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, varValPairs);
               }
               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }
               // The thunk is invoked with no arguments, and its value is bound under the
               // variable's symbol.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }

            Pair initPair;
            for (Object descriptors = components; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
               try {
                  initPair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }
               Object initThunk = lists.cadddr.apply1(initPair.getCar());
               // Components queued with Boolean.FALSE are skipped; on this screen only
               // VerticalArrangement1 was queued with a thunk.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            Pair initializePair;
            // Initialization comes last, after every component exists and has its properties; each
            // component is read back from its field.
            for (Object descriptors = components; descriptors != LList.Empty; descriptors = initializePair.getCdr()) {
               try {
                  initializePair = (Pair)descriptors;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, descriptors);
               }
               Object componentName = lists.caddr.apply1(initializePair.getCar());
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            // Only a YailRuntimeError is shown as an alert here; any other failure propagates
            // through rethrow.
            this.processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Joins symbol names into one symbol: each argument is turned into a string, and the strings
    * are appended and converted back. Symbols a and b give ab, and a non-symbol argument raises
    * WrongType.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      Object result = LList.Empty;
      Object remaining = symbols;
      while (remaining != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair)remaining;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
         }
         remaining = pair.getCdr();
         Object car = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol)car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }
         // Names are collected in reverse and then reversed in place, so the result keeps the
         // argument order.
         result = Pair.make(misc.symbol$To$String(symbol), result);
      }

      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
      CharSequence sequence;
      try {
         sequence = (CharSequence)appended;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, appended);
      }
      return misc.string$To$Symbol(sequence);
   }

   /**
    * Returns Java null for a thunk that has nothing to compute.
    */
   static Object nullValueThunkBody() {
      return null;
   }

   /**
    * Throws any Throwable without wrapping it and without declaring it. The RuntimeException
    * return type lets callers write throw rethrow(e), so the code after the call counts as
    * unreachable.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Builds every shared symbol, string, number and type list once. Order matters because these
      // final fields read each other: listSymbol, anySymbol, textSymbol and numberSymbol are
      // assigned before the type lists that contain them, and a list built earlier would hold
      // null.
      try {
         listSymbol = (SimpleSymbol)(new SimpleSymbol("list")).readResolve();
         anySymbol = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
         lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         dispatchGenericEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         getSimpleNameSymbol = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         activityStarter2TypeNameString = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         activityStarter2ClassNameString = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         notifier1TypeNameString = new FString("com.google.appinventor.components.runtime.Notifier");
         notifier1ClassNameString = new FString("com.google.appinventor.components.runtime.Notifier");
         afterActivitySymbol = (SimpleSymbol)(new SimpleSymbol("AfterActivity")).readResolve();
         afterActivityHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("ActivityStarter1$AfterActivity")).readResolve();
         textSymbol = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         // Each type list also records a source file and position next to its entries.
         afterActivityArgsPair = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 200826);
         resultUriSymbol = (SimpleSymbol)(new SimpleSymbol("ResultUri")).readResolve();
         uploadFileSymbol = (SimpleSymbol)(new SimpleSymbol("UploadFile")).readResolve();
         activityStarter1TypeNameString = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         activityStarter1ClassNameString = new FString("com.google.appinventor.components.runtime.ActivityStarter");
         pageLoadedSymbol = (SimpleSymbol)(new SimpleSymbol("PageLoaded")).readResolve();
         pageLoadedHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("CustomWebView1$PageLoaded")).readResolve();
         pageLoadedArgsPair = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 172163);
         evaluateJavaScriptSymbol = (SimpleSymbol)(new SimpleSymbol("EvaluateJavaScript")).readResolve();
         onConsoleMessageSymbol = (SimpleSymbol)(new SimpleSymbol("OnConsoleMessage")).readResolve();
         onConsoleMessageHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("CustomWebView1$OnConsoleMessage")).readResolve();
         closeAppPair = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 165855), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 165850);
         showAlertArgsPair = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 165742);
         showAlertSymbol = (SimpleSymbol)(new SimpleSymbol("ShowAlert")).readResolve();
         showAlertPair = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 165631), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 165626);
         showMessageArgsPair = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 165518), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 165513), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 165507);
         showMessageDialogSymbol = (SimpleSymbol)(new SimpleSymbol("ShowMessageDialog")).readResolve();
         notifier1Symbol = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
         showMessagePair = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 165369), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 165364);
         commandVarSymbol = (SimpleSymbol)(new SimpleSymbol("$command")).readResolve();
         dataUriSymbol = (SimpleSymbol)(new SimpleSymbol("DataUri")).readResolve();
         activityStarter2Symbol = (SimpleSymbol)(new SimpleSymbol("ActivityStarter2")).readResolve();
         openWebPagePair = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164989), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164984);
         typeVarSymbol = (SimpleSymbol)(new SimpleSymbol("$type")).readResolve();
         numberSymbol = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         selectCommandPair = PairWithPosition.make(listSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164855), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164849);
         splitCommandPair = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164830), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164824);
         selectTypeItemPair = PairWithPosition.make(listSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164623), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164617);
         splitTypePair = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164598), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164592);
         fullCommandVarSymbol = (SimpleSymbol)(new SimpleSymbol("$fullcommand")).readResolve();
         selectFullCommandPair = PairWithPosition.make(listSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164394), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164388);
         two = IntNum.make(2);
         splitFullPair = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164369), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164363);
         equalAppCommandPair = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164177), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164172);
         tipoVarSymbol = (SimpleSymbol)(new SimpleSymbol("$tipo")).readResolve();
         selectTypePair = PairWithPosition.make(listSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164036), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164030);
         splitMessagePair = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164011), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 164005);
         messageVarSymbol = (SimpleSymbol)(new SimpleSymbol("$message")).readResolve();
         fileUploadNeededSymbol = (SimpleSymbol)(new SimpleSymbol("FileUploadNeeded")).readResolve();
         fileUploadNeededHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("CustomWebView1$FileUploadNeeded")).readResolve();
         startActivitySymbol = (SimpleSymbol)(new SimpleSymbol("StartActivity")).readResolve();
         dataTypeSymbol = (SimpleSymbol)(new SimpleSymbol("DataType")).readResolve();
         actionSymbol = (SimpleSymbol)(new SimpleSymbol("Action")).readResolve();
         activityStarter1Symbol = (SimpleSymbol)(new SimpleSymbol("ActivityStarter1")).readResolve();
         fileAccessSymbol = (SimpleSymbol)(new SimpleSymbol("FileAccess")).readResolve();
         customWebView1TypeNameString = new FString("com.sunny.CustomWebView.CustomWebView");
         customWebView1ClassNameString = new FString("com.sunny.CustomWebView.CustomWebView");
         verticalArrangement1TypeNameString = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         widthValue = IntNum.make(-1100);
         widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         heightValue = IntNum.make(-1100);
         heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         verticalArrangement1ClassNameString = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         backPressedSymbol = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
         backPressedHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("ScreenWebCustom$BackPressed")).readResolve();
         goBackSymbol = (SimpleSymbol)(new SimpleSymbol("GoBack")).readResolve();
         backPressedPair = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 90255), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 90250);
         currentUrlSymbol = (SimpleSymbol)(new SimpleSymbol("CurrentUrl")).readResolve();
         initializeSymbol = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
         initializeHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("ScreenWebCustom$Initialize")).readResolve();
         textPairForGoToUrl = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 82244);
         goToUrlSymbol = (SimpleSymbol)(new SimpleSymbol("GoToUrl")).readResolve();
         numberPairForSetWebView = PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 82135);
         setWebViewSymbol = (SimpleSymbol)(new SimpleSymbol("SetWebView")).readResolve();
         // The component type symbol is created inline because createWebViewArgsPair is its only
         // user.
         createWebViewArgsPair = PairWithPosition.make((SimpleSymbol)(new SimpleSymbol("component")).readResolve(), PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 82052), "/tmp/1749507428412_1784424781033248768-0/youngandroidproject/../src/valvadex/ai_sampleuser/SampleApp/ScreenWebCustom.yail", 82041);
         one = IntNum.make(1);
         verticalArrangement1Symbol = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement1")).readResolve();
         createWebViewSymbol = (SimpleSymbol)(new SimpleSymbol("CreateWebView")).readResolve();
         customWebView1Symbol = (SimpleSymbol)(new SimpleSymbol("CustomWebView1")).readResolve();
         titleVisibleSymbol = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
         titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         themeSymbol = (SimpleSymbol)(new SimpleSymbol("Theme")).readResolve();
         sizingSymbol = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
         booleanSymbol = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         showListsAsJsonSymbol = (SimpleSymbol)(new SimpleSymbol("ShowListsAsJson")).readResolve();
         screenOrientationSymbol = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
         appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         nullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         // This same symbol names the form environment, is the container of every queued
         // component, and is the key the form binds itself under in $define.
         formNameSymbol = (SimpleSymbol)(new SimpleSymbol("ScreenWebCustom")).readResolve();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
}
