/*
 * Keeps letter tiles in insertion order; p_ObjectEnumerator wraps a fresh iterator of the backing
 * list on each call.
 */
package com.valritor.idioms;

import java.util.ArrayList;

class c_ArrayList14 {
	ArrayList<c_LetterTile> m_data = new ArrayList<c_LetterTile>();

	public c_ArrayList14 m_ArrayList_new() {
		return this;
	}

	public void p_Add10(c_LetterTile t_o) {
		m_data.add(t_o);
	}

	public c_LetterTile p_Get2(int t_index) {
		return m_data.get(t_index);
	}

	public int p_Size() {
		return m_data.size();
	}

	public c_IEnumerator5 p_ObjectEnumerator() {
		return new c_IEnumerator5().m_IEnumerator_new(m_data.iterator());
	}
}
