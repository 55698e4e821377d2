// Stand-in for Kawa's gnu.expr.ModuleMethod (no registry serves the Kawa that this app was built with).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/** A procedure of a module: its module's matchK/applyK run it, chosen by selector. */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;

    /** numArgs packs the arity as (max << 12) | min; the module's matchK checks the arguments itself. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        // numArgs is ignored in this stub; Kawa's ModuleMethod keeps it as the arity.
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        int match;
        switch (args.length) {
            case 0: match = module.match0(this, ctx); break;
            case 1: match = module.match1(this, args[0], ctx); break;
            case 2: match = module.match2(this, args[0], args[1], ctx); break;
            case 3: match = module.match3(this, args[0], args[1], args[2], ctx); break;
            case 4: match = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
            default: match = module.matchN(this, args, ctx);
        }
        if (match < 0) {
            int argNo = match & 0xfff;
            throw new WrongType(null, toString(), argNo, argNo > 0 && argNo <= args.length ? args[argNo - 1] : null);
        }
        switch (args.length) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, args[0]);
            case 2: return module.apply2(this, args[0], args[1]);
            case 3: return module.apply3(this, args[0], args[1], args[2]);
            case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
            default: return module.applyN(this, args);
        }
    }

    @Override
    public String toString() {
        return name == null ? "#<procedure " + selector + ">" : String.valueOf(name);
    }
}
