/*
 * Kotlin shorthand for wrapping a PowerAdapter with RecyclerPowerAdapters.
 */
package com.lorlano.poweradapters.recyclerview

import android.support.v7.widget.RecyclerView
import com.lorlano.poweradapters.PowerAdapter

fun PowerAdapter.toRecyclerAdapter(): RecyclerView.Adapter<*> = RecyclerPowerAdapters.toRecyclerAdapter(this)
