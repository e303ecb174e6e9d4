/*
 * Loads the sci.impl.proxy namespace when the class is initialised. The static block fills the
 * constant fields through __init0, then load switches to the namespace with clojure.core/in-ns,
 * sets the namespace metadata to {:no-doc true}, runs the loading object, and runs proxy$fn__16869
 * inside an STM transaction. It then gives the vars proxy and proxy* their arglists and
 * source-position metadata and binds their roots to new function objects. Any Throwable from these
 * steps reaches the caller unchanged.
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

public class proxy__init {

public static Var const__0;
public static AFn const__1;
public static AFn const__3;
public static AFn const__4;
public static Var const__5;
public static AFn const__13;
public static Var const__14;
public static AFn const__17;

static {
	// This must run first because load reads every const field; if load ran before it, those
	// fields would still be null and the first dereference would throw a NullPointerException.
	__init0();
	// Pushes thread bindings that include the current namespace, so the in-ns call in load has a
	// thread binding to change; the finally below pops them even when load fails.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("sci.impl.proxy__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}
}

public static void load() {
	try {
		((IFn)(const__0.getRawRoot())).invoke(const__1);
		Namespace.find((Symbol) const__1).resetMeta((IPersistentMap) const__3);
		new proxy$loading__6789__auto____16867().invoke();
		// Symbol equality compares only namespace and name, not metadata. Since const__1 names
		// sci.impl.proxy, it never equals clojure.core, so the transaction runs here.
		if(!const__1.equals(const__4)) {
			LockingTransaction.runInTransaction(new proxy$fn__16869());
		}
		Var temp = const__5;
		temp.setMeta((IPersistentMap) const__13);
		temp.bindRoot(new proxy$proxy());
		temp = const__14;
		temp.setMeta((IPersistentMap) const__17);
		temp.bindRoot(new proxy$proxy_STAR_());
	} catch(Throwable __ex__) {
		rethrow(__ex__);
	}
}

public static void __init0() {
	const__0 =  (Var)(RT.var("clojure.core", "in-ns"));
	const__1 =  (AFn)(((IObj) Symbol.intern(null, "sci.impl.proxy")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE)));
	const__3 =  (AFn)(RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE));
	const__4 =  (AFn)(Symbol.intern(null, "clojure.core"));
	const__5 =  (Var)(RT.var("sci.impl.proxy", "proxy"));
	const__13 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "form"), Symbol.intern(null, "_"), Symbol.intern(null, "_ctx"), Symbol.intern(null, "classes"), Symbol.intern(null, "_args"), Symbol.intern(null, "&"), Symbol.intern(null, "methods"))})), RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/proxy.clj"));
	const__14 =  (Var)(RT.var("sci.impl.proxy", "proxy*"));
	const__17 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "_form"), Symbol.intern(null, "abstract-class"), Symbol.intern(null, "interfaces"), Symbol.intern(null, "methods"))})), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/proxy.clj"));
}

/**
 * The unchecked cast to T lets any Throwable, checked or not, leave load without a throws clause;
 * the RuntimeException return type is never produced because the body always throws.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
	throw (T) x;
}
}
