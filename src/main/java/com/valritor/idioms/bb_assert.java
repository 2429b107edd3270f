/*
 * Turns a failed assertion into an unchecked RuntimeException that carries the message.
 */
package com.valritor.idioms;

class bb_assert {
	public static void g_AssertError(String t_message) {
		throw new RuntimeException(t_message);
	}
}
