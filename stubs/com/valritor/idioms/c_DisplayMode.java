package com.valritor.idioms;

/**
 * Stand-in for mojo's display mode; the plain window offers none.
 */
class c_DisplayMode {
}
