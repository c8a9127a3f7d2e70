/*
 * Wraps the Play Billing client in RxJava streams for subscription products. A shared connection
 * stream builds a client, emits it once setup succeeds, and ends the connection when its last
 * subscriber leaves. Inventory combines a purchases query and a SKU details query on that client,
 * and reruns both whenever refreshSubject fires, which happens on every purchase update. Purchase
 * launches reuse the same connection, while their results arrive through the client listener,
 * which logs analytics events, reports failures to purchaseErrors and triggers the refresh.
 */
package com.weldavo.iab

import android.app.Application
import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.weldavo.analytics.Analytics
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import java.util.concurrent.Callable

@Singleton
class PlayBillingManager @Inject constructor(
    private val app: Application,
    private val analytics: Analytics
) : BillingManager {
    /**
     * Each new connection builds a fresh client. replay(1) with refCount lets concurrent
     * subscribers share it and get the connected client at once, and disposing the last subscriber
     * runs the disposer below.
     */
    private val billingClient: Observable<BillingClient> =
        Observable.using(
            Callable<BillingClient> {

                BillingClient.newBuilder(app)
                    .setListener { responseCode, purchases ->

                        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
                            // For each purchase whose sku matches a known Sku, two events are
                            // posted: that product's event and subscribe_any. Unmatched purchases
                            // post nothing.
                            purchases.forEach { purchase ->
                                Sku.values().find { it.skuId == purchase.sku }?.let {
                                    analytics.postEvent(it.eventName)
                                    analytics.postEvent("subscribe_any")
                                }
                            }
                        }

                        // Runs for every response code, including failures and a null purchase
                        // list.
                        onPurchasesUpdated(responseCode, purchases)
                    }
                    .build()
            },

            Function<BillingClient, Observable<BillingClient>> { client ->
                Observable.create { emitter ->
                    client.startConnection(object : BillingClientStateListener {
                        override fun onBillingServiceDisconnected() {
                            // Disconnection is reported as code -1 and terminates the connection
                            // stream for all current subscribers.
                            emitter.onError(BillingException(-1))
                        }

                        override fun onBillingSetupFinished(responseCode: Int) {
                            if (responseCode != BillingClient.BillingResponse.OK) {
                                emitter.onError(BillingException(responseCode))
                            } else {
                                // The stream emits the client but never completes, so subscribers
                                // stay attached and keep the connection open.
                                emitter.onNext(client)
                            }
                        }
                    })
                }
            },

            Consumer<BillingClient> { client ->
                if (client.isReady) {
                    client.endConnection()
                }
            }
        )
            .replay(1)
            .refCount()

    /**
     * Starts with Unit, so the first inventory subscriber loads immediately; each later onNext
     * reruns both queries.
     */
    private val refreshSubject = BehaviorSubject.createDefault(Unit)
    /**
     * A PublishSubject, so errors published while nobody is subscribed are dropped, not replayed.
     */
    private val purchaseErrorsSubject = PublishSubject.create<BillingException>()

    private val inventory: Observable<Inventory> =
        refreshSubject
            .switchMap {
                // combineLatest waits until both queries have emitted, and switchMap discards a
                // still-running load when a new refresh arrives. A failed query errors the whole
                // inventory stream.
                Observables.combineLatest(purchaseDetails(), skuDetails())
                    .map { (purchases, skus) ->
                        Inventory(skus, purchases)
                    }
            }
            .replay(1)
            .refCount()

    override fun inventory(): Observable<Inventory> = inventory


    private fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {

        // OK and USER_CANCELED are not treated as errors; any other code is published to
        // purchaseErrors.
        when (responseCode) {
            BillingClient.BillingResponse.OK -> {
            }

            BillingClient.BillingResponse.USER_CANCELED -> {
            }

            else -> purchaseErrorsSubject.onNext(BillingException(responseCode))
        }

        // Refreshing after every update, successful or not, lets inventory pick up the latest
        // purchases.
        refreshSubject.onNext(Unit)
    }


    /**
     * take(1) waits for a connected client and uses only the first one. The Completable completes
     * once the flow is launched; the purchase result arrives later through the client listener.
     */
    override fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails): Completable =
        billingClient
            .take(1)
            .map { client ->

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSku(skuDetails.sku)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()

                val responseCode =
                    client.launchBillingFlow(activity, billingFlowParams)

                // A refused launch becomes an error of the returned Completable, carrying the
                // response code.
                if (responseCode != BillingClient.BillingResponse.OK) {
                    throw BillingException(responseCode)
                }
            }
            .ignoreElements()


    /**
     * hide() keeps callers from casting back to the subject and pushing values.
     */
    override fun purchaseErrors(): Observable<BillingException> =
        purchaseErrorsSubject
            .hide()

    private fun purchaseDetails(): Observable<List<Purchase>> =
        billingClient
            .flatMap { client ->
                Observable.create<List<Purchase>> { emitter ->
                    val queryResult = client.queryPurchases(BillingClient.SkuType.SUBS)

                    // queryPurchases answers synchronously, and a null list is treated as no
                    // purchases.
                    if (queryResult.responseCode == BillingClient.BillingResponse.OK) {
                        emitter.onNext(queryResult.purchasesList ?: emptyList())
                        emitter.onComplete()
                    } else {
                        emitter.onError(BillingException(queryResult.responseCode))
                    }
                }
            }

    /**
     * Requests details for every Sku id as subscriptions. The answer comes through a callback; a
     * null list becomes empty, and a non-OK code errors the stream.
     */
    private fun skuDetails(): Observable<List<SkuDetails>> {
        return billingClient
            .flatMap { client ->
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(Sku.values().map { it.skuId })
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                Observable.create<List<SkuDetails>> { emitter ->
                    client.querySkuDetailsAsync(params) { responseCode, skuDetailsList ->
                        if (responseCode == BillingClient.BillingResponse.OK) {
                            emitter.onNext(skuDetailsList ?: emptyList())
                            emitter.onComplete()
                        } else {
                            emitter.onError(BillingException(responseCode))
                        }
                    }
                }
            }
    }

}
