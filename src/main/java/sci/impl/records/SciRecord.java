/*
 * Wraps a persistent field map together with a record type and metadata. Reads go straight to the
 * map, and every update is rewrapped so the type and metadata survive assoc, dissoc, conj and
 * empty.
 */
package sci.impl.records;

import clojure.lang.IMapEntry;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.Iterator;

/**
 * A record instance: the map m of its fields and extra keys, whose type is the record class.
 */
public final class SciRecord implements IPersistentMap, IObj {
	/**
	 * The value clojure.core/type sees through meta; it takes part in equality, hashing and
	 * to-string dispatch.
	 */
	public final Object type;
	public final IPersistentMap m;
	final IPersistentMap meta;

	public SciRecord(Object type, IPersistentMap m, IPersistentMap meta) {
		this.type = type;
		this.m = m;
		this.meta = meta;
	}

	SciRecord with(Object m) {
		return new SciRecord(type, (IPersistentMap) m, meta);
	}

	public IPersistentMap meta() {
		// The type is added to the stored metadata, so meta always carries :type, even on a record
		// built with null metadata.
		return (IPersistentMap) RT.assoc(meta, RT.keyword(null, "type"), type);
	}

	public IObj withMeta(IPersistentMap meta) {
		return new SciRecord(type, m, meta);
	}

	public IPersistentMap assoc(Object k, Object v) {
		return with(m.assoc(k, v));
	}

	public IPersistentMap assocEx(Object k, Object v) {
		return with(m.assocEx(k, v));
	}

	public IPersistentMap without(Object k) {
		return with(m.without(k));
	}

	public IPersistentCollection cons(Object o) {
		return with(m.cons(o));
	}

	public IPersistentCollection empty() {
		// Keeps the type and metadata but drops every entry.
		return with(PersistentArrayMap.EMPTY);
	}

	public boolean containsKey(Object k) {
		return m.containsKey(k);
	}

	public IMapEntry entryAt(Object k) {
		return m.entryAt(k);
	}

	public Object valAt(Object k) {
		return m.valAt(k);
	}

	public Object valAt(Object k, Object notFound) {
		return m.valAt(k, notFound);
	}

	public int count() {
		return m.count();
	}

	public ISeq seq() {
		return m.seq();
	}

	public Iterator iterator() {
		return m.iterator();
	}

	public boolean equiv(Object o) {
		// Equal only to another SciRecord with an equivalent type and map; a plain map with the
		// same entries is not equal, and metadata is ignored.
		return o instanceof SciRecord && Util.equiv(type, ((SciRecord) o).type) && m.equiv(((SciRecord) o).m);
	}

	public boolean equals(Object o) {
		return o instanceof SciRecord && Util.equals(type, ((SciRecord) o).type) && m.equals(((SciRecord) o).m);
	}

	public int hashCode() {
		// Mixes the type into the map's hash, so records of different types with equal fields
		// usually hash apart.
		return 31 * Util.hash(type) + m.hashCode();
	}

	public String toString() {
		// Delegates to the to-string multimethod, so the text depends on the method found for this
		// record's type.
		return (String) RT.var("sci.impl.records", "to-string").invoke(this);
	}
}
