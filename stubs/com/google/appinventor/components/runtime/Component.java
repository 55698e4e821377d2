// Stand-in for the App Inventor component runtime (com.google.appinventor.components.runtime), which no
// registry serves: only the members that this app calls, doing their plain work.
package com.google.appinventor.components.runtime;

/** A component of a screen; its events go to its dispatch delegate, the form. */
public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
