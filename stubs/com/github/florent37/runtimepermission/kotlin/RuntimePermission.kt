// Stand-in for the runtime-permission-kotlin library (not served by the registry): askPermission
// asks through the Android permission API (a headless fragment) and reports the answer.
package com.github.florent37.runtimepermission.kotlin

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    KotlinRuntimePermission(requireActivity(), permissions.toList(), acceptedblock).apply { ask() }

fun FragmentActivity.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    KotlinRuntimePermission(this, permissions.toList(), acceptedblock).apply { ask() }

class KotlinRuntimePermission(
    internal val activity: FragmentActivity,
    internal val permissions: List<String>,
    private val accepted: (PermissionResult) -> Unit
) {
    private var declined: ((PermissionResult) -> Unit)? = null

    fun onDeclined(block: (PermissionResult) -> Unit): KotlinRuntimePermission {
        declined = block
        return this
    }

    internal fun ask() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            accepted(PermissionResult(this, permissions, emptyList(), emptyList()))
            return
        }
        val manager = activity.supportFragmentManager
        val fragment = PermissionFragment()
        fragment.onResult = { granted ->
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            val refused = permissions.filter { granted[it] == false }
            if (refused.isEmpty()) {
                accepted(PermissionResult(this, permissions, emptyList(), emptyList()))
            } else {
                val askable = refused.filter { activity.shouldShowRequestPermissionRationale(it) }
                declined?.invoke(PermissionResult(this, permissions - refused.toSet(), askable, refused - askable.toSet()))
            }
        }
        fragment.toRequest = missing.toTypedArray()
        manager.beginTransaction().add(fragment, "runtime_permission").commitAllowingStateLoss()
    }
}

class PermissionResult internal constructor(
    private val request: KotlinRuntimePermission,
    val accepted: List<String>,
    val denied: List<String>,
    val foreverDenied: List<String>
) {
    fun hasDenied() = denied.isNotEmpty()

    fun hasForeverDenied() = foreverDenied.isNotEmpty()

    fun askAgain() = request.ask()

    fun goToSettings() {
        request.activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", request.activity.packageName, null))
        )
    }
}

class PermissionFragment : Fragment() {
    internal var onResult: ((Map<String, Boolean>) -> Unit)? = null
    internal var toRequest: Array<String> = emptyArray()

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onResult?.invoke(result)
    }

    override fun onStart() {
        super.onStart()
        if (toRequest.isNotEmpty()) {
            launcher.launch(toRequest)
            toRequest = emptyArray()
        }
    }
}
