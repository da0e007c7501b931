/*
 * Exposes SharedPreferences values as RxJava streams. A BehaviorSubject holds the preferences
 * object, and a change listener pushes it again after every write to any key. Each getter's
 * Observable therefore emits the current value on subscribe and again after each change. Setters
 * take the subject's current item once and apply an editor batch through editSharedPreferences.
 */
package com.torrario.gwholesaler.data.prefrences

import android.content.Context
import android.content.SharedPreferences

import com.torrario.gwholesaler.data.listener.SharedListener

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class SharedPreferencesNameRepository constructor(private val preferences: SharedPreferences) :
    SharedListener {

    companion object{

        @JvmStatic
        fun create(context :Context) : SharedPreferencesNameRepository{
            // Uses a private file named after the app package, so every instance made here shares
            // one store.
            val prefs = context.getSharedPreferences(context.packageName,Context.MODE_PRIVATE)
            return SharedPreferencesNameRepository(prefs)
        }
    }

    /**
     * Seeded with the preferences object so a new subscriber gets a value at once instead of
     * waiting for a change.
     */
    private val prefSubject :BehaviorSubject<SharedPreferences> = BehaviorSubject.createDefault(preferences)

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly, so an
     * unreferenced listener could be collected and updates would stop.
     */
    private val prefChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener{
        override fun onSharedPreferenceChanged(preferences: SharedPreferences?,  key: String?) {
            prefSubject.onNext(preferences!!)
        }
    }

    init{
        preferences.registerOnSharedPreferenceChangeListener(prefChangeListener)
    }

    override fun saveStringValue(key :String, value :String):Disposable {
          // Unlike the other setters, this subscribes at once and returns the Disposable, so the
          // write runs when called rather than when a caller subscribes.
          return prefSubject.firstOrError().editSharedPreferences { putString(key,value) }.subscribe()
    }

    override fun getStringValue(key: String ): Observable<String> {
        // Re-emits on a change to any key, so the same string may repeat; a missing key yields an
        // empty string.
        return prefSubject.map { it.getString(key,"") }
    }

     override fun saveBooleanValue(key :String ,  value :Boolean) : Completable {
        // The returned Completable is cold: nothing is written until it is subscribed.
        return prefSubject.firstOrError().editSharedPreferences { putBoolean(key,value) }
    }

    override fun getBooleanValue(key: String): Observable<Boolean> {
        return prefSubject.map { it.getBoolean(key,false) }
    }

    override fun saveFloatValue(key: String, value: Float): Completable {
        return prefSubject.firstOrError().editSharedPreferences { putFloat(key,value) }
    }

    override fun getFloatValue(key: String): Observable<Float> {
        return  prefSubject.map { it.getFloat(key,0.0f) }
    }

    override fun saveLongValue(key: String, value: Long): Completable {
        return  prefSubject.firstOrError().editSharedPreferences { putLong(key,value) }
    }

    override fun getLongValue(key: String): Observable<Long> {
        return  prefSubject.map { it.getLong(key,0L) }
    }

    override fun saveIntegerValue(key: String, value: Int): Completable {
        return  prefSubject.firstOrError().editSharedPreferences { putInt(key,value) }
    }

    override fun getIntegerValue(key: String): Observable<Int> {
        return  prefSubject.map { it.getInt(key,0) }

    }

    override fun clearLanguagePRefrences() {
    }

    override fun clearPreferences() {
    }
}

fun Single<SharedPreferences>.editSharedPreferences(batch: SharedPreferences.Editor.() -> Unit): Completable =
        flatMapCompletable {
            Completable.fromAction {
                val editor = it.edit()
                editor.batch()
                // apply updates memory at once and writes to disk asynchronously, so the
                // Completable completes without waiting for the disk write.
                editor.apply()
            }
        }

fun Single<SharedPreferences>.clearSharedPreferences(batch: SharedPreferences.Editor.() -> Unit): Completable =
        flatMapCompletable { prefs ->
            Completable.fromAction {
                // Removes every key in this preferences file.
                prefs.edit().clear().apply()
            }
        }
