// Stand-in for Kawa's gnu.lists.Consumer (no registry serves the Kawa that this app was built with).
package gnu.lists;

/** Receives the values that a module body writes. */
public interface Consumer {
    void writeObject(Object value);
}
