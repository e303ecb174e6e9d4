/*
 * Implements records for the interpreter without generating JVM classes. defrecord expands into
 * plain definitions: the record name bound to a quoted namespace-qualified symbol marked with
 * :sci.impl/record metadata, a map-> constructor that builds a SciRecord via ->record-impl, a
 * positional -> constructor delegating to it, and defmethods that dispatch on the record name.
 * toString goes through the to-string multimethod, and the resolve functions tell records and
 * protocols apart by what their vars hold.
 */
package sci.impl;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IMapEntry;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.Namespace;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;
import sci.impl.records.SciRecord;

final class records$loading__6789__auto____13934 extends AFunction {
	public Object invoke() {
		// Excludes core defrecord so the macro defined here can take its name.
		return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"), RT.keyword(null, "exclude"), RT.vector(Symbol.intern("defrecord")));
	}
}

final class records$fn__13987 extends AFunction {
	public Object invoke() {
		return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref()).commute(RT.var("clojure.core", "conj"), RT.list(Symbol.intern("sci.impl.records")));
	}
}

final class records$assert_no_jvm_interface extends AFunction {
	public Object invoke(Object protocol, Object protocolName, Object expr) {
		// Any Class is rejected, so implemented names must resolve to protocols, not host types;
		// defrecord filters out Object before calling this.
		if (protocol instanceof Class)
			throw new IllegalArgumentException("A record implements protocols and Object only, not the JVM class or interface " + protocolName + ": " + RT.printString(expr));
		return null;
	}
}

final class records$fn__13991 extends AFunction {
	public Object invoke() {
		Var v = RT.var("sci.impl.records", "to-string");
		// Dispatches on clojure.core/type, which for a SciRecord reads the :type that its meta
		// method adds, so methods whose dispatch value is a record's symbol apply to its
		// instances.
		v.bindRoot(new MultiFn("to-string", RT.var("clojure.core", "type"), RT.keyword(null, "default"), RT.var("clojure.core", "global-hierarchy")));
		return v;
	}
}

final class records$fn__13995 extends AFunction {
	public Object invoke(Object v) {
		return RT.var("sci.impl.records", "clojure-str").invoke(v);
	}
}

final class records$clojure_str extends AFunction {
	public Object invoke(Object v) {
		// Gives the type, then @, then the hex hash code: user.Point@1f for hash 31.
		return RT.var("clojure.core", "type").invoke(v) + "@" + Integer.toHexString(v.hashCode());
	}
}

final class records$fn__13999 extends AFunction {
	public Object invoke() {
		return ((Namespace) RT.CURRENT_NS.deref()).importClass(SciRecord.class);
	}
}

final class records$fn__14016 extends AFunction {
	public Object invoke(Object r, Object w) {
		// Prints # plus the type, then the field map, such as #user.Point{:x 1}.
		RT.var("clojure.core", "print-simple").invoke("#" + ((SciRecord) r).type, w);
		return RT.var("clojure.core", "print-method").invoke(((SciRecord) r).m, w);
	}
}

final class records$__GT_record_impl extends AFunction {
	public Object invoke(Object m) {
		// The :type metadata becomes the record type and is stripped from the stored map, so m
		// holds only entries and the record starts with no metadata of its own.
		return new SciRecord(RT.get(RT.meta(m), RT.keyword(null, "type")), (IPersistentMap) ((IObj) m).withMeta(null), null);
	}
}

final class records$defrecord extends RestFn {
	public int getRequiredArity() {
		return 5;
	}

