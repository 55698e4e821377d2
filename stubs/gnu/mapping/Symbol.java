// Stand-in for Kawa's gnu.mapping.Symbol (no registry serves the Kawa that this app was built with).
package gnu.mapping;

/** A named symbol; it prints as its name. */
public abstract class Symbol {
    protected final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
