package com.valritor.idioms;

// SKELETON
abstract class c_Slideshow extends c_Node2d implements c_IUserInputReceiver {

}
