/*
 * Builds 18 key tiles once, 9 to a row. p_initWith puts each unsolved letter of the word into the
 * leading tiles, fills the rest with random letters and shuffles. A touch on a key sends
 * addLetter, or removeLetter for a used key, to the phrase area with the tile. An unselectLetter
 * signal later frees a used key holding that letter. While locked, touches are ignored.
 */
package com.valritor.idioms;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Two rows of keys holding the focused word's missing letters among random fillers, shuffled.
 */
class c_KeyboardArea extends c_Node2d implements c_ISignalReceiver, c_IUserInputReceiver {
	static final int m_COLUMNS=9;
	static final int m_ROWS=2;
	ArrayList<c_KeyboardTile> m_tiles=new ArrayList<c_KeyboardTile>();
	boolean m_locked=false;
	public final c_KeyboardArea m_KeyboardArea_new(float t_w, float t_h) {
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		for(int t_i=0;t_i<m_COLUMNS*m_ROWS;t_i=t_i+1){
			c_KeyboardTile t_tile=(new c_KeyboardTile()).m_KeyboardTile_new(t_w/m_COLUMNS,t_h/m_ROWS);
			m_tiles.add(t_tile);
			p_addChild(t_tile);
		}
		return this;
	}
	/**
	 * French words take their fillers from the English letters.
	 */
	public final void p_initWith(c_WordData t_word) {
		String t_code=bb_director.g_uiLanguageCode(false);
		if(t_code.compareTo("fr")==0){
			t_code="en";
		}
		int t_n=0;
		for(int t_i=0;t_i<t_word.m_word.length();t_i=t_i+1){
			// A solved word gives no letters, so every key gets a filler. Letters whose status is
			// 1 are skipped.
			if(!t_word.p_isSolved() && t_word.m_letterStatus[t_i]!=1){
				m_tiles.get(t_n).p_setLetter(bb_std_lang.slice(t_word.m_word,t_i,t_i+1));
				t_n=t_n+1;
			}
		}
		for(int t_i=t_n;t_i<m_tiles.size();t_i=t_i+1){
			m_tiles.get(t_i).p_setLetter(c_Letters.m_getRandomLetter(t_code,true));
		}
		p_shuffle();
	}
	public final void p_syncWithWordData(c_WordData t_word) {
		p_initWith(t_word);
	}
	public final void p_shuffle() {
		// Fisher–Yates order: from the last tile down, each swaps with an index drawn from
		// Rnd3(t_i+1) and truncated to int.
		for(int t_i=m_tiles.size()-1;t_i>0;t_i=t_i-1){
			Collections.swap(m_tiles,t_i,(int)bb_random.g_Rnd3(t_i+1));
		}
		for(int t_i=0;t_i<m_tiles.size();t_i=t_i+1){
			c_KeyboardTile t_tile=m_tiles.get(t_i);
			// Position follows list order after the shuffle. E.g. index 10 sits in column 1 of row
			// 1, centred at 1.5 tile widths and 1.5 tile heights.
			t_tile.p_setPosition(t_tile.p_width()*(t_i%m_COLUMNS+.5f),t_tile.p_height()*(t_i/m_COLUMNS+.5f));
		}
	}
	public final void p_setLocked(boolean t_locked) {
		m_locked=t_locked;
	}
	public final boolean p_receiveInput() {
		if(m_locked || bb_input.g_TouchHit(0)==0){
			return false;
		}
		for(c_KeyboardTile t_tile : m_tiles){
			// The first tile under the touch takes it, and the loop stops there.
			if(t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				c_SignalDispatcher.m_sendSignal("phraseArea",t_tile.m_used?"removeLetter":"addLetter",new Object[]{t_tile},null,"");
				return true;
			}
		}
		return false;
	}
	public final void p_receiveSignal(String t_tag, Object[] t_data, NutsBundle t_bundle, String t_origin) {
		if(t_tag.compareTo("initWithWordData")==0){
			p_initWith(bb_std_lang.as(c_WordData.class,t_data[0]));
		}else if(t_tag.compareTo("unselectLetter")==0){
			for(c_KeyboardTile t_tile : m_tiles){
				// Only the first used tile holding the letter is freed, so each signal frees one
				// key for a repeated letter.
				if(t_tile.m_used && t_tile.m_letter.compareTo(t_bundle.getString("letter"))==0){
					t_tile.p_finishRemove();
					return;
				}
			}
		}
	}
}
