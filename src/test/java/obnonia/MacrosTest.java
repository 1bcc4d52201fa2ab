/*
 * Tests minify-regex through eval after requiring obnonia.macros once: whitespace and # comments
 * are dropped, an escaped # stays and still matches a literal #, and a symbol argument throws.
 */
package obnonia;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/** obnonia.macros as a Clojure caller requires and uses it. */
public class MacrosTest {
    static final IFn eval = Clojure.var("clojure.core", "eval");
    /**
     * A qualified symbol, so RT.list builds a call form that eval expands through the macro.
     */
    static final Object minifyRegex = Clojure.read("obnonia.macros/minify-regex");

    @BeforeClass
    public static void requireMacros() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("obnonia.macros"));
    }

    @Test
    public void minifyRegexDropsWhitespaceAndComments() {
        assertEquals("(\\d+)\\.(\\d+)", eval.invoke(RT.list(minifyRegex, "(\\d+)   # major\n\\.(\\d+)  # minor\n")));
        assertEquals("a\\#b", eval.invoke(RT.list(minifyRegex, Pattern.compile("a \\# b # c"))));
        assertEquals("a#b", eval.invoke(Clojure.var("clojure.core", "read-string").invoke(
            "(re-matches (obnonia.util/regex (obnonia.macros/minify-regex \"a \\\\# b\")) \"a#b\")")));
    }

    @Test
    public void minifyRegexRefusesANonConstant() {
        // The symbol re is neither a Pattern nor a String, so the expansion throws.
        assertThrows(IllegalArgumentException.class, () -> eval.invoke(RT.list(minifyRegex, Clojure.read("re"))));
    }
}
