/*
 * Checks three shared helpers in isolation. observableIfChanged calls its handler only when the
 * value really changes, and withKeepAliveSubscriber lets go of the source within 100 ms of the
 * last subscriber leaving, then subscribes again for a new one. CustomTextView applies textAllCaps
 * from its attributes.
 */
package com.weldavo

import android.os.Looper
import com.weldavo.kotlin.observableIfChanged
import com.weldavo.rx.withKeepAliveSubscriber
import com.weldavo.widget.CustomTextView
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules of the property delegate, the keep-alive flowable and the styled text view that the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun observableIfChangedCallsOnlyOnChange() {
        val changes = mutableListOf<Int>()
        // The value starts at 1, so setting 1 calls nothing, 2 calls once, and 2 again calls
        // nothing.
        var value by Delegates.observableIfChanged(1) { changes += it }
        value = 1
        value = 2
        value = 2
        assertEquals(listOf(2), changes)
        assertEquals(2, value)
    }

    @Test
    fun keepAliveHoldsOneSourceSubscriptionEachTimeSubscribersReturn() {
        val looper = shadowOf(Looper.getMainLooper())
        var live = 0
        // live counts the open subscriptions to the source: it rises on subscribe and falls on
        // cancel.
        val flowable = Flowable.never<Int>().doOnSubscribe { live++ }.doOnCancel { live-- }
            .withKeepAliveSubscriber(100, TimeUnit.MILLISECONDS)
        repeat(2) {
            val subscription = flowable.subscribe()
            looper.idle()
            // The count is two while subscribed and zero 100 ms after dispose, and the second
            // round shows the source is subscribed again.
            assertEquals(2, live)
            subscription.dispose()
            looper.idleFor(100, TimeUnit.MILLISECONDS)
            assertEquals(0, live)
        }
    }

    @Test
    fun customTextViewAppliesTextAllCaps() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.textAllCaps, "true").build()
        val view = CustomTextView(app, attrs).apply { text = "sleep well" }
        // The caps come from the attribute alone, since the text was set in lower case.
        assertEquals("SLEEP WELL", view.text.toString())
    }
}
