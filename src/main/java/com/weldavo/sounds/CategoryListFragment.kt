/*
 * Shows the sound categories as a two-column grid in which certain positions fill a whole row, and
 * passes taps on to the feedback and sounds controllers. The binder builds each cell from
 * category_list_item and gives it its category and a click listener. onViewCreated then sets the
 * grid layout on the RecyclerView, an adapter over the controller's category list and the item
 * spacing. Both controllers must be injected before the view is created or a cell is clicked.
 */
package com.weldavo.sounds

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorlano.daggie.Injector
import com.lorlano.poweradapters.ViewFactory
import com.lorlano.poweradapters.binding.BindViewFunction
import com.lorlano.poweradapters.binding.Binder
import com.lorlano.poweradapters.binding.ListBindingAdapter
import com.lorlano.poweradapters.recyclerview.toRecyclerAdapter
import com.weldavo.BaseFragment
import com.weldavo.R
import com.weldavo.config.Category
import com.weldavo.feedback.FeedbackController
import com.weldavo.kotlin.layoutInflater
import com.weldavo.widget.CategoryView
import com.weldavo.widget.ItemOffsetDecoration
import javax.inject.Inject

class CategoryListFragment : BaseFragment() {
  @Inject internal lateinit var feedbackController: FeedbackController
  @Inject internal lateinit var soundsController: SoundsController

  // Grid positions whose cells span both columns
  private var fullWidthItems = listOf(0, 3, 4, 9, 12, 13, 16)

  private val viewFactory = ViewFactory { parent ->
    parent.layoutInflater.inflate(R.layout.category_list_item, parent, false)
  }
  private val binder = Binder.create(viewFactory, BindViewFunction<Category, CategoryView> { _, category, view, _ ->
    view.category = category
    view.setOnClickListener {
      // The feedback prompt is asked for before the category is selected. The !! throws if the
      // click arrives while the fragment has no context.
      feedbackController.showFeedbackPromptIfNecessary(context!!)
      soundsController.categorySelected(category)
    }
  })

  override fun inject(injector: Injector) = injector.inject(this)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_gallery, container, false)!!

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val layoutManager = GridLayoutManager(context, 2)
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        // Full-width positions take both spans and all others take one, so two ordinary cells
        // share a row.
        return if (fullWidthItems.contains(position)) 2 else 1
      }
    }
    view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
    view.findViewById<RecyclerView>(R.id.recyclerView).adapter =
        ListBindingAdapter(binder, soundsController.getCategories()).toRecyclerAdapter()
    view.findViewById<RecyclerView>(R.id.recyclerView)
        .addItemDecoration(ItemOffsetDecoration(context!!, R.dimen.category_grid_padding))
  }
}
