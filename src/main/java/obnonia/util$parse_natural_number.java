package obnonia;

import clojure.lang.BigInt;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * obnonia.util/parse-natural-number: a string of decimal digits gives its number, a Long or, past
 * Long's range, a BigInt; anything else gives nil, or throws with :throw-exceptions set.
 */
public final class util$parse_natural_number extends RestFn {
    public static final Var reMatchesVar = RT.var("clojure.core", "re-matches");
    public static final Var bigintVar = RT.var("clojure.core", "bigint");
    public static final Var throwIllegalArgumentExceptionVar = RT.var("obnonia.util", "throw-illegal-argument-exception");
    public static final Keyword throwExceptionsKeyword = RT.keyword(null, "throw-exceptions");
    public static final Pattern decimalDigitsPattern = Pattern.compile("\\d+");

    public Object doInvoke(Object s, Object options) {
        // Non-strings, nil among them, fall through to the nil-or-throw branch. re-matches needs
        // the whole string to be digits, so "", "-1" and "1.5" fail. Only ASCII digits match \d.
        if (s instanceof String && ((IFn) reMatchesVar.getRawRoot()).invoke(decimalDigitsPattern, s) != null) {
            // Leading zeros are read as decimal, so "007" gives 7.
            BigInt number = (BigInt) ((IFn) bigintVar.getRawRoot()).invoke(s);
            // Within Long's range bigint leaves no BigInteger part.
            return number.bipart == null ? Long.valueOf(number.lpart) : number;
        }
        // options holds the trailing key-value pairs. With none it is null, the map is empty, and
        // the flag reads as nil.
        Object throwExceptions = RT.get(PersistentHashMap.create((ISeq) options), throwExceptionsKeyword);
        if (RT.booleanCast(throwExceptions)) {
            return ((IFn) throwIllegalArgumentExceptionVar.getRawRoot()).invoke("Not a natural number: " + RT.printString(s));
        }
        return null;
    }

    public int getRequiredArity() {
        return 1;
    }
}
