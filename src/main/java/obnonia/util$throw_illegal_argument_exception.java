/*
 * Throws IllegalArgumentException with the given message and never returns; parse-natural-number,
 * re-linked and minify-regex call it to fail.
 */
package obnonia;

import clojure.lang.AFunction;

/**
 * obnonia.util/throw-illegal-argument-exception: throws IllegalArgumentException with the message.
 */
public final class util$throw_illegal_argument_exception extends AFunction {
    public Object invoke(Object message) {
        throw new IllegalArgumentException((String) message);
    }
}
