package obnonia;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading function for obnonia.macros: with Compiler.LOADER bound to this class's
 * loader, refers clojure.core and requires obnonia.util, whose throw-illegal-argument-exception
 * minify-regex calls.
 */
public final class macros$loading__5340__auto____59 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final AFn utilNamespaceSymbol = Symbol.intern(null, "obnonia.util");

    public Object invoke() {
        // Binding Compiler.LOADER makes require load obnonia.util through this class's loader.
        // Popping in finally restores the caller's bindings even if refer or require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            // minify-regex calls throw-illegal-argument-exception through its var, so obnonia.util
            // must be loaded first.
            return ((IFn) requireVar.getRawRoot()).invoke(utilNamespaceSymbol);
        } finally {
            Var.popThreadBindings();
        }
    }
}
