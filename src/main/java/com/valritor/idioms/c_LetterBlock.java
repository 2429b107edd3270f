/*
 * Lays out one word as a row of letter tiles, plus an optional suffix label, and handles typing
 * into it. Letters enter through p_addLetter into the first empty tile and leave through
 * p_removeLetter or a touch, which also sends an unselectLetter signal to the keyboard. The cursor
 * follows the first empty tile of a focused block. p_checkWord compares the filled row with the
 * word data and signals puzzleScene on success or flashes the tiles on a mistake. Hints go through
 * p_revealLetters, which reveals one random letter or all of them.
 */
package com.valritor.idioms;

class c_LetterBlock extends c_Node2d {
    c_WordData m_wordData = null;
    c_ArrayList14 m_tiles = new c_ArrayList14().m_ArrayList_new();
    boolean m__isFocused = false;

    public final c_LetterBlock m_LetterBlock_new(float t_tileSize, c_WordData t_wd, String t_suffix) {
        super.m_Node2d_new();
        this.m_wordData = t_wd;
        p_setSize(0.0f, t_tileSize, true, true);
        int t_i = 0;
        // Each tile is 0.75 of the tile size wide and placed just right of the current block
        // width, which then grows to the tile's right edge; with tile size 40, tiles are 30 wide
        // and centred at x 15, 45, 75.
        while (t_i < t_wd.m_word.length()) {
            c_LetterTile t_lt = new c_LetterTile().m_LetterTile_new(0.75f * t_tileSize, t_tileSize, t_wd, t_i);
            t_lt.p_setPosition(p_width() + t_lt.p_width() * 0.5f, 0.5f * t_tileSize);
            p_addChild(t_lt);
            p_setSize(t_lt.p_right(), t_tileSize, false, false);
            this.m_tiles.p_Add10(t_lt);
            t_i++;
        }
        if (t_suffix.length() > 0) {
            c_Label t_lbl = new c_Label().m_Label_new(t_suffix, bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
            // The suffix is coloured with the regular tile background colour for day or night
            // mode.
            t_lbl.p_setColor2(c_ImageManager.m_COLOR_GRID_TILE_REG_BG[c_ImageManager.m_isNightMode ? 1 : 0]);
            float t_boxH = 0.8f * t_tileSize;
            // Scales the label to 80% of the tile height, then anchors its left edge at the
            // current block width and widens the block to include it.
            t_lbl.p_resizeBy2(t_boxH / t_lbl.p_height(), true, true);
            t_lbl.p_setAnchorPoint(0.0f, 0.5f);
            t_lbl.p_setPosition(p_width(), t_tileSize * 0.53f);
            p_addChild(t_lbl);
            p_setSize(t_lbl.p_right(), t_tileSize, false, false);
        }
        return this;
    }

    public final c_LetterBlock m_LetterBlock_new2() {
        super.m_Node2d_new();
        return this;
    }

    public final boolean p_isFocused() {
        return this.m__isFocused;
    }

    /**
     * Shows the cursor on the first empty tile only, and only while focused; filled and revealed
     * tiles are skipped because they hold a letter.
     */
    public final void p_updateCursorPosition() {
        boolean t_cursorPositionFound = false;
        c_IEnumerator5 t_tileIt = this.m_tiles.p_ObjectEnumerator();
        while (t_tileIt.p_HasNext()) {
            c_LetterTile t_l = t_tileIt.p_NextObject();
            t_l.m_cursor.p_visible2(m__isFocused && !t_cursorPositionFound && t_l.p_letter().length() == 0);
            if (t_l.m_cursor.p_visible()) {
                t_cursorPositionFound = true;
            }
        }
    }

    public final void p_isFocused2(boolean t_b) {
        this.m__isFocused = t_b;
        c_IEnumerator5 t_tileIt = this.m_tiles.p_ObjectEnumerator();
        // Tiles losing focus clear their unrevealed letters, so the cursor is recomputed only
        // after all tiles are updated.
        while (t_tileIt.p_HasNext()) {
            t_tileIt.p_NextObject().p_isFocused2(t_b);
        }
        p_updateCursorPosition();
    }

    public final void p_processTouchAt(float t_x, float t_y) {
        if (!this.m__isFocused) {
            return;
        }
        c_IEnumerator5 t_tileIt = this.m_tiles.p_ObjectEnumerator();
        while (t_tileIt.p_HasNext()) {
            c_LetterTile t_lt = t_tileIt.p_NextObject();
            // Revealed letters and empty tiles can't be cleared by touch, and only the first tile
            // hit is handled.
            if (t_lt.p_containsPoint(t_x, t_y) && !t_lt.p_isRevealed() && t_lt.p_letter().length() > 0) {
                NutsBundle t_nb = new NutsBundle();
                t_nb.putString("letter", t_lt.p_letter());
                // The removed letter travels in the bundle so the keyboard can unselect it.
                c_SignalDispatcher.m_sendSignal("keyboard", "unselectLetter", new Object[0], t_nb, "");
                t_lt.p_letter2("");
                p_updateCursorPosition();
                return;
            }
        }
    }

    public final void p_changeToSolved() {
        // Sets status 1 and reveals every tile, which writes each correct letter.
        this.m_wordData.m_status = 1;
        c_IEnumerator5 t_tileIt = this.m_tiles.p_ObjectEnumerator();
        while (t_tileIt.p_HasNext()) {
            t_tileIt.p_NextObject().p_isRevealed2(true);
        }
    }

    /**
     * Returns an empty string as soon as any tile is empty, so a partly filled row reads as empty.
     */
    public final String p_getEnteredWord() {
        String t_word = "";
        c_IEnumerator5 t_tileIt = this.m_tiles.p_ObjectEnumerator();
        while (t_tileIt.p_HasNext()) {
            c_LetterTile t_lt = t_tileIt.p_NextObject();
            if (t_lt.p_letter().length() <= 0) {
                return "";
            }
            t_word += t_lt.p_letter();
        }
        return t_word;
    }

    public final boolean p_revealLetters(boolean t_allInWord) {
        // Returns false without changes for words already solved or revealed; every other path
        // returns true.
        if (this.m_wordData.p_isSolvedOrRevealed()) {
            return false;
        }
        c_IEnumerator5 t_tileIt = this.m_tiles.p_ObjectEnumerator();
        while (t_tileIt.p_HasNext()) {
            c_LetterTile t_lt = t_tileIt.p_NextObject();
            // Stops any error flash and clears typed letters, leaving only revealed ones.
            t_lt.p_flashOnError(false);
            if (!t_lt.p_isRevealed()) {
                t_lt.p_letter2("");
            }
        }
        if (t_allInWord) {
            p_changeToSolved();
            this.m_wordData.m_solvedByHint = true;
        } else {
            // With 4 tiles, start 2 and tiles 2 and 3 revealed, the loop below visits 3 and then
            // stops at 0.
            int t_startI = (int) bb_random.g_Rnd3(this.m_tiles.p_Size());
            int t_randomI = t_startI;
            // Step from a random tile to the next unrevealed one, wrapping around
            while (this.m_tiles.p_Get2(t_randomI).p_isRevealed()) {
                t_randomI = bb_utilities.g_wrapNumber(t_randomI + 1, 0, this.m_tiles.p_Size() - 1);
                // Coming back to the start means every tile is already revealed, so the word is
                // marked solved.
                if (t_randomI == t_startI) {
                    p_changeToSolved();
                    return true;
                }
            }
            this.m_tiles.p_Get2(t_randomI).p_isRevealed2(true);
            this.m_wordData.p_revealLetter(t_randomI);
            // Typed letters were cleared above, so the entered word is complete and matches only
            // when this reveal filled the last unrevealed tile.
            if (p_getEnteredWord().compareTo(this.m_wordData.m_word) == 0) {
                p_changeToSolved();
            }
        }
        p_updateCursorPosition();
        return true;
    }

    /**
     * Fills the first empty tile; returns false when every tile already holds a letter.
     */
    public final boolean p_addLetter(String t_s) {
        c_IEnumerator5 t_tileIt = this.m_tiles.p_ObjectEnumerator();
        while (t_tileIt.p_HasNext()) {
            c_LetterTile t_lt = t_tileIt.p_NextObject();
            if (t_lt.p_letter().length() == 0) {
                t_lt.p_letter2(t_s);
                p_updateCursorPosition();
                return true;
            }
        }
        return false;
    }

    public final void p_checkWord() {
        String t_enteredWord = p_getEnteredWord();
        // A partly filled row gives an empty entered word, so nothing is checked until every tile
        // holds a letter.
        if (t_enteredWord.length() == this.m_wordData.m_word.length()) {
            if (t_enteredWord.compareTo(this.m_wordData.m_word) == 0) {
                // Sets status 1 and signals puzzleScene with the word data; the tiles themselves
                // are not revealed here.
                this.m_wordData.m_status = 1;
                c_SignalDispatcher.m_sendSignal("puzzleScene", "wordSolved", new Object[]{this.m_wordData}, null, "");
                return;
            }
            c_IEnumerator5 t_tileIt = this.m_tiles.p_ObjectEnumerator();
            while (t_tileIt.p_HasNext()) {
                c_LetterTile t_lt = t_tileIt.p_NextObject();
                // Any wrong full entry flashes every tile.
                t_lt.p_flashOnError(true);
            }
        }
    }

    public final boolean p_removeLetter(String t_s) {
        // Scans from the last tile backwards, so the rightmost unrevealed tile holding the letter
        // is cleared; returns false when none does.
        int t_i = this.m_tiles.p_Size() - 1;
        while (t_i >= 0) {
            c_LetterTile t_lt = this.m_tiles.p_Get2(t_i);
            if (t_lt.p_letter().compareTo(t_s) == 0 && !t_lt.p_isRevealed()) {
                t_lt.p_letter2("");
                p_updateCursorPosition();
                return true;
            }
            t_i--;
        }
        return false;
    }
}
