/*
 * Easing function contract mapping time t to a value from b changed by c over d.
 */
package com.valritor.idioms;

interface c_Tweener {
	public float p_Do(float t, float b, float c, float d);
}
