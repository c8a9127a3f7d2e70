/*
 * A text view that shows [img src=NAME/] markers as inline drawables. Each setText wraps the text
 * in a Spannable. It then looks up each marker's NAME among the app's drawable resources and
 * covers the whole marker with an ImageSpan, so the marker characters are drawn as the image.
 */
package com.weldavo.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.text.Spannable
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.TextView
import java.util.regex.Pattern

/** Matches `[img src=NAME/]`; group 1 is the drawable name, spaces around it allowed. */
private val IMAGE_PATTERN: Pattern = Pattern.compile("\\[img src=( *\\w+ *)/\\]")
/**
 * A single factory instance is shared by all views.
 */
private val SPANNABLE_FACTORY: Spannable.Factory = Spannable.Factory.getInstance()

/** TextView that replaces matches of [IMAGE_PATTERN] with drawable images. */
class ImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        // The buffer type is forced to SPANNABLE so the added image spans are kept for display,
        // whatever type the caller asked for.
        super.setText(getTextWithImages(context, text), TextView.BufferType.SPANNABLE)
    }

    private fun addImages(context: Context, spannable: Spannable): Boolean {
        var hasImages = false
        // Spans change only markup, not characters, so the match offsets stay valid while spans
        // are added and removed.
        val m = IMAGE_PATTERN.matcher(spannable)
        while (m.find()) {
            // Image spans inside the match are replaced; one reaching outside it leaves the match untouched.
            var skip = true
            // getSpans returns any image span that overlaps the match range, including ones that
            // start or end outside it.
            for (span in spannable.getSpans(m.start(), m.end(), ImageSpan::class.java)) {
                val spanStart = spannable.getSpanStart(span)
                val spanEnd = spannable.getSpanEnd(span)
                if (spanStart < m.start() || m.end() < spanEnd) {
                    skip = false
                    break
                }
                spannable.removeSpan(span)
            }
            // Trim whitespace around the drawable name.
            val rawStringName = spannable.subSequence(m.start(1), m.end(1)).toString()
            val spaceRemovedSubSequence = rawStringName.trim()
            // The drawable is looked up by name at run time in this app's package.
            val resourceID = context.resources.getIdentifier(
                spaceRemovedSubSequence,
                "drawable",
                context.packageName)
            if (skip) {
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the marker outside the
                // image span.
                spannable.setSpan(ImageSpan(context, resourceID), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                hasImages = true
            }
        }
        // Returns true if at least one marker received an image span.
        return hasImages
    }

    private fun getTextWithImages(context: Context, text: CharSequence): Spannable {
        val builder = SPANNABLE_FACTORY.newSpannable(text)
        addImages(context, builder)
        return builder
    }
}
