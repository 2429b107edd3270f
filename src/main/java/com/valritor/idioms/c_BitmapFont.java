/*
 * Parses a font description line by line into a line height, a table of page files and one glyph
 * array per character code. It draws strings by copying each glyph's rectangle from its page
 * image. p_page loads and caches the page images, either all at load time or on first draw.
 */
package com.valritor.idioms;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A bitmap font read from a text description (common lineHeight, page files, one char line a
 * glyph: its rectangle on the page, offsets and advance) with its page images beside it.
 */
class c_BitmapFont{
	/**
	 * Matches key=value pairs; a quoted value may hold spaces, and its quotes are stripped when it
	 * is stored.
	 */
	static final Pattern m_PAIR=Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S+)");
	String m_folder="";
	float m_lineHeight=.0f;
	HashMap<Integer,String> m_pageFiles=new HashMap<Integer,String>();
	HashMap<Integer,c_Image> m_pages=new HashMap<Integer,c_Image>();
	HashMap<Integer,int[]> m_glyphs=new HashMap<Integer,int[]>();
	/**
	 * With t_dynamic the page images load when first drawn.
	 */
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamic){
		c_BitmapFont t_font=new c_BitmapFont();
		// Keeps everything up to the last '/', so pages load from beside the description; a path
		// with no '/' gives an empty folder.
		t_font.m_folder=t_path.substring(0,t_path.lastIndexOf('/')+1);
		for(String t_line : bb_std_lang.split(bb_app.g_LoadString(t_path),"\n")){
			HashMap<String,String> t_v=new HashMap<String,String>();
			Matcher t_m=m_PAIR.matcher(t_line);
			while(t_m.find()){
				t_v.put(t_m.group(1),t_m.group(2).replace("\"",""));
			}
			// The trailing space keeps a "chars count=" line from being read as a glyph.
			if(t_line.startsWith("common ")){
				t_font.m_lineHeight=Float.parseFloat(t_v.get("lineHeight"));
			}else if(t_line.startsWith("page ")){
				t_font.m_pageFiles.put(Integer.parseInt(t_v.get("id")),t_v.get("file"));
			}else if(t_line.startsWith("char ")){
				// This order fixes the glyph array: indexes 4 and 5 are the offsets, 6 the advance
				// and 7 the page.
				String[] t_keys={"x","y","width","height","xoffset","yoffset","xadvance","page"};
				int[] t_glyph=new int[t_keys.length];
				for(int t_i=0;t_i<t_keys.length;t_i++){
					// A missing key reads as 0.
					t_glyph[t_i]=Integer.parseInt(t_v.getOrDefault(t_keys[t_i],"0"));
				}
				t_font.m_glyphs.put(Integer.parseInt(t_v.get("id")),t_glyph);
			}
		}
		if(!t_dynamic){
			for(int t_page : t_font.m_pageFiles.keySet()){
				t_font.p_page(t_page);
			}
		}
		return t_font;
	}
	public final c_Image p_page(int t_page){
		if(!m_pages.containsKey(t_page)){
			m_pages.put(t_page,bb_graphics.g_LoadImage(m_folder+m_pageFiles.get(t_page),1,c_Image.m_DefaultFlags));
		}
		return m_pages.get(t_page);
	}
	public final float p_GetFontHeight(){
		return m_lineHeight;
	}
	/**
	 * Characters the font lacks take no room.
	 */
	public final float p_GetTxtWidth(String t_text){
		float t_w=.0f;
		for(int t_i=0;t_i<t_text.length();t_i++){
			// Sums unscaled advances; multiply by the draw scale to match what p_DrawText covers.
			int[] t_glyph=m_glyphs.get((int)t_text.charAt(t_i));
			if(t_glyph!=null){
				t_w+=t_glyph[6];
			}
		}
		return t_w;
	}
	public final void p_DrawText(String t_text,float t_x,float t_y,float t_scaleX,float t_scaleY){
		for(int t_i=0;t_i<t_text.length();t_i++){
			int[] t_g=m_glyphs.get((int)t_text.charAt(t_i));
			if(t_g!=null){
				// The destination offset and size are scaled but the source rectangle is not; an
				// advance of 20 at scale 0.5 moves the pen by 10.
				bb_graphics.g_DrawImageRect(p_page(t_g[7]),t_x+t_g[4]*t_scaleX,t_y+t_g[5]*t_scaleY,t_g[2]*t_scaleX,t_g[3]*t_scaleY,t_g[0],t_g[1],t_g[2],t_g[3]);
				t_x+=t_g[6]*t_scaleX;
			}
		}
	}
}
