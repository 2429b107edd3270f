/*
 * Shows the puzzle picture in a padded frame, and a touch zooms it to fill the screen and back.
 * m_state runs 0 (at rest), 2 (zooming out), 1 (zoomed), 3 (returning). p_changeState starts each
 * animation and p_onActionComplete ends it when the move action calls back. While zoomed, the
 * frame is detached from this node and handed to "puzzleScene" via "showZoomedClue" with "on"
 * true. It is reattached after "on" false is sent.
 */
package com.valritor.idioms;

class c_PictureArea extends c_Node2d implements c_IActionCallback,c_IUserInputReceiver{
	c_PuzzleScene m_puzzleScene=null;
	c_PictureFrame m_frame=null;
	c_Slideshow m_video=null;
	c_Sprite m_photo=null;
	boolean m_needsRotation=false;
	int m_state=0;
	float m_origHeight=.0f;
	float m_startX=.0f;
	float m_startY=.0f;
	public c_PictureArea(){
	}
	public final c_PictureArea m_PictureArea_new(float t_width,float t_height,c_PuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		m_puzzleScene=t_puzzleScene;
		p_setSize(t_width,t_height,true,true);
		m_frame=(new c_PictureFrame()).m_PictureFrame_new();
		m_frame.p_setSize(t_width,t_height,true,true);
		m_frame.p_setPosition(t_width*.5f,t_height*.5f);
		p_addChild(m_frame);
		if(!c_ImageManager.m_isNightMode){
			m_frame.m_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		}
		return this;
	}
	public final c_PictureArea m_PictureArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Replaces any video, reuses the sprite, then fits the image inside the area minus padding on
	 * every side. Padding is the larger of 1 and 0.8% of device height: at 1000 high that is 8, so
	 * a 400x300 area holds at most 384x284.
	 */
	public final void p_initPhoto(c_Image t_pic){
		if(m_video!=null){
			m_frame.p_removeChild(m_video);
			m_video=null;
		}
		if(m_photo==null){
			m_photo=(new c_Sprite()).m_Sprite_new(t_pic);
			m_photo.p_setPosition(m_frame.p_width()*.5f,m_frame.p_height()*.5f);
			m_frame.p_addChild(m_photo);
		}else{
			m_photo.p_setImage(t_pic,true,true);
		}
		// A wide picture, with height under 0.8 of width (800x600 gives 0.75), is turned -90
		// degrees when zoomed so it runs along the screen's long side.
		m_needsRotation=(float)t_pic.p_Height()/(float)t_pic.p_Width()<.8f;
		float t_padding=bb_math.g_Max2(1.0f,bb_app.g_DeviceHeight()*.008f);
		float t_scale=bb_math.g_Min2((p_height()-t_padding*2.0f)/m_photo.p_height(),(p_width()-t_padding*2.0f)/m_photo.p_width());
		m_photo.p_resizeBy2(t_scale,true,true);
		m_frame.p_setSize(m_photo.p_width()+t_padding*2.0f,m_photo.p_height()+t_padding*2.0f,false,false);
		m_photo.p_setPosition(m_frame.p_width()*.5f,m_frame.p_height()*.5f);
		m_frame.m_bg.p_visible2(true);
	}
	public final void p_initContent(c_PuzzleData t_puzzleData){
		c_Image t_pic=bb_graphics.g_LoadImage(t_puzzleData.m_imageFolder+t_puzzleData.m_imageFile,1,c_Image.m_DefaultFlags);
		p_initPhoto(t_pic);
	}
	/**
	 * Acts only from state 0 or 1, so calls during the animations in states 2 and 3 do nothing.
	 */
	public final void p_changeState(){
		if(m_state==0){
			m_state=2;
			m_origHeight=m_frame.p_height();
			// Scene coordinates are taken before detaching so the frame keeps its on-screen place
			// and the return move can head back there.
			c_Point t_screenPos=p_toScene(m_frame.p_x(),m_frame.p_y());
			m_startX=t_screenPos.m_x;
			m_startY=t_screenPos.m_y;
			p_removeChild(m_frame);
			NutsBundle t_bundle=new NutsBundle();
			t_bundle.putBoolean("on",true);
			c_SignalDispatcher.m_sendSignal("puzzleScene","showZoomedClue",new Object[]{m_frame},t_bundle,"");
			m_frame.p_setPosition(t_screenPos.m_x,t_screenPos.m_y);
			// Only the move action passes this as callback, so its completion alone advances the
			// state.
			m_frame.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(bb_app.g_DeviceWidth()*.5f,bb_app.g_DeviceHeight()*.5f,500,this,23,-1));
			if(m_needsRotation){
				m_frame.p_addAction((new c_RotateToAction()).m_RotateToAction_new(-90.0f,360.0f,null,0));
				// When rotated, the frame's width lies along the screen height, so width is
				// compared with device height, with a 95% margin.
				m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(bb_math.g_Min2(bb_app.g_DeviceHeight()*0.95f/m_frame.p_width(),bb_app.g_DeviceWidth()*0.95f/m_frame.p_height()),500,null,23));
			}else{
				m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(bb_math.g_Min2(bb_app.g_DeviceWidth()*0.95f/m_frame.p_width(),bb_app.g_DeviceHeight()*0.95f/m_frame.p_height()),500,null,23));
			}
			m_frame.m_bg.p_visible2(false);
		}else{
			if(m_state==1){
				m_state=3;
				m_frame.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(m_startX,m_startY,500,this,22,-1));
				if(m_needsRotation){
					m_frame.p_addAction((new c_RotateToAction()).m_RotateToAction_new(0.0f,180.0f,null,22));
				}
				// Scales by the original height divided by the current height to undo the zoom.
				m_frame.p_addAction((new c_ScaleAction()).m_ScaleAction_new(m_origHeight/m_frame.p_height(),500,null,22));
			}
		}
	}
	/**
	 * Input is swallowed during animations. While zoomed, Escape, the joystick button or Back
	 * starts the return.
	 */
	public final boolean p_receiveInput(){
		if(m_state>1){
			return true;
		}
		if(m_state==1){
			if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
				p_changeState();
				return true;
			}
		}
		if(m_video!=null){
			if(m_video.p_receiveInput()){
				return true;
			}
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_frame.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_changeState();
				return true;
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(m_state==2){
			m_state=1;
		}else{
			if(m_state==3){
				m_state=0;
				NutsBundle t_bundle=new NutsBundle();
				t_bundle.putBoolean("on",false);
				c_SignalDispatcher.m_sendSignal("puzzleScene","showZoomedClue",new Object[]{m_frame},t_bundle,"");
				p_addChild(m_frame);
				m_frame.p_setPosition(p_width()*.5f,p_height()*.5f);
				// Refits the reattached frame inside the area as the last step of the return.
				m_frame.p_resizeBy2(bb_math.g_Min2(p_height()/m_frame.p_height(),p_width()/m_frame.p_width()),true,true);
				m_frame.m_bg.p_visible2(true);
			}
		}
	}
}
