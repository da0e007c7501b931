/*
 * Declares a key-value store contract over five value types, with writes as RxJava Completables,
 * reads as Observables, and two clearing calls that return nothing.
 */
package com.torrario.gwholesaler.data.listener

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface SharedListener {
    /**
     * Returns a Disposable rather than a Completable, so callers cannot chain on completion, only
     * cancel.
     */
    fun saveStringValue(key: String, value: String): Disposable

    fun saveIntegerValue(key: String, value: Int): Completable

    fun saveLongValue(key: String, value: Long): Completable

    fun saveFloatValue(key: String, value: Float): Completable

    fun saveBooleanValue(key: String, value: Boolean): Completable

    fun getStringValue(key: String): Observable<String>

    fun getIntegerValue(key: String): Observable<Int>

    fun getLongValue(key: String): Observable<Long>

    fun getFloatValue(key: String): Observable<Float>

    fun getBooleanValue(key: String): Observable<Boolean>

    fun clearPreferences()

    fun clearLanguagePRefrences()
}
