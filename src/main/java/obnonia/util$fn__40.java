package obnonia;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Run by util__init in a transaction: adds obnonia.util to clojure.core/*loaded-libs*.
 */
public final class util$fn__40 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var derefVar = RT.var("clojure.core", "deref");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final AFn utilNamespaceSymbol = Symbol.intern(null, "obnonia.util");

    public Object invoke() {
        // Deref of the var itself gives the ref that holds the set of loaded libs.
        Object loadedLibsRef = ((IFn) derefVar.getRawRoot()).invoke(loadedLibsVar);
        // Conj order does not matter for a set, so commute avoids retries when libs load at once.
        // Outside a transaction, commute throws.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsRef, conjVar.getRawRoot(), utilNamespaceSymbol);
    }
}