	protected Object doInvoke(Object form, Object __, Object ctx, Object recordName, Object fields, Object rawProtocolImpls) {
		Namespace ns = (Namespace) RT.CURRENT_NS.deref();
		Symbol name = (Symbol) recordName, m = Symbol.intern("m"), mapTo = Symbol.intern("map->" + name.getName());
		IPersistentMap nils = PersistentArrayMap.EMPTY, values = PersistentArrayMap.EMPTY, methods = PersistentArrayMap.EMPTY;
		// For fields [x y], nils becomes {:x nil :y nil} and values {:x x :y y}; the first
		// pre-fills absent fields, the second maps positional arguments to keys.
		for (ISeq s = RT.seq(fields); s != null; s = s.next()) {
			nils = nils.assoc(Keyword.intern((Symbol) s.first()), null);
			values = values.assoc(Keyword.intern((Symbol) s.first()), s.first());
		}
		Object protocol = null;
		// A symbol names the protocol, or Object, that the method forms after it implement; every
		// other element is a method form.
		for (ISeq s = RT.seq(rawProtocolImpls); s != null; s = s.next()) {
			Object x = s.first();
			if (x instanceof Symbol) {
				protocol = Compiler.maybeResolveIn(ns, (Symbol) x);
				// Object stays the raw class so its methods go to to-string; any other symbol must
				// not be a JVM type and is replaced by its protocol map, or nil if it names
				// neither.
				if (protocol != Object.class) {
					RT.var("sci.impl.records", "assert-no-jvm-interface").invoke(protocol, x, form);
					protocol = RT.var("sci.impl.records", "resolve-record-or-protocol-class").invoke(ctx, x);
				}
				continue;
			}
			// Protocol methods go to a multimethod named by the protocol's :ns and the method
			// name, such as my.ns/area for (area [this] ...).
			Symbol multi = protocol == Object.class ? Symbol.intern("sci.impl.records", "to-string") : Symbol.intern(String.valueOf(RT.get(protocol, RT.keyword(null, "ns"))), RT.first(x).toString());
			Object params = RT.second(x);
			// The first parameter is destructured with :keys over the fields, so with fields [w
			// h], (area [this] (* w h)) gets the body (let [{:keys [w h]} this] (* w h)).
			Object body = RT.listStar(Symbol.intern("clojure.core", "let"), RT.vector(RT.map(RT.keyword(null, "keys"), fields), RT.first(params)), RT.next(RT.next(x)));
			// Same-named methods collect as a list of (params body) arities, newest first.
			methods = methods.assoc(multi, RT.cons(RT.list(params, body), RT.get(methods, multi)));
		}
		// The record name evaluates to a quoted symbol such as user.Point carrying
		// :sci.impl/record true, which the resolve functions look for; map->Point merges its map
		// over nils and tags it with :type, whose evaluated value is that same symbol.
		IPersistentVector out = RT.vector(Symbol.intern("do"),
				RT.list(Symbol.intern("def"), name, RT.list(Symbol.intern("clojure.core", "with-meta"), RT.list(Symbol.intern("quote"), Symbol.intern(ns.getName() + "." + name.getName())), RT.map(RT.keyword("sci.impl", "record"), true))),
				RT.list(Symbol.intern("clojure.core", "defn"), mapTo, RT.vector(m), RT.list(Symbol.intern("sci.impl.records", "->record-impl"), RT.list(Symbol.intern("clojure.core", "with-meta"), RT.list(Symbol.intern("clojure.core", "merge"), nils, m), RT.map(RT.keyword(null, "type"), name)))),
				RT.list(Symbol.intern("clojure.core", "defn"), Symbol.intern("->" + name.getName()), fields, RT.list(mapTo, values)));
		// One defmethod per multimethod, with the record name as dispatch value and all collected
		// arities.
		for (ISeq s = RT.seq(methods); s != null; s = s.next())
			out = out.cons(RT.listStar(Symbol.intern("clojure.core", "defmethod"), ((IMapEntry) s.first()).key(), name, RT.seq(((IMapEntry) s.first()).val())));
		// Appending the name makes the whole do form evaluate to the record's symbol.
		return RT.seq(out.cons(name));
	}
}

final class records$sci_record_QMARK_ extends AFunction {
	public Object invoke(Object x) {
		return x instanceof SciRecord;
	}
}

final class records$resolve_record_or_protocol_class extends AFunction {
	public Object invoke(Object ctx, Object sym) {
		Object v = Compiler.maybeResolveIn((Namespace) RT.CURRENT_NS.deref(), (Symbol) sym);
		v = v instanceof Var ? ((Var) v).deref() : null;
		// A var holding a value with :sci.impl/record metadata is a record, a map with a :methods
		// key is a protocol, and anything else, an unresolved symbol included, gives nil.
		return RT.get(RT.meta(v), RT.keyword("sci.impl", "record")) != null || v instanceof IPersistentMap && ((IPersistentMap) v).containsKey(RT.keyword(null, "methods")) ? v : null;
	}

	public Object invoke(Object ctx, Object pkg, Object cls) {
		// Joins package and class into one namespace-qualified symbol before resolving.
		return invoke(ctx, Symbol.intern(pkg.toString(), cls.toString()));
	}
}

final class records$resolve_record_class extends AFunction {
	public Object invoke(Object ctx, Object classSym) {
		Object v = RT.var("sci.impl.records", "resolve-record-or-protocol-class").invoke(ctx, classSym);
		// Records are held as symbols and pass; protocol maps give nil.
		return v instanceof Symbol ? v : null;
	}
}
