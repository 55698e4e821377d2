// Stand-in for Kawa's gnu.kawa.reflect.SlotGet (no registry serves the Kawa that this app was built with).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** (field object name): the value of an object's public field. */
public class SlotGet {
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Exception {
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}
