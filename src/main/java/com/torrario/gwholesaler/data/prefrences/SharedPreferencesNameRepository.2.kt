package com.torrario.gwholesaler.data.prefrences

import android.content.SharedPreferences

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Runs only when the returned Completable is subscribed; apply() writes asynchronously, so
 * completion does not mean the data is on disk.
 */
fun Single<SharedPreferences>.editSharedPreferences(batch: SharedPreferences.Editor.() -> Unit): Completable =
        flatMapCompletable {
            Completable.fromAction {
                val editor = it.edit()
                editor.batch()
                editor.apply()
            }
        }

/**
 * The batch argument is never invoked; every key is cleared regardless of what is passed.
 */
fun Single<SharedPreferences>.clearSharedPreferences(batch: SharedPreferences.Editor.() -> Unit): Completable =
        flatMapCompletable { prefs ->
            Completable.fromAction {
                prefs.edit().clear().apply()
            }
        }
