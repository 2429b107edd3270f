package com.valritor.idioms;

// SKELETON
class c_Action {
	c_Node2d m_node;

	c_IActionCallback m_callback;
}
