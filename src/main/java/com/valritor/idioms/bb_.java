/*
 * Sets up the program's global state through two static entry points. bbInit gives start values to
 * static fields across many classes: frame rates, empty containers, colors, bonus and currency
 * numbers, and string tables whose rows follow the ten language codes in g_langCodesLong. bbInit
 * also sets to null the managers this class holds. bbMain then sets the normal frame rate to 30,
 * builds the activity and the currency manager, loads progress data, and builds the puzzle
 * manager. bbMain's objects survive only if bbInit runs before it, because bbInit sets g_activity,
 * g_currencyManager and g_puzzleManager back to null and g_NORMAL_FPS back to 60.
 */
package com.valritor.idioms;

/**
 * Has no instance members; every field and both methods are static, so all state here is shared
 * program-wide.
 */
class bb_ {
    /**
     * All nine fields start at null, false or zero in their declarations, and bbInit assigns each
     * of them again. A second call to bbInit therefore resets them. Only two get non-default
     * values there: the initial countdown becomes 6 and the frequency becomes 5.
     */
    static c_AdManager g_adManager = null;
    static boolean g_isNetworkAdsEnabled = false;
    static int g_ratingInvitationMode = 0;
    static boolean g_ratingInvitationShown = false;
    static int g_INTERSTITIAL_AD_INITIAL_COUNTDOWN = 0;
    static int g_INTERSTITIAL_AD_FREQUENCY = 0;
    /**
     * Set only by bbMain; null before bbMain runs and again after any later call to bbInit, as is
     * g_puzzleManager.
     */
    static c_CurrencyManager g_currencyManager = null;
    static c_PuzzleManager g_puzzleManager = null;
    static c_BitmapFont g_thinFont = null;

    /**
     * Always returns 0 and takes no input, so each call builds fresh objects and replaces whatever
     * the static fields held before. It overrides the 60 fps that bbInit set.
     */
    public static int bbMain() {
        bb_director.g_NORMAL_FPS = 30;
        bb_director.g_activity = new c_GameActivity().m_GameActivity_new();
        // The currency manager receives the same package identifier string that bbInit stores in
        // entries 1 to 3 of bb_globals.g_packageId.
        g_currencyManager = new c_CurrencyManager().m_CurrencyManager_new("com.valritor.idioms");
        // Runs between the two constructors. bbInit left c_ProgressManager.m_data and m_langPack
        // null, so this call starts from those cleared fields.
        c_ProgressManager.m_loadData();
        g_puzzleManager = new c_PuzzleManager().m_PuzzleManager_new();
        return 0;
    }

