package obnonia;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The obnonia.util/compare-chain macro: evaluates its forms in order while each yields 0 or nil;
 * the first other value is the result, and 0 when all tie or there are none. Each arity takes
 * &form and &env first.
 */
public final class util$compare_chain extends RestFn {
    public static final Var gensymVar = RT.var("clojure.core", "gensym");
    public static final AFn letSymbol = Symbol.intern("clojure.core", "let");
    public static final AFn ifSymbol = Symbol.intern(null, "if");
    public static final AFn orSymbol = Symbol.intern("clojure.core", "or");
    public static final AFn nilSymbol = Symbol.intern("clojure.core", "nil?");
    public static final AFn equalsSymbol = Symbol.intern("clojure.core", "=");
    public static final AFn compareChainSymbol = Symbol.intern("obnonia.util", "compare-chain");
    public static final Object zero = Long.valueOf(0);

    /**
     * No forms means a tie, so the expansion is the literal 0.
     */
    public Object invoke(Object form, Object env) {
        return zero;
    }

    /**
     * The empty rest makes the recursive call in the expansion (compare-chain), which then expands
     * to 0.
     */
    public Object invoke(Object form, Object env, Object x) {
        return doInvoke(form, env, x, null);
    }

    /** (let [result x] (if (or (nil? result) (= 0 result)) (compare-chain ~@next) result)) */
    public Object doInvoke(Object form, Object env, Object x, Object next) {
        // A gensym keeps the binding from capturing a symbol in the caller's forms, and x is
        // evaluated only once.
        Object result = ((IFn) gensymVar.getRawRoot()).invoke("result__");
        // The rest of the chain sits in the then branch, so later forms run only after a tie.
        return RT.list(letSymbol, RT.vector(result, x), RT.list(ifSymbol,
            RT.list(orSymbol, RT.list(nilSymbol, result), RT.list(equalsSymbol, zero, result)),
            RT.listStar(compareChainSymbol, (ISeq) next),
            result));
    }

    /**
     * This count includes &form and &env, so four or more arguments reach doInvoke.
     */
    public int getRequiredArity() {
        return 3;
    }
}
