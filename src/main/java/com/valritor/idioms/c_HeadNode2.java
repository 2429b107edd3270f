package com.valritor.idioms;

// SKELETON
class c_HeadNode2 extends c_Node8 {
	public c_HeadNode2 m_HeadNode_new() {
		return this;
	}
}
