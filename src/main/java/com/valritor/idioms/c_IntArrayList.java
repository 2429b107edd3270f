/*
 * A growable list of ints, each boxed as c_IntObject. Membership is a linear scan. The enumerator
 * wraps the backing list's own iterator, so adding or clearing during a walk makes the next step
 * throw ConcurrentModificationException.
 */
package com.valritor.idioms;

import java.util.ArrayList;

class c_IntArrayList {
	ArrayList<c_IntObject> m_data = new ArrayList<c_IntObject>();

	public c_IntArrayList m_IntArrayList_new() {
		return this;
	}

	public void p_AddInt(int t_value) {
		m_data.add(new c_IntObject().m_IntObject_new(t_value));
	}

	public boolean p_ContainsInt(int t_value) {
		for (c_IntObject t_o : m_data) {
			if (t_o.m_value == t_value) {
				return true;
			}
		}
		return false;
	}

	public void p_Clear() {
		m_data.clear();
	}

	public c_IEnumerator3 p_ObjectEnumerator() {
		return new c_IEnumerator3().m_IEnumerator_new(m_data.iterator());
	}
}
