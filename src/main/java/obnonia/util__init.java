/*
 * Registers five vars of the obnonia.util namespace with the Clojure runtime when this class is
 * initialized. The static block first calls __init0, which interns the vars and keywords and
 * builds each var's arglists and metadata map into static fields. It then pushes namespace
 * bindings and calls load, which switches to the namespace, runs its setup functions, and gives
 * each var its metadata and a function object. load reads those fields directly, so it needs
 * __init0 to have run first.
 */
package obnonia;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for obnonia.util: binds regex, parse-natural-number, compare-chain (as a macro),
 * re-linked and throw-illegal-argument-exception.
 */
public class util__init {
    /**
     * Static fields shared by __init0, which fills them, and load, which reads them; each var has
     * a group of fields: the var, its arglists, its line, column and metadata map.
     */
    public static Var inNsVar;
    public static AFn utilNamespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var regexVar;
    public static Keyword arglistsKeyword;
    public static Object regexArglists;
    public static Keyword lineKeyword;
    public static Object regexLine;
    public static Keyword columnKeyword;
    public static Object regexColumn;
    public static Keyword fileKeyword;
    public static AFn regexMeta;
    public static Var parseNaturalNumberVar;
    public static Object parseNaturalNumberArglists;
    public static Keyword docKeyword;
    public static Object parseNaturalNumberLine;
    public static AFn parseNaturalNumberMeta;
    public static Var compareChainVar;
    public static Object compareChainArglists;
    public static Object compareChainLine;
    public static Object compareChainColumn;
    public static AFn compareChainMeta;
    public static Var reLinkedVar;
    public static Object reLinkedArglists;
    public static Object reLinkedLine;
    public static AFn reLinkedMeta;
    public static Var throwIllegalArgumentExceptionVar;
    public static Object throwIllegalArgumentExceptionArglists;
    public static Object throwIllegalArgumentExceptionLine;
    public static AFn throwIllegalArgumentExceptionMeta;

