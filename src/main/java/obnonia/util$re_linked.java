package obnonia;

import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.util.regex.Matcher;

/**
 * obnonia.util/re-linked: the successive matches of re in s, the first at index 0 and each next
 * one where the one before ended, as re-groups gives them; nil, or with :throw-exceptions set an
 * exception naming the index, when no match starts where it must.
 */
public final class util$re_linked extends RestFn {
    public static final Var reMatcherVar = RT.var("clojure.core", "re-matcher");
    public static final Var reGroupsVar = RT.var("clojure.core", "re-groups");
    public static final Var throwIllegalArgumentExceptionVar = RT.var("obnonia.util", "throw-illegal-argument-exception");
    public static final Keyword throwExceptionsKeyword = RT.keyword(null, "throw-exceptions");

    public Object doInvoke(Object re, Object s, Object options) {
        Matcher matcher = (Matcher) ((IFn) reMatcherVar.getRawRoot()).invoke(re, s);
        IPersistentVector matches = PersistentVector.EMPTY;
        // This is where the next match must start, and the failure index reported.
        int end = 0;
        while (matcher.find()) {
            // A gap means text lies unmatched between matches. For "1a2" with \d, the second match
            // starts at 2 while end is 1, so it fails at 1.
            if (matcher.start() != end) {
                return failAt(end, options);
            }
            matches = matches.cons(((IFn) reGroupsVar.getRawRoot()).invoke(matcher));
            end = matcher.end();
        }
        // No match at all fails at index 0. Unmatched text after the last match is accepted, so
        // "12ab" gives ("1" "2").
        return matches.count() == 0 ? failAt(end, options) : matches.seq();
    }

    private static Object failAt(int index, Object options) {
        Object throwExceptions = RT.get(PersistentHashMap.create((ISeq) options), throwExceptionsKeyword);
        if (RT.booleanCast(throwExceptions)) {
            return ((IFn) throwIllegalArgumentExceptionVar.getRawRoot()).invoke("No linked match at index " + index);
        }
        return null;
    }

    /**
     * re and s are required. The rest are option pairs.
     */
    public int getRequiredArity() {
        return 2;
    }
}
