/*
 * Shows a list of Sound items in a two-column grid, and subclasses supply the list through
 * updateSounds once the view exists. Each cell is built from sound_list_item and bound by the
 * binder, which gives it its sound and a click handler. A click loads the image behind the cell as
 * a small bitmap on the io scheduler and extracts a colour palette on that thread. Back on the
 * main thread it tells PlaybackController the sound name and opens the player tinted with the
 * palette's vibrant colour. updateSounds also switches between the grid and the empty layout.
 */
package com.weldavo.sounds

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v7.graphics.Palette
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.lorlano.daggie.Injector
import com.lorlano.daggie.glide.RemoteImageView
import com.lorlano.poweradapters.Container
import com.lorlano.poweradapters.Holder
import com.lorlano.poweradapters.ViewFactory
import com.lorlano.poweradapters.binding.BindViewFunction
import com.lorlano.poweradapters.binding.Binder
import com.lorlano.poweradapters.binding.ListBindingAdapter
import com.lorlano.poweradapters.recyclerview.toRecyclerAdapter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import com.uber.autodispose.kotlin.autoDisposable
import com.weldavo.BaseFragment
import com.weldavo.R
import com.weldavo.config.Sound
import com.weldavo.kotlin.layoutInflater
import com.weldavo.kotlin.showSnackbar
import com.weldavo.player.PlaybackController
import com.weldavo.player.playerIntent
import com.weldavo.widget.ItemOffsetDecoration
import com.weldavo.widget.SoundView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Width and height, in pixels, of the bitmap decoded for colour extraction.
 */
private const val THUMBNAIL_SIZE = 100

abstract class SoundListFragment : BaseFragment() {

    override fun inject(injector: Injector) {
        injector.inject(this)
    }

    @Inject
    internal lateinit var soundsController: SoundsController

    @Inject
    internal lateinit var playbackController: PlaybackController

    /**
     * The view is inflated without being attached (false), so the RecyclerView can add it itself.
     */
    private val viewFactory: ViewFactory = object : ViewFactory {
        override fun create(parent: ViewGroup): View = parent.layoutInflater.inflate(R.layout.sound_list_item, parent, false)
    }

    /**
     * The bind function receives the inflated view as a SoundView, so the root of sound_list_item
     * must be one.
     */
    private val binder: Binder<Sound, SoundView> = Binder.create(
        viewFactory,
        object :
            BindViewFunction<Sound, SoundView> {
            override fun bindView(container: Container, sound: Sound, view: SoundView, holder: Holder) {
                // The context is captured at bind time and used later, in the success callback, to
                // build the player intent.
                val context = view.context
                view.setSound(sound)
                view.setOnClickListener {
                    // The URI is read from the cell's image view when the click happens.
                    // subscribeOn moves the blocking Glide load off the main thread.
                    loadThumbnail(view.context, view.findViewById<RemoteImageView>(R.id.imageView).uri)
                        .subscribeOn(Schedulers.io())
                        .flatMap { thumbnail ->
                            Single.fromCallable {
                                // This runs on the io thread that emitted the bitmap, and
                                // extraction stops at 10 colours.
                                Palette
                                    .from(thumbnail)
                                    .maximumColorCount(10)
                                    .generate()
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        // A fragment left before the load ends neither changes the sound nor
                        // starts the player; a failed load shows its error.
                        .autoDisposable(from(this@SoundListFragment, Lifecycle.Event.ON_DESTROY))
                        .subscribe({ palette ->
                            playbackController.setSoundName(sound.name)
                            // Color.GRAY is used when the palette has no vibrant swatch.
                            startActivity(context.playerIntent(palette.getVibrantColor(Color.GRAY)))
                        }, { showSnackbar(it) })
                }
            }
        }
    )

    /**
     * The adapter starts empty, and updateSounds replaces its contents.
     */
    private var adapter: ListBindingAdapter<Sound> =
        ListBindingAdapter(binder, emptyList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gallery, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated RecyclerView is wrapped around the same
        // list adapter.
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter.toRecyclerAdapter()
        // The grid has two columns.
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 2)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            ItemOffsetDecoration(
                context!!,
                R.dimen.category_grid_padding
            )
        )
    }

    /**
     * Callable only while the view exists, since getView()!! throws otherwise. An empty list hides
     * the grid and shows emptyLayout, and any other list does the reverse.
     */
    fun updateSounds(sounds: List<Sound>) {
        if (adapter != sounds) {
            adapter.clear()
            adapter.addAll(sounds)
        }
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).visibility =
            if (sounds.isEmpty()) View.GONE else View.VISIBLE
        getView()!!.findViewById<LinearLayout>(R.id.emptyLayout).visibility =
            if (sounds.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * submit().get() blocks the subscribing thread until Glide finishes, and a load failure
     * reaches the subscriber as onError.
     */
    private fun loadThumbnail(context: Context, uri: Uri): Single<Bitmap> =
        Single.fromCallable {
            Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                .get()
        }
}
