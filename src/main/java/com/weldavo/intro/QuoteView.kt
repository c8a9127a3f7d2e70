/*
 * Shows a quote over a background image. The constructor inflates the layout and fills in the
 * quote text from the styled attributes. Each measure pass then checks whether the hidden
 * background still needs sizing, sizes it to the view's measured bounds and reveals it.
 */
package com.weldavo.intro

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.weldavo.R
import com.weldavo.kotlin.readStyledAttributes
import com.weldavo.widget.CustomTextView

class QuoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs) {

    init {
        inflate(context, R.layout.quote_view, this)
        context.readStyledAttributes(attrs, R.styleable.QuoteView, defStyleAttr) {
            // Index 0 reads the first attribute of the QuoteView styleable, which is used as the
            // quote text.
            findViewById<CustomTextView>(R.id.quoteTextView).text = getString(0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        refreshBackgroundSize()
    }

    private fun refreshBackgroundSize() {
        // The GONE check makes sizing happen only while the background is still hidden; once it is
        // shown, later measure passes leave its size alone.
        if (measuredWidth > 0 && measuredHeight > 0 && findViewById<ImageView>(R.id.backgroundView).visibility == GONE) {
            findViewById<ImageView>(R.id.backgroundView).apply {
                // Size the background to match this view's measured bounds
                layoutParams.apply {
                    width = this@QuoteView.measuredWidth
                    height = this@QuoteView.measuredHeight
                }
                visibility = VISIBLE
                // The layout request is posted so it runs after the current measure pass finishes,
                // letting the new background size take effect in a later pass.
                post { requestLayout() }
            }
        }
    }

}
