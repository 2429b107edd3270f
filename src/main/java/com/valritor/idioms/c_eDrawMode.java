/*
 * Empty abstract type with no members.
 */
package com.valritor.idioms;

abstract class c_eDrawMode {
}
