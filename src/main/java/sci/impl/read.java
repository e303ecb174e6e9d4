/*
 * Reads forms for the interpreter with clojure.tools.reader and evaluates strings form by form.
 * Every read overload ends in the three-argument read. It merges reader-conditional options and
 * namespace aliases and forces a private EOF sentinel as the reader's :eof value. eof-or-throw
 * then maps that sentinel to the caller's :eof value or an exception. read-string and load-string
 * supply string readers, and load-string feeds each form to the interpreter until the sentinel
 * comes back.
 */
package sci.impl;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

final class read$loading__6789__auto____16838 extends AFunction {
	public Object invoke() {
		// Excludes the core names this namespace defines itself, then loads the reader and
		// interpreter namespaces it calls.
		RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"), RT.keyword(null, "exclude"), RT.vector(Symbol.intern("read"), Symbol.intern("read-string"), Symbol.intern("load-string")));
		return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.tools.reader"), Symbol.intern("clojure.tools.reader.reader-types"), Symbol.intern("sci.impl.interpreter"));
	}
}

final class read$fn__16840 extends AFunction {
	public Object invoke() {
		return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref()).commute(RT.var("clojure.core", "conj"), RT.list(Symbol.intern("sci.impl.read")));
	}
}

final class read$eof_or_throw extends AFunction {
	public Object invoke(Object opts, Object v) {
		// Compared by identity with the sentinel, so any ordinary value, nil included, is returned
		// unchanged.
		if (v != read$read.EOF) return v;
		// The presence of the :eof key decides, not its value, so {:eof nil} returns nil at end of
		// input instead of throwing.
		if (RT.contains(opts, RT.keyword(null, "eof")) == Boolean.TRUE) return RT.get(opts, RT.keyword(null, "eof"));
		throw new RuntimeException("EOF while reading");
	}
}

final class read$with_resolver extends AFunction {
	public Object invoke(Object opts) {
		return RT.assoc(opts, RT.keyword(null, "alias-map"), RT.var("clojure.core", "ns-aliases").invoke(RT.CURRENT_NS.deref()));
	}
}

final class read$read extends AFunction {
	static final Object EOF = new Object();

	public Object invoke(Object ctx) {
		return invoke(ctx, RT.IN.deref());
	}

	public Object invoke(Object ctx, Object stream) {
		return invoke(ctx, stream, true, null);
	}

	public Object invoke(Object ctx, Object stream, Object eofError, Object eofValue) {
		return invoke(ctx, stream, eofError, eofValue, false);
	}

	public Object invoke(Object ctx, Object stream, Object eofError, Object eofValue, Object recursive) {
		// A truthy eofError gives empty options, so end of input throws; otherwise end of input
		// yields eofValue.
		return invoke(ctx, RT.booleanCast(eofError) ? PersistentArrayMap.EMPTY : RT.map(RT.keyword(null, "eof"), eofValue), stream);
	}

	public Object invoke(Object ctx, Object opts, Object stream) {
		// Features are :clj plus any from the context's :features; a ctx with :features #{:custom}
		// gives #{:clj :custom}.
		Object features = RT.var("clojure.core", "into").invoke(PersistentHashSet.create(RT.keyword(null, "clj")), RT.get(ctx, RT.keyword(null, "features")));
		// Caller options override the defaults in merge, but :eof is set last so the reader always
		// returns the sentinel; the caller's own :eof is applied afterwards from the original
		// opts.
		IPersistentMap o = ((IPersistentMap) RT.var("sci.impl.read", "with-resolver").invoke(RT.var("clojure.core", "merge").invoke(RT.map(RT.keyword(null, "read-cond"), RT.keyword(null, "allow"), RT.keyword(null, "features"), features), opts))).assoc(RT.keyword(null, "eof"), EOF);
		// The alias map is bound only for this read and popped in finally, so aliased symbols
		// resolve against the current namespace.
		Var.pushThreadBindings(RT.map(RT.var("clojure.tools.reader", "*alias-map*"), o.valAt(RT.keyword(null, "alias-map"))));
		try {
			return RT.var("sci.impl.read", "eof-or-throw").invoke(opts, RT.var("clojure.tools.reader", "read").invoke(o, stream));
		} finally {
			Var.popThreadBindings();
		}
	}
}

final class read$read_string extends AFunction {
	public Object invoke(Object ctx, Object s) {
		// Empty options mean an empty or exhausted string throws EOF while reading.
		return invoke(ctx, PersistentArrayMap.EMPTY, s);
	}

	public Object invoke(Object ctx, Object opts, Object s) {
		return RT.var("sci.impl.read", "read").invoke(ctx, opts, RT.var("clojure.tools.reader.reader-types", "string-push-back-reader").invoke(s));
	}
}

final class read$load_string extends AFunction {
	public Object invoke(Object ctx, Object s) {
		Object reader = RT.var("clojure.tools.reader.reader-types", "indexing-push-back-reader").invoke(s);
		// With the sentinel as :eof, eof-or-throw hands the sentinel back and the loop stops
		// instead of throwing.
		Object opts = RT.map(RT.keyword(null, "eof"), read$read.EOF);
		// Rebinding *ns* to its own value means a namespace change made by the evaluated forms is
		// undone when this call returns.
		Var.pushThreadBindings(RT.map(RT.CURRENT_NS, RT.CURRENT_NS.deref()));
		try {
			Object ret = null;
			for (Object form; (form = RT.var("sci.impl.read", "read").invoke(ctx, opts, reader)) != read$read.EOF; )
				ret = RT.var("sci.impl.interpreter", "eval-form").invoke(ctx, form);
			// The value of the last form, or nil when the string holds no forms.
			return ret;
		} finally {
			Var.popThreadBindings();
		}
	}
}

final class read$source_logging_reader extends AFunction {
	public Object invoke(Object x) {
		return RT.var("clojure.tools.reader.reader-types", "source-logging-push-back-reader").invoke(x);
	}
}
