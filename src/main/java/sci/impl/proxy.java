/*
 * Expands proxy into a proxy* form and builds the object when that form runs. The expander turns
 * each method clause into a clojure.core/fn with this prepended to every parameter vector, keyed
 * by method name string. proxy* then makes a proxy class over the given class and interfaces,
 * constructs it with no arguments and installs that map.
 */
package sci.impl;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

final class proxy$loading__6789__auto____16867 extends AFunction {
	public Object invoke() {
		// Refers clojure.core except proxy, so the macro defined here does not clash with the core
		// one.
		return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"), RT.keyword(null, "exclude"), RT.vector(Symbol.intern("proxy")));
	}
}

final class proxy$fn__16869 extends AFunction {
	public Object invoke() {
		// Adds this namespace to *loaded-libs* so a later require sees it as loaded.
		return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref()).commute(RT.var("clojure.core", "conj"), RT.list(Symbol.intern("sci.impl.proxy")));
	}
}

final class proxy$proxy extends RestFn {
	public int getRequiredArity() {
		return 5;
	}

	protected Object doInvoke(Object form, Object __, Object ctx, Object classes, Object args, Object methods) {
		IPersistentMap fns = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(methods); s != null; s = s.next()) {
			// A vector as second element means a single arity, as in (run [] 1), so it is wrapped
			// in a list; otherwise the rest is already a list of arities.
			ISeq clauses = RT.second(s.first()) instanceof IPersistentVector ? RT.list(RT.next(s.first())) : RT.next(s.first());
			ISeq fn = null;
			for (; clauses != null; clauses = clauses.next())
				fn = RT.cons(RT.cons(PersistentVector.create(RT.cons(Symbol.intern("this"), RT.seq(RT.first(clauses.first())))), RT.next(clauses.first())), fn);
			// Arities are consed, so they end up in reverse of the written order; a repeated
			// method name replaces the earlier entry.
			fns = fns.assoc(RT.first(s.first()).toString(), RT.cons(Symbol.intern("clojure.core", "fn"), fn));
		}
		// For example (proxy [Object Runnable] [] (run [] 1)) becomes (proxy* Object [Runnable]
		// {"run" (clojure.core/fn ([this] 1))}).
		return RT.list(Symbol.intern("proxy*"), RT.first(classes), PersistentVector.create(RT.next(classes)), fns);
	}
}

final class proxy$proxy_STAR_ extends AFunction {
	public Object invoke(Object ctx, Object _form, Object abstractClass, Object interfaces, Object methods) {
		Object c = RT.var("clojure.core", "get-proxy-class").applyTo(RT.cons(abstractClass, RT.seq(interfaces)));
		return RT.var("clojure.core", "init-proxy").invoke(RT.var("clojure.core", "construct-proxy").invoke(c), methods);
	}
}
