// Stand-in for Kawa's gnu.lists.VoidConsumer (no registry serves the Kawa that this app was built with).
package gnu.lists;

/** A Consumer that drops what it is given. */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
