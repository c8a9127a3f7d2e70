package com.weldavo

import com.weldavo.kotlin.observableIfChanged
import com.weldavo.widget.CustomTextView
import kotlin.properties.Delegates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the property delegate and the styled text view that the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class MendsTest {

    private val app = RuntimeEnvironment.getApplication()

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
    fun customTextViewAppliesTextAllCaps() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.textAllCaps, "true").build()
        val view = CustomTextView(app, attrs).apply { text = "sleep well" }
        assertEquals("SLEEP WELL", view.text.toString())
    }
}
