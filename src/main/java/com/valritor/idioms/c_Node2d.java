package com.valritor.idioms;

// SKELETON
class c_Node2d {
	c_Node2d m_parent;

	c_Scene m_scene;

	c_ArrayList m_children;

	public c_Node2d m_Node2d_new() {
		return this;
	}

	public void p_addChild(c_Node2d t_node) {}

	public void p_addChild2(c_Node2d t_node, int t_layer) {}

	public void p_removeChild(c_Node2d t_node) {}

	public void p_removeAllChildren() {}

	public boolean p_hasChild(c_Node2d t_node) {
		return false;
	}

	public void p_setSize(float t_w, float t_h, boolean t_scaleChildrenX, boolean t_scaleChildrenY) {}

	public void p_resizeBy2(float t_factor, boolean t_scaleChildrenX, boolean t_scaleChildrenY) {}

	public float p_width() {
		return 0;
	}

	public float p_height() {
		return 0;
	}

	public float p_x() {
		return 0;
	}

	public float p_y() {
		return 0;
	}

	public void p_setPosition(float t_x, float t_y) {}

	public void p_setAnchorPoint(float t_x, float t_y) {}

	public float p_anchorX() {
		return 0;
	}

	public float p_anchorY() {
		return 0;
	}

	public float p_left() {
		return 0;
	}

	public float p_right() {
		return 0;
	}

	public float p_top() {
		return 0;
	}

	public float p_bottom() {
		return 0;
	}

	public float p_centerX() {
		return 0;
	}

	public float p_centerY() {
		return 0;
	}

	public boolean p_visible() {
		return false;
	}

	public void p_visible2(boolean t_visible) {}

	public void p_setColor2(int[] t_color) {}

	public void p_clearColor() {}

	public void p_setAlpha(float t_alpha, boolean t_children) {}

	public boolean p_containsPoint(float t_x, float t_y) {
		return false;
	}

	public boolean p_containsPoint2(float t_x, float t_y, float t_padX, float t_padY) {
		return false;
	}

	public c_Point p_toScene(float t_x, float t_y) {
		return null;
	}

	public void p_addAction(c_Action t_action) {}

	public void p_removeAction(c_Action t_action) {}

	public boolean p_hasAction(c_Action t_action) {
		return false;
	}

	public c_Scene p_scene() {
		return null;
	}

	public void p_setScene(c_Scene t_scene) {}

	public void p_render() {}

	public void p_draw() {}
}
