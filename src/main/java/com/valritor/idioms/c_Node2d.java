package com.valritor.idioms;

import java.util.ArrayList;

/**
 * A node of the scene tree. Its position is where its anchor point sits in the parent's box
 * (origin top-left, y down); the default anchor is the centre. Children are kept in layer order.
 */
class c_Node2d {
	c_Node2d m_parent=null;
	c_Scene m_scene=null;
	c_ArrayList m_children=(new c_ArrayList()).m_ArrayList_new();
	ArrayList<c_Action> m_actions=new ArrayList<c_Action>();
	float m_x=.0f;
	float m_y=.0f;
	float m_width=.0f;
	float m_height=.0f;
	float m_anchorX=.5f;
	float m_anchorY=.5f;
	float m_rotation=.0f;
	float m_alpha=1.0f;
	int[] m_color=bb_std_lang.emptyIntArray;
	boolean m_visible=true;
	int m_layer=0;
	public c_Node2d(){
	}
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final void p_addChild(c_Node2d t_node){
		p_addChild2(t_node,0);
	}
	/**
	 * Higher layers draw on top; within a layer, later children draw on top.
	 */
	public final void p_addChild2(c_Node2d t_node,int t_layer){
		if(t_node.m_parent!=null){
			t_node.m_parent.p_removeChild(t_node);
		}
		t_node.m_parent=this;
		t_node.m_layer=t_layer;
		int t_i=m_children.p_Size();
		while(t_i>0 && m_children.p_Get2(t_i-1).m_layer>t_layer){
			t_i--;
		}
		m_children.p_Insert(t_i,t_node);
		if(m_scene!=null){
			t_node.p_setScene(m_scene);
		}
	}
	public final void p_removeChild(c_Node2d t_node){
		if(m_children.p_Remove(t_node)){
			t_node.m_parent=null;
		}
	}
	public final void p_removeAllChildren(){
		for(c_Node2d t_child : m_children.p_ToArray()){
			t_child.m_parent=null;
		}
		m_children.p_Clear();
	}
	public final boolean p_hasChild(c_Node2d t_node){
		return m_children.p_Contains(t_node);
	}
	/**
	 * The flags scale the children's positions and sizes along x and y with the node.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_scaleChildrenX,boolean t_scaleChildrenY){
		float t_fx=t_scaleChildrenX && m_width>0.0f?t_w/m_width:1.0f;
		float t_fy=t_scaleChildrenY && m_height>0.0f?t_h/m_height:1.0f;
		m_width=t_w;
		m_height=t_h;
		if(t_fx!=1.0f || t_fy!=1.0f){
			for(c_Node2d t_child : m_children.p_ToArray()){
				t_child.p_setPosition(t_child.m_x*t_fx,t_child.m_y*t_fy);
				t_child.p_setSize(t_child.m_width*t_fx,t_child.m_height*t_fy,t_scaleChildrenX,t_scaleChildrenY);
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildrenX,boolean t_scaleChildrenY){
		p_setSize(m_width*t_factor,m_height*t_factor,t_scaleChildrenX,t_scaleChildrenY);
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	public final float p_x(){
		return m_x;
	}
	public final float p_y(){
		return m_y;
	}
	public void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m_anchorX=t_x;
		m_anchorY=t_y;
	}
	public final float p_anchorX(){
		return m_anchorX;
	}
	public final float p_anchorY(){
		return m_anchorY;
	}
	public final float p_left(){
		return m_x-m_anchorX*m_width;
	}
	public final float p_right(){
		return p_left()+m_width;
	}
	public final float p_top(){
		return m_y-m_anchorY*m_height;
	}
	public final float p_bottom(){
		return p_top()+m_height;
	}
	public final float p_centerX(){
		return p_left()+m_width*.5f;
	}
	public final float p_centerY(){
		return p_top()+m_height*.5f;
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_visible){
		m_visible=t_visible;
		bb_director.g_invalidated=true;
	}
	public final void p_setColor2(int[] t_color){
		m_color=t_color;
	}
	public final void p_clearColor(){
		m_color=bb_std_lang.emptyIntArray;
	}
	public final void p_setAlpha(float t_alpha,boolean t_children){
		m_alpha=t_alpha;
		if(t_children){
			for(c_Node2d t_child : m_children.p_ToArray()){
				t_child.p_setAlpha(t_alpha,true);
			}
		}
	}
	/**
	 * Maps a point of this node's own box to the scene's coordinates.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		float t_sx=p_left()+t_x;
		float t_sy=p_top()+t_y;
		if(m_parent!=null){
			return m_parent.p_toScene(t_sx,t_sy);
		}
		return (new c_Point()).m_Point_new2(t_sx,t_sy);
	}
	/**
	 * The point is in scene coordinates; the box grows by the padding on every side.
	 */
	public final boolean p_containsPoint2(float t_x,float t_y,float t_padX,float t_padY){
		c_Point t_topLeft=m_parent!=null?m_parent.p_toScene(p_left(),p_top()):(new c_Point()).m_Point_new2(p_left(),p_top());
		return t_x>=t_topLeft.m_x-t_padX && t_x<t_topLeft.m_x+m_width+t_padX && t_y>=t_topLeft.m_y-t_padY && t_y<t_topLeft.m_y+m_height+t_padY;
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,.0f,.0f);
	}
	public final void p_addAction(c_Action t_action){
		t_action.m_node=this;
		m_actions.add(t_action);
	}
	public final void p_removeAction(c_Action t_action){
		m_actions.remove(t_action);
	}
	public final boolean p_hasAction(c_Action t_action){
		return m_actions.contains(t_action);
	}
	/**
	 * Runs this node's actions and then its children's; a finished action is removed before its
	 * callback hears of it.
	 */
	public final void p_updateActions(int t_ms){
		for(c_Action t_action : m_actions.toArray(new c_Action[0])){
			if(m_actions.contains(t_action) && t_action.p_update(t_ms)){
				m_actions.remove(t_action);
				if(t_action.m_callback!=null){
					t_action.m_callback.p_onActionComplete(t_action,this);
				}
			}
		}
		for(c_Node2d t_child : m_children.p_ToArray()){
			t_child.p_updateActions(t_ms);
		}
	}
	public final c_Scene p_scene(){
		return m_scene;
	}
	public void p_setScene(c_Scene t_scene){
		m_scene=t_scene;
		for(c_Node2d t_child : m_children.p_ToArray()){
			t_child.p_setScene(t_scene);
		}
	}
	public final void p_applyColor(){
		if(bb_std_lang.length(m_color)==3){
			bb_graphics.g_SetColor(m_color[0],m_color[1],m_color[2]);
		}else{
			bb_graphics.g_SetColor(255,255,255);
		}
		bb_graphics.g_SetAlpha(m_alpha);
	}
	public final void p_render(){
		if(!m_visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_x,m_y);
		bb_graphics.g_Rotate(m_rotation);
		bb_graphics.g_Translate(-m_anchorX*m_width,-m_anchorY*m_height);
		p_draw();
		for(c_Node2d t_child : m_children.p_ToArray()){
			t_child.p_render();
		}
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Draws the node's own content in its box; a plain node has none.
	 */
	public void p_draw(){
	}
}
