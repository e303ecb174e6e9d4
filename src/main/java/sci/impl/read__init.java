/*
 * Initialises the sci.impl.read namespace as a side effect of loading the class. The constant
 * fields are set up first, and then load runs inside thread bindings that are popped afterwards.
 * load enters the namespace, gives it {:no-doc true} metadata, runs the loading object, and
 * registers the namespace through a transaction unless its name is clojure.core. It then attaches
 * metadata to six vars and binds each root to a new function object, in the order eof-or-throw,
 * with-resolver, read, read-string, load-string and source-logging-reader. Failures propagate
 * unchanged through rethrow.
 */
package sci.impl;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class read__init {

public static Var const__0;
public static AFn const__1;
public static AFn const__3;
public static AFn const__4;
public static Var const__5;
public static AFn const__14;
public static Var const__15;
public static AFn const__18;
public static Var const__19;
public static AFn const__22;
public static Var const__23;
public static AFn const__26;
public static Var const__27;
public static AFn const__30;
public static Var const__31;
public static AFn const__34;

static {
	// __init0 has to come before load, which dereferences these fields; reversing the two would
	// make the in-ns call throw a NullPointerException on a null var.
	__init0();
	// The class loader comes from this init class itself. The bindings pushed here, which include
	// the current namespace, are what in-ns changes, and popping them in the finally undoes that
	// change whether or not load throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("sci.impl.read__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}
}

public static void load() {
	try {
		((IFn)(const__0.getRawRoot())).invoke(const__1);
		// Namespace.find returns null for an unknown name, so this call depends on in-ns having
		// just created or found sci.impl.read; run before it, resetMeta would throw on null.
		Namespace.find((Symbol) const__1).resetMeta((IPersistentMap) const__3);
		new read$loading__6789__auto____16838().invoke();
		// Symbol.equals ignores the {:no-doc true} metadata on const__1 and compares names only,
		// so for sci.impl.read the test is true and the transaction runs.
		if(!const__1.equals(const__4)) {
			LockingTransaction.runInTransaction(new read$fn__16840());
		}
		Var temp = const__5;
		// The metadata map for eof-or-throw carries :private true, so this var is marked private,
		// unlike the other five vars bound below.
		temp.setMeta((IPersistentMap) const__14);
		temp.bindRoot(new read$eof_or_throw());
		temp = const__15;
		temp.setMeta((IPersistentMap) const__18);
		temp.bindRoot(new read$with_resolver());
		temp = const__19;
		temp.setMeta((IPersistentMap) const__22);
		// The metadata set just above lists five arities for read, from (sci-ctx) alone up to
		// (sci-ctx stream _eof-error? eof-value _recursive?), plus a form that takes (sci-ctx opts
		// stream).
		temp.bindRoot(new read$read());
		temp = const__23;
		temp.setMeta((IPersistentMap) const__26);
		temp.bindRoot(new read$read_string());
		temp = const__27;
		temp.setMeta((IPersistentMap) const__30);
		temp.bindRoot(new read$load_string());
		temp = const__31;
		temp.setMeta((IPersistentMap) const__34);
		temp.bindRoot(new read$source_logging_reader());
	} catch(Throwable __ex__) {
		// Routes every failure, checked exceptions included, through the generic rethrow, so the
		// static initialiser sees the original Throwable rather than a wrapper.
		rethrow(__ex__);
	}
}

public static void __init0() {
	const__0 =  (Var)(RT.var("clojure.core", "in-ns"));
	// withMeta returns a copy of the interned symbol that carries {:no-doc true}; the same map,
	// built separately as const__3, is what resetMeta puts on the namespace object.
	const__1 =  (AFn)(((IObj) Symbol.intern(null, "sci.impl.read")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE)));
	const__3 =  (AFn)(RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE));
	const__4 =  (AFn)(Symbol.intern(null, "clojure.core"));
	const__5 =  (Var)(RT.var("sci.impl.read", "eof-or-throw"));
	const__14 =  (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "opts"), Symbol.intern(null, "v"))})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/read.cljc"));
	const__15 =  (Var)(RT.var("sci.impl.read", "with-resolver"));
	const__18 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "opts"))})), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/read.cljc"));
	const__19 =  (Var)(RT.var("sci.impl.read", "read"));
	const__22 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "sci-ctx")), Tuple.create(Symbol.intern(null, "sci-ctx"), Symbol.intern(null, "stream")), Tuple.create(Symbol.intern(null, "sci-ctx"), Symbol.intern(null, "stream"), Symbol.intern(null, "eof-error?"), Symbol.intern(null, "eof-value")), Tuple.create(Symbol.intern(null, "sci-ctx"), Symbol.intern(null, "stream"), Symbol.intern(null, "_eof-error?"), Symbol.intern(null, "eof-value"), Symbol.intern(null, "_recursive?")), Tuple.create(Symbol.intern(null, "sci-ctx"), Symbol.intern(null, "opts"), Symbol.intern(null, "stream"))})), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/read.cljc"));
	const__23 =  (Var)(RT.var("sci.impl.read", "read-string"));
	const__26 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "sci-ctx"), Symbol.intern(null, "s")), Tuple.create(Symbol.intern(null, "sci-ctx"), Symbol.intern(null, "opts"), Symbol.intern(null, "s"))})), RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/read.cljc"));
	const__27 =  (Var)(RT.var("sci.impl.read", "load-string"));
	const__30 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "sci-ctx"), Symbol.intern(null, "s"))})), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/read.cljc"));
	const__31 =  (Var)(RT.var("sci.impl.read", "source-logging-reader"));
	const__34 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "x"))})), RT.keyword(null, "line"), 77, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/read.cljc"));
}

/**
 * Casting to the inferred unchecked type T hides checked exceptions from the compiler; the method
 * never returns normally.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
	throw (T) x;
}
}
