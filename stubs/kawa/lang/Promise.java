// Stand-in for Kawa's kawa.lang.Promise (no registry serves the Kawa that this app was built with).
package kawa.lang;

import gnu.mapping.Procedure;

/** A delayed value: forcing it runs its thunk the first time and then keeps the result. */
public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object getValue() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
