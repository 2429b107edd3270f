/*
 * Shows a language picker over a day or night title background. The constructor counts the active
 * languages, sizes the buttons to fit, adds the device language's button first and stacks the rest
 * centred in the safe area. p_receiveInput maps a touch to a button, whose m_id holds the language
 * id as text. It then either returns to the title scene or stores the new language, saves progress
 * and reinitialises puzzles. m_isLocked blocks further picks once a change has started, and a
 * change either swaps scenes at once or first shows a loading label and waits for a timer whose
 * callback finishes the work.
 */
package com.valritor.idioms;

class c_LanguageScene extends c_Scene implements c_IActionCallback {
    float m_btnHeight = 0.0f;
    float m_btnWidth = 0.0f;
    c_BitmapFont m_languageNamesFont = null;
    int m_bgColorIndex = -1;
    c_ArrayList6 m_buttons = new c_ArrayList6().m_ArrayList_new();
    boolean m_isLocked = false;

    public final void p_addLanguageButton(int t_langId) {
        // Each call moves to the next palette colour, starting from -1 so the first button gets
        // index 0, kept within the palette range by g_wrapNumber; buttons cycle through colours in
        // the order they are added.
        this.m_bgColorIndex = bb_utilities.g_wrapNumber(this.m_bgColorIndex + 1, 0, bb_std_lang.length(c_ImageManager.m_PALETTE) - 1);
        String t_caption = c_UIText.m_language[t_langId].toUpperCase();
        c_RoundedButton t_rb = new c_RoundedButton().m_RoundedButton_new(this.m_btnWidth, this.m_btnHeight, t_caption, this.m_languageNamesFont, c_UIGraphics.m_COLOR_WHITE, c_ImageManager.m_PALETTE[this.m_bgColorIndex], bb_std_lang.emptyIntArray, 0.2f, 0.8f);
        // The id carries the language id as text; p_receiveInput compares it with the current UI
        // language id and parses it back.
        t_rb.m_id = String.valueOf(t_langId);
        this.m_buttons.p_Add4(t_rb);
        p_addChild(t_rb);
    }

