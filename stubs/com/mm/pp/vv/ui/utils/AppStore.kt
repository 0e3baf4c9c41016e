// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The app's key-value store: each value is serialized to a file in the app's own storage. */
object AppStore {
    private lateinit var store: KvStore

    fun init(context: Context) {
        store = KvStore(File(context.filesDir, "kv_store"))
    }

    @JvmStatic
    fun kvStore(): KvStore = store

    class KvStore(private val dir: File) {
        fun get(key: String): Any? {
            val file = File(dir, key)
            if (!file.exists()) return null
            return ObjectInputStream(file.inputStream()).use { it.readObject() }
        }

        fun put(key: String, value: Any) {
            dir.mkdirs()
            ObjectOutputStream(File(dir, key).outputStream()).use { it.writeObject(value) }
        }

        fun remove(key: String) {
            File(dir, key).delete()
        }
    }
}
