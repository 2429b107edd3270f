/*
 * Turns an array of UTF-8 byte values into code points, returning an empty array when a multi-byte
 * sequence runs past the end of the input.
 */
package com.valritor.idioms;

class c_UTF8 {
	public static int[] m_decode(final int[] src) {
		// Sized to the input length, because no sequence yields more code points than bytes; it is
		// trimmed to ri at the end.
		int[] res=new int[bb_std_lang.length(src)];
		int ri = 0;
		boolean complete = false;
		{
			int i = 0;
			for (;;) {
				if (i>=bb_std_lang.length(src)) {
					complete = true;
					break;
				}
				int c = src[i];
				// Lead-byte masks choose the sequence length; e.g. 195, 169 gives (195&31)<<6 |
				// (169&63) = 192 + 41 = 233.
				if ((c & 128)==0) {
					i = i + 1;
				} else if (((c & 224)==192) && (i+1<bb_std_lang.length(src))) {
					c = (c & 31) << 6 | (src[i+1] & 63);
					i = i + 2;
				} else if (((c & 240)==224) && (i+2<bb_std_lang.length(src))) {
					c = (c & 15) << 12 | (src[i+1] & 63) << 6 | (src[i+2] & 63);
					i = i + 3;
				} else if (((c & 248)==240) && (i+3<bb_std_lang.length(src))) {
					c = (c & 7) << 18 | (src[i+1] & 63) << 12 | (src[i+2] & 63) << 6 | (src[i+3] & 63);
					i = i + 4;
				} else if (((c & 252)==248) && (i+4<bb_std_lang.length(src))) {
					c = (c & 3) << 24 | (src[i+1] & 63) << 18 | (src[i+2] & 63) << 12 | (src[i+3] & 63) << 6 | (src[i+4] & 63);
					i = i + 5;
				} else if (i+5<bb_std_lang.length(src)) {
					c = (c & 3) << 30 | (src[i+1] & 63) << 24 | (src[i+2] & 63) << 18 | (src[i+3] & 63) << 12 | (src[i+4] & 63) << 6 | (src[i+5] & 63);
					i = i + 6;
				} else {
					// Reached when a sequence is cut off by the end of the input; complete stays
					// false, so an empty array is returned.
					break;
				}
				res[ri]=c;ri += 1;
			}
		}
		if (complete) {
			res=(int[])bb_std_lang.resize(res,ri,int.class);
		} else {
			bb_std_lang.print("ERROR: invalid UTF in UTF8.decode");
			res=bb_std_lang.emptyIntArray;
		}
		return res;
	}
}
