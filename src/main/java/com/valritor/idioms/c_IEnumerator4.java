/*
 * Wraps a Java iterator of letter blocks in the engine's HasNext and NextObject calls, offering no
 * removal.
 */
package com.valritor.idioms;

import java.util.Iterator;

class c_IEnumerator4 {
	Iterator<c_LetterBlock> m_it;

	public c_IEnumerator4 m_IEnumerator_new(Iterator<c_LetterBlock> t_it) {
		m_it = t_it;
		return this;
	}

	public boolean p_HasNext() {
		return m_it.hasNext();
	}

	public c_LetterBlock p_NextObject() {
		return m_it.next();
	}
}
