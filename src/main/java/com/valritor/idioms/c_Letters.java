/*
 * Picks a random capital letter code for English or Russian, either uniformly or weighted by the
 * m_freqEN and m_freqRU boundary tables.
 */
package com.valritor.idioms;

class c_Letters {
    static float[] m_freqEN;
    static float[] m_freqRU;

    public static int m_getRandomChar(String t_langCode, boolean t_bias) {
        if (t_langCode.compareTo("en") == 0) {
            if (t_bias) {
                float t_rndValue = bb_random.g_Rnd();
                int t_i = 0;
                // Returns 65 plus the index of the first interval the value falls strictly inside;
                // a value on a boundary or outside every interval falls through to the uniform
                // pick.
                while (t_i < bb_std_lang.length(m_freqEN) - 1) {
                    if (t_rndValue > m_freqEN[t_i] && t_rndValue < m_freqEN[t_i + 1]) {
                        return t_i + 65;
                    }
                    t_i++;
                }
            }
            return ((int) bb_random.g_Rnd3(26.0f)) + 65;
        } else if (t_langCode.compareTo("ru") != 0) {
            // Any other language code gives 0.
            return 0;
        } else {
            if (t_bias) {
                float t_rndValue = bb_random.g_Rnd();
                int t_i = 0;
                while (t_i < bb_std_lang.length(m_freqRU) - 1) {
                    if (t_rndValue > m_freqRU[t_i] && t_rndValue < m_freqRU[t_i + 1]) {
                        // Index 32 maps to 1025, matching the uniform branch below.
                        if (t_i == 32) {
                            return 1025;
                        }
                        return t_i + 1040;
                    }
                    t_i++;
                }
            }
            // Picks one of 33 codes, from 1040 to 1072.
            int t_randomChar = ((int) bb_random.g_Rnd3(33.0f)) + 1040;
            // One past the last capital letter maps to Ё
            if (t_randomChar == 1072) {
                t_randomChar = 1025;
            }
            return t_randomChar;
        }
    }

    public static String m_getRandomLetter(String t_langCode, boolean t_bias) {
        return String.valueOf((char) m_getRandomChar(t_langCode, t_bias));
    }
}
