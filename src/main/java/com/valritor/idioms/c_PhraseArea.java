/*
 * Shows a puzzle's words as letter blocks wrapped into centred rows inside this area, and sends
 * touches and keyboard signals to the single block in focus. p_initWith2 rebuilds the blocks from
 * puzzle data, shrinks them until the rows fit, then focuses the first unsolved word.
 * m_blockInFocus is the state shared by setFocusTo, revealLetters and receiveSignal. Touching an
 * unfocused, unsolved block moves the focus there and tells the "keyboard" target to reload with
 * that word. While locked, touches are ignored.
 */
package com.valritor.idioms;

class c_PhraseArea extends c_Node2d implements c_IUserInputReceiver,c_ISignalReceiver{
	c_Node2d m_blockContainer=null;
	c_ArrayList13 m_blocks=(new c_ArrayList13()).m_ArrayList_new();
	c_PuzzleData m_puzzleData=null;
	float m_blockHeight=.0f;
	c_LetterBlock m_blockInFocus=null;
	boolean m__isLocked=false;
	public c_PhraseArea(){
	}
	public final c_PhraseArea m_PhraseArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		return this;
	}
	public final c_PhraseArea m_PhraseArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Focuses each block whose word data is the same object as the argument and unfocuses the
	 * rest, leaving m_blockInFocus as the last match or null if nothing matches; a solved word
	 * returns early and leaves the current focus as it was.
	 */
	public final void p_setFocusTo(c_WordData t_wordData){
		if(t_wordData!=null && t_wordData.p_isSolved()){
			return;
		}
		m_blockInFocus=null;
		c_IEnumerator4 t_blockIt=m_blocks.p_ObjectEnumerator();
		while(t_blockIt.p_HasNext()){
			c_LetterBlock t_block=t_blockIt.p_NextObject();
			t_block.p_isFocused2(t_wordData==t_block.m_wordData);
			if(t_block.p_isFocused()){
				m_blockInFocus=t_block;
			}
		}
	}
	/**
	 * Returns the word data of the block focused after layout, or null when none is focused; rows
	 * are fitted against the area's current width and height.
	 */
	public final c_WordData p_initWith2(c_PuzzleData t_puzzleData){
		// The old container is detached so that calling this again replaces the previous puzzle's
		// blocks instead of adding to them.
		if(m_blockContainer!=null){
			p_removeChild(m_blockContainer);
		}
		m_blocks.p_Clear();
		m_puzzleData=t_puzzleData;
		m_blockContainer=(new c_Node2d()).m_Node2d_new();
		// The starting block height is 6.9% of the safe height; the loop below only ever lowers
		// it.
		m_blockHeight=c_UIGraphics.m_SAFE_HEIGHT()*.069f;
		for(int t_i=0;t_i<t_puzzleData.m_wordList.p_Size();t_i=t_i+1){
			c_WordData t_word=t_puzzleData.m_wordList.p_Get2(t_i);
			// Punctuation is read at the same index as the word, so that list runs in parallel
			// with wordList.
			c_LetterBlock t_block=(new c_LetterBlock()).m_LetterBlock_new(m_blockHeight,t_word,t_puzzleData.m_punctuation2.p_Get2(t_i));
			t_block.p_setAnchorPoint(.0f,.0f);
			m_blocks.p_Add9(t_block);
		}
		// Lay the blocks out in rows, shrinking them until every row fits the area
		boolean t_sizeSet;
		do{
			// Each pass rebuilds the rows from scratch, so rows from a failed attempt never
			// linger.
			m_blockContainer.p_removeAllChildren();
			float t_horizontalPadding=m_blockHeight*.3f;
			c_Node2d t_currentRow=(new c_Node2d()).m_Node2d_new();
			float t_maxW=.0f;
			for(int t_j=0;t_j<m_blocks.p_Size();t_j=t_j+1){
				c_LetterBlock t_block=m_blocks.p_Get2(t_j);
				// Rescales every block to the current target height; for example, a block 100 high
				// with m_blockHeight 90 is scaled by 0.9.
				t_block.p_resizeBy2(m_blockHeight/t_block.p_height(),true,true);
				float t_pad=.0f;
				if(t_currentRow.m_children.p_Size()>0){
					t_pad=t_horizontalPadding;
				}
				// Wraps only when the row already holds a block, so a block wider than the area
				// still gets its own row; its width then exceeds the area and fails the fit check,
				// which forces another shrink.
				if(t_currentRow.p_width()+t_pad+t_block.p_width()>p_width() && t_currentRow.m_children.p_Size()>0){
					m_blockContainer.p_addChild(t_currentRow);
					if(t_currentRow.p_width()>t_maxW){
						t_maxW=t_currentRow.p_width();
					}
					t_currentRow=(new c_Node2d()).m_Node2d_new();
					t_block.p_setPosition(.0f,.0f);
					t_currentRow.p_addChild(t_block);
					t_currentRow.p_setSize(t_block.p_right(),t_block.p_height(),false,false);
				}else{
					t_block.p_setPosition(t_currentRow.p_width()+t_pad,.0f);
					t_currentRow.p_addChild(t_block);
					t_currentRow.p_setSize(t_block.p_right(),t_block.p_height(),false,false);
				}
			}
			// The last row is pushed only on a wrap, so it must be added here.
			if(t_currentRow.m_children.p_Size()>0 && !m_blockContainer.p_hasChild(t_currentRow)){
				m_blockContainer.p_addChild(t_currentRow);
				if(t_currentRow.p_width()>t_maxW){
					t_maxW=t_currentRow.p_width();
				}
			}
			float t_totalH=m_blockContainer.m_children.p_Size()*m_blockHeight;
			// Rows are counted at block height with no vertical gaps: 3 rows at 60 give 180, so a
			// 150-high area fails and the next pass tries 57.
			t_sizeSet=t_maxW<=p_width() && t_totalH<=p_height();
			if(t_sizeSet){
				// Width is the widest row and height starts at 0, then grows by each row's height
				// so the rows stack downward.
				m_blockContainer.p_setSize(t_maxW,.0f,false,false);
				c_IEnumerator t_rowIt=m_blockContainer.m_children.p_ObjectEnumerator();
				while(t_rowIt.p_HasNext()){
					c_Node2d t_row=t_rowIt.p_NextObject();
					// Anchoring at the horizontal middle centres each row on the container's
					// midline.
					t_row.p_setAnchorPoint(.5f,.0f);
					t_row.p_setPosition(m_blockContainer.p_width()*.5f,m_blockContainer.p_height());
					m_blockContainer.p_setSize(m_blockContainer.p_width(),m_blockContainer.p_height()+t_row.p_height(),false,false);
				}
			}else{
				m_blockHeight*=.95f;
			}
		}while(!t_sizeSet);
		m_blockContainer.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(m_blockContainer);
		p_setFocusTo(t_puzzleData.p_getNextUnsolvedWord(null));
		if(m_blockInFocus!=null){
			return m_blockInFocus.m_wordData;
		}
		return null;
	}
	public final void p_setLocked(boolean t_b){
		m__isLocked=t_b;
	}
	/**
	 * Returns true whenever a touch lands on any block, consuming it even when the block is solved
	 * and nothing changes.
	 */
	public final boolean p_receiveInput(){
		if(m__isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			c_IEnumerator4 t_blockIt=m_blocks.p_ObjectEnumerator();
			while(t_blockIt.p_HasNext()){
				c_LetterBlock t_block=t_blockIt.p_NextObject();
				if(t_block.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					if(t_block.p_isFocused()){
						// A touch on the already focused block is handed to the block to handle at
						// that point.
						t_block.p_processTouchAt(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
					}else{
						if(!t_block.m_wordData.p_isSolved()){
							p_setFocusTo(t_block.m_wordData);
							c_SignalDispatcher.m_sendSignal("keyboard","initWithWordData",new Object[]{t_block.m_wordData},null,"");
						}
					}
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Returns the focused word only when the block reports a successful reveal, otherwise null.
	 */
	public final c_WordData p_revealLetters(boolean t_isSoft){
		boolean t_success=false;
		if(m_blockInFocus!=null){
			t_success=m_blockInFocus.p_revealLetters(t_isSoft);
		}
		if(t_success){
			return m_blockInFocus.m_wordData;
		}
		return null;
	}
	public final void p_receiveSignal(String t_tag,Object[] t_data,NutsBundle t_bundle,String t_origin){
		if(m_blockInFocus==null){
			return;
		}
		if(t_tag.compareTo("addLetter")==0){
			c_KeyboardTile t_keyTile=bb_std_lang.as(c_KeyboardTile.class,t_data[0]);
			// The tile finishes its add only if the block accepted the letter, while the word is
			// checked after every attempt.
			if(m_blockInFocus.p_addLetter(t_keyTile.m_letter)){
				t_keyTile.p_finishAdd();
			}
			m_blockInFocus.p_checkWord();
		}else{
			if(t_tag.compareTo("removeLetter")==0){
				c_KeyboardTile t_keyTile=bb_std_lang.as(c_KeyboardTile.class,t_data[0]);
				if(m_blockInFocus.p_removeLetter(t_keyTile.m_letter)){
					t_keyTile.p_finishRemove();
				}
			}else{
				if(t_tag.compareTo("selectNextWord")==0){
					// Moves on to the next unsolved word after the current one; the keyboard is
					// re-initialised only if a block ends up focused.
					p_setFocusTo(m_puzzleData.p_getNextUnsolvedWord(m_blockInFocus.m_wordData));
					if(m_blockInFocus!=null){
						c_SignalDispatcher.m_sendSignal("keyboard","initWithWordData",new Object[]{m_blockInFocus.m_wordData},null,"");
					}
				}
			}
		}
	}
}
