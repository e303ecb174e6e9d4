/*
 * Expands reify into a reify* form and builds the object at run time through the proxy machinery.
 * The expander splits the body into class symbols and method forms, merging same-named forms into
 * one multi-arity fn. reify* keeps only interfaces, makes a proxy class over Object and installs
 * the method map.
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

final class reify$loading__6789__auto____16852 extends AFunction {
	public Object invoke() {
		// Excludes core reify so the macro defined here can take its name.
		return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"), RT.keyword(null, "exclude"), RT.vector(Symbol.intern("reify")));
	}
}

final class reify$fn__16854 extends AFunction {
	public Object invoke() {
		return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref()).commute(RT.var("clojure.core", "conj"), RT.list(Symbol.intern("sci.impl.reify")));
	}
}

final class reify$reify extends RestFn {
	public int getRequiredArity() {
		return 3;
	}

	protected Object doInvoke(Object form, Object __, Object ctx, Object args) {
		IPersistentVector classes = PersistentVector.EMPTY;
		IPersistentMap methods = PersistentArrayMap.EMPTY;
		for (ISeq s = RT.seq(args); s != null; s = s.next()) {
			Object x = s.first();
			if (x instanceof Symbol) {
				classes = classes.cons(x);
			} else {
				String name = RT.first(x).toString();
				// For (foo [this] 1) then (foo [this x] x), "foo" maps to (clojure.core/fn ([this
				// x] x) ([this] 1)): the newest arity comes first and this stays as written.
				methods = methods.assoc(name, RT.listStar(Symbol.intern("clojure.core", "fn"), RT.next(x), RT.next(methods.valAt(name))));
			}
		}
		return RT.list(Symbol.intern("reify*"), classes, methods);
	}
}

final class reify$reify_STAR_ extends AFunction {
	public Object invoke(Object ctx, Object form, Object classes, Object methods) {
		ISeq interfaces = null;
		for (ISeq s = RT.seq(classes); s != null; s = s.next())
			if (((Class) s.first()).isInterface()) interfaces = RT.cons(s.first(), interfaces);
		Object c = RT.var("clojure.core", "get-proxy-class").applyTo(RT.cons(Object.class, interfaces));
		// No constructor arguments are passed; init-proxy maps method name strings to the fns.
		return RT.var("clojure.core", "init-proxy").invoke(RT.var("clojure.core", "construct-proxy").invoke(c), methods);
	}
}
