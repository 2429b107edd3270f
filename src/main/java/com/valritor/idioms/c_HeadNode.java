/*
 * A sentinel node that starts linked to itself both ways, as an empty ring.
 */
package com.valritor.idioms;

class c_HeadNode extends c_Node2 {
	public c_HeadNode m_HeadNode_new() {
		m__succ = this;
		m__pred = this;
		return this;
	}
}
