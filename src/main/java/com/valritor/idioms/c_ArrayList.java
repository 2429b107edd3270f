/*
 * Wraps a java.util.ArrayList of nodes behind the c_IList4 interface and hands out a
 * c_ListEnumerator over itself.
 */
package com.valritor.idioms;

import java.util.ArrayList;

/**
 * A list of nodes; every add or remove bumps m_modCount for the fail-fast c_ListEnumerator.
 */
class c_ArrayList extends c_IList4 {
	ArrayList<c_Node2d> m_data = new ArrayList<c_Node2d>();

	public final c_ArrayList m_ArrayList_new() {
		return this;
	}

	public final int p_Size() {
		return m_data.size();
	}

	public final c_Node2d p_Get2(int t_index) {
		return m_data.get(t_index);
	}

	public final void p_Insert(int t_index, c_Node2d t_o) {
		m_data.add(t_index, t_o);
		m_modCount++;
	}

	/**
	 * Appends through p_Insert, so the counter rises once per add.
	 */
	public final void p_Add(c_Node2d t_o) {
		p_Insert(m_data.size(), t_o);
	}

	/**
	 * The counter rises even when t_o was not in the list.
	 */
	public final boolean p_Remove(c_Node2d t_o) {
		m_modCount++;
		return m_data.remove(t_o);
	}

	public final void p_Clear() {
		m_data.clear();
		m_modCount++;
	}

	public final boolean p_Contains(c_Node2d t_o) {
		return m_data.contains(t_o);
	}

	public final c_Node2d[] p_ToArray() {
		return m_data.toArray(new c_Node2d[0]);
	}

	public final c_IEnumerator p_ObjectEnumerator() {
		return new c_ListEnumerator().m_ListEnumerator_new(this);
	}
}
