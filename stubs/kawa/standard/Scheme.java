// Stand-in for Kawa's kawa.standard.Scheme (no registry serves the Kawa that this app was built with).
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Scheme language and its apply procedures. */
public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    /** (apply proc arg ... list): proc on the arguments, the last of which is a list of more. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            List<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
            for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                all.add(((Pair) rest).getCar());
            }
            return ((Procedure) args[0]).applyN(all.toArray());
        }
    };

    /** (f arg ...): a procedure is called on the arguments; anything else is an error. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args[0] instanceof Procedure) {
                return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
            }
            // Kawa's applyToArgs also applies vectors, lists, strings and classes; this stub
            // accepts only procedures.
            throw new IllegalArgumentException(args[0] + " is not a procedure");
        }
    };

    public static Scheme getInstance() {
        return INSTANCE;
    }
}
