// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (no registry serves the Kawa that this app was built with).
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/** (obj:name): the named method of an object, as a procedure that calls it on that object. */
public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object target = args[0];
            String method = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Throwable {
                    return Invoke.invoke(target, method, methodArgs);
                }
            };
        }
    };
}
