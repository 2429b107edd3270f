/*
 * Wraps a store object to open it, buy products by SKU and restore owned products. Results go to
 * the data processor for persistence and to the active scene when it acts as the purchase
 * listener. A buy requested while the store is closed is kept as a pending SKU. Opening the store
 * then asks for the owned products, and that completion issues the deferred buy. The listener
 * receives result 2 for a busy store, -1 for an unknown SKU and 3 when opening fails.
 */
package com.valritor.idioms;

class c_PurchaseManager implements c_IOnBuyProductComplete, c_IOnGetOwnedProductsComplete, c_IOnOpenStoreComplete{
	c_IPurchaseDataProcessor m__dataProcessor = null;
	c_MonkeyStore m__store = null;
	/**
	 * SKU whose buy waits until the store has opened and the owned products are known.
	 */
	String m__pendingSku = "";
	boolean m__hasPendingPurchase = false;
	boolean m__hasPendingRestore = false;
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor par_dataProcessor){
		this.m__dataProcessor = par_dataProcessor;
		this.m__store = new c_MonkeyStore().m_MonkeyStore_new();
		return this;
	}
	public final void p_addProducts(String[] par_skus,int par_skuType){
		this.m__store.p_AddProducts(par_skus, par_skuType);
	}
	public final void p_openStore(){
		this.m__store.p_OpenStoreAsync(this);
	}
	public final c_Product p_getProduct(String par_sku){
		return this.m__store.p_GetProduct(par_sku);
	}
	public final c_IPurchaseListener p_getListener(){
		// The listener is the active scene cast to the listener interface, and it is null when no
		// scene is active.
		if(bb_director.g_activeScene != null){
			return bb_std_lang.as(c_IPurchaseListener.class, bb_director.g_activeScene);
		}
		return null;
	}
	public final void p_sendPurchaseRequest(String par_sku){
		c_IPurchaseListener f_listener = p_getListener();
		// The busy check comes before the open check, so a busy store reports 2 and drops the
		// request rather than queueing it.
		if(this.m__store.p_IsBusy()){
			if(f_listener != null){
				f_listener.p_onPurchaseComplete(2, null, 0, "");
			}
			return;
		}
		if(this.m__store.p_IsOpen()){
			c_Product f_product = this.m__store.p_GetProduct(par_sku);
			
			if(f_product != null){
				this.m__store.p_BuyProductAsync(f_product,this);
			}else{
				if(f_listener != null){
					f_listener.p_onPurchaseComplete(-1, null, 0, "");
				}
				bb_std_lang.print("ERROR: product " + par_sku + " not found");
			}
		}else{
			//open the store first
			this.m__pendingSku = par_sku;
			this.m__hasPendingPurchase = true;
			this.p_openStore();
		}
	}
	public final void p_OnBuyProductComplete2(int result,c_Product product,int quantity,String message){
		// Only result 0 is saved, but the listener hears every result.
		if(result == 0){
			if(this.m__dataProcessor != null){
				this.m__dataProcessor.p_savePurchase(product,quantity);
			}
		}
		c_IPurchaseListener f_listener = p_getListener();
		if(f_listener != null){
			f_listener.p_onPurchaseComplete(result,product,quantity,message);
		}
	}
	public final void p_OnBuyProductComplete(int result,c_Product product){
		// Single-product completions are reported as quantity 1 with an empty message.
		p_OnBuyProductComplete2(result,product,1,"");
	}
	/**
	 * On success, each returned product goes through the buy-complete path, then owned type-2
	 * products are restored and a pending purchase asks for the owned products it waits on. On
	 * failure, both pending flags are cleared and reported with result 3.
	 */
	public final void p_OnOpenStoreComplete(int result,c_Product[] products){
		//restore purchases if needed
		if(result == 0){
			for(int i = 0; i < bb_std_lang.length(products); i = i + 1){
				//execute callback
				p_OnBuyProductComplete(0, products[i]);
			}
			c_Stack3 f_ownedProductList = new c_Stack3().m_Stack_new();
			c_Product[] f_productList = this.m__store.p_GetProducts2(2);
			for(c_Product t_product : f_productList){
				if(t_product.p_isOwned()){
					f_ownedProductList.p_Push7(t_product);
				}
			}
			if(this.m__dataProcessor != null){
				this.m__dataProcessor.p_restorePurchases(f_ownedProductList.p_ToArray());
			}
			if(this.m__hasPendingPurchase){
				this.m__store.p_GetOwnedProductsAsync(this);
			}
		}else{
			//execute callback
			c_IPurchaseListener f_listener = p_getListener();
			if(this.m__hasPendingRestore){
				this.m__hasPendingRestore = false;
				if(f_listener != null){
					f_listener.p_onRestorePurchasesComplete(3,new c_Product[0]);
				}
			}
			if(this.m__hasPendingPurchase){
				this.m__hasPendingPurchase = false;
				if(f_listener != null){
					f_listener.p_onPurchaseComplete(3, null, 0, "");
				}
			}
			
		}
	}
	public final void p_OnGetOwnedProductsComplete(int result,c_Product[] products){
		if(result == 0){
			//apply purchases at data level
			if(this.m__dataProcessor != null){
				this.m__dataProcessor.p_restorePurchases(products);
			}
			// The flag is cleared before the buy, so the deferred purchase is issued once.
			if(this.m__hasPendingPurchase){
				this.m__hasPendingPurchase = false;
				this.m__store.p_BuyProductAsync(this.m__store.p_GetProduct(this.m__pendingSku),this);
			}
		}
		// The listener receives the restore result whether this call came from a restore or from a
		// deferred purchase.
		c_IPurchaseListener f_listener = p_getListener();
		if(f_listener != null){
			f_listener.p_onRestorePurchasesComplete(result,products);
		}
	}
	public final c_PurchaseManager m_PurchaseManager_new2(){
		return this;
	}
}
