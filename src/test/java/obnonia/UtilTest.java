/*
 * Tests obnonia.util from the Clojure side: the class requires the namespace once, then calls each
 * function either through its var or by reading and evaluating a Clojure form. Results are
 * compared with assertEquals, or with assertEquiv where Clojure number types differ.
 */
package obnonia;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Util;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** obnonia.util as a Clojure caller requires and uses it. */
public class UtilTest {
    static final IFn eval = Clojure.var("clojure.core", "eval");
    static final IFn readString = Clojure.var("clojure.core", "read-string");

    @BeforeClass
    public static void requireUtil() {
        // Referring compare-chain lets the macro be written unqualified in the evaluated forms
        // below.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("[obnonia.util :refer [compare-chain]]"));
    }

    static Object eval(String form) {
        return eval.invoke(readString.invoke(form));
    }

    /** Clojure's =, under which the Integer that compare gives equals the Long 1. */
    static void assertEquiv(Object expected, Object actual) {
        assertTrue("expected " + expected + " but was " + actual, Util.equiv(expected, actual));
    }

    @Test
    public void requireLoadsTheNamespace() {
        assertEquiv(eval("[true true 43 #'clojure.core/map]"), eval("[(contains? (loaded-libs) 'obnonia.util)"
            + " (:macro (meta #'obnonia.util/compare-chain)) (:line (meta #'obnonia.util/re-linked))"
            + " (ns-resolve 'obnonia.util 'map)]"));
    }

    @Test
    public void regexCompilesAString() {
        assertEquals("aab", eval("(re-matches (obnonia.util/regex \"a+b\") \"aab\")"));
    }

    @Test
    public void parseNaturalNumberReadsDecimalDigits() {
        IFn parse = Clojure.var("obnonia.util", "parse-natural-number");
        assertEquals(42L, parse.invoke("42"));
        assertEquals(7L, parse.invoke("007"));
        // Thirty digits go past Long's range, so the result is a BigInt, read here as the N
        // literal.
        assertEquals(Clojure.read("123456789012345678901234567890N"), parse.invoke("123456789012345678901234567890"));
    }

    @Test
    public void parseNaturalNumberRejectsOtherInput() {
        IFn parse = Clojure.var("obnonia.util", "parse-natural-number");
        for (String s : new String[]{null, "", "-1", "1.5", "4x2"}) {
            assertNull(parse.invoke(s));
            // An explicit false for :throw-exceptions still returns nil; only a truthy value
            // throws.
            assertNull(parse.invoke(s, Clojure.read(":throw-exceptions"), false));
            assertThrows(IllegalArgumentException.class, () -> parse.invoke(s, Clojure.read(":throw-exceptions"), true));
        }
    }

    @Test
    public void compareChainEvaluatesUntilTheFirstNonTie() {
        // The fourth form shows the short circuit: the counter is bumped once, nil is skipped,
        // compare gives 1 and the throw form is never evaluated, so @n is 1.
        assertEquiv(Clojure.read("[0 0 0 1 1]"), eval("(let [n (atom 0)] [(compare-chain) (compare-chain nil)"
            + " (compare-chain 0 (compare 1 1) nil)"
            + " (compare-chain (do (swap! n inc) 0) nil (compare \"b\" \"a\") (throw (Exception.))) @n])"));
    }

    @Test
    public void reLinkedReturnsContiguousMatches() {
        // In "12ab", matching stops when find fails, so trailing text is no error once a match was
        // made.
        assertEquals(Clojure.read("[(\"1\" \"2\" \"3\") ([\"1,\" \"1\"] [\"2,\" \"2\"]) (\"1\" \"2\")]"),
            eval("[(obnonia.util/re-linked #\"\\d\" \"123\") (obnonia.util/re-linked #\"(\\d),\" \"1,2,\")"
                + " (obnonia.util/re-linked #\"\\d\" \"12ab\")]"));
    }

    @Test
    public void reLinkedFailsWhereNoMatchStarts() {
        IFn reLinked = Clojure.var("obnonia.util", "re-linked");
        // Each pair is an input and the index in the message: no match at 0, no match at all at 0,
        // a gap at 1.
        String[][] inputsAndIndexes = {{"a1", "0"}, {"", "0"}, {"1a2", "1"}};
        for (String[] inputAndIndex : inputsAndIndexes) {
            Object digit = eval("#\"\\d\"");
            assertNull(reLinked.invoke(digit, inputAndIndex[0]));
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> reLinked.invoke(digit, inputAndIndex[0], Clojure.read(":throw-exceptions"), true));
            assertEquals("No linked match at index " + inputAndIndex[1], e.getMessage());
        }
    }

    @Test
    public void throwIllegalArgumentExceptionThrowsTheMessage() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> Clojure.var("obnonia.util", "throw-illegal-argument-exception").invoke("bad input"));
        assertEquals("bad input", e.getMessage());
    }
}
