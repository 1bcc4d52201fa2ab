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
 * Loader for the obnonia.macros namespace: building this class runs its static block, which enters
 * the namespace and binds minify-regex as a macro.
 */
public class macros__init {
    public static Var inNsVar;
    public static AFn macrosNamespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var minifyRegexVar;
    public static Keyword arglistsKeyword;
    public static Object minifyRegexArglists;
    public static Keyword lineKeyword;
    public static Object minifyRegexLine;
    public static Keyword columnKeyword;
    public static Object minifyRegexColumn;
    public static Keyword fileKeyword;
    public static AFn minifyRegexMeta;

    public static void __init0() {
        inNsVar = ((Var) RT.var("clojure.core", "in-ns"));
        macrosNamespaceSymbol = ((AFn) Symbol.intern(null, "obnonia.macros"));
        clojureCoreSymbol = ((AFn) Symbol.intern(null, "clojure.core"));
        minifyRegexVar = ((Var) RT.var("obnonia.macros", "minify-regex"));
        arglistsKeyword = ((Keyword) RT.keyword(null, "arglists"));
        minifyRegexArglists = PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(new Object[]{
                Symbol.intern(null, "re")
            })
        }));
        lineKeyword = ((Keyword) RT.keyword(null, "line"));
        minifyRegexLine = Integer.valueOf(((int) 6));

        columnKeyword = ((Keyword) RT.keyword(null, "column"));
        minifyRegexColumn = Integer.valueOf(((int) 4));

        fileKeyword = ((Keyword) RT.keyword(null, "file"));
        // Metadata copied onto the var; its arglists are built anew here and must match
        // minifyRegexArglists, which load() does not attach.
        minifyRegexMeta = ((AFn) RT.map(new Object[]{
            arglistsKeyword,
            PersistentList.create(Arrays.asList(new Object[]{
                RT.vector(new Object[]{
                    Symbol.intern(null, "re")
                })
            })),
            lineKeyword,
            minifyRegexLine,
            columnKeyword,
            minifyRegexColumn,
            fileKeyword,
            "obnonia/macros.cljc"
        }));
    }

    public static void load() throws Exception {
        // Enter the namespace and run its ns form before defining its vars
        ((IFn) inNsVar.getRawRoot()).invoke(macrosNamespaceSymbol);
        new macros$loading__5340__auto____59().invoke();
        // The refer step runs in a transaction only when the namespace is not clojure.core itself;
        // for obnonia.macros this always holds.
        if (!macrosNamespaceSymbol.equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new macros$fn__61());
        }
        Var v = macros__init.minifyRegexVar;
        v.setMeta((IPersistentMap) minifyRegexMeta);
        // setMacro must follow bindRoot so the var carries both the function and the macro flag
        // before any caller expands it.
        v.bindRoot(new macros$minify_regex());
        ((Var) macros__init.minifyRegexVar).setMacro();
    }

    static {
        __init0();
        // Pushing the namespace and loader installs thread bindings; the finally block pops them
        // even if load() throws, so a failed load leaves no stale bindings behind.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("obnonia.macros__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            throw clojure.lang.Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }
}
