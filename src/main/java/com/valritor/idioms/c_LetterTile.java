/*
 * Draws one letter slot of a word: a rounded background, a small translucent cursor dot and a
 * label whose text is the letter shown. Focus and reveal state pick the background colour in
 * p_updateAppearance, and revealing writes the correct letter taken from the word data. A wrong
 * entry starts a 100 timer with this tile as callback, and p_onActionComplete alternates red and
 * the normal colour until the flash ends.
 */
package com.valritor.idioms;

class c_LetterTile extends c_Node2d implements c_IActionCallback {
    String m_correctLetter = "";
    c_WordData m_wordData = null;
    int m_letterIndex = 0;
    c_Sprite m_bg = null;
    int[] m_regularBgColor = bb_std_lang.emptyIntArray;
    c_Sprite m_cursor = null;
    c_Label m_lbl = null;
    boolean m__isRevealed = false;
    boolean m__isFocused = false;
    c_TimerAction m_flashTimer = null;
    int m_flashCount = 0;

    /**
     * The displayed letter is the label text, so an empty string means the slot is empty.
     */
    public final String p_letter() {
        return this.m_lbl.p_text();
    }

    public final void p_letter2(String t_s) {
        this.m_lbl.p_setText2(t_s, "");
    }

    public final boolean p_isRevealed() {
        return this.m__isRevealed;
    }

    /**
     * Focused tiles are yellow, using the second yellow when revealed; unfocused tiles return to
     * the day or night colour and hide the cursor.
     */
    public final void p_updateAppearance() {
        if (this.m__isFocused) {
            if (this.m__isRevealed) {
                this.m_bg.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW_2);
            } else {
                this.m_bg.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
            }
        } else {
            this.m_bg.p_setColor2(this.m_regularBgColor);
            this.m_cursor.p_visible2(false);
        }
    }

    /**
     * Revealing writes the correct letter; un-revealing leaves the current letter in place.
     */
    public final void p_isRevealed2(boolean t_b) {
        this.m__isRevealed = t_b;
        if (this.m__isRevealed) {
            p_letter2(this.m_correctLetter);
        }
        p_updateAppearance();
    }

    public final c_LetterTile m_LetterTile_new(float t_w, float t_h, c_WordData t_wd, int t_i) {
        super.m_Node2d_new();
        // The correct letter is the single character of the word at this tile's index.
        this.m_correctLetter = bb_std_lang.slice(t_wd.m_word, t_i, t_i + 1);
        this.m_wordData = t_wd;
        this.m_letterIndex = t_i;
        p_setSize(t_w, t_h, true, true);
        this.m_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png", "", 1, c_Image.m_DefaultFlags));
        // The background covers 90% of the width and 80% of the height, centred.
        this.m_bg.p_setSize(0.9f * t_w, 0.8f * t_h, true, true);
        this.m_bg.p_setPosition(t_w * 0.5f, t_h * 0.5f);
        p_addChild(this.m_bg);
        if (c_ImageManager.m_isNightMode) {
            this.m_regularBgColor = c_ImageManager.m_COLOR_GRID_TILE_REG_BG[1];
        } else {
            this.m_regularBgColor = c_ImageManager.m_COLOR_GRID_TILE_REG_BG[0];
        }
        this.m_bg.p_setColor2(this.m_regularBgColor);
        this.m_cursor = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png", "", 1, c_Image.m_DefaultFlags));
        this.m_cursor.p_setPosition(t_w * 0.5f, t_h * 0.5f);
        // The cursor dot is sized to 20% of the background width.
        this.m_cursor.p_resizeBy2((this.m_bg.p_width() * 0.2f) / this.m_cursor.p_width(), true, true);
        this.m_cursor.p_setAlpha(0.5f, true);
        this.m_cursor.p_visible2(false);
        p_addChild(this.m_cursor);
        // The label is first sized on a reference glyph chosen by UI language id, so every tile
        // gets the same scale whatever letter it later shows.
        String t_ref = "W";
        if (bb_director.g_uiLanguageId == 2) {
            t_ref = "Ш";
        }
        if (bb_director.g_uiLanguageId >= 7) {
            t_ref = "三";
        }
        this.m_lbl = new c_Label().m_Label_new(t_ref, bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
        float t_sx = this.m_bg.p_width() / this.m_lbl.p_width();
        float t_sy = (this.m_bg.p_height() * 1.15f) / this.m_lbl.p_height();
        // Takes the smaller scale so the glyph fits both the background width and 115% of its
        // height.
        this.m_lbl.p_resizeBy2(bb_math.g_Min2(t_sx, t_sy), true, true);
        this.m_lbl.p_setPosition(t_w * 0.5f, t_h * 0.53f);
        p_addChild(this.m_lbl);
        // Clears the reference glyph; the scale set above is kept.
        p_letter2("");
        // The letter starts revealed when the word is solved or this letter's status is 1.
        p_isRevealed2(t_wd.p_isSolved() || t_wd.m_letterStatus[t_i] == 1);
        return this;
    }

    public final c_LetterTile m_LetterTile_new2() {
        super.m_Node2d_new();
        return this;
    }

    public final boolean p_isFocused() {
        return this.m__isFocused;
    }

    public final void p_flashOnError(boolean t_b) {
        if (t_b) {
            // Reuses one timer: it is created on the first flash, then reset and re-added on later
            // ones, and the count restarts so each new error plays the full flash.
            if (this.m_flashTimer == null) {
                this.m_flashTimer = new c_TimerAction().m_TimerAction_new(100, 0, this, true);
            } else {
                this.m_flashTimer.p_reset();
            }
            if (!p_hasAction(this.m_flashTimer)) {
                p_addAction(this.m_flashTimer);
            }
            this.m_flashTimer.p_init5(100, 0, this, true);
            this.m_flashCount = 0;
        } else {
            // Stopping removes the timer and restores the focus or reveal colour.
            p_removeAction(this.m_flashTimer);
            p_updateAppearance();
        }
    }

    public final void p_isFocused2(boolean t_b) {
        this.m__isFocused = t_b;
        if (!t_b) {
            // Losing focus discards a typed letter unless the tile is revealed or the word solved.
            if (!this.m__isRevealed && !this.m_wordData.p_isSolved()) {
                p_letter2("");
            }
            p_flashOnError(false);
        }
        p_updateAppearance();
    }

    @Override
    public final void p_onActionComplete(c_Action t_action, c_Node2d t_target) {
        // Calls with counts 0 to 9 alternate red on even counts and the normal colour on odd ones,
        // giving five red flashes; the eleventh call ends the flash.
        if (this.m_flashCount >= 10) {
            p_flashOnError(false);
            return;
        }
        if (this.m_flashCount % 2 == 0) {
            this.m_bg.p_setColor2(c_ImageManager.m_COLOR_D_RED);
        } else {
            p_updateAppearance();
        }
        this.m_flashCount++;
    }
}
