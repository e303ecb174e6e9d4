/*
 * Sets up the sci.impl.records namespace during class initialisation. __init0 creates the symbols,
 * vars, metadata maps and the Class object used as a dispatch value. load then enters the
 * namespace, runs its loading and transaction objects, and binds assert-no-jvm-interface. Between
 * var bindings it invokes two further function objects and adds one method each to the to-string
 * and print-method multimethods. It finishes by binding clojure-str, ->record-impl, defrecord,
 * sci-record?, resolve-record-or-protocol-class and resolve-record-class. Each var gets its
 * metadata just before its root is bound.
 */
package sci.impl;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class records__init {

public static Var const__0;
public static AFn const__1;
public static AFn const__3;
public static AFn const__4;
public static Var const__5;
public static AFn const__13;
public static Var const__14;
public static Keyword const__15;
public static Var const__16;
public static AFn const__20;
public static Var const__21;
public static Object const__22;
public static Var const__23;
public static AFn const__26;
public static Var const__27;
public static AFn const__30;
public static Var const__31;
public static AFn const__34;
public static Var const__35;
public static AFn const__39;
public static Var const__40;
public static AFn const__43;

static {
	// Runs before load because load reads every const field, including the Class and Keyword used
	// as multimethod dispatch values.
	__init0();
	// Pushes thread bindings, among them the current namespace that in-ns in load changes; the
	// finally pops them so that change ends with initialisation, even after a failure.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("sci.impl.records__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}
}

public static void load() {
	try {
		((IFn)(const__0.getRawRoot())).invoke(const__1);
		// Depends on the in-ns call just above: Namespace.find returns null when no namespace of
		// that name exists, and resetMeta on null would throw.
		Namespace.find((Symbol) const__1).resetMeta((IPersistentMap) const__3);
		new records$loading__6789__auto____13934().invoke();
		// Symbol equality ignores metadata, so only the names are compared; sci.impl.records never
		// equals clojure.core, so the transaction is run.
		if(!const__1.equals(const__4)) {
			LockingTransaction.runInTransaction(new records$fn__13987());
		}
		Var temp = const__5;
		temp.setMeta((IPersistentMap) const__13);
		temp.bindRoot(new records$assert_no_jvm_interface());
		// records$fn__13991 is invoked before the next statement. That statement casts the raw
		// root of to-string to MultiFn, so by then the var must hold a MultiFn or a
		// ClassCastException is thrown.
		new records$fn__13991().invoke();
		((MultiFn)const__14.getRawRoot()).addMethod(const__15, new records$fn__13995());
		temp = const__16;
		temp.setMeta((IPersistentMap) const__20);
		temp.bindRoot(new records$clojure_str());
		new records$fn__13999().invoke();
		((MultiFn)const__21.getRawRoot()).addMethod(const__22, new records$fn__14016());
		temp = const__23;
		temp.setMeta((IPersistentMap) const__26);
		temp.bindRoot(new records$__GT_record_impl());
		temp = const__27;
		temp.setMeta((IPersistentMap) const__30);
		temp.bindRoot(new records$defrecord());
		temp = const__31;
		temp.setMeta((IPersistentMap) const__34);
		temp.bindRoot(new records$sci_record_QMARK_());
		temp = const__35;
		temp.setMeta((IPersistentMap) const__39);
		temp.bindRoot(new records$resolve_record_or_protocol_class());
		temp = const__40;
		temp.setMeta((IPersistentMap) const__43);
		temp.bindRoot(new records$resolve_record_class());
	} catch(Throwable __ex__) {
		// Sends any Throwable through rethrow, so checked exceptions leave load unwrapped despite
		// its empty throws clause.
		rethrow(__ex__);
	}
}

public static void __init0() {
	const__0 =  (Var)(RT.var("clojure.core", "in-ns"));
	const__1 =  (AFn)(((IObj) Symbol.intern(null, "sci.impl.records")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE)));
	const__3 =  (AFn)(RT.map(RT.keyword(null, "no-doc"), Boolean.TRUE));
	const__4 =  (AFn)(Symbol.intern(null, "clojure.core"));
	const__5 =  (Var)(RT.var("sci.impl.records", "assert-no-jvm-interface"));
	const__13 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "protocol"), Symbol.intern(null, "protocol-name"), Symbol.intern(null, "expr"))})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 4, RT.keyword(null, "file"), "sci/impl/records.cljc"));
	const__14 =  (Var)(RT.var("sci.impl.records", "to-string"));
	const__15 =  (Keyword)(RT.keyword(null, "default"));
	const__16 =  (Var)(RT.var("sci.impl.records", "clojure-str"));
	const__20 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "v"))})), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/records.cljc"));
	const__21 =  (Var)(RT.var("clojure.core", "print-method"));
	// RT.classForName loads sci.impl.records.SciRecord while __init0 runs, so that class must be
	// resolvable by then; if it cannot be found, the exception escapes and class initialisation
	// fails.
	const__22 =  (Object)(RT.classForName("sci.impl.records.SciRecord"));
	const__23 =  (Var)(RT.var("sci.impl.records", "->record-impl"));
	const__26 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"))})), RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/records.cljc"));
	const__27 =  (Var)(RT.var("sci.impl.records", "defrecord"));
	const__30 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "_form"), Symbol.intern(null, "_"), Symbol.intern(null, "ctx"), Symbol.intern(null, "record-name"), Symbol.intern(null, "fields"), Symbol.intern(null, "&"), Symbol.intern(null, "raw-protocol-impls"))})), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/records.cljc"));
	const__31 =  (Var)(RT.var("sci.impl.records", "sci-record?"));
	const__34 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "x"))})), RT.keyword(null, "line"), 121, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/records.cljc"));
	const__35 =  (Var)(RT.var("sci.impl.records", "resolve-record-or-protocol-class"));
	// Two arities are recorded, (ctx sym) and (ctx package class). The metadata also carries a
	// :doc string, unlike the other vars in this namespace.
	const__39 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "sym")), Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "package"), Symbol.intern(null, "class"))})), RT.keyword(null, "doc"), "A record class is represented by a symbol with metadata (currently). This is only an implementation detail.\n   A protocol is represented by a map with :ns, :methods and optionally :class. This is also an implementation detail.", RT.keyword(null, "line"), 127, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/records.cljc"));
	const__40 =  (Var)(RT.var("sci.impl.records", "resolve-record-class"));
	const__43 =  (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "class-sym"))})), RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "sci/impl/records.cljc"));
}

/**
 * The cast to the type parameter T is unchecked, so the throw compiles for any Throwable; callers
 * never receive the declared RuntimeException.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
	throw (T) x;
}
}
