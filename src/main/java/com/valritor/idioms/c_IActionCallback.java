/*
 * Told when an action run on a node has completed.
 */
package com.valritor.idioms;

interface c_IActionCallback {
	public void p_onActionComplete(c_Action t_action, c_Node2d t_node);
}
