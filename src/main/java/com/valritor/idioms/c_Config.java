package com.valritor.idioms;

// SKELETON
class c_Config {
	static int[] m_langActive;
}
