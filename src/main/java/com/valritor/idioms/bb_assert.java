package com.valritor.idioms;

// SKELETON
class bb_assert {
	public static void g_AssertError(String t_message) {}
}
