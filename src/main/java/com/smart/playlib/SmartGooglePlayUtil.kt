/*
 * Wraps Google Play Billing for one-time products and subscriptions behind one lazily built
 * instance, whose BillingClient is created from the application context and connected on first
 * access. A purchase starts in launchPurchase, which calls queryProductDetails and then opens the
 * billing flow for the first returned product. Play reports the outcome to
 * purchasesUpdatedListener, which passes tokens or error text to the single registered
 * GooglePlayCallback. Purchases from the latest successful update are kept so that
 * consumePurchases can consume them later, and an already-owned error starts a query that consumes
 * the first owned one-time purchase. While billingClient is null, no billing request is made.
 */
package com.smart.playlib

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.mltcode.paycertificationapi.DispatcherProvider
import com.android.mltcode.paycertificationapi.Logger
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmartGooglePlayUtil {

    /**
     * Only one listener is held, so setting it again, directly or through setGooglePlayCallBack,
     * replaces the previous one, and events that arrive while it is null are dropped.
     */
    var callback: GooglePlayCallback? = null
    fun setGooglePlayCallBack(googlePlayCallBack: GooglePlayCallback) {
        callback = googlePlayCallBack
    }

    fun placeholder() {}

    private val TAG = "SmartGooglePlayUtil"

    /**
     * Holds the list from the most recent successful purchase update, or whatever setPurchases
     * stored. consumePurchases reads it without clearing it, so calling consumePurchases twice
     * sends consume requests for the same tokens again.
     */
    private var purchases: List<Purchase>? = null


    /**
     * Null until initBillingClient runs; getInstance runs it before returning, so only an instance
     * built with the constructor directly sees null here.
     */
    private var billingClient: BillingClient? = null

    /**
     * The connection outcome is only logged: nothing retries after onBillingServiceDisconnected
     * and callers get no signal, so a query can be issued before setup has finished.
     */
    fun startConnectToGooglePlay() {
        Logger.log("$TAG startConnectToGooglePlay billingClient =  ${billingClient != null}   billingClient?.isReady = ${billingClient?.isReady}")
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Logger.log("$TAG startConnectToGooglePlay disconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Logger.log("$TAG startConnectToGooglePlay OK")
                } else {
                    Logger.log("$TAG startConnectToGooglePlay onBillingSetupFinished responseCode  =  ${billingResult.responseCode}")
                }
            }
        })
    }

    /**
     * Receives the result of every billing flow launched on this client, so this is where
     * launchPurchase's outcome arrives.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchaseList ->
            Logger.log("$TAG purchasesUpdatedListener ${billingResult.responseCode}   ,  $billingResult   purchases is not null ${purchaseList != null}")
            Logger.log("$TAG purchasesUpdatedListener   purchase =   $purchaseList")
            // An OK code with a null list fails this test and falls to the last branch, which
            // reports "error = " followed by the OK code.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchaseList != null
            ) {
                purchases = purchaseList
                for (purchase in purchaseList) {
                    // Only PURCHASED entries reach onSuccess; a pending purchase, for example, is
                    // only logged, so the callback hears nothing about it.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // Runs once for each purchased entry, so a list with two purchased items
                        // calls onSuccess twice.
                        callback?.onSuccess(purchase?.purchaseToken)
                    } else {
                        Logger.log("$TAG purchasesUpdatedListener   purchaseState =   ${purchase.purchaseState}")
                    }
                    Logger.log("$TAG purchasesUpdatedListener   purchase =   $purchaseList")
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user cancelling the purchase flow.
                Logger.log("$TAG consumeResult USER_CANCELED")
                callback?.onError("cancel pay")
            } else {
                // onError fires before the already-owned recovery below, so the caller sees an
                // error even when the owned item is then consumed.
                callback?.onError("error = ${billingResult.responseCode}")
                Logger.log("$TAG consumeResult error = ${billingResult.responseCode}   billingResult = $billingResult")
                // Handle any other error codes.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    // Consuming the owned item lets the same one-time product be bought again; the
                    // failed purchase itself is not retried.
                    queryExistingPurchases()
                    Logger.log("$TAG Please buy it again")
                }
            }
        }

    fun initBillingClient(context: Context) {
        // Pending purchases are enabled, so updates can carry items that are not yet in the
        // PURCHASED state.
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
        Logger.log("$TAG initBillingClient   ${billingClient != null} ")
    }


    /**
     * The callback runs only when at least one product comes back. On an empty result a toast is
     * shown instead and the callback never runs, so callers waiting on it get no failure signal.
     */
    fun queryProductDetails(
        productId: String,
        isSubscribe: Boolean = false,
        callback: (ProductDetails) -> Unit
    ) {

        Logger.log("$TAG  showProductList")

        /**
         * 这个productType 一定要到google play 控制台一致
         */
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(
                            if (isSubscribe)
                                BillingClient.ProductType.SUBS
                            else
                                BillingClient.ProductType.INAPP
                        )
                        .build()
                )
            ).build()

        Logger.log("$TAG  showProductList  queryProductDetailsAsync     billingClient?.isReady = ${billingClient?.isReady}")
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult,
                                                                             productDetailsList ->
            // check billingResult
            // process returned productDetailsList
            Logger.log("$TAG showProductList billingResult = $billingResult productDetailsList.size = ${productDetailsList.size} ")
            // Only one product is requested, so the first entry is the one asked for.
            if (productDetailsList.isNotEmpty() && productDetailsList.size > 0) {
                callback(productDetailsList[0])
            } else {
                // Maps the "Billing Unavailable" debug message to a network-error toast; any other
                // empty result shows the raw result text.
                if (billingResult.debugMessage.trim() == "Billing Unavailable".trim()) {
                    ToastUtils.showLong("Network error")
                } else {
                    ToastUtils.showLong("ProductList is Null $billingResult")
                }
            }
        }
    }

    /**
     * launchBillingFlow's response only says whether the flow opened; purchase success or failure
     * arrives later through purchasesUpdatedListener and the registered callback.
     */
    fun launchPurchase(
        productId: String,
        activity: AppCompatActivity,
        isSubscribe: Boolean = false
    ) {
        queryProductDetails(productId, isSubscribe) {
            Logger.log("$TAG launchBillingFlow -->  it = $it")

            // Subscriptions take the offer token of the first offer listed, while one-time
            // products are passed without any offer token.
            val productDetailsParamsList =
                listOf<ProductDetailsParams>(
                    if (isSubscribe)
                        ProductDetailsParams.newBuilder()
                            .setProductDetails(it)
                            .setOfferToken(it.subscriptionOfferDetails!![0].offerToken)
                            .build()
                    else
                        ProductDetailsParams.newBuilder()
                            .setProductDetails(it)
                            .build()
                )

            Logger.log("$TAG launchBillingFlow -->  productDetailsParamsList = ${productDetailsParamsList.size}")
            val billingFlowParams: BillingFlowParams =
                BillingFlowParams.newBuilder()
                    .setIsOfferPersonalized(true)
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

            // Launch the billing flow
            val billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams)

            Logger.log("$TAG launchBillingFlow  billingResult.responseCode = ${billingResult?.responseCode}")
        }
    }

    /**
     * Receives outcomes from purchasesUpdatedListener: onSuccess with a purchase token, or onError
     * with "cancel pay" or "error = " plus the response code.
     */
    interface GooglePlayCallback {
        fun onSuccess(purchaseToken: String? = "")
        fun onError(error: String)
        fun onQueryPurchasesAsync(purchaseToken: String? = "")
    }

    fun setPurchases(purchases: List<Purchase>?) {
        this.purchases = purchases
    }

    fun getPurchases(): List<Purchase>? = purchases

    /**
     * Sends one consume request per stored purchase. Results reach only consumeResponseListener,
     * which logs successes, so callers learn nothing of failures.
     */
    fun consumePurchases() {
        purchases?.forEach { purchase ->
            Logger.log("$TAG  consumeResult handlePurchase")
            val consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            billingClient?.consumeAsync(consumeParams, consumeResponseListener)
        }
    }

    /**
     * Asks only for owned one-time (INAPP) purchases, then consumes the first one in the list on
     * the main dispatcher, leaving any others owned; an empty list consumes nothing.
     */
    fun queryExistingPurchases() {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { mBillingResult: BillingResult,
            mPurchaseList: List<Purchase> ->
            //在这里获取订单列表
            CoroutineScope(DispatcherProvider.main()).launch {
                if (mPurchaseList.isNotEmpty()) {
                    consumePurchase(mPurchaseList[0].purchaseToken)
                }
            }
        }
    }

    /**
     * Shared by consumePurchases and consumePurchase; it logs successful consumes and ignores
     * every other response code.
     */
    val consumeResponseListener =
        ConsumeResponseListener { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                Logger.log("$TAG ConsumeResponseListener purchaseToken = $purchaseToken")
            }
        }

    /**
     * Consuming a one-time purchase frees the product to be bought again.
     */
    fun consumePurchase(purchaseToken: String) {
        Logger.log("$TAG consumeResult handlePurchase purchaseToken = $purchaseToken")
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

        billingClient?.consumeAsync(consumeParams, consumeResponseListener)
    }

    companion object {
        /**
         * lazy uses its default synchronized mode, so concurrent first calls build one instance.
         * The client is built from Utils.getApp(), so the instance holds the application context
         * rather than an activity.
         */
        private val instanceLazy: Lazy<SmartGooglePlayUtil> =
            lazy { SmartGooglePlayUtil().apply {
                    initBillingClient(Utils.getApp())
                    // getInstance starts the connection but does not wait for it, so the first
                    // query can run before the client is ready.
                    startConnectToGooglePlay()
            } }

        fun getInstance(): SmartGooglePlayUtil {
            return instanceLazy.value
        }
    }

    /**
     * Builds a one-product INAPP query and runs the suspending queryProductDetails extension on
     * the io dispatcher; the result is null when billingClient is null.
     */
    private suspend fun queryProductDetailsAndProcessPurchases() {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("test_commodity_20240921_1")
                .setProductType(BillingClient.ProductType.INAPP)
                .build())
        )
        val productDetailsResult = withContext(DispatcherProvider.io()) {
            billingClient?.queryProductDetails(queryProductDetailsParams.build())
        }
    }



}
