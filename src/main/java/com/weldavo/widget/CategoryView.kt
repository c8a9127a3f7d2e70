/*
 * A card that shows a category's image and localized label, and keeps its height at most half the
 * display width. The layout inflated in init provides the image and label child views. Assigning
 * category runs a property delegate that looks up those children and fills them in. Assigning
 * null, or a value equal to the current one, leaves the views unchanged.
 */
package com.weldavo.widget

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import com.weldavo.R
import com.weldavo.config.Category
import com.weldavo.kotlin.getDisplaySize
import com.weldavo.kotlin.getString
import com.lorlano.daggie.glide.RemoteImageView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * The delegate starts at null, so the views keep their layout defaults until the first
     * non-null category is assigned.
     */
    var category by CategoryObserver(null, this, context)


    init {
        inflate(context, R.layout.category_view, this)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val halfDisplayWidth = context.getDisplaySize().x / 2
        // With a 1080 px display the cap is 540. A 600 px width spec gives an exact 540 px height.
        // A 400 px width spec is reused as the height spec, so the height is measured like the
        // width.
        val heightSpec = if (View.MeasureSpec.getSize(widthMeasureSpec) > halfDisplayWidth) {
            // Height follows the width, capped at half the display width.
            View.MeasureSpec.makeMeasureSpec(halfDisplayWidth, View.MeasureSpec.EXACTLY)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }


    private class CategoryObserver(
        initialValue: Category?,
        private val categoryView: CategoryView,
        private val context: Context
    ) : ObservableProperty<Category?>(initialValue) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: Category?,
            newValue: Category?
        ) {
            // ObservableProperty calls afterChange after storing the new value, and Category
            // equality decides whether anything is redone.
            if (oldValue == newValue) return
            val category = newValue ?: return

            // Get our child views and attach the arguments to them.
            categoryView.apply {
                val imageView = findViewById<RemoteImageView>(R.id.imageView)
                // The image is loaded from the assets folder under images/.
                imageView.setAssetPath("images/${category.image}")

                val labelView = findViewById<CustomTextView>(R.id.labelView)
                // The label comes from the string key, looked up through the context the delegate
                // was built with.
                labelView.text = this@CategoryObserver.context.getString(category.nameKey)
            }
        }
    }


}
