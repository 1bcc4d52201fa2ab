/*
 * Compiles a regex string by passing it to clojure.core/re-pattern, the only call this function
 * makes.
 */
package obnonia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * obnonia.util/regex: compiles the string re into a java.util.regex.Pattern.
 */
public final class util$regex extends AFunction {
    public static final Var rePatternVar = RT.var("clojure.core", "re-pattern");

    public Object invoke(Object re) {
        // The var's root is read on every call, so a redefined re-pattern is used.
        return ((IFn) rePatternVar.getRawRoot()).invoke(re);
    }
}
