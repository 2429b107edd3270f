/*
 * Checks the currency, purchase, bonus-alarm and settings managers directly, without scenes.
 * start() points the saved-state property at a file in the temp folder and reruns init and main,
 * so a second call within a test acts as a restart that reloads what was saved. A purchase is a
 * request followed by an async-event update, and c_MonkeyStore.m_paid decides whether the store
 * pays.
 */
package com.valritor.idioms;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ManagersTest {
	@TempDir
	Path dir;

	void start() {
		System.setProperty("idioms.state", dir.resolve("state.txt").toString());
		bb_.bbInit();
		bb_.bbMain();
		// The flag is static, so it is reset on every start and each test begins with unpaid
		// purchases.
		c_MonkeyStore.m_paid = false;
	}

	static int coins() {
		return bb_.g_currencyManager.p_getBalance(0);
	}

	static boolean hadIAP() {
		return bb_director.g_sharedPreferences.p_GetItem5("hadIAP", false);
	}

	static void buy(c_PurchaseManager t_pm, String t_sku) {
		t_pm.p_sendPurchaseRequest(t_sku);
		// A request completes only when async events are pumped, so balances are read after this
		// call.
		bb_asyncevent.g_UpdateAsyncEvents();
	}

	@Test
	void buyingCoins() {
		start();
		c_CurrencyManager t_cm = bb_.g_currencyManager;
		c_PurchaseManager t_pm = new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new(t_cm));
		t_pm.p_addProducts(t_cm.p_getSkus(0), 1);
		t_pm.p_openStore();
		bb_asyncevent.g_UpdateAsyncEvents();
		// Unpaid, the balance stays at the starting 125 and hadIAP stays unset.
		buy(t_pm, t_cm.p_getSku(0, 1));
		assertEquals(125, coins());
		assertFalse(hadIAP());
		c_MonkeyStore.m_paid = true;
		buy(t_pm, t_cm.p_getSku(0, 1));
		// A paid buy of sku index 1 adds 750: 125 + 750 = 875, and hadIAP is now set.
		assertEquals(125 + 750, coins());
		assertTrue(hadIAP());
		t_pm = new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new(t_cm));
		t_pm.p_addProducts(t_cm.p_getSkus(0), 1);
		// This manager's store is never opened, and extra async updates run before the check; sku
		// index 0 pays 250.
		buy(t_pm, t_cm.p_getSku(0, 0));
		bb_asyncevent.g_UpdateAsyncEvents();
		bb_asyncevent.g_UpdateAsyncEvents();
		assertEquals(125 + 750 + 250, coins(), "a purchase asked for before the store opens goes through");
	}

	@Test
	void unknownSkuIsRefused() {
		start();
		c_PurchaseDataProcessor t_dp = new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new(bb_.g_currencyManager);
		// None of these identifiers adds currency: coins stay at 125 and the second currency stays
		// at its starting 10.
		for (String t_sku : new String[]{"com.valritor.idioms.coins5", "com.valritor.idioms.tokens1", "coins1"}) {
			c_Product t_product = new c_Product().m_Product_new();
			t_product.identifier = t_sku;
			t_dp.p_savePurchase(t_product, 1);
		}
		assertEquals(125, coins());
		assertEquals(10, bb_.g_currencyManager.p_getBalance(1));
		assertFalse(hadIAP());
	}

	static int secondsToAlarm() {
		// Seconds from now until bonus alarm 1; the checks allow 5 seconds either side of a
		// 24-hour wait.
		return c_Date.m_diffInSeconds(c_BonusManager.m_now(), c_BonusManager.m_getBonusAlarm(1));
	}

	@Test
	void periodicBonus() {
		start();
		c_ProgressManager.m_setLanguage(0);
		assertEquals(24 * 3600, secondsToAlarm(), 5);
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		// Cancelling removes both the stored alarm and the scheduled notification; the next
		// process call pays nothing and sets a new alarm a day away.
		c_BonusManager.m_cancelBonusAlarm(1);
		assertNull(c_BonusManager.m_getBonusAlarm(1));
		assertFalse(bb_globals.g_localNotifications.m_scheduled.containsKey(1));
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(125, coins());
		assertEquals(24 * 3600, secondsToAlarm(), 5);
		assertTrue(bb_globals.g_localNotifications.m_scheduled.containsKey(1));
		// An alarm one second in the past is due: processing pays 25 coins (125 to 150) and sets
		// the next alarm a day later, so a second call pays nothing.
		c_BonusManager.m_setBonusAlarm(1, c_BonusManager.m_now().p_addSeconds(-1));
		assertTrue(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(150, coins());
		assertEquals(24 * 3600, secondsToAlarm(), 5);
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(150, coins());
	}

	@Test
	void settingsSurviveRestart() {
		start();
		bb_.g_currencyManager.p_addToBalance(0, 10);
		bb_.g_currencyManager.p_setBalance(1, 3);
		new c_SoundManager().m_SoundManager_new().p_setMuted(true);
		c_ImageManager.m_setNightMode(false);
		c_BonusManager.m_setRated(true);
		start();
		// 135 is 125 plus the 10 added before the restart.
		assertEquals(135, coins());
		assertEquals(3, bb_.g_currencyManager.p_getBalance(1));
		assertTrue(new c_SoundManager().m_SoundManager_new().p_isMuted());
		// Right after the restart the field still reads true; the saved day mode only takes effect
		// once m_loadColorMode runs.
		assertTrue(c_ImageManager.m_isNightMode);
		c_ImageManager.m_loadColorMode();
		assertFalse(c_ImageManager.m_isNightMode);
		assertTrue(c_BonusManager.m_hasRated());
	}
}
