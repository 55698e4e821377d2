// Stand-in for Kawa's gnu.mapping.WrongType (no registry serves the Kawa that this app was built with).
package gnu.mapping;

/** An argument of the wrong type was passed to a procedure. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int argNo, Object argValue) {
        super("Argument #" + argNo + " (" + argValue + ") to '" + procedure + "' has the wrong type", cause);
    }
}
