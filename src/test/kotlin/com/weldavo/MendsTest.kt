package com.weldavo

import android.text.Spanned
import android.text.style.ImageSpan
import com.weldavo.kotlin.observableIfChanged
import com.weldavo.rx.Optional
import com.weldavo.rx.filterPresent
import com.weldavo.rx.toOptional
import com.weldavo.widget.CustomTextView
import com.weldavo.widget.ImageTextView
import io.reactivex.Observable
import kotlin.properties.Delegates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules that the first commit's mended calls carry (issue 7: items 1, 2, 12 and 14). */
@RunWith(RobolectricTestRunner::class)
class MendsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun optionalIsCovariantAndFiltersPresentValues() {
        val none: Optional<String> = null.toOptional()
        val some: Optional<CharSequence> = "rain".toOptional<String>()
        Observable.just(some, none, "wind".toOptional()).filterPresent().test().assertValues("rain", "wind")
    }

    @Test
    fun observableIfChangedCallsOnlyOnChange() {
        val changes = mutableListOf<Int>()
        var value by Delegates.observableIfChanged(1) { changes += it }
        value = 1
        value = 2
        value = 2
        assertEquals(listOf(2), changes)
        assertEquals(2, value)
    }

    @Test
    fun imageTextViewDrawsTheNamedDrawable() {
        val text = ImageTextView(app).apply { text = "tap [img src= ic_fav_heart_inline /] to keep" }.text as Spanned
        val span = text.getSpans(0, text.length, ImageSpan::class.java).single()
        assertEquals(4, text.getSpanStart(span))
        assertEquals(text.indexOf(" to keep"), text.getSpanEnd(span))
        assertEquals(R.drawable.ic_fav_heart_inline, shadowOf(span.drawable).createdFromResId)
    }

    @Test
    fun customTextViewAppliesTextAllCaps() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.textAllCaps, "true").build()
        val view = CustomTextView(app, attrs).apply { text = "sleep well" }
        assertEquals("SLEEP WELL", view.text.toString())
    }
}
