// Stand-in for Kawa's kawa.standard.throw_name (no registry serves the Kawa that this app was built with).
package kawa.standard;

import gnu.mapping.Procedure;

/** Scheme's throw: a Throwable argument is thrown again. */
public class throw_name {
    public static final Procedure throwName = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args.length == 1 && args[0] instanceof Throwable) {
                throw (Throwable) args[0];
            }
            // Kawa throws a keyed NamedException here; this stub doesn't.
            throw new IllegalStateException("throw " + java.util.Arrays.toString(args));
        }
    };
}
