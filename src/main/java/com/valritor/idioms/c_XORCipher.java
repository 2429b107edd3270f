/*
 * Symmetric XOR transform of integer arrays, where decoding is the same operation as encoding.
 */
package com.valritor.idioms;

class c_XORCipher {
	public static int[] m_encode(int[] input, String key){
		int[] res=new int[bb_std_lang.length(input)];
		// The key is walked backwards from its last character and wraps; a 3-character key uses
		// indexes 2, 1, 0, 2, 1, 0.
		int keyIndex=key.length();
		for(int i=0;i<bb_std_lang.length(input);i++){
			keyIndex--;
			res[i]=input[i]^key.charAt(keyIndex);
			if(keyIndex==0)keyIndex=key.length();
		}
		return res;
	}
	static String m_key;
	public static int[] m_encode2(int[] input){
		return m_encode(input,m_key);
	}
	/**
	 * XOR is its own inverse, so decoding calls encode with the same key.
	 */
	public static int[] m_decode2(int[] input, String key){
		return m_encode(input,key);
	}
	public static int[] m_decode(int[] input){
		return m_encode2(input);
	}
}