    /**
     * Builds every constant before anything is bound; it has no side effects beyond interning
     * vars, symbols and keywords and assigning the static fields.
     */
    public static void __init0() {
        inNsVar = ((Var) RT.var("clojure.core", "in-ns"));
        utilNamespaceSymbol = ((AFn) Symbol.intern(null, "obnonia.util"));
        clojureCoreSymbol = ((AFn) Symbol.intern(null, "clojure.core"));
        // RT.var interns the var in obnonia.util, creating the namespace if needed, so the same
        // Var object is later handed to load and seen by callers.
        regexVar = ((Var) RT.var("obnonia.util", "regex"));
        arglistsKeyword = ((Keyword) RT.keyword(null, "arglists"));
        // A list holding one parameter vector [re], the same shape as a single-arity defn's
        // :arglists.
        regexArglists = PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(new Object[]{
                Symbol.intern(null, "re")
            })
        }));
        lineKeyword = ((Keyword) RT.keyword(null, "line"));
        // Source position of the definition in obnonia/util.cljc, stored under :line and :column
        // in the metadata map below.
        regexLine = Integer.valueOf(((int) 8));

        columnKeyword = ((Keyword) RT.keyword(null, "column"));
        regexColumn = Integer.valueOf(((int) 1));

        fileKeyword = ((Keyword) RT.keyword(null, "file"));
        // Each var's metadata map repeats its arglists inline; keep these in step
        // with the per-var fields when either changes.
        regexMeta = ((AFn) RT.map(new Object[]{
            arglistsKeyword,
            PersistentList.create(Arrays.asList(new Object[]{
                RT.vector(new Object[]{
                    Symbol.intern(null, "re")
                })
            })),
            lineKeyword,
            regexLine,
            columnKeyword,
            regexColumn,
            fileKeyword,
            "obnonia/util.cljc"
        }));
        parseNaturalNumberVar = ((Var) RT.var("obnonia.util", "parse-natural-number"));
        // One arity: a string s followed by a rest argument destructured as a map with :keys
        // [throw-exceptions] and bound whole to opts.
        parseNaturalNumberArglists = PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(new Object[]{
                Symbol.intern(null, "s"),
                Symbol.intern(null, "&"),
                RT.map(new Object[]{
                    RT.keyword(null, "keys"),
                    RT.vector(new Object[]{
                        Symbol.intern(null, "throw-exceptions")
                    }),
                    RT.keyword(null, "as"),
                    Symbol.intern(null, "opts")
                })
            })
        }));
        // Only three of the five vars carry :doc (parse-natural-number, compare-chain and
        // re-linked); the other two have arglists, line, column and file only.
        docKeyword = ((Keyword) RT.keyword(null, "doc"));
        parseNaturalNumberLine = Integer.valueOf(((int) 12));

        // Column is given as a literal 1 here instead of a field, unlike regex and compare-chain.
        parseNaturalNumberMeta = ((AFn) RT.map(new Object[]{
            arglistsKeyword,
            PersistentList.create(Arrays.asList(new Object[]{
                RT.vector(new Object[]{
                    Symbol.intern(null, "s"),
                    Symbol.intern(null, "&"),
                    RT.map(new Object[]{
                        RT.keyword(null, "keys"),
                        RT.vector(new Object[]{
                            Symbol.intern(null, "throw-exceptions")
                        }),
                        RT.keyword(null, "as"),
                        Symbol.intern(null, "opts")
                    })
                })
            })),
            docKeyword,
            "Parses a string to a natural number. Returns `nil` if not given\n  valid input, unless `:throws-exception` is set. This function also\n  automatically promotes to `BigInt` if needed.",
            lineKeyword,
            parseNaturalNumberLine,
            columnKeyword,
            Integer.valueOf(((int) 1)),
            fileKeyword,
            "obnonia/util.cljc"
        }));
        compareChainVar = ((Var) RT.var("obnonia.util", "compare-chain"));
        // Three arities for the compare-chain macro: no arguments, a single x, and x with a rest
        // list named next.
        compareChainArglists = PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(new Object[0]),
            RT.vector(new Object[]{
                Symbol.intern(null, "x")
            }),
            RT.vector(new Object[]{
                Symbol.intern(null, "x"),
                Symbol.intern(null, "&"),
                Symbol.intern(null, "next")
            })
        }));
        // compare-chain and re-linked sit at column 4 in the source file, while the other three
        // vars are at column 1.
        compareChainLine = Integer.valueOf(((int) 22));

        compareChainColumn = Integer.valueOf(((int) 4));

        compareChainMeta = ((AFn) RT.map(new Object[]{
            arglistsKeyword,
            PersistentList.create(Arrays.asList(new Object[]{
                RT.vector(new Object[0]),
                RT.vector(new Object[]{
                    Symbol.intern(null, "x")
                }),
                RT.vector(new Object[]{
                    Symbol.intern(null, "x"),
                    Symbol.intern(null, "&"),
                    Symbol.intern(null, "next")
                })
            })),
            docKeyword,
            "This is a convenience macro for writing comparators with complex\n     precedence rules.\n\n     Continues comparing down the chain until a comparison returns\n     not equal (a value other than 0 or nil). Otherwise, the two\n     values are considered equal and 0 is returned.",
            lineKeyword,
            compareChainLine,
            columnKeyword,
            compareChainColumn,
            fileKeyword,
            "obnonia/util.cljc"
        }));
        reLinkedVar = ((Var) RT.var("obnonia.util", "re-linked"));
        reLinkedArglists = PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(new Object[]{
                Symbol.intern(null, "re"),
                Symbol.intern(null, "s"),
                Symbol.intern(null, "&"),
                RT.map(new Object[]{
                    RT.keyword(null, "keys"),
                    RT.vector(new Object[]{
                        Symbol.intern(null, "throw-exceptions")
                    }),
                    RT.keyword(null, "as"),
                    Symbol.intern(null, "opts")
                })
            })
        }));
        reLinkedLine = Integer.valueOf(((int) 43));

        reLinkedMeta = ((AFn) RT.map(new Object[]{
            arglistsKeyword,
            PersistentList.create(Arrays.asList(new Object[]{
                RT.vector(new Object[]{
                    Symbol.intern(null, "re"),
                    Symbol.intern(null, "s"),
                    Symbol.intern(null, "&"),
                    RT.map(new Object[]{
                        RT.keyword(null, "keys"),
                        RT.vector(new Object[]{
                            Symbol.intern(null, "throw-exceptions")
                        }),
                        RT.keyword(null, "as"),
                        Symbol.intern(null, "opts")
                    })
                })
            })),
            docKeyword,
            "Returns a collection of successive matches of pattern in string,\n      but allowing no gaps between the matches. In other words, the\n      `end` index of the first match must be equal to the `start` index\n      of the second match, and so on until there are no more matches left.",
            lineKeyword,
            reLinkedLine,
            columnKeyword,
            Integer.valueOf(((int) 4)),
            fileKeyword,
            "obnonia/util.cljc"
        }));
        // Interned like the others; its metadata below carries no :doc entry.
        throwIllegalArgumentExceptionVar = ((Var) RT.var("obnonia.util", "throw-illegal-argument-exception"));
        throwIllegalArgumentExceptionArglists = PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(new Object[]{
                Symbol.intern(null, "message")
            })
        }));
        throwIllegalArgumentExceptionLine = Integer.valueOf(((int) 78));

        throwIllegalArgumentExceptionMeta = ((AFn) RT.map(new Object[]{
            arglistsKeyword,
            PersistentList.create(Arrays.asList(new Object[]{
                RT.vector(new Object[]{
                    Symbol.intern(null, "message")
                })
            })),
            lineKeyword,
            throwIllegalArgumentExceptionLine,
            columnKeyword,
            Integer.valueOf(((int) 1)),
            fileKeyword,
            "obnonia/util.cljc"
        }));
    }

    /**
     * Runs only after __init0 and inside the thread bindings pushed by the static block; each var
     * gets its metadata before its root value is bound.
     */
    public static void load() throws Exception {
        // Enter the namespace and run its ns form before defining its vars
        ((IFn) inNsVar.getRawRoot()).invoke(utilNamespaceSymbol);
        // Invokes the namespace's loading function class; it must finish before vars are bound so
        // the namespace is set up when their values are installed.
        new util$loading__5340__auto____38().invoke();
        // Skipped only when loading clojure.core itself; obnonia.util always takes this branch.
        if (!utilNamespaceSymbol.equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new util$fn__40());
        }
        // A single local v is reused for all five vars; each block follows the same order:
        // setMeta, then bindRoot with a new instance of that var's function class.
        Var v = util__init.regexVar;
        v.setMeta((IPersistentMap) regexMeta);
        // bindRoot installs the root value seen by every thread that has no binding of its own for
        // the var.
        v.bindRoot(new util$regex());
        v = util__init.parseNaturalNumberVar;
        v.setMeta((IPersistentMap) parseNaturalNumberMeta);
        v.bindRoot(new util$parse_natural_number());
        v = util__init.compareChainVar;
        v.setMeta((IPersistentMap) compareChainMeta);
        // setMacro comes after the root is bound, so the compiler treats compare-chain calls as
        // macro expansions; it is the only var in this namespace marked this way.
        v.bindRoot(new util$compare_chain());
        ((Var) util__init.compareChainVar).setMacro();
        v = util__init.reLinkedVar;
        v.setMeta((IPersistentMap) reLinkedMeta);
        v.bindRoot(new util$re_linked());
        // Bound last; no other var here depends on the order, but all five are set before load
        // returns.
        v = util__init.throwIllegalArgumentExceptionVar;
        v.setMeta((IPersistentMap) throwIllegalArgumentExceptionMeta);
        v.bindRoot(new util$throw_illegal_argument_exception());
    }

    static {
        // Must precede load, which dereferences the fields this fills.
        __init0();
        // Pushes thread bindings for the current namespace and class loader using this class's own
        // loader, so the in-ns call inside load changes only this thread's binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("obnonia.util__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // sneakyThrow rethrows the checked exception unchanged from a static initializer,
            // which cannot declare checked exceptions; the JVM then reports the class as failed to
            // initialize.
            throw clojure.lang.Util.sneakyThrow(e);
        } finally {
            // Pops the bindings pushed before the try on both success and failure, restoring the
            // caller's namespace.
            Var.popThreadBindings();
        }
    }
}
