/*
 * Carries no state or comparison logic; its initializer only returns the same object.
 */
package com.valritor.idioms;

class c_DefaultComparator {
	public c_DefaultComparator m_DefaultComparator_new() {
		return this;
	}
}
