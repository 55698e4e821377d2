// Stand-in for Kawa's gnu.expr.Language (no registry serves the Kawa that this app was built with).
package gnu.expr;

/** A programming language; the one set as default is the one the current thread runs. */
public abstract class Language {
    private static final ThreadLocal<Language> DEFAULT = new ThreadLocal<>();

    public static void setDefaults(Language language) {
        DEFAULT.set(language);
    }
}
