/*
 * Wraps a Java iterator of int objects in the engine's HasNext and NextObject calls.
 */
package com.valritor.idioms;

import java.util.Iterator;

class c_IEnumerator3 {
	Iterator<c_IntObject> m_it;

	public c_IEnumerator3 m_IEnumerator_new(Iterator<c_IntObject> t_it) {
		m_it = t_it;
		return this;
	}

	public boolean p_HasNext() {
		return m_it.hasNext();
	}

	public c_IntObject p_NextObject() {
		return m_it.next();
	}
}
