package com.valritor.idioms;

/**
 * A clue of moving pictures; c_PictureArea only names the type and nothing creates one.
 */
abstract class c_Slideshow extends c_Node2d implements c_IUserInputReceiver {
}
