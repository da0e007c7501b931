/*
 * Checks whether storage or location runtime permissions are granted for a context. Each public
 * check passes one fixed manifest permission string to a shared private helper. The helper
 * compares the ContextCompat result with PERMISSION_GRANTED. The two request codes are only
 * constants: nothing here sends a permission request.
 */
package com.torrario.gwholesaler.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION

    const val READ_WRITE_STORAGE_REQUEST_CODE = 1002
    const val LOCATION_PERMISSION_REQUEST_CODE = 1001

    /**
     * Both arguments are force-unwrapped, so a null context throws NullPointerException instead of
     * returning false.
     */
    private fun mCheckPermissionIsGranted(context: Context?, permission: String?): Boolean {
        return ContextCompat.checkSelfPermission(context!!, permission!!) == PackageManager.PERMISSION_GRANTED
    }


    fun isWriteStoragePermissionGranted(context: Context?): Boolean {
        return mCheckPermissionIsGranted(context, WRITE_EXTERNAL_STORAGE)
    }

    fun isReadStoragePermissionGranted(context: Context?): Boolean {
        return mCheckPermissionIsGranted(context, READ_EXTERNAL_STORAGE)
    }

    fun isAccessFineLocationPermissionGranted(context: Context?): Boolean {
        return mCheckPermissionIsGranted(context, ACCESS_FINE_LOCATION)
    }

    /**
     * Checks ACCESS_COARSE_LOCATION.
     */
    fun isAccessCoreLocationPermissionGranted(context: Context?): Boolean {
        return mCheckPermissionIsGranted(context, ACCESS_COARSE_LOCATION)
    }
}
