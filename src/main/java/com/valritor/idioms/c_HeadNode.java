package com.valritor.idioms;

// SKELETON
class c_HeadNode extends c_Node2 {
	public c_HeadNode m_HeadNode_new() {
		return this;
	}
}
