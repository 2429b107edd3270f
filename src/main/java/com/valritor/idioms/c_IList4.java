package com.valritor.idioms;

// SKELETON
abstract class c_IList4 {
	int m_modCount;

	public abstract int p_Size();

	public abstract c_Node2d p_Get2(int t_index);
}
