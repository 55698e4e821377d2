// Stand-in for Kawa's gnu.mapping.Values (no registry serves the Kawa that this app was built with).
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; only the empty one (no value at all) is used. */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
