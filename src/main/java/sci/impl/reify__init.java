/*
 * Builds the sci.impl.reify namespace when the class initialises. It fills the constant fields,
 * enters the namespace through clojure.core/in-ns inside pushed thread bindings, and sets its
 * metadata to {:no-doc true}. It then runs the loading and transaction objects, and binds the vars
 * reify and reify* to new function objects after attaching their arglists and source positions.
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

public class reify__init {

public static Var const__0;
public static AFn const__1;
public static AFn const__3;
public static AFn const__4;
public static Var const__5;
public static AFn const__13;
public static Var const__14;
public static AFn const__17;

static {
	// Fills the fields load depends on; without this step load would dereference null vars.
	__init0();
	// Provides the thread binding of the current namespace that in-ns needs to change; the
	// matching pop in the finally restores the previous bindings even if load throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("sci.impl.reify__init").getClassLoader());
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
		new reify$loading__6789__auto____16852().invoke();
		// Names are compared without metadata, and sci.impl.reify differs from clojure.core, so
		// this branch runs.
		if(!const__1.equals(const__4)) {
			LockingTransaction.runInTransaction(new reify$fn__16854());
		}
		Var temp = const__5;
		temp.setMeta((IPersistentMap) const__13);
		temp.bindRoot(new reify$reify());
		temp = const__14;
		temp.setMeta((IPersistentMap) const__17);
		temp.bindRoot(new reify$reify_STAR_());
	} catch(Throwable __ex__) {
		// Uses rethrow so that any Throwable, checked exceptions included, escapes load as the
		// original object.
		rethrow(__ex__);
	}
}

public static void __init0() {
	const__0 =  (Var)(RT.var("clojure.core", "in-ns"));
	const__1 =  (AFn)(((IObj) Symbol.intern(null, "sci.impl.reify")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE)));
	const__3 =  (AFn)(RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE));
	const__4 =  (AFn)(Symbol.intern(null, "clojure.core"));
	const__5 =  (Var)(RT.var("sci.impl.reify", "reify"));
	const__13 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "form"), Symbol.intern(null, "_"), Symbol.intern(null, "_ctx"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/reify.cljc"));
	const__14 =  (Var)(RT.var("sci.impl.reify", "reify*"));
	const__17 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "form"), Symbol.intern(null, "classes"), Symbol.intern(null, "methods"))})), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/reify.cljc"));
}

private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
	throw (T) x;
}
}
