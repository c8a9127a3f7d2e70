/*
 * Holds the sounds state shared across the app as a singleton. It keeps the selected category in a
 * relay that replays its latest value, looks up categories and sounds by name in Config, and
 * stores favourite names in a tray preference. categorySelected feeds subscribers of
 * selectedCategory, such as SoundsFragment. setFavourite rewrites the stored names, and favourites
 * turns each stored value back into Sound objects.
 */
package com.weldavo.sounds

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.weldavo.config.Category
import com.weldavo.config.Config
import com.weldavo.config.Sound
import com.weldavo.rx.Optional
import com.weldavo.rx.behaviorRelay
import com.weldavo.rx.toOptional
import com.weldavo.tray.Preference
import com.weldavo.tray.RxTrayPreferences
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SoundsController @Inject constructor(
    context: Context,
    private val config: Config
) {

    /**
     * Starting with None means new subscribers get a value at once. hide() in selectedCategory
     * keeps callers from pushing values.
     */
    private val selectedCategoryRelay: BehaviorRelay<Optional<Category>> = behaviorRelay(Optional.None)

    // Favourite sound names, stored as a comma-separated list
    private val favouritesPref: Preference<String> = RxTrayPreferences.create(context, "favourites").getString("keys")

    fun selectedCategory(): Observable<Optional<Category>> = selectedCategoryRelay.hide()

    /**
     * Passing null emits None, which clears the selection.
     */
    fun categorySelected(category: Category?) {
        selectedCategoryRelay.accept(category.toOptional())
    }

    /**
     * Returns the first category with that name, or null when none matches.
     */
    fun getCategory(key: String): Category? {
        return config.categories.firstOrNull { it.name == key }
    }

    fun getCategories(): List<Category> {
        return config.categories
    }

    fun getSound(soundName: String): Sound? {
        return config.sounds.firstOrNull { it.name == soundName }
    }

    /**
     * A null category gives every sound. Otherwise it gives the sounds whose names the category
     * lists, in config order.
     */
    fun getSounds(category: Category? = null): List<Sound> {
        return config.sounds.filter { category == null || category.sounds.contains(it.name) }
    }

    /**
     * Duplicates collapse in the set, which keeps insertion order. Removing a name that is absent
     * leaves the list as it was.
     */
    fun setFavourite(sound: Sound, favourite: Boolean) {
        val current = favouritesPref.get()
        val favourites = current.split(",")
        val updated = mutableSetOf<String>().apply {
            addAll(favourites)
            if (favourite) add(sound.name) else remove(sound.name)
        }
        favouritesPref.set(updated.joinToString(","))
    }

    /**
     * Emits on each change of the stored string. Names with no matching sound are dropped, and the
     * rest keep the stored order.
     */
    fun favourites(): Observable<List<Sound>> {
        return favouritesPref.asObservable()
            .map { it.split(",").mapNotNull { key -> config.sounds.firstOrNull { it.name == key } } }
    }
}
