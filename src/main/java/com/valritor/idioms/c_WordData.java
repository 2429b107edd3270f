/*
 * Per-word puzzle state: the word, a solved flag, and one flag per letter where 1 means revealed.
 */
package com.valritor.idioms;

class c_WordData {
	int m_status = 0;
	String m_puzzleId = "";
	String m_id = "";
	String m_word = "";
	int[] m_letterStatus = bb_std_lang.emptyIntArray;
	boolean m_solvedByHint = false;
	
	
	public boolean p_isSolved(){
		return m_status==1;
	}
	public c_WordData m_WordData_new(String puzzleId,String id, String word,int status, c_JSONArray revealed, float percentageRevealedLetters){
		this.m_puzzleId=puzzleId;
		this.m_status = status;
		this.m_id = id;
		this.m_word = word.trim();
		// Words longer than 15 characters are cut to 15, and the letter flags follow the cut
		// length.
		if(this.m_word.length()>15){
			bb_std_lang.print("Error: the word is too long in "+puzzleId);
			this.m_word=bb_std_lang.slice(this.m_word,0,15);
		}
		m_letterStatus=new int[this.m_word.length()];
		// With revealed null the flags keep Java's default of 0.
		if(revealed!=null){
			for(int i=0;i<bb_std_lang.length(m_letterStatus);i++){
				if(revealed.p_Contains3(i)){
					m_letterStatus[i]=1;
				}else{
					m_letterStatus[i]=0;
				}
			}
		}
		int savedSeed=bb_random.g_Seed;
		//for letters to be revealed if percentageRevealedLetters>0
		if(m_word.length()>1){
			// Seeding from the first two characters makes the same word always reveal the same
			// letters; e.g. "AP" gives 65 * 80 = 5200.
			bb_random.g_Seed=m_word.charAt(0)*m_word.charAt(1);//fix randomness
		}else{
			bb_random.g_Seed=m_word.charAt(0)*m_word.charAt(0);//fix randomness
		}
		// Draws n random indexes; a repeat or an already revealed letter is skipped, so fewer than
		// n may be revealed. For example, 5 letters at 0.4 gives 2 draws.
		int n = (int)(m_word.length()*percentageRevealedLetters);
		int index;
		for(int c=0;c<n;c++){
			index = (int)bb_random.g_Rnd3(m_word.length());
			if(m_letterStatus[index]==0){
				m_letterStatus[index]=1;
			}
		}
		// Restores the global seed so other random users are unaffected.
		bb_random.g_Seed=savedSeed;//reset seed
		return this;
	}
	public void p_clearSolvedStatus(){
		m_status = 0;
		for(int i=0;i<bb_std_lang.length(m_letterStatus);i++){
			m_letterStatus[i]=0;
		}
		m_solvedByHint=false;
	}
	public c_WordData m_WordData_new2(){
		return this;
	}
	public int p_getRevealedLetterCount(){
		int revealCounter=0;
		for(int i=0;i<bb_std_lang.length(m_letterStatus);i++){
			if(m_letterStatus[i]==1)revealCounter++;
		}
		return revealCounter;
	}
	public boolean p_isSolvedOrRevealed(){
		// Also true when every letter is revealed even though the status is not 1.
		return p_isSolved() || p_getRevealedLetterCount()>=m_word.length();
	}

	public void p_revealLetter(int letterId){
		m_letterStatus[letterId]=1;
		boolean allRevealed=true;
		for(int i=0;i<bb_std_lang.length(m_letterStatus);i++){
			if(m_letterStatus[i]!=1){
				allRevealed=false;
				break;
			}
		}
		// Revealing the last hidden letter marks the word solved.
		if(allRevealed)m_status=1;
	}
}
