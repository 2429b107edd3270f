/*
 * Wraps a Java iterator of letter tiles in the engine's HasNext and NextObject calls.
 */
package com.valritor.idioms;

import java.util.Iterator;

class c_IEnumerator5 {
	Iterator<c_LetterTile> m_it;

	public c_IEnumerator5 m_IEnumerator_new(Iterator<c_LetterTile> t_it) {
		m_it = t_it;
		return this;
	}

	public boolean p_HasNext() {
		return m_it.hasNext();
	}

	public c_LetterTile p_NextObject() {
		return m_it.next();
	}
}
