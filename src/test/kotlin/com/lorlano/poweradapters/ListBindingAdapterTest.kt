package com.lorlano.poweradapters

import android.app.Activity
import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.lorlano.poweradapters.binding.Binder
import com.lorlano.poweradapters.binding.BindViewFunction
import com.lorlano.poweradapters.binding.ListBindingAdapter
import com.lorlano.poweradapters.recyclerview.toRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListBindingAdapterTest {

    @Test
    fun bindsItemsAndFollowsChanges() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binder = Binder.create(ViewFactory { TextView(it.context) },
            BindViewFunction<String, TextView> { _, item, view, holder -> view.text = "${holder.position}:$item" })
        val items = ListBindingAdapter(binder, listOf("rain", "wind"))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = items.toRecyclerAdapter()
        }
        activity.setContentView(list)
        fun shown(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        }
        assertEquals(listOf("0:rain", "1:wind"), shown())

        items.addAll(listOf("waves", "birds"))
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(listOf("0:rain", "1:wind", "2:waves", "3:birds"), shown())

        items.clear()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(emptyList<String>(), shown())
    }
}
