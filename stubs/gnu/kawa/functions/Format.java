// Stand-in for Kawa's gnu.kawa.functions.Format (no registry serves the Kawa that this app was built with).
package gnu.kawa.functions;

/** Scheme's format, for the ~A directive (each argument as display would show it). */
public class Format {
    public static String formatToString(int column, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            // Only ~A is expanded; Kawa's other directives stay literal text.
            if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
                out.append(args[next++]);
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
