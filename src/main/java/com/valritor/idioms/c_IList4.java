/*
 * An abstract list of nodes read by size and index, holding a modification counter.
 */
package com.valritor.idioms;

abstract class c_IList4 {
	int m_modCount = 0;

	public abstract int p_Size();

	public abstract c_Node2d p_Get2(int t_index);
}
