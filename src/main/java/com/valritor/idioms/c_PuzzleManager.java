/*
 * Reads the per-language puzzle config (a count plus lists of start and end ids) and chooses which
 * puzzle to load next. The choice goes first to a started puzzle that is unsolved, then to the
 * first unsolved start id. Next comes any unsolved puzzle in neither list, searched from a random
 * id with wraparound, and last the first unsolved end id. Solved counts come from the progress
 * manager, and an in-memory current puzzle overrides its saved status. These counts set the
 * intro-letter chance and the progress fraction.
 */
package com.valritor.idioms;

class c_PuzzleManager{
	c_IntArrayList m_startIds = new c_IntArrayList().m_IntArrayList_new();
	c_IntArrayList m_endIds = new c_IntArrayList().m_IntArrayList_new();
	int m__puzzleCount = 0;
	/**
	 * When the key is missing or has the wrong type, the list stays empty. Items whose data type
	 * is not 4 are skipped.
	 */
	public final void p_populateIntList(c_IntArrayList par_list,c_JSONObject par_object,String par_key){
		par_list.p_Clear();
		c_JSONArray f_array = null;
		if(par_object.p_isWrongTypeOrMissing(par_key, 2)){
			f_array = new c_JSONArray().m_JSONArray_new();
		}else{
			f_array = bb_std_lang.as(c_JSONArray.class, par_object.p_GetItem(par_key));//cast to jsonArray
		}
		c_Enumerator f_enum = f_array.m_values.p_ObjectEnumerator();
		while(f_enum.p_HasNext()){
			c_JSONDataItem f_item = f_enum.p_NextObject();
			if(f_item.m_dataType == 4){
				par_list.p_AddInt(f_item.p_ToInt());
			}
		}
	}
	public final void p_parseConfig(String par_data){
		if(par_data.length() == 0){
			bb_std_lang.print("ERROR: empty config file");
			return;
		}
		// Same decode chain as the puzzle data. On any failure, an error is printed and the count
		// and lists stay as p_init cleared them.
		c_JSONDataItem f_jsonItem = c_JSONData.m_ReadJSON(bb_std_lang.fromChars(c_UTF8.m_decode(c_XORCipher.m_decode2(c_Base64.m_decode(par_data),bb_.g_currencyManager.p_SKUPrefix()))));
		if(f_jsonItem == null){
			bb_std_lang.print("ERROR: cannot parse config file");
			return;
		}
		c_JSONObject f_jsonRoot = bb_std_lang.as(c_JSONObject.class, f_jsonItem );
		if(f_jsonRoot == null){
			bb_std_lang.print("ERROR: config is not in JSON format");
			return;
		}
		// The count defaults to 0 when missing.
		this.m__puzzleCount = f_jsonRoot.p_GetItem3("count", 0);
		this.p_populateIntList(this.m_startIds, f_jsonRoot, "start");
		this.p_populateIntList(this.m_endIds, f_jsonRoot, "end");
	}
	public final void p_init(){
		this.m_startIds.p_Clear();
		this.m_endIds.p_Clear();
		this.m__puzzleCount = 0;
		String f_filename = "puzzles/" + bb_director.g_uiLanguageCode(false) + "/config.txt";
		String f_data = bb_app.g_LoadString(f_filename);
		this.p_parseConfig(f_data);
	}
	public final c_PuzzleManager m_PuzzleManager_new(){
		return this;
	}
	public final int p_getSolvedCount(c_PuzzleData par_currentPuzzle){
		int f_count = 0;
		// Puzzle ids run from 1 to the count. The current puzzle, matched by its id string, is
		// judged by its own p_isSolved rather than saved progress.
		for(int i = 1; i <= this.m__puzzleCount; i = i + 1){
			if((par_currentPuzzle != null && par_currentPuzzle.m_id.compareTo(String.valueOf(i)) == 0)?par_currentPuzzle.p_isSolved():(c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress(String.valueOf(i))) == 1)){
				f_count = f_count + 1;
			}
		}
		return f_count;
	}
	public final c_PuzzleData p_loadPuzzle(String par_id){
		
		String f_folder = "puzzles/" + bb_director.g_uiLanguageCode(false) + "/" + par_id + "/";
		
		//check if the puzzle is valid
		int f_puzzleId = Integer.parseInt(par_id.trim());
		if(f_puzzleId < 1 || f_puzzleId > this.m__puzzleCount){
			return null;
		}
		//only the first few solved puzzles get a chance of an intro letter
		float f_chance = 0.0f;
		int f_solvedCount = this.p_getSolvedCount(null);
		// With 5 solved puzzles the chance is 0.35, and with 6 it is 0.
		if(f_solvedCount <= 5){
			f_chance = 0.35f;
		}
		
		
		return new c_PuzzleData().m_PuzzleData_new(par_id,f_folder,f_chance);
	}
	public final c_PuzzleData p_loadNextPuzzle(){
		//get the started puzzle, load it if solved is not true
		String f_startedPuzzleId = c_ProgressManager.m_getStartedPuzzleId();
		if(f_startedPuzzleId.length() > 0 && c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress(f_startedPuzzleId)) != 1){
			return p_loadPuzzle(f_startedPuzzleId);
		}
		c_IEnumerator3 f_enum = this.m_startIds.p_ObjectEnumerator();
		while(f_enum.p_HasNext()){
			int f_id = f_enum.p_NextObject().p_ToInt();
			if(c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress(String.valueOf(f_id))) != 1){
				return p_loadPuzzle(String.valueOf(f_id));
			}
		}
		//start the search at a random puzzle
		int f_startIndex = (int)bb_random.g_Rnd3(m__puzzleCount);
		int f_puzzleId = f_startIndex + 1;
		f_puzzleId = bb_utilities.g_wrapNumber(f_puzzleId, 1, m__puzzleCount);
		int f_firstPuzzleId = f_puzzleId;
		while(true){
			// Start and end puzzles are skipped here, so the random pass picks only from the
			// middle set.
			if(!this.m_startIds.p_ContainsInt(f_puzzleId) && !this.m_endIds.p_ContainsInt(f_puzzleId) && c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress(String.valueOf(f_puzzleId))) != 1){
				return p_loadPuzzle(String.valueOf(f_puzzleId));
			}
			f_puzzleId += 1;
			f_puzzleId = bb_utilities.g_wrapNumber(f_puzzleId, 1, m__puzzleCount);
			// A full lap with no match ends the search.
			if(f_puzzleId == f_firstPuzzleId){
				break;
			}
		}
		//all puzzle loaded, or invalid config, or everything is solved
		//let's load an end state puzzle or return null
		f_enum = this.m_endIds.p_ObjectEnumerator();
		while(f_enum.p_HasNext()){
			int f_id = f_enum.p_NextObject().p_ToInt();
			if(c_ProgressManager.m_getPuzzleStatus(c_ProgressManager.m_getPuzzleProgress(String.valueOf(f_id))) != 1){
				return p_loadPuzzle(String.valueOf(f_id));
			}
		}
		return null;
	}
	public final int p_puzzleCount(){
		return this.m__puzzleCount;
	}
	public final float p_getGameProgress(){
		// For example, 7 solved out of 20 gives 0.35, rounded to two decimals.
		return bb_utilities.g_round2((float)this.p_getSolvedCount(null) / (float)this.p_puzzleCount(), 2);
	}
}
