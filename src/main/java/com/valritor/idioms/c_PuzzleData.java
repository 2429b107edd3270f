/*
 * Holds one puzzle: its id, image location, raw text, its words in order, and punctuation keyed by
 * the index of the word before it. p_init2 decodes the data, splits its first non-empty line into
 * words and punctuation, and gives each word its saved progress from the progress manager. The
 * solved state is cached in m_status once every word reports solved. The save methods write that
 * state back to the progress manager and can force a write to storage.
 */
package com.valritor.idioms;

class c_PuzzleData{
	String m_id = "";
	int m_status = 0;
	c_ArrayList8 m_wordList = (new c_ArrayList8()).m_ArrayList_new();//list of words
	String m_imageFolder = "";
	String m_imageFile = "";
	String m_text = "";
	c_IntMap3 m_punctuation2 = new c_IntMap3().m_IntMap_new();
	static String m_PUNCTUATION;
	static String m_PUNCTUATION_WITH_SPACE;
	/**
	 * Status 1 sticks: once set, it is returned without checking the words again until
	 * p_clearSolvedStatus. An empty word list counts as solved.
	 */
	public final boolean p_isSolved(){
		if(this.m_status == 1){
			return true;
		}
		if(this.m_wordList != null){
			for(int i = 0; i < this.m_wordList.p_Size(); i = i + 1){
				if(!this.m_wordList.p_Get2(i).p_isSolved()){
					return false;
				}
			}
			this.m_status = 1;//to allow for the progress manager to mark it as solved
		}
		return this.m_status == 1;
	}
	public final void p_addWord(c_WordData par_word){
		this.m_wordList.p_Add5(par_word);
	}
	public final void p_init2(String par_id,String par_folder,String par_data,float par_chanceForIntroLetter){
		this.m_id = par_id;
		this.m_wordList.p_Clear();
		// The data is Base64-decoded, XOR-decoded with the currency manager's SKU prefix as key,
		// and then UTF-8-decoded before parsing.
		par_data = bb_std_lang.fromChars(c_UTF8.m_decode(c_XORCipher.m_decode2(c_Base64.m_decode(par_data),bb_.g_currencyManager.p_SKUPrefix())));
		//let's get the progress
		c_JSONObject f_puzzleProgress = c_ProgressManager.m_getPuzzleProgress(this.m_id);
		//let's get the status
		this.m_status = c_ProgressManager.m_getPuzzleStatus(f_puzzleProgress);
		
		this.m_imageFolder = par_folder;
		this.m_imageFile = "1.jpg";
		//only the first non-empty line is used
		String[] f_lines = bb_std_lang.split(par_data,"\n");
		for(int i = 0; i < bb_std_lang.length(f_lines); i = i + 1){
			String f_anEntry = f_lines[i];
			f_anEntry = f_anEntry.trim();
			if(f_anEntry.length() == 0){
				continue;
			}
			// m_text keeps the whole decoded data, not just the parsed line.
			this.m_text = par_data;
			int f_wordIndex = 0;
			c_IEnumerator2 f_enum = bb_utilities.g_splitString(f_anEntry,m_PUNCTUATION_WITH_SPACE,true).p_ObjectEnumerator();
			while(f_enum.p_HasNext()){
				String f_text = f_enum.p_NextObject().p_ToString();
				f_text = f_text.trim();
				if(f_text.length() == 0){
					continue;
				}
				// For the tokens Hold, on, ",", now, "!", the comma is stored at key 1 and "!" at
				// key 2. Punctuation before any word gets key -1.
				if(f_text.length() == 1 && m_PUNCTUATION.indexOf(f_text) != -1){//punctuation is stored against the preceding word
					this.m_punctuation2.p_Set6(f_wordIndex - 1,f_text);
					continue;
				}
				
				//let's use the word index as a string
				c_WordData f_word = new c_WordData().m_WordData_new(this.m_id,String.valueOf(f_wordIndex),f_text.toUpperCase(),c_ProgressManager.m_getElementStatus(f_puzzleProgress, f_wordIndex),c_ProgressManager.m_getRevealedLetterPositions(f_puzzleProgress, f_wordIndex),par_chanceForIntroLetter);
				p_addWord(f_word);
				f_wordIndex = f_wordIndex + 1;
			}
			// Stops after the first non-empty line.
			break;
		}
	}
	public final c_PuzzleData m_PuzzleData_new(String par_id,String par_folder,float par_chanceForIntroLetter){
		String f_puzzleContent = bb_app.g_LoadString(par_folder + "data.txt");
		p_init2(par_id, par_folder, f_puzzleContent, par_chanceForIntroLetter);
		return this;
	}
	public final void p_clearSolvedStatus(){
		if(this.m_status == 1){
			this.m_status = 0;
		}
		if(this.m_wordList != null){
			for(int i = 0; i < this.m_wordList.p_Size(); i = i + 1){
				this.m_wordList.p_Get2(i).p_clearSolvedStatus();
			}
		}
	}
	public final c_PuzzleData m_PuzzleData_new2(){
		
		return this;
	}
	/**
	 * Starts at the previous word itself, so an unsolved previous word is returned again. The
	 * search walks forward, wrapping to index 0, and returns null after a full lap with no
	 * unsolved word. A previous word not in the list starts the search at 0.
	 */
	public final c_WordData p_getNextUnsolvedWord(c_WordData par_previous){
		//look for the word
		int f_startIndex = 0;
		if(par_previous != null){
			for(int i = 0; i < this.m_wordList.p_Size(); i = i + 1){
				if(this.m_wordList.p_Get2(i) == par_previous){
					f_startIndex = i;
					break;
				}
			}
		}
		
		int i = f_startIndex;
		while(true){
			c_WordData f_word = this.m_wordList.p_Get2(i);
			if(!f_word.p_isSolved()){
				return f_word;
			}
			//wrap the index
			i = i + 1;
			i = bb_utilities.g_wrapNumber(i, 0, this.m_wordList.p_Size() - 1);
			if(i == f_startIndex){
				break;
			}
		}
		return null;
	}
	public final void p_fixStatusConsistency(){
		//this method will fix the consistency between the letter progress and the element status
		for(int i = 0; i < this.m_wordList.p_Size(); i = i + 1){
			c_WordData f_word = this.m_wordList.p_Get2(i);
			// A word whose letters are all revealed is marked solved, even if its saved status
			// said otherwise.
			if(f_word.p_getRevealedLetterCount() >= f_word.m_word.length()){
				f_word.m_status = 1;
			}
		}
	}
	public final void p_save(boolean par_save){
		if(p_isSolved()){
			c_ProgressManager.m_markPuzzleAsSolved(this.m_id, this.m_wordList.p_Size());
		}
		if(par_save){
			c_ProgressManager.m_saveData(true);
		}
	}
	public final void p_save2(c_WordData par_word,boolean par_forceSave){
		if(p_isSolved()){
			c_ProgressManager.m_markPuzzleAsSolved(this.m_id, this.m_wordList.p_Size());
		}else{
			// An unsolved puzzle saves only this word's status and letter status.
			c_ProgressManager.m_updateElementStatus(this.m_id, par_word.m_id, par_word.m_status, par_word.m_letterStatus);
		}
		if(par_forceSave){
			c_ProgressManager.m_saveData(true);
		}
	}
}
