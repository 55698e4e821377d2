// Stand-in for Kawa's kawa.standard.require (no registry serves the Kawa that this app was built with).
package kawa.standard;

import gnu.expr.ModuleInfo;

/** (require module): the module's instance, loading its class when none is registered yet. */
public class require {
    public static Object find(String className) throws Exception {
        Object instance = ModuleInfo.find(className);
        return instance != null ? instance : Class.forName(className).getField("$instance").get(null);
    }
}
