/*
 * Entry screen that shows IntroFragment and watches the billing inventory, moving on to
 * MainActivity as soon as any Sku is owned.
 */
package com.weldavo.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import com.uber.autodispose.kotlin.autoDisposable
import com.weldavo.MainActivity
import com.weldavo.R
import com.weldavo.iab.BillingManager
import com.weldavo.iab.Sku
import com.weldavo.injector
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import javax.inject.Inject
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * Launcher: shows the intro while the inventory holds no subscription and opens [MainActivity] as
 * soon as it holds one.
 */
class IntroActivity : AppCompatActivity() {

    @Inject
    internal lateinit var billingManager: BillingManager

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the fields are ready when restored fragments are
        // recreated.
        injector.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        if (savedInstanceState == null) {
            // After a recreation the fragment manager restores IntroFragment itself, so adding it
            // again would stack a second copy.
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, IntroFragment()).commit()
        }

        // The filter passes an inventory only when it holds a purchase for at least one Sku;
        // take(1) makes the switch happen once, and AutoDispose ends the subscription with the
        // activity's lifecycle.
        billingManager.inventory()
                .filter { inventory -> Sku.values().any { inventory.hasPurchase(it.skuId) } }
                .take(1)
                .observeOn(mainThread())
                .autoDisposable(from(this))
                .subscribe {
                    startActivity(Intent(this, MainActivity::class.java))
                    // Finishing takes the intro out of the task, so back from MainActivity does
                    // not return here.
                    finish()
                }
    }
}
