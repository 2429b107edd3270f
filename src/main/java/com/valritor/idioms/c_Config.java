/*
 * Holds one static int array, m_langActive, with no code reading it here.
 */
package com.valritor.idioms;

class c_Config {
	static int[] m_langActive;
}
