// Stand-in for Kawa's gnu.kawa.functions.IsEqual (no registry serves the Kawa that this app was built with).
package gnu.kawa.functions;

import java.util.Objects;

/** Scheme's equal?: the same structure and contents. */
public class IsEqual {
    public static boolean apply(Object x, Object y) {
        // Lists compare by identity here, unlike Scheme's equal?.
        return Objects.equals(x, y);
    }
}