    public final c_LanguageScene m_LanguageScene_new() {
        super.m_Scene_new();
        String t_imgName = "images/bg_title_day.jpg";
        if (c_ImageManager.m_isNightMode) {
            t_imgName = "images/bg_title_night.jpg";
        }
        c_Sprite t_bg = new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage(t_imgName, 1, c_Image.m_DefaultFlags));
        // Scales by the larger of the width and height ratios so the image covers the whole
        // screen, with the overflowing side cropped once centred below.
        t_bg.p_resizeBy2(bb_math.g_Max2(p_width() / t_bg.p_width(), p_height() / t_bg.p_height()), true, true);
        t_bg.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
        p_addChild(t_bg);
        String t_lang = nuts.userLanguage();
        if (t_lang.length() != 0) {
            // Only the first two letters, lower-cased, are compared with g_langCodesLong; an empty
            // device language skips the slice.
            t_lang = bb_std_lang.slice(t_lang, 0, 2).toLowerCase();
        }
        int t_deviceLangId = -1;
        int t_langCount = 0;
        // Counts active languages (flag 1) for sizing and notes which one matches the device code.
        for (int t_langId = 0; t_langId < bb_std_lang.length(c_Config.m_langActive); t_langId = t_langId + 1) {
            if (c_Config.m_langActive[t_langId] == 1) {
                t_langCount += 1;
                if (bb_director.g_langCodesLong[t_langId].compareTo(t_lang) == 0) {
                    t_deviceLangId = t_langId;
                }
            }
        }
        // Height is the smaller of an even share of the safe height (with 1.25 spacing) and 6.6%
        // of it; e.g. safe height 1000 with 5 languages gives min(160, 66) = 66. Width is four
        // times the height, capped at 80% of screen width.
        this.m_btnHeight = bb_math.g_Min2(p_safeHeight() / t_langCount / 1.25f, p_safeHeight() * 0.055f * 1.2f);
        this.m_btnWidth = bb_math.g_Min2(p_width() * 0.8f, this.m_btnHeight / 0.25f);
        this.m_languageNamesFont = c_BitmapFont.m_Load("fonts/noto/noto_medium_white_44_language_names.txt", false);
        // The user's device language is listed first
        if (t_deviceLangId >= 0) {
            p_addLanguageButton(t_deviceLangId);
        }
        for (int t_langId = 0; t_langId < bb_std_lang.length(c_Config.m_langActive); t_langId = t_langId + 1) {
            if (c_Config.m_langActive[t_langId] != 0 && t_langId != t_deviceLangId) {
                p_addLanguageButton(t_langId);
            }
        }
        int t_buttonCount = this.m_buttons.p_Size();
        // Buttons are centred on the middle of the safe area, 1.25 button heights apart; with 3
        // buttons the offset is 1, so they sit at -1.25h, 0 and +1.25h.
        float t_offset = (t_buttonCount - 1) * 0.5f;
        for (int t_i = 0; t_i < t_buttonCount; t_i = t_i + 1) {
            c_RoundedButton t_btn = this.m_buttons.p_Get2(t_i);
            t_btn.p_setPosition(p_width() * 0.5f, p_safeTopY() + p_safeHeight() * 0.5f + (t_i - t_offset) * t_btn.p_height() * 1.25f);
        }
        return this;
    }

    /**
     * With true, hides the buttons, shows a loading label and starts a 250 timer whose completion
     * calls back here with false; with false, loads fonts and replaces this scene with the title
     * scene.
     */
    public final void p_changeFontsAndExit(boolean t_loadFonts) {
        if (t_loadFonts) {
            for (int t_i = 0; t_i < this.m_buttons.p_Size(); t_i = t_i + 1) {
                this.m_buttons.p_Get2(t_i).p_visible2(false);
            }
            // Scales the language-name font so the loading label is 5% of the screen height.
            float t_fontScale = p_height() * 0.05f / this.m_languageNamesFont.p_GetFontHeight();
            c_Label t_loadingLbl = new c_Label().m_Label_new(c_UIText.m_loading[bb_director.g_uiLanguageId], this.m_languageNamesFont, t_fontScale, 2, false, false, p_width() * 0.8f, 0.0f, bb_director.g_uiLanguageCode(false));
            t_loadingLbl.p_setPosition(p_width() * 0.5f, p_height() * 0.45f);
            p_addChild(t_loadingLbl);
            if (!c_ImageManager.m_isNightMode) {
                t_loadingLbl.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
            }
            p_addAction(new c_TimerAction().m_TimerAction_new(250, 0, this, false));
        } else {
            bb_director.g_activity.p_loadFonts();
            bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(), true, true);
        }
    }

    @Override
    public final boolean p_receiveInput() {
        // Back exits the app even while the scene is locked.
        if (bb_director.g_activity.p_isBackPressed(false)) {
            bb_director.g_activity.p_exitApp();
            return true;
        }
        if (this.m_isLocked) {
            return false;
        }
        if (bb_input.g_TouchHit(0) != 0) {
            for (int t_i = 0; t_i < this.m_buttons.p_Size(); t_i = t_i + 1) {
                c_RoundedButton t_btn = this.m_buttons.p_Get2(t_i);
                if (t_btn.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
                    bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
                    if (t_btn.m_id.compareTo(String.valueOf(bb_director.g_uiLanguageId)) != 0) {
                        // Locks before the change so later touches are ignored while the language
                        // switch and font load run.
                        this.m_isLocked = true;
                        c_ProgressManager.m_setLanguage(Integer.parseInt(t_btn.m_id.trim()));
                        c_ProgressManager.m_saveData(false);
                        bb_.g_puzzleManager.p_init();
                        // The flag is read after m_setLanguage, so it uses whatever UI language id
                        // is current then; ids of 7 or more take the delayed font path.
                        p_changeFontsAndExit(bb_director.g_uiLanguageId >= 7);
                    } else {
                        bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(), true, true);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void p_onActionComplete(c_Action t_action, c_Node2d t_target) {
        // Only the loading timer uses this scene as callback, so its completion finishes the font
        // load and scene change.
        p_changeFontsAndExit(false);
    }
}
