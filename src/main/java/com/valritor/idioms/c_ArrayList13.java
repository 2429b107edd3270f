/*
 * Keeps letter blocks in insertion order in a java.util.ArrayList; p_Get2 throws
 * IndexOutOfBoundsException for an index outside 0 to p_Size() - 1.
 */
package com.valritor.idioms;

import java.util.ArrayList;

class c_ArrayList13 {
	ArrayList<c_LetterBlock> m_data = new ArrayList<c_LetterBlock>();

	public c_ArrayList13 m_ArrayList_new() {
		return this;
	}

	public void p_Add9(c_LetterBlock t_o) {
		m_data.add(t_o);
	}

	public void p_Clear() {
		m_data.clear();
	}

	public c_LetterBlock p_Get2(int t_index) {
		return m_data.get(t_index);
	}

	public int p_Size() {
		return m_data.size();
	}

	public c_IEnumerator4 p_ObjectEnumerator() {
		return new c_IEnumerator4().m_IEnumerator_new(m_data.iterator());
	}
}
