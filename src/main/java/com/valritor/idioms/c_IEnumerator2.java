/*
 * Wraps a Java iterator of string objects in the engine's HasNext and NextObject calls, offering
 * no removal.
 */
package com.valritor.idioms;

import java.util.Iterator;

class c_IEnumerator2 {
	Iterator<c_StringObject> m_it;

	public c_IEnumerator2 m_IEnumerator_new(Iterator<c_StringObject> t_it) {
		m_it = t_it;
		return this;
	}

	public boolean p_HasNext() {
		return m_it.hasNext();
	}

	public c_StringObject p_NextObject() {
		return m_it.next();
	}
}
