// Stand-in for the App Inventor component runtime (com.google.appinventor.components.runtime), which no
// registry serves: only the members that this app calls, doing their plain work.
package com.google.appinventor.components.runtime.errors;

/** Thrown to stop the running blocks on purpose. */
public class StopBlocksExecution extends RuntimeException {
}
