/*
 * Walks a circular list from the node after its head, giving each node's data until the walk comes
 * back round to the head.
 */
package com.valritor.idioms;

class c_Enumerator {
	c_List m_list;

	c_Node2 m_curr;

	public c_Enumerator m_Enumerator_new(c_List t_list) {
		m_list = t_list;
		m_curr = t_list.m__head.m__succ;
		return this;
	}

	public boolean p_HasNext() {
		return m_curr != m_list.m__head;
	}

	public c_JSONDataItem p_NextObject() {
		c_JSONDataItem t_data = m_curr.m__data;
		m_curr = m_curr.m__succ;
		return t_data;
	}
}
