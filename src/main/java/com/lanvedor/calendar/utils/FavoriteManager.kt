/*
 * Keeps favourite names as one string set under a single key in a private SharedPreferences file;
 * add and remove read the current set, build a new set with the name added or removed, and write
 * it back with apply.
 */
package com.lanvedor.calendar.utils

import android.content.Context

/** Favourite classes, kept by class name in the app's own SharedPreferences. */
object FavoriteManager {
    private const val PREFS = "favorite_classes"
    private const val KEY_NAMES = "names"

    private fun names(context: Context): Set<String> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet(KEY_NAMES, null) ?: emptySet()

    private fun save(context: Context, names: Set<String>) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet(KEY_NAMES, names).apply()
    }

    fun isFavorite(context: Context, name: String): Boolean = name in names(context)

    /**
     * Adding a name that is already present leaves the set unchanged, since a Set ignores
     * duplicates.
     */
    fun addFavorite(context: Context, name: String) = save(context, names(context) + name)

    fun removeFavorite(context: Context, name: String) = save(context, names(context) - name)
}
