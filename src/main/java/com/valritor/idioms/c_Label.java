package com.valritor.idioms;

import java.util.ArrayList;

/**
 * Text in a bitmap font. Its size is the text's at the label's scale, so resizing the label
 * rescales the text. Lines break at "\n" and, with a wrap width, between words; t_align 1 puts
 * them left, 2 centred, 3 right. Shadow and outline are not drawn.
 */
class c_Label extends c_Node2d{
	String m__text="";
	ArrayList<String> m_lines=new ArrayList<String>();
	c_BitmapFont m_font=null;
	int m_align=1;
	float m_wrapWidth=.0f;
	float m_lineSpacing=.0f;
	float m_scaleX=1.0f;
	float m_scaleY=1.0f;
	public c_Label(){
	}
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_shadow,boolean t_outline,float t_wrapWidth,float t_lineSpacing,String t_langCode){
		super.m_Node2d_new();
		m_font=t_font;
		m_scaleX=t_scale;
		m_scaleY=t_scale;
		m_align=t_align;
		m_wrapWidth=t_wrapWidth;
		m_lineSpacing=t_lineSpacing;
		p_setText2(t_text,t_langCode);
		return this;
	}
	public final String p_text(){
		return m__text;
	}
	/**
	 * Chinese and Japanese text may break between any two characters.
	 */
	public final void p_setText2(String t_text,String t_langCode){
		m__text=t_text;
		m_lines.clear();
		boolean t_anyChar=t_langCode.equals("zh") || t_langCode.equals("ja");
		for(String t_paragraph : bb_std_lang.split(t_text,"\n")){
			String t_line="";
			for(String t_word : bb_std_lang.split(t_paragraph,t_anyChar?"":" ")){
				String t_next=t_line.length()==0?t_word:t_line+(t_anyChar?"":" ")+t_word;
				if(m_wrapWidth>.0f && t_line.length()>0 && m_font.p_GetTxtWidth(t_next)*m_scaleX>m_wrapWidth){
					m_lines.add(t_line);
					t_next=t_word;
				}
				t_line=t_next;
			}
			m_lines.add(t_line);
		}
		super.p_setSize(p_textWidth()*m_scaleX,p_lineHeight()*m_lines.size()*m_scaleY,false,false);
	}
	public final float p_lineHeight(){
		return m_font.p_GetFontHeight()*(1.0f+m_lineSpacing);
	}
	public final float p_textWidth(){
		float t_w=.0f;
		for(String t_line : m_lines){
			t_w=Math.max(t_w,m_font.p_GetTxtWidth(t_line));
		}
		return t_w;
	}
	public final void p_setSize(float t_w,float t_h,boolean t_scaleChildrenX,boolean t_scaleChildrenY){
		if(p_textWidth()>.0f){
			m_scaleX=t_w/p_textWidth();
		}
		m_scaleY=t_h/(p_lineHeight()*m_lines.size());
		super.p_setSize(t_w,t_h,t_scaleChildrenX,t_scaleChildrenY);
	}
	public final void p_draw(){
		p_applyColor();
		for(int t_i=0;t_i<m_lines.size();t_i++){
			float t_lineW=m_font.p_GetTxtWidth(m_lines.get(t_i))*m_scaleX;
			float t_x=m_align==2?(m_width-t_lineW)*.5f:(m_align==3?m_width-t_lineW:.0f);
			m_font.p_DrawText(m_lines.get(t_i),t_x,t_i*p_lineHeight()*m_scaleY,m_scaleX,m_scaleY);
		}
	}
}
