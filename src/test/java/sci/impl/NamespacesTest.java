/*
 * Runs every var with :test metadata from the four listed test namespaces as its own parameterized
 * JUnit case.
 */
package sci.impl;

import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Runs each clojure.test test of the test namespaces as a JUnit test, inside its own namespace.
 */
@RunWith(Parameterized.class)
public class NamespacesTest {
	@Parameters(name = "{0}")
	public static List<Object[]> tests() {
		List<Object[]> tests = new ArrayList<>();
		for (String ns : new String[] {"sci.impl.read-test", "sci.impl.records-test", "sci.impl.reify-test", "sci.impl.proxy-test"}) {
			// Requiring first interns the test vars before ns-interns reads them.
			RT.var("clojure.core", "require").invoke(Symbol.intern(ns));
			for (Object v : ((java.util.Map) RT.var("clojure.core", "ns-interns").invoke(Symbol.intern(ns))).values())
				if (RT.get(((Var) v).meta(), RT.keyword(null, "test")) != null) tests.add(new Object[] {v});
		}
		return tests;
	}

	@Parameter
	public Var test;

	@Test
	public void passes() {
		// Binding *ns* to the test's namespace lets code evaluated during the test resolve names
		// there; the binding is popped in finally.
		Var.pushThreadBindings(RT.map(RT.CURRENT_NS, test.ns));
		try {
			Object summary = RT.var("clojure.test", "run-test-var").invoke(test);
			// The case passes only when the summary reports zero failures and zero errors
			// together.
			assertEquals(0, RT.intCast(RT.get(summary, RT.keyword(null, "fail"))) + RT.intCast(RT.get(summary, RT.keyword(null, "error"))));
		} finally {
			Var.popThreadBindings();
		}
	}
}
