package obnonia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * The obnonia.macros/minify-regex macro: expands a regex literal or string constant to its text
 * with whitespace and # comments removed, as Pattern.COMMENTS reads it. Takes &form and &env first.
 */
public final class macros$minify_regex extends AFunction {
    public static final Var throwIllegalArgumentExceptionVar = RT.var("obnonia.util", "throw-illegal-argument-exception");

    public Object invoke(Object form, Object env, Object re) {
        String text;
        if (re instanceof Pattern) {
            text = ((Pattern) re).pattern();
        } else if (re instanceof String) {
            text = (String) re;
        } else {
            return ((IFn) throwIllegalArgumentExceptionVar.getRawRoot()).invoke(
                "minify-regex needs a regex or string constant, not " + RT.printString(re));
        }
        StringBuilder minified = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                // An escaped character, \# among them, is kept as written.
                minified.append(c).append(text.charAt(++i));
            } else if (c == '#') {
                while (i + 1 < text.length() && text.charAt(i + 1) != '\n') {
                    i++;
                }
            } else if (" \t\n\u000B\f\r".indexOf(c) < 0) {
                minified.append(c);
            }
        }
        return minified.toString();
    }
}
