package com.weldavo.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView
import com.weldavo.R
import com.weldavo.kotlin.readStyledAttributes
import java.util.Locale

/** Smallest permitted scale ratio. */
private const val MIN_SCALE_TO_FIT = 0.25f
/** Value used to incrementally adjust text size. */
private const val SCALE_INCREMENT = 0.95f

/**
 * Text view that can shrink its text to fit one line when fitWidth is set, and applies textAllCaps
 * itself in setText.
 */
class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private var textAllCaps: Boolean = false
    private var fitWidth: Boolean = false
    private var baseTextSize: Float = 0f
    /**
     * Multiplier on baseTextSize; stays 0 until the first fit pass has a positive content width.
     */
    private var scaleToFit: Float = 0f
    private val textWatcher = object : TextWatcher {
        // All three callbacks refit, so a single edit triggers several passes.
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = updateScaleToFitRatio()
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = updateScaleToFitRatio()
        override fun afterTextChanged(s: Editable) = updateScaleToFitRatio()
    }
    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    init {
        context.readStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyle, 0) {
            textAllCaps = getBoolean(R.styleable.AppCompatTextView_textAllCaps, false)
        }

        context.readStyledAttributes(attrs, R.styleable.CustomTextView, defStyle, 0) {
            fitWidth = getBoolean(R.styleable.CustomTextView_fitWidth, false)
        }

        // Fit width requires single line without ellipsizing.
        if (fitWidth) {
            // Ellipsizing would hide overflow that the fitting loop has to measure.
            ellipsize = null
            setSingleLine()
            addTextChangedListener(textWatcher)
        }
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateScaleToFitRatio()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateScaleToFitRatio()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // Handle the textAllCaps attribute ourselves.
        var transformedText = text
        if (text != null && textAllCaps) {
            // Uses the default locale, so casing follows the device language.
            transformedText = text.toString().toUpperCase(Locale.getDefault())
        }
        super.setText(transformedText, type)
        updateScaleToFitRatio()
    }

    /**
     * Also recomputes the size on each layout, size change and text change, each ending with
     * requestLayout.
     */
    fun updateScaleToFitRatio() {
        // Width available for the text, without horizontal padding.
        val contentWidth = width - paddingLeft - paddingRight

        // Skip scale-to-fit if there is no width yet or fitting is off.
        if (contentWidth <= 0 || !fitWidth) return

        // Record the original text size.
        if (baseTextSize <= 0) {
            // Captured once from the first positive-width pass; later size changes are relative to
            // this value, not the current shrunk size.
            baseTextSize = textSize
        }

        // If text width overflows current width, calculate a scale to fit with.
        var fitRatio = 1f
        var content: CharSequence? = text

        if (content != null) {

            // Measure with a copy of the paint, on the text after any transformation.
            val paint = TextPaint(this.paint)
            val transform = transformationMethod
            if (transform != null) {
                // Measures the text as it will be displayed, e.g. after a caps transformation.
                content = transform.getTransformation(content, this)
            }

            // Store size for repeated adjustments.
            val originalSize = baseTextSize

            // First apply original text size. Perhaps it's enough for FIT.
            updatePaintSize(paint, originalSize)

            // If still too wide, shrink gradually.
            while (paint.measureText(content!!.toString()) > contentWidth && fitRatio >= MIN_SCALE_TO_FIT) {
                // Each step is 95% of the last, e.g. 20px becomes 19px, then 18.05px; the ratio
                // check comes before the multiply, so the loop ends at about 0.24 rather than
                // exactly 0.25.
                fitRatio *= SCALE_INCREMENT
                updatePaintSize(paint, originalSize * fitRatio)
            }
        }

        // Set a new scale ratio.
        scaleToFit = fitRatio
        updateTextSize()
    }

    private fun updatePaintSize(paint: TextPaint, size: Float) {
        // COMPLEX_UNIT_PX leaves the value unchanged, so the size stays in pixels.
        val updated = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, displayMetrics)
        paint.textSize = updated
    }

    private fun updateTextSize() {
        // Goes through super so the size change does not re-enter this class's handling.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * scaleToFit)
        invalidate()
        requestLayout()
    }
}