    /**
     * Always returns 0. Several lines read fields set on earlier lines (the palettes, the coin and
     * token colors, the tile color tables, the punctuation string), so those lines must keep their
     * order. Moving one above its source would store null, or for the string concatenation, the
     * text "null".
     */
    public static int bbInit() {
        // bbMain later replaces this with 30; the paused rate set below is 4.
        bb_director.g_NORMAL_FPS = 60;
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        bb_app.g__game = BBGame.Game();
        bb_director.g_activity = null;
        // A single token object is created up front and kept in a static field, so every reader of
        // m_reusableToken gets this same instance.
        c_JSONToken.m_reusableToken = new c_JSONToken().m_JSONToken_new(-1, null);
        bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
        // Starts as the shared empty int array of length zero; nothing in this method fills it
        // from the alphabet.
        c_Base64.m_toInt = bb_std_lang.emptyIntArray;
        // Standard Base64 alphabet of 64 characters, where a character's position is its 6-bit
        // value: 0 is 'A', 26 is 'a', 52 is '0', 62 is '+' and 63 is '/'.
        c_Base64.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        c_XORCipher.m_key = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        g_currencyManager = null;
        c_ProgressManager.m_data = null;
        // -1 lies outside the 0 to 9 index range of the language tables below, so it matches no
        // row.
        bb_director.g_uiLanguageId = -1;
        c_ProgressManager.m_langPack = null;
        g_puzzleManager = null;
        bb_graphics.g_device = null;
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        // An empty array rather than null, so its length is 0.
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        c_JSONData.m_humanReadable = false;
        c_JSONData.m_tabCount = 0;
        bb_app.g__updateRate = 0;
        bb_director.g_soundManager = null;
        c_JSONData.m_escapeUnicode = true;
        c_JSONData.m_escapeForwardSlash = true;
        bb_director.g_scrollThreshold = 0.0f;
        bb_director.g_activeScene = null;
        bb_director.g_PAUSED_FPS = 4;
        bb_director.g_invalidated = false;
        // Fresh empty containers: the scene stack here, the async event sources below, and later
        // the signal receiver map all start empty on each call.
        bb_director.g_sceneStack = new c_ArrayList().m_ArrayList_new();
        bb_asyncevent.g__current = null;
        bb_asyncevent.g__sources = new c_Stack2().m_Stack_new();
        c_Stack2.m_NIL = null;
        bb_director.g_onlyDrawInvalidated = false;
        g_ratingInvitationMode = 0;
        // A fixed seed of 1234, so the generator that reads g_Seed starts from the same value on
        // every run until the field is changed.
        bb_random.g_Seed = 1234;
        g_adManager = null;
        c_AdManager.m_dataURL = "https://apps.developer.example/ads/";
        c_ImageManager.m_isNightMode = true;
        bb_collections.g_DEFAULT_COMPARATOR = new c_DefaultComparator().m_DefaultComparator_new();
        // One flag per language, in g_langCodesLong order. With these values only indices 0, 1 and
        // 2 (en, fr, ru) are 1.
        c_Config.m_langActive = new int[]{1, 1, 1, 0, 0, 0, 0, 0, 0, 0};
        // These ten codes fix the row order of every per-language table in this method: 0 en, 1
        // fr, 2 ru, 3 es, 4 pt, 5 de, 6 it, 7 zh, 8 ja, 9 ko. The order matches
        // c_UIText.m_language and g_langCodesShort.
        bb_director.g_langCodesLong = new String[]{"en", "fr", "ru", "es", "pt", "de", "it", "zh", "ja", "ko"};
        c_UIGraphics.m_SAFE_MARGINS = bb_std_lang.emptyFloatArray;
        c_ImageManager.m_COLOR_D_RED = new int[]{235, 95, 80};
        c_ImageManager.m_COLOR_D_ORANGE = new int[]{254, 148, 88};
        c_ImageManager.m_COLOR_D_YELLOW = new int[]{254, 207, 65};
        c_ImageManager.m_COLOR_D_GREEN = new int[]{144, 184, 111};
        c_ImageManager.m_COLOR_D_BLUE = new int[]{112, 168, 255};
        // Stores references to the five color arrays, not copies, and m_PALETTE on the next line
        // aliases the same outer array. Changing a channel of m_COLOR_D_RED is therefore visible
        // through m_D_PALETTE[0] and m_PALETTE[0]. This line must come after the five color
        // assignments, or it would hold nulls.
        c_ImageManager.m_D_PALETTE = new int[][]{c_ImageManager.m_COLOR_D_RED, c_ImageManager.m_COLOR_D_ORANGE, c_ImageManager.m_COLOR_D_YELLOW, c_ImageManager.m_COLOR_D_GREEN, c_ImageManager.m_COLOR_D_BLUE};
        c_ImageManager.m_PALETTE = c_ImageManager.m_D_PALETTE;
        // Each language's own name, in the same index order as the codes.
        c_UIText.m_language = new String[]{"English", "Français", "Русский", "Español", "Português", "Deutsch", "Italiano", "中文", "日本語", "한국어"};
        c_UIGraphics.m_COLOR_WHITE = new int[]{255, 255, 255};
        bb_director.g_imagePool = new c_ImagePool().m_ImagePool_new();
        bb_manager_text.g_FONT_HEIGHT_MULTIPLIER = 1.0f;
        bb_uigraphics.g_smallFont = null;
        g_thinFont = null;
        bb_uigraphics.g_boldFont = null;
        bb_director.g_langCodesShort = new String[]{"e", "f", "r", "s", "p", "g", "i", "c", "j", "k"};
        c_ImageManager.m_COLOR_N_GOLD = new int[]{255, 204, 102};
        c_UIText.m_languageLabel = new String[]{"language", "langue", "язык", "lengua", "língua", "Sprache", "lingua", "语言", "言語", "언어"};
        c_UIGraphics.m_COLOR_GREY_224 = new int[]{224, 224, 224};
        c_UIText.m_install = new String[]{"INSTALL", "INSTALLEZ", "УСТАНОВИТЬ", "INSTALAR", "INSTALAR", "INSTALLIEREN", "INSTALLARE", "安装", "インストールする", "설치"};
        // Built with g_rgb instead of an int literal. The keyboard tile color table reads this
        // field later, so this assignment must run first.
        c_ImageManager.m_COLOR_N_BLUE_GREY_LIGHTER = bb_uigraphics.g_rgb(51, 59, 77);
        c_UIGraphics.m_COLOR_GREY_128 = new int[]{128, 128, 128};
        c_UIGraphics.m_COLOR_GREY_64 = new int[]{64, 64, 64};
        c_MonkeyStore.m_instance = null;
        bb_purchasemanager.g_purchaseManager = null;
        c_Stack3.m_NIL = null;
        bb_globals.g_localNotifications = new LocalNotificationManager();
        c_BonusManager.m_data = null;
        c_BonusManager.m_REGENERATION_BONUS_FREQ = 3;
        c_BonusManager.m_PERIODIC_BONUS_FREQ = 24;
        c_BonusManager.m_PERIODIC_BONUS_COINS = 25;
        // In this table and several below, indices 7 to 9 (zh, ja, ko) hold empty strings while
        // the first seven hold text.
        c_UIText.m_notificationTitle = new String[]{"Bonus coins delivered", "Jetons bonis livrés", "Призовые монеты готовы", "Recibiste un bono", "Você recebeu um bônus", "Sie erhielten einen Bonus", "Hai ricevuto un bonus", "", "", ""};
        c_UIText.m_notificationMessage = new String[]{"Touch to collect your prize.", "Appuyer pour collecter votre prix.", "Нажмите чтобы получить приз.", "Toque aquí para recoger su premio.", "Toque aqui para recolher o seu prémio.", "Tippen Sie hier, um Ihren Preis zu sammeln.", "Toccare qui per ritirare il premio.", "", "", ""};
        c_UIText.m_loading = new String[]{"please wait", "chargement en cours", "подождите пожалуйста", "espere por favor", "aguarde por favor", "bitte warten", "attendere prego", "请稍候", "お待ちください", "잠시 기다려 주십시오"};
        c_UIGraphics.m_COLOR_GREY_96 = new int[]{96, 96, 96};
        // Two starting amounts, 125 and 10. m_CURRENCY_COLOR below also has two entries, with the
        // coin color first and the token color second.
        c_CurrencyManager.m_START_BALANCE = new int[]{125, 10};
        c_BonusManager.m_MAX_REGENERATION_BALANCE = 10;
        c_BonusManager.m_REGENERATION_BONUS_TOKENS = 1;
        c_UIText.m_coins = new String[]{"coins", "pièces", "монет", "monedas", "créditos", "Münzen", "monete", "硬币", "コイン", "코인"};
        c_UIText.m_thankYou = new String[]{"Thank you for playing!", "Merci de jouer!", "Спасибо! Заходите почаще.", "Gracias a jugar!", "Obrigado a jogar!", "Vielen Dank zu spielen!", "Grazie di giocare!", "", "", ""};
        c_UIText.m_bonus = new String[]{"BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS", "BONUS", "奖励", "ボーナス", "보너스"};
        c_UIGraphics.m_COLOR_GREY_248 = new int[]{248, 248, 248};
        c_UIText.m_ok = new String[]{"ok", "ok", "ок", "ok", "ok", "ok", "ok", "好", "OK", "확인"};
        c_PuzzleData.m_PUNCTUATION = ",.!?¿;:()\"";
        // Builds on m_PUNCTUATION from the line before, giving a space followed by the ten
        // punctuation characters. If this ran first, Java string concatenation would produce a
        // space followed by "null".
        c_PuzzleData.m_PUNCTUATION_WITH_SPACE = " " + c_PuzzleData.m_PUNCTUATION;
        c_ImageManager.m_COLOR_N_BLUE_GREY = new int[]{36, 41, 54};
        c_ImageManager.m_COLOR_D_YELLOW_2 = new int[]{249, 168, 37};
        // COIN_COLOR and TOKEN_COLOR are the same array objects as COLOR_D_YELLOW_2 and
        // COLOR_D_PURPLE, not copies.
        c_ImageManager.m_COIN_COLOR = c_ImageManager.m_COLOR_D_YELLOW_2;
        c_ImageManager.m_COLOR_D_PURPLE = new int[]{140, 88, 162};
        c_ImageManager.m_TOKEN_COLOR = c_ImageManager.m_COLOR_D_PURPLE;
        // Index 0 is the coin color and index 1 the token color; both must be assigned above this
        // line.
        c_ImageManager.m_CURRENCY_COLOR = new int[][]{c_ImageManager.m_COIN_COLOR, c_ImageManager.m_TOKEN_COLOR};
        c_TextManager.m_gameProgress = new String[]{"GAME PROGRESS", "PROGRESSION DU JEU", "ПРОДВИЖЕНИЕ В ИГРЕ", "PROGRESO DEL JUEGO", "PROGRESSO DE JOGO", "SPIELFORTSCHRITT", "PROGRESSO DEL GIOCO", "", "", ""};
        c_UIGraphics.m_COLOR_GREY_160 = new int[]{160, 160, 160};
        c_ImageManager.m_COLOR_N_BLUE_GREY_DARK = bb_uigraphics.g_rgb(27, 31, 40);
        c_UIText.m_help = new String[]{"HELP", "AIDE", "ПОДСКАЗКА", "AYUDA", "AJUDA", "HILFE", "ASSISTENZA", "帮助", "ヘルプ", "도움말"};
        // Three columns per language, in the same column order as m_hbSmallText. In English,
        // column 0 pairs REVEAL with one letter, column 1 pairs REVEAL with one word, and column 2
        // pairs SHUFFLE with all tiles.
        c_TextManager.m_hbBigText = new String[][]{new String[]{"REVEAL", "REVEAL", "SHUFFLE"}, new String[]{"DÉVOILER", "DÉVOILER", "MÉLANGER"}, new String[]{"ПОКАЗАТЬ", "ПОКАЗАТЬ", "ПЕРЕТАСОВАТЬ"}, new String[]{"REVELAR", "REVELAR", "MEZCLAR"}, new String[]{"MOSTRAR", "MOSTRAR", "MISTURAR"}, new String[]{"ZEIGEN", "ZEIGEN", "MISCHEN"}, new String[]{"RIVELARE", "RIVELARE", "MESCOLARE"}, new String[]{"显示", "显示", "重置"}, new String[]{"表示する", "表示する", "シャッフルする"}, new String[]{"표시하기", "표시하기", "섞기"}};
        c_TextManager.m_hbSmallText = new String[][]{new String[]{"one letter", "one word", "all tiles"}, new String[]{"une lettre", "un mot", "toutes les tuiles"}, new String[]{"одну букву", "одно слово", "все буквы"}, new String[]{"una letra", "una palabra", "todas las letras"}, new String[]{"duma letra", "uma palavra", "todas as letras"}, new String[]{"ein Buchstabe", "ein Wort", "alle Buchstaben"}, new String[]{"una lettera", "una parola", "tutte le lettere"}, new String[]{"一个字母", "一个单词", "所有字母"}, new String[]{"1文字", "1ワード", "すべての文字"}, new String[]{"1글자", "한 단어", "모든 글자"}};
        c_ImageManager.m_SQUARE_ROUNDED_SLICES = new int[]{100, 100, 100, 100};
        c_UIText.m_free = new String[]{"free", "gratuit", "даром", "gratuito", "grátis", "kostenlos", "gratis", "免费", "フリー", "무료"};
        c_UIText.m_get = new String[]{"get", "demander", "добавить", "pedir", "adquira", "erhalten", "acquisire", "获得", "ゲット", "받기"};
        // A letter hint costs 25 and a word hint costs 100, four times as much.
        c_CurrencyManager.m_HINT_COST_LETTER = 25;
        c_CurrencyManager.m_HINT_COST_WORD = 100;
        c_ImageManager.m__colorIndex = 0;
        // Two-entry color tables. This table and the next share COLOR_D_BLUE as entry 0 and differ
        // only in entry 1, which is COLOR_N_BLUE_GREY_DARK here and COLOR_N_BLUE_GREY_LIGHTER in
        // the next.
        c_ImageManager.m_COLOR_KBD_TILE_SEL_BG = new int[][]{c_ImageManager.m_COLOR_D_BLUE, c_ImageManager.m_COLOR_N_BLUE_GREY_DARK};
        c_ImageManager.m_COLOR_KBD_TILE_REG_BG = new int[][]{c_ImageManager.m_COLOR_D_BLUE, c_ImageManager.m_COLOR_N_BLUE_GREY_LIGHTER};
        c_UIText.m_nextLevelUnlocked = new String[]{"next level is unlocked", "le prochain niveau est maintenant débarré", "следующий уровень теперь открыт", "el próximo nivel ya está disponible", "próximo nível está desbloqueado", "nächste Stufe ist nun freigeschaltet", "Il livello successivo è ora sbloccato", "下一等级已解锁", "次のレベルがアンロックされました", "다음 레벨이 잠금해제됩니다."};
        c_UIText.m_getCoins = new String[]{"GET COINS", "COMMANDER", "ЕЩЕ МОНЕТ", "PEDIR MONEDAS", "ADQUIRIR CRÉDITOS", "MÜNZEN HOLEN", "RICEVERE MONETE", "获得硬币", "コインをゲット", "코인 받기"};
        c_UIText.m_tokens = new String[]{"tokens", "jetons", "жетоны", "fichas", "fichas", "jetons", "fiche", "", "", ""};
        // Four price-tier columns per language. Some English, Spanish and German entries contain
        // the placeholder %1, while the other rows use fixed words. m_pricePointInfo below also
        // has four columns, with text in columns 1 and 3 at most.
        c_TextManager.m_pbBigText = new String[][]{new String[]{"SOME %1", "MORE %1", "MANY %1", "FORTUNE"}, new String[]{"BRONZE", "ARGENT", "OR", "FORTUNE"}, new String[]{"НЕМНОГО", "БОЛЬШЕ", "МНОГО", "СО ВКУСОМ"}, new String[]{"UNAS %1", "MÁS %1", "MUCHAS %1", "FORTUNA"}, new String[]{"BRONZE", "PRATA", "OURO", "SORTE"}, new String[]{"EINIGE %1", "MEHR %1", "VIELE %1", "VERMÖGEN"}, new String[]{"BRONZO", "ARGENTO", "ORO", "FORTUNA"}, new String[]{"一些硬币", "更多硬币", "很多硬币", "超多硬币"}, new String[]{"何枚かのコイン", "より多くのコイン", "沢山のコイン", "財産"}, new String[]{"일부 코인", "추가 코인", "많은 코인", "재산"}};
        c_UIText.m_pbPricePrefix = new String[]{"for", "pour", "за", "por", "por", "für", "per", "只要", "するために", "다음에 대한"};
        c_TextManager.m_pricePointInfo = new String[][]{new String[]{"", "MOST POPULAR", "", "BEST VALUE"}, new String[]{"", "PLUS POPULAIRE", "", "MEILLEURE VALEUR"}, new String[]{"", "ПОЛЬЗУЕТСЯ СПРОСОМ", "", "ДЕШЕВО И"}, new String[]{"", "MÁS POPULAR", "", "MEJOR VALOR"}, new String[]{"", "MAIS POPULAR", "", "MELHOR VALOR"}, new String[]{"", "POPULÄRSTE WAHL", "", "BESTEN WERT"}, new String[]{"", "PIÙ POPOLARE", "", "SCELTA MIGLIORE"}, new String[]{"", "", "", ""}, new String[]{"", "", "", ""}, new String[]{"", "", "", ""}};
        c_UIText.m_freeSpin = new String[]{"SPIN TO WIN", "GAGNER", "ВЫИГРАЙ", "GANAR", "GANHAR", "GEWINNEN", "VINCERE", "", "", ""};
        c_UIText.m_rules = new String[]{"RULES", "RÈGLEMENTS", "ПРАВИЛА", "REGLAS", "REGRAS", "REGELN", "REGOLAMENTO", "规则", "ルール", "규칙"};
        c_TextManager.m_helpText = new String[]{"The image above depicts a well-known expression or an idiom. Guess this expression using the image for clues.\n\nTap a word to select it. Tap the image to zoom in for a closer look.", "L'image ci-dessus représente une expression bien connue ou une expression idiomatique. Devinez cette expression en utilisant l'image comme indice.\n\nTapez sur un mot pour le sélectionner. Appuyez sur l'image pour l'agrandir.", "На картинке выше изображено известное выражение или идиома. Отгадайте это выражение, используя подсказки на картинке.\n\nНажмите на слово, чтобы выделить его. Нажмите на изображение, чтобы его увеличить.", "Buscar todas las palabras usando la foto como indirecta.\n\nToque la fotografía para verla más grande.", "Encontre todas as palavras usando a foto como dica.\n\nToque numa palavra para selecioná-la.\n\nToque na foto para enfaixá-la.", "Finde alle Wörter mit dem Foto als Hinweis.\n\nTippen Sie auf ein Wort, um es auszuwählen.\n\nTippen Sie auf das Foto, um es zu vergrößern", "Trova tutte le parole usando la foto come suggerimento.\n\nTocca una parola per selezionarla.\n\nTocca la foto per ingrandirla.", "", "", ""};
        // Together with g_INTERSTITIAL_AD_FREQUENCY below, the values 6 and 5 replace the zero
        // defaults from the declarations.
        g_INTERSTITIAL_AD_INITIAL_COUNTDOWN = 6;
        c_UIText.m_remind = new String[]{"remind me later", "le rappeler plus tard", "напомни позже", "recordarlo más tarde", "lembrar depois", "erinnern Sie mich später", "ricorda in seguito", "稍后提醒我", "後で通知してください", "나중에 알림"};
        g_INTERSTITIAL_AD_FREQUENCY = 5;
        c_UIGraphics.m_COLOR_GREY_192 = new int[]{192, 192, 192};
        c_ImageManager.m_COLOR_N_BLUE_GREY_LIGHT = bb_uigraphics.g_rgb(61, 70, 92);
        c_ImageManager.m_COLOR_GRID_TILE_REG_BG = new int[][]{c_UIGraphics.m_COLOR_GREY_192, c_ImageManager.m_COLOR_N_BLUE_GREY_LIGHT};
        // An ascending cumulative table of 27 bounds from 0 to 1, giving 26 intervals where
        // interval i spans freq[i] to freq[i+1]. The first interval is 0.08167 wide, and a uniform
        // value of 0.1 falls in the third, between 0.09659 and 0.12441.
        c_Letters.m_freqEN = new float[]{0.0f, 0.08167f, 0.09659f, 0.12441f, 0.16694f, 0.29396f, 0.31624f, 0.33639f, 0.39733f, 0.46699f, 0.46852f, 0.47624f, 0.51649f, 0.54055f, 0.60804f, 0.68311f, 0.7024f, 0.70335f, 0.76322f, 0.82649f, 0.91705f, 0.94463f, 0.95441f, 0.97801f, 0.97951f, 0.99925f, 1.0f};
        // Same form with 34 bounds, giving 33 intervals; the last runs from 0.9996 to 1.0.
        c_Letters.m_freqRU = new float[]{0.0f, 0.07497f, 0.09243f, 0.13765f, 0.15562f, 0.18577f, 0.27291f, 0.28259f, 0.30006f, 0.37433f, 0.38611f, 0.41974f, 0.46167f, 0.49281f, 0.5572f, 0.6671f, 0.69505f, 0.74266f, 0.79756f, 0.86235f, 0.8871f, 0.889f, 0.89968f, 0.90417f, 0.91905f, 0.92583f, 0.93033f, 0.94041f, 0.96007f, 0.96796f, 0.97115f, 0.97844f, 0.9996f, 1.0f};
        // Rows differ in length. Spanish, Portuguese and German have five phrases and every other
        // row has four, so column 4 exists only in those three rows.
        c_UIText.m_bravoText = new String[][]{new String[]{"Excellent!", "Perfect!", "Well done!", "Good job!"}, new String[]{"Excellent!", "Parfait!", "Félicitations!", "Bravo!"}, new String[]{"Отлично!", "Замечательно!", "Успех!", "Браво!"}, new String[]{"¡Excelente!", "¡Correcto!", "¡Perfecto!", "¡Muy bien!", "¡Qué bien!"}, new String[]{"Excelente!", "Correto!", "Perfeito!", "Muito bem!", "Bravo!"}, new String[]{"Ausgezeichnet!", "Richtig!", "Perfekt!", "Gut gemacht!", "Good job!"}, new String[]{"Eccellente!", "Perfetto!", "Congratulazione!", "Brava!"}, new String[]{"太棒了！", "完美！", "很好！", "不错！"}, new String[]{"素晴らしい！", "パーフェクト！", "お見事！", "よくできました！"}, new String[]{"멋집니다!", "완벽합니다!", "잘했습니다!", "우수합니다!"}};
        c_UIText.m_failureText = new String[]{"You've failed", "Vous avez échoué", "Слишком много ошибок", "Demasiados errores", "Demasiados erros", "Zu viele Fehler", "Troppi errori", "", "", ""};
        c_UIText.m_nxt = new String[]{"NEXT", "SUIVANT", "ДАЛЬШЕ", "SIGUIENTE", "PRÓXIMO", "NÄCHSTE", "CONTINUARE", "下一个", "次へ", "다음"};
        c_UIText.m_tryAgain = new String[]{"TRY AGAIN", "JOUER À NOUVEAU", "ПОПРОБУЙ ЕЩЕ", "JUGAR DE NUEVO", "TENTE NOVAMENTE", "NOCH EINMAL", "RIPROVA", "", "", ""};
        c_UIText.m_reset = new String[]{"RESET", "RESET", "ОЧИСТИТЬ", "RESET", "RESETAR", "ZURÜCKSTELLEN", "RESET", "重置", "リセット", "재설정"};
        c_TextManager.m_resetInvitation = new String[]{"You have finished this game. If you want, you can reset your progress and play again from the start.", "Vous avez terminé ce jeu. Si vous le souhaitez, vous pouvez réinitialiser votre progression et jouer à nouveau depuis le début.", "Вы завершили эту игру. Если хотите, вы можете сбросить свой прогресс и сыграть заново с самого начала.", "Has terminado este juego. Si quieres, puedes reiniciar tu progreso y volver a jugar desde el principio.", "Você terminou este jogo. Se você quiser, você pode reiniciar seu progresso e jogar novamente desde o início.", "Sie haben dieses Spiel beendet. Wenn du willst, kannst du deinen Fortschritt zurücksetzen und noch einmal von vorne spielen.", "Avete terminato il gioco. Se volete, potete resettare i vostri progressi e giocare di nuovo dall'inizio.", "", "", ""};
        c_UIText.m_cancel = new String[]{"CANCEL", "ANNULER", "ОТМЕНИТЬ", "ANULAR", "CANCELAR", "KÜNDIGEN", "CANCELLARE", "取消", "キャンセルする", "취소"};
        // Eight store entries. g_packageId, set later in this method, has the same eight
        // positions, and index 0 is empty in both arrays.
        bb_globals.g_marketUriBase = new String[]{"", "market://details?id=", "amzn://apps/android?p=", "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details", "", "zune:navigate?appId="};
        bb_tweening.g_initialized = false;
        // 1.70158 is the standard overshoot factor used by back-style easing curves.
        bb_tweening.g_Bounce = 1.70158f;
        bb_tweening.g_Power = 1.0f;
        bb_tweening.g_Amplitude = 1.0f;
        // 31 slots, all null after this line, while g_initialized stays false.
        bb_tweening.g_TweenFunc = new c_Tweener[31];
        c_SignalDispatcher.m_receivers = new c_StringMap4().m_StringMap_new();
        bb_globals.g_packageId = new String[]{"", "com.valritor.idioms", "com.valritor.idioms", "com.valritor.idioms", "APP_STORE_ID", "", "", ""};
        g_ratingInvitationShown = false;
        c_UIText.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it", "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion", "Если игра понравилась, напиши отзыв", "Si les gusta este juego, por favor, denos su opinión", "Se você curte esse jogo, por favor avalie", "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es", "Se ti piace questo gioco,\nper favore dacci il tuo commento", "如果您喜欢这个游戏，\n请为它评分", "このゲームをお楽しみいただけましたら、\n評価をお願いいたします", "이 게임이 마음에 드시면, 평가해 주세요"};
        // Every language's entry contains the placeholder %1; m_COINS_FOR_RATING, set two lines
        // down, is 25.
        c_UIText.m_rateInvitationWithCoins = new String[]{"\nand receive\nextra %1 coins.", "\net recevez\n%1 pièces de plus.", " и получи %1 монет!", " y reciben %1 monedas suplementarias.", " e receba %1 créditos extras.", " und erhalten Sie %1 extra Münzen.", " e ricevere un extra di %1 monete.", "\n并获得额外的%1个硬币。", "\n評価いただくと、\nコインを%1枚獲得していただけます", " 그리고 추가 %1개의 코인을 받을 수 있습니다."};
        c_BonusManager.m_COINS_FOR_RATING = 25;
        c_UIText.m_rateInvitationFree = new String[]{".\nYour opinion matters!", ".\nVotre opinion est important!", ".\nТвое мнение очень важно!", ".\n¡Su opinión es muy importante!", ".\nSua opinião é importante!", ".\nIhre Meinung ist uns wichtig!", ".\nLa tua opinione è importante!", "。\n您的意见很重要！", "また是非、\n皆様のご意見をお聞かせください", ". 여러분의 의견은 소중합니다!"};
        c_UIText.m_rate = new String[]{"RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR", "AVALIAR", "BEWERTEN", "CRITICARE", "评分", "評価する", "평가"};
        c_UIText.m_close = new String[]{"CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR", "ENCERRAR", "SCHLIESSEN", "TERMINARE", "关闭", "閉じる", "닫기"};
        c_BonusManager.m_COINS_FOR_SOLVED_WORD = 1;
        c_UIText.m_success = new String[]{"SUCCESS", "SUCCÈS", "УСПЕШНО", "ÉXITO", "PARABÉNS", "ERFOLG", "SUCCESSO", "成功", "成功しました", "성공"};
        // Five messages per language in a fixed order, shown here by the English row: purchase
        // thanks, cancelled, service unavailable, purchases disabled, request error.
        c_UIText.m_iapMsg = new String[][]{new String[]{"Thank you for your purchase", "Purchase is cancelled", "Service is unavailable", "In-app purchases are disabled", "Purchase request error"}, new String[]{"Merci pour votre achat", "Votre achat est annulé", "Service non disponible", "Les achats internes sont hors service", "Demande d'achat erreur"}, new String[]{"Спасибо за покупку", "Покупка отменена", "Сервис недоступен", "Магазин недоступен", "Ошибка при запросе"}, new String[]{"Gracias por su compra", "Compra anulada", "El servicio no está disponible", "Las compras están fuera de servicio", "Error en el pedido"}, new String[]{"Obrigado pela compra", "Sua compra foi cancelada", "Serviço está indisponível", "Compras internas estão desativadas", "Erro no processamento da compra"}, new String[]{"Vielen Dank für Ihren Kauf", "Kauf ist abgebrochen", "Dienst ist nicht verfügbar", "In-app-Kauf nicht aktiviert", "Kaufanfrage Fehler"}, new String[]{"Grazie per il vostro acquisto", "Il tuo acquisto viene annullato", "Servizio non disponibile", "Acquisti interni sono spenti", "Errore di richiesta di acquisto"}, new String[]{"感谢您的购买", "购买已取消", "服务不可用", "应用内购买已被禁用", "购买请求错误"}, new String[]{"ご購入ありがとうございます", "購入がキャンセルされました", "サービスをご利用いただけません", "アプリ内購入は無効に設定されています", "購入リクエスト エラー"}, new String[]{"구매해주셔서 감사합니다.", "구매가 취소됩니다.", "서비스를 사용할 수 없습니다", "인앱 구매를 사용할 수 없습니다", "구매 요청 오류"}};
        c_UIText.m_cancelled = new String[]{"CANCELLED", "ANNULER", "ОТМЕНА", "ANULAR", "CANCELADO", "STORNIERT", "ANNULLATO", "已取消", "キャンセルされました", "취소"};
        c_UIText.m_error = new String[]{"ERROR", "ERREUR", "ОШИБКА", "ERROR", "ERRO", "FEHLER", "ERRORE", "错误", "エラー", "오류"};
        // The first seven entries contain the placeholder %1; the last three are empty.
        c_UIText.m_availableIn = new String[]{"available in %1", "disponible dans %1", "доступ через %1", "disponible en %1", "disponível em %1", "in %1 verfügbar", "disponibile in %1", "", "", ""};
        // The final assignment, which leaves network ads off, as in the field's declaration.
        g_isNetworkAdsEnabled = false;
        return 0;
    }
}
