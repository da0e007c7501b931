/*
 * Gathers app-wide helpers as functions of the Common companion object: input checks, price and
 * number formatting, distance maths, media and file helpers, connectivity checks, a
 * pending-payment reminder and a family of custom dialogs. Most dialog helpers keep their Dialog
 * in a shared companion field, return early while that dialog is still showing, and otherwise
 * build a fresh Dialog on the caller's context, wire buttons that dismiss before calling a
 * listener, and show it. The progress dialog is cached separately and closed through hideProgress.
 * convertResponseModelClass fills AppConstants.LANGUAGE_KEY_MODEL, which several dialog helpers
 * read for localised labels alongside string-resource fallbacks. scheduleNotification and
 * deleteNotification share the order id as the notification channel id.
 */
package com.torrario.gwholesaler.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.NotificationCompat
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.cart.PromoCode
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.data.model.language.LanguageAddressKey
import com.torrario.gwholesaler.data.model.language.LanguageAuthKey
import com.torrario.gwholesaler.data.model.language.LanguageComplaint
import com.torrario.gwholesaler.data.model.language.LanguageHome
import com.torrario.gwholesaler.data.model.language.LanguageKey
import com.torrario.gwholesaler.data.model.language.LanguageOrderKey
import com.torrario.gwholesaler.data.model.language.LanguagePromoCode
import com.torrario.gwholesaler.data.model.language.LanguageSupport
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.torrario.gwholesaler.service.MyNotificationPublisher
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener
import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener
import com.torrario.gwholesaler.ui.listner.DialogCancelledOrderListener
import com.torrario.gwholesaler.ui.listner.TitleDialogWithListener
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils

/**
 * Holds no instance state; every member sits in the companion object and is reached as
 * Common.name.
 */
class Common {

    companion object {
        val EMAIL_REGEX = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"
        /**
         * Letters and spaces only, one or more characters; digits, hyphens, apostrophes and
         * accented letters fail, while a string of only spaces passes.
         */
        val NAME_REGEX = "^[a-zA-Z ]+\$"
        /**
         * Single progress dialog shared by showProgress and hideProgress; it keeps a reference to
         * the Activity it was built for until a call from another Activity rebuilds it.
         */
        private var mProgressDialog: Dialog? = null
        /**
         * Each nullable field here backs one dialog helper below. For most of them, the field is
         * how the helper notices that its dialog is already on screen and returns early;
         * openCommonComplaintAlertDialog instead replaces its field on every call.
         */
        var dialog: Dialog? = null
        var commonDialog: Dialog? = null
        var commonComplaintDialog: Dialog? = null
        var commonConformationDialog: Dialog? = null
        var commonTitleDialog: Dialog? = null
        var commonTitleDialogWithListener: Dialog? = null
        var commonCancelledOrderDialog: Dialog? = null
        var commonConformationDialogWithTitle: Dialog? = null

        fun isEmailValid(email: String): Boolean {
            return EMAIL_REGEX.toRegex().matches(email)
        }

        /**
         * Whole-string match, so an empty string fails because the pattern needs at least one
         * character.
         */
        fun isValidName(string: String): Boolean {
            return NAME_REGEX.toRegex().matches(string)
        }

        /**
         * Trimmed text of the field, so input made only of spaces yields an empty string; the
         * cancel-order dialog relies on this to reject blank reasons.
         */
        fun getEditTextString(editText: EditText): String {
            return editText.text.toString().trim()
        }

        /**
         * Counts characters after trimming, so '  ab ' gives 2.
         */
        fun getEditTextStringSize(editText: EditText): Int {
            return getEditTextString(editText).length
        }

        /**
         * Shows the shared indeterminate progress dialog over the given context, which must be an
         * Activity because of the casts below. center is ORed into Gravity.CENTER to place the
         * window. A BadTokenException raised while showing on a window that is gone is printed and
         * swallowed. A repeat call while the dialog is visible leaves it on screen and only
         * reapplies the window settings.
         */
        fun showProgress(isShow: Boolean, center: Int, context: Context) {
            try {
                // The dialog is cached and rebuilt when the caller's activity changes, so isShow
                // only controls the label when the dialog is built.
                if (mProgressDialog == null || mProgressDialog!!.ownerActivity != context) {
                    mProgressDialog = Dialog(context)
                    // The owner Activity recorded here is what the check above compares against on
                    // the next call.
                    mProgressDialog!!.setOwnerActivity(context as Activity)
                    mProgressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    mProgressDialog!!.setContentView(R.layout.prograss_bar_dialog)

                    val progressBar = mProgressDialog!!.findViewById<View>(R.id.progress_bar) as ProgressBar
                    val progressText = mProgressDialog!!.findViewById<View>(R.id.progress_text) as TextView
                    progressBar.visibility = View.VISIBLE
                    if (isShow) {
                        progressText.visibility = View.VISIBLE
                    } else {
                        progressText.visibility = View.GONE
                    }
                    progressBar.isIndeterminate = true

                    // Neither back press nor an outside touch closes it, so within this class only
                    // hideProgress takes it off screen.
                    mProgressDialog!!.setCancelable(false)
                    mProgressDialog!!.setCanceledOnTouchOutside(false)
                }

                // These window settings run on every call, for a freshly built dialog and for a
                // reused one alike.
                if (mProgressDialog!!.window != null) {
                    val mDal = mProgressDialog!!.window!!
                    mDal.setBackgroundDrawableResource(android.R.color.transparent)
                    mDal.clearFlags(0)
                    val mLayoutParams = mDal.attributes
                    // Example: center = Gravity.TOP gives CENTER|TOP, which puts the dialog at the
                    // top edge and centred horizontally; passing 0 leaves it centred on both axes.
                    mLayoutParams.gravity = Gravity.CENTER or center
                    // FLAG_DIM_BEHIND is set, but with dimAmount 0 the dim layer is fully
                    // transparent, so the content behind is not darkened.
                    mLayoutParams.flags = mLayoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    mLayoutParams.dimAmount = 0f
                    mDal.attributes = mLayoutParams
                }

                // The show is skipped for an Activity that is finishing, and the isShowing check
                // keeps show() from running a second time on a visible dialog.
                if (!(context as Activity).isFinishing) {
                    if (mProgressDialog != null) {
                        if (!mProgressDialog!!.isShowing) {
                            mProgressDialog!!.show()
                        }
                    }
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }
        }

        /**
         * Cancels the cached dialog when visible but keeps the reference, so the next showProgress
         * on the same Activity reuses it. Does nothing when no dialog was built or it is already
         * hidden.
         */
        fun hideProgress() {
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.cancel()
                }
            }
        }

        /**
         * Maps 1 to closed and every other value to open, including 0, negative numbers and
         * unknown codes.
         */
        fun getComplaintsStatus(status: Int): String {
            if (status == 0) {
                return AppConstants.COMPLAINTS_OPEN
            } else if (status == 1) {
                return AppConstants.COMPLAINTS_CLOSED
            }
            return AppConstants.COMPLAINTS_OPEN
        }

        /**
         * A cart line matches a product only when the product id and the selected variant's UOM
         * base, UOM type and unit are all equal, so the same product in another unit is a separate
         * line. selectedProductVariant must be set, or the !! throws.
         */
        fun isCartItemAlreadyExist(cartItems: CartDetail, product1: ProductDetailProduct): Boolean {
            return cartItems.productId == product1.id && cartItems.productUOMId == product1.selectedProductVariant!!.uomBasedOn && cartItems.productUOMTypeId == product1.selectedProductVariant!!.uomTypeId && cartItems.unit == product1.selectedProductVariant!!.unit
        }

        /**
         * Inclusive limit: with orderMaximumQuantity 10, a quantity of 10 is allowed and 11 is
         * not.
         */
        fun isCheckProductMaxQuantity(product: ProductDetailProduct, quantity: Int): Boolean {
            return product.orderMaximumQuantity >= quantity
        }

        /**
         * Returns the time left until the parsed instant, not the instant itself: its millis minus
         * Joda's current time, so a date one minute ahead gives about 60000 and a past date gives
         * a negative value. The string must be a form Joda's DateTime(Object) accepts, or it
         * throws IllegalArgumentException.
         */
        fun convertDateInToMillis(toParse: String): Long {
            val dt = DateTime(toParse)
            return dt.millis - DateTimeUtils.currentTimeMillis()
        }

        /**
         * Same four-field identity as isCartItemAlreadyExist, but compares two cart lines and
         * needs no selected variant.
         */
        fun isCartItemAlreadyExistForCart(cartItems: CartDetail, product1: CartDetail): Boolean {
            return cartItems.productId == product1.productId && cartItems.productUOMId == product1.productUOMId && cartItems.productUOMTypeId == product1.productUOMTypeId && cartItems.unit == product1.unit
        }

        /**
         * Cart-line counterpart of isCheckProductMaxQuantity, also inclusive of the maximum.
         */
        fun isCartItemMaxQuantity(cartItems: CartDetail, quantity: Int): Boolean {
            return cartItems.orderMaximumQuantity >= quantity
        }

        /**
         * Prepends the same symbol literal addCurrencySymbol returns to a two-decimal value, e.g.
         * 12.5 becomes the symbol followed by '12.50'.
         */
        fun addPriceSymbol(value: Double): String {
            return "\u20B9" + getTwoDecimalString(value)
        }

        /**
         * Same literal as addPriceSymbol uses, written separately, so changing one does not change
         * the other.
         */
        fun addCurrencySymbol(): String {
            return "\u20B9"
        }

        /**
         * Locale.US fixes the decimal separator to '.', so 3.14159 gives '3.14' even on devices
         * whose locale would print a comma; the formatter rounds half-up.
         */
        fun getTwoDecimalString(value: Double): String {
            return String.format(Locale.US, "%.2f", value)
        }

        /**
         * Four-decimal form, e.g. 0.123456 gives '0.1235'.
         */
        fun getFourDecimalString(value: Double): String {
            return String.format(Locale.US, "%.4f", value)
        }

        /**
         * setDataAndType replaces the URI set by the constructor and adds the video/mp4 type so
         * video players can resolve the intent. startActivity throws ActivityNotFoundException
         * when no app handles it.
         */
        fun mPlayVideo(mContext: Context, mVideoURI: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mVideoURI))
            intent.setDataAndType(Uri.parse(mVideoURI), "video/mp4")
            mContext.startActivity(intent)
        }

        fun mShowToast(mContext: Context, mMessage: String) {
            Toast.makeText(mContext, mMessage, Toast.LENGTH_SHORT).show()
        }

        /**
         * Straight-line distance in kilometres from Location.distanceTo, which works on the WGS84
         * ellipsoid with inputs in decimal degrees. Example: 0,0 to 0,1 gives about 111.3.
         * Coordinates and the result are logged at error level.
         */
        fun getDistanceFromInKM(latA: Double, lngA: Double, latB: Double, lngB: Double): Float {
            Log.e("LatLong", "$latA-$lngA-$latB-$lngB")
            val locationA = Location("point A")

            locationA.latitude = latA
            locationA.longitude = lngA

            val locationB = Location("point B")

            locationB.latitude = latB
            locationB.longitude = lngB

            val distance: Float = locationA.distanceTo(locationB)
            Log.e("Distance", (distance / 1000).toString() + "")
            return (locationA.distanceTo(locationB) / 1000)
        }

        /**
         * Spherical law of cosines: the central angle in degrees, times 60 nautical miles per
         * degree, times 1.1515 gives statute miles, not kilometres, rounded to one decimal.
         * Example: 0,0 to 0,1 is 1 degree, and 60 × 1.1515 = 69.09 gives 69.1.
         */
        fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val theta = lon1 - lon2
            var distance = (Math.sin(deg2rad(lat1))
                    * Math.sin(deg2rad(lat2))
                    + (Math.cos(deg2rad(lat1))
                    * Math.cos(deg2rad(lat2))
                    * Math.cos(deg2rad(theta))))
            distance = Math.acos(distance)
            distance = rad2deg(distance)
            distance = (distance * 60 * 1.1515)
            Log.e("Distance", round(distance, 1).toString() + "")
            return round(distance, 1)
        }

        /**
         * BigDecimal(value) takes the double's exact binary value, so ties are judged on that
         * value. 2.675 is stored slightly below 2.675 and gives 2.67 at two digits, while 1.25 is
         * exact and gives 1.3 at one digit under HALF_UP.
         */
        fun round(value: Double, numberOfDigitsAfterDecimalPoint: Int): Double {
            var bigDecimal = BigDecimal(value)
            bigDecimal = bigDecimal.setScale(
                numberOfDigitsAfterDecimalPoint,
                BigDecimal.ROUND_HALF_UP
            )
            return bigDecimal.toDouble()
        }

        /**
         * Degrees to radians for the trigonometric calls in distance.
         */
        private fun deg2rad(deg: Double): Double {
            return deg * Math.PI / 180.0
        }

        /*:::	This function converts radians to decimal degrees						 :*/

        private fun rad2deg(rad: Double): Double {
            return rad * 180.0 / Math.PI
        }

        /**
         * Takes the frame closest to 1 microsecond into the video at the given path or URL,
         * passing an empty header map. Any failure is printed and rethrown as a plain Throwable
         * carrying the original message. The retriever is released in finally on both paths, and
         * the result is null when no frame could be produced.
         */
        @Throws(Throwable::class)
        fun mCreateVideoThumbnailUsingUrl(videoPath: String): Bitmap? {
            var bitmap: Bitmap? = null
            var mediaMetadataRetriever: MediaMetadataRetriever? = null
            try {
                mediaMetadataRetriever = MediaMetadataRetriever()
                mediaMetadataRetriever.setDataSource(videoPath, HashMap<String, String>())
                bitmap =
                    mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.message)
            } finally {
                mediaMetadataRetriever?.release()
            }
            return bitmap

        }

        /**
         * Below API 23 it trusts NetworkInfo.isConnected. From 23 on it needs an active network
         * whose capabilities include Wi-Fi or cellular transport, so an Ethernet-only network
         * reports false. This checks which transport is present, not whether the internet is
         * actually reachable.
         */
        fun isInternetAvailable(mContext: Context): Boolean {
            var result = false
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager?.run {
                if (Build.VERSION.SDK_INT < 23) {
                    // The lambda passed to run is inline, so this return false leaves
                    // isInternetAvailable itself; a missing network or capabilities object below
                    // does the same.
                    val nwInfo = connectivityManager.activeNetworkInfo ?: return false
                    result = nwInfo.isConnected
                } else {
                    val nw = connectivityManager.activeNetwork ?: return false
                    val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false
                    result = when {
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        else -> false
                    }
                }
            }

            return result
        }

        /**
         * Runs the same checks as isInternetAvailable and gives the same results for the same
         * state.
         */
        fun isInternetAvailable1(applicationContext: Context): Boolean {
            var result = false
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager?.run {
                if (Build.VERSION.SDK_INT < 23) {
                    val nwInfo = connectivityManager.activeNetworkInfo ?: return false
                    result = nwInfo.isConnected
                } else {
                    val nw = connectivityManager.activeNetwork ?: return false
                    val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false
                    result = when {
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        else -> false
                    }
                }
            }

            return result
        }


        /**
         * While the previous instance is still showing, the call returns at once, so repeated
         * failures do not stack dialogs. Both the button and the close icon only dismiss, and
         * nothing is reported back to the caller.
         */
        fun openNoInternetDialog(mContext: Context) {
            if (dialog != null && dialog!!.isShowing)
                return
            else
                dialog = Dialog(mContext, R.style.CustomDialog)
            dialog!!.setCancelable(false)
            dialog!!.setContentView(R.layout.dialog_no_internet_connection)

            val btnYes = dialog!!.findViewById<View>(R.id.btnNoInternetDialogYes) as AppCompatButton

            val ivClose = dialog!!.findViewById<View>(R.id.ivCloseLocationAddress) as ImageView

            btnYes.setOnClickListener { dialog!!.dismiss() }
            ivClose.setOnClickListener { dialog!!.dismiss() }

            if (dialog != null && !dialog!!.isShowing)
                dialog!!.show()
        }

        /**
         * One-button alert whose single text goes into the title view. The OK label comes from
         * checkAndGetValueByValue, given the language model's ok key and R.string.ok, so
         * AppConstants.LANGUAGE_KEY_MODEL must be populated before the call.
         */
        fun openCommonAlertDialog(mContext: Context, text: String) {
            if (commonDialog != null && commonDialog!!.isShowing)
                return
            else
                commonDialog = Dialog(mContext, R.style.CustomDialog)

            commonDialog!!.setCancelable(false)
            commonDialog!!.setContentView(R.layout.dialog_common_alret_dialog)

            val tvTitle = commonDialog!!.findViewById<View>(R.id.tvTitleCommonAlert) as TextView
            tvTitle.text = text
            val btnYes = commonDialog!!.findViewById<View>(R.id.btnCommonAlertDialogOk) as AppCompatButton
            btnYes.text =
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.ok,
                    mContext.getString(R.string.ok))
            val ivClose = commonDialog!!.findViewById<View>(R.id.ivCloseCommonAlert) as ImageView

            btnYes.setOnClickListener { commonDialog!!.dismiss() }
            ivClose.setOnClickListener { commonDialog!!.dismiss() }

            if (commonDialog != null && !commonDialog!!.isShowing)
                commonDialog!!.show()
        }

        /**
         * Has no already-showing guard: each call builds and shows a new Dialog and replaces the
         * field. Its OK label is taken straight from R.string.ok rather than the language model,
         * and only the button is wired to dismiss.
         */
        fun openCommonComplaintAlertDialog(mContext: Context, text: String) {

            commonComplaintDialog = Dialog(mContext, R.style.CustomDialog)

            commonComplaintDialog!!.setCancelable(false)
            commonComplaintDialog!!.setContentView(R.layout.dialog_complaint_resolved)

            val tvTitle = commonComplaintDialog!!.findViewById<View>(R.id.tvTitleCommonAlert) as TextView
            tvTitle.text = text
            val btnYes = commonComplaintDialog!!.findViewById<View>(R.id.btnYes) as AppCompatButton
            btnYes.text = mContext.getString(R.string.ok)
            commonComplaintDialog!!.findViewById<View>(R.id.btnYes).setOnClickListener { commonComplaintDialog!!.dismiss() }

            if (commonComplaintDialog != null && !commonComplaintDialog!!.isShowing)
                commonComplaintDialog!!.show()
        }

        /**
         * Title-and-message form of the one-button alert; both OK and the close icon just dismiss.
         */
        fun openCommonAlertDialogWithTitle(mContext: Context, title: String, message: String) {
            if (commonTitleDialog != null && commonTitleDialog!!.isShowing)
                return
            else
                commonTitleDialog = Dialog(mContext, R.style.CustomDialog)

            commonTitleDialog!!.setCancelable(false)
            commonTitleDialog!!.setContentView(R.layout.dialog_common_alret_dialog_with_title)

            val tvTitle =
                commonTitleDialog!!.findViewById<View>(R.id.tvTitleCommonAlertWithTitle) as TextView
            tvTitle.text = title

            val tvMessage =
                commonTitleDialog!!.findViewById<View>(R.id.tvMessageCommonAlertWithTitle) as TextView
            tvMessage.text = message

            val btnYes =
                commonTitleDialog!!.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle) as AppCompatButton
            btnYes.text =
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.ok,
                    mContext.getString(R.string.ok))
            val ivClose = commonTitleDialog!!.findViewById<View>(R.id.ivCloseCommonAlert) as ImageView

            btnYes.setOnClickListener { commonTitleDialog!!.dismiss() }
            ivClose.setOnClickListener { commonTitleDialog!!.dismiss() }

            if (commonTitleDialog != null && !commonTitleDialog!!.isShowing)
                commonTitleDialog!!.show()
        }

        /**
         * Uses the same layout as openCommonAlertDialogWithTitle but keeps its own field, so one
         * of each can be visible at once. Only OK notifies the listener, after dismissing; the
         * close icon dismisses silently, and a null listener makes OK a plain dismiss.
         */
        fun openCommonAlertDialogWithListenerTitle(
            mContext: Context,
            title: String,
            message: String,
            listener: TitleDialogWithListener?
        ) {
            if (commonTitleDialogWithListener != null && commonTitleDialogWithListener!!.isShowing)
                return
            else
                commonTitleDialogWithListener = Dialog(mContext, R.style.CustomDialog)

            commonTitleDialogWithListener!!.setCancelable(false)
            commonTitleDialogWithListener!!.setContentView(R.layout.dialog_common_alret_dialog_with_title)

            val tvTitle =
                commonTitleDialogWithListener!!.findViewById<View>(R.id.tvTitleCommonAlertWithTitle) as TextView
            tvTitle.text = title

            val tvMessage =
                commonTitleDialogWithListener!!.findViewById<View>(R.id.tvMessageCommonAlertWithTitle) as TextView
            tvMessage.text = message

            val btnYes =
                commonTitleDialogWithListener!!.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle) as AppCompatButton
            btnYes.text =
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.ok,
                    mContext.getString(R.string.ok))
            val ivClose =
                commonTitleDialogWithListener!!.findViewById<View>(R.id.ivCloseCommonAlert) as ImageView

            btnYes.setOnClickListener {
                commonTitleDialogWithListener!!.dismiss()
                listener?.onClickTitleDialogWith()
            }
            ivClose.setOnClickListener { commonTitleDialogWithListener!!.dismiss() }

            if (commonTitleDialogWithListener != null && !commonTitleDialogWithListener!!.isShowing)
                commonTitleDialogWithListener!!.show()
        }

        /**
         * Asks for a cancellation reason. The label, hint and button text come from the language
         * model's orderKey and top-level keys, with string resources passed alongside.
         */
        fun openCommonCancelledDialog(mContext: Context, listener: DialogCancelledOrderListener) {
            if (commonCancelledOrderDialog != null && commonCancelledOrderDialog!!.isShowing)
                return
            else
                commonCancelledOrderDialog = Dialog(mContext, R.style.CustomDialog)

            commonCancelledOrderDialog!!.setCancelable(false)
            commonCancelledOrderDialog!!.setContentView(R.layout.dialog_cancelled_order_reason)

            val tvTitle = commonCancelledOrderDialog!!.findViewById<View>(R.id.tvLabelCancelledOrder) as TextView
            tvTitle.text =
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.why_you_want_cancel_order,
                    mContext.getString(R.string.why_you_want_cancel_order))

            val etCancelledOrderReason =
                commonCancelledOrderDialog!!.findViewById<View>(R.id.edCancelledOrderReason) as EditText
            etCancelledOrderReason.hint =
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.cancel_Reason,
                    mContext.getString(R.string.enter_cancelled_order_reason))

            val btnSend = commonCancelledOrderDialog!!.findViewById<View>(R.id.btnCancelledOrder) as AppCompatButton
            btnSend.text =
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.send,
                    mContext.getString(R.string.send))

            // An empty reason is rejected with a hint toast; otherwise the reason is handed to the listener
            btnSend.setOnClickListener {
                // Looks up the field again at click time, so the text typed by then is read;
                // trimming makes a reason of only spaces count as empty.
                val reason = getEditTextString(
                    commonCancelledOrderDialog!!.findViewById(R.id.edCancelledOrderReason))
                if (reason.isEmpty()) {
                    // The toast uses the plain string resource, not the localised hint set above.
                    // The dialog stays open and the listener is not called.
                    mShowToast(mContext, mContext.getString(R.string.enter_cancelled_order_reason))
                } else {
                    commonCancelledOrderDialog!!.dismiss()
                    listener.onClickDialogButtonReason(reason)
                }
            }

            if (commonCancelledOrderDialog != null && !commonCancelledOrderDialog!!.isShowing)
                commonCancelledOrderDialog!!.show()
        }


        /**
         * Builds a standard AppCompat AlertDialog instead of a custom layout, and keeps no
         * reference or already-showing guard. Back press and outside touch are disabled, so the
         * only way out is OK, which dismisses and then calls onPaymentDialogClickOkayButton.
         */
        fun defaultAlertDialogWithTitle(
            mContext: Context,
            text: String,
            title:String,
            listener:DefaultAlertDialogWithTitleListener
        ) {
            val builder = AlertDialog.Builder(mContext,R.style.MyAlertDialogStyle)

            builder.setTitle(title)



            // The message and OK button are set on every API level; the OK button calls the
            // listener.
            builder.setMessage(text)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    listener.onPaymentDialogClickOkayButton()
                })


            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * Fixed path testimonials_video.mp4 in the app-specific external files directory. The File
         * object is only described here, not created on disk, and a null directory (storage
         * unavailable) throws through the !!.
         */
        fun getVideoFile(mContext: Context): File {
            val videoFilePath = mContext.getExternalFilesDir(null)!!.path+"/testimonials_video.mp4"
            return File(videoFilePath)
        }

        /**
         * Writes the bitmap as PNG to a fixed testimonials.png in the app's external files
         * directory, replacing earlier content on each call. PNG is lossless, so the quality
         * argument 0 is ignored. Exceptions are printed and the File built so far is returned, so
         * a non-null result alone does not mean the write succeeded.
         */
        fun bitmapToFile(context: Context?, bitmap: Bitmap): File? {
            var filesDir: File? = null
            try {
                filesDir=File(context!!.getExternalFilesDir(null)!!.path+"/testimonials.png")
                // createNewFile returns false when the file already exists; the stream opened
                // below truncates it anyway.
                filesDir.createNewFile()
                val bos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)
                val bitmapData = bos.toByteArray()
                val fos = FileOutputStream(filesDir)
                fos.write(bitmapData)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return filesDir
        }

        /**
         * Builds a 96×96 micro-kind thumbnail from the file's path; ThumbnailUtils returns null
         * when the video cannot be decoded.
         */
        fun getThumbnailFromVideoFile(file: File): Bitmap? {

            return ThumbnailUtils.createVideoThumbnail(
                file.absolutePath, MediaStore.Images.Thumbnails.MICRO_KIND
            )
        }

        fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        fun getFormateTime(timestamp: String): String {

            return ""


        }

        /**
         * timestamp is in seconds and is scaled to millis, e.g. 1700000000 becomes 1700000000000.
         * Same calendar day gives 'Today ' plus hour, minute and AM/PM marker; a day-of-month one
         * less in the same month and year gives 'Yesterday ' in the same form; the same year gives
         * day, month name and time; anything older adds the year.
         */
        fun getLastSeenTime(timestamp: Long): String {
            val dateTime: String
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp * 1000L

            val now = Calendar.getInstance()
            dateTime = when {
                now[Calendar.DATE] === calendar[Calendar.DATE] && now[Calendar.MONTH] === calendar[Calendar.MONTH] && now[Calendar.YEAR] === calendar[Calendar.YEAR] -> "Today " + DateFormat.format(
                    "h:mm aa",
                    calendar
                )
                now[Calendar.DATE] === calendar[Calendar.DATE] && now[Calendar.MONTH] === calendar[Calendar.MONTH] && now[Calendar.YEAR] === calendar[Calendar.YEAR] -> "Today " + DateFormat.format(
                    "h:mm aa",
                    calendar
                )
                now[Calendar.DATE] - calendar[Calendar.DATE] === 1 && now[Calendar.MONTH] === calendar[Calendar.MONTH] &&
                        now[Calendar.YEAR] === calendar[Calendar.YEAR] -> "Yesterday " + DateFormat.format(
                    "h:mm aa",
                    calendar
                )
                now[Calendar.YEAR] === calendar[Calendar.YEAR] -> DateFormat.format(
                    "d MMMM, h:mm aa",
                    calendar
                ).toString()
                else -> DateFormat.format("dd MMMM yyyy, h:mm aa", calendar).toString()
            }
            return dateTime
        }

        /**
         * Two-button confirmation with caller-supplied labels. Yes calls onConformationClickYes;
         * No and the close icon both call onConformationClickNo, each after dismissing. While an
         * earlier instance is showing, the call returns without showing anything or calling the
         * listener.
         */
        fun mCommonConformationDialog(
            mContext: Context,
            text: String,
            noButton: String,
            yesButton: String,
            listener: DefaultConformationDialogWithListener
        ) {
            if (commonConformationDialog != null && commonConformationDialog!!.isShowing)
                return
            else
                commonConformationDialog = Dialog(mContext, R.style.CustomDialog)

            commonConformationDialog!!.setCancelable(false)
            commonConformationDialog!!.setContentView(R.layout.dialog_common_conformation)

            val tvTitle =
                commonConformationDialog!!.findViewById<View>(R.id.tvTitleCommonDialogConformation) as TextView
            tvTitle.text = text

            val btnNO =
                commonConformationDialog!!.findViewById<View>(R.id.btnCommonDialogNo) as AppCompatButton
            btnNO.text = noButton

            val btnYES =
                commonConformationDialog!!.findViewById<View>(R.id.btnCommonDialogYes) as AppCompatButton
            btnYES.text = yesButton
            val ivClose =
                commonConformationDialog!!.findViewById<View>(R.id.ivCloseCommonDialog) as ImageView

            commonConformationDialog!!.findViewById<View>(R.id.btnCommonDialogYes)
                .setOnClickListener {
                    commonConformationDialog!!.dismiss()
                    listener.onConformationClickYes()
                }

            commonConformationDialog!!.findViewById<View>(R.id.btnCommonDialogNo)
                .setOnClickListener {
                    commonConformationDialog!!.dismiss()
                    listener.onConformationClickNo()
                }

            ivClose.setOnClickListener {
                commonConformationDialog!!.dismiss()
                listener.onConformationClickNo()
            }

            if (commonConformationDialog != null && !commonConformationDialog!!.isShowing)
                commonConformationDialog!!.show()
        }

        /**
         * Title-and-message form of the confirmation dialog, with the same listener mapping; the
         * close icon also counts as No.
         */
        fun mCommonConformationDialogWithTitle(
            mContext: Context,
            title: String,
            message: String,
            noButton: String,
            yesButton: String,
            listener: DefaultConformationDialogWithListener
        ) {
            if (commonConformationDialogWithTitle != null && commonConformationDialogWithTitle!!.isShowing)
                return
            else
                commonConformationDialogWithTitle = Dialog(mContext, R.style.CustomDialog)

            commonConformationDialogWithTitle!!.setCancelable(false)
            commonConformationDialogWithTitle!!.setContentView(R.layout.dialog_common_conformation_with_title)

            val tvTitle =
                commonConformationDialogWithTitle!!.findViewById<View>(R.id.tvTitleCommonConformationWithTitle) as TextView
            tvTitle.text = title

            val tvMessage =
                commonConformationDialogWithTitle!!.findViewById<View>(R.id.tvMessageCommonConformationWithTitle) as TextView
            tvMessage.text = message

            val tvNo =
                commonConformationDialogWithTitle!!.findViewById<View>(R.id.btnCommonConformationDialogNo) as AppCompatButton
            tvNo.text = noButton

            val tvYes =
                commonConformationDialogWithTitle!!.findViewById<View>(R.id.btnCommonConformationDialogYes) as AppCompatButton
            tvYes.text = yesButton

            commonConformationDialogWithTitle!!.findViewById<View>(R.id.btnCommonConformationDialogYes)
                .setOnClickListener {
                    commonConformationDialogWithTitle!!.dismiss()
                    listener.onConformationClickYes()
                }

            commonConformationDialogWithTitle!!.findViewById<View>(R.id.btnCommonConformationDialogNo)
                .setOnClickListener {
                    commonConformationDialogWithTitle!!.dismiss()
                    listener.onConformationClickNo()
                }

            commonConformationDialogWithTitle!!.findViewById<View>(R.id.ivCloseCommonConformationDialog)
                .setOnClickListener {
                    commonConformationDialogWithTitle!!.dismiss()
                    listener.onConformationClickNo()
                }

            if (commonConformationDialogWithTitle != null && !commonConformationDialogWithTitle!!.isShowing)
                commonConformationDialogWithTitle!!.show()
        }


        /**
         * Builds an English summary. promoCodeType '1' means instant discount and any other value
         * means cashback; discountType 'F' shows discountValue as an amount, anything else as a
         * percent. Example: type '1', 'F', value 50, minimum 500, max 50 gives 'You will get
         * <symbol>50.00 instant discount. Minimum cart amount required: <symbol>500.00, Max
         * Discount: <symbol>50.00.'
         */
        fun getPromoCodeText(promoCode: PromoCode): String {

            var promoTitle = ""

            val instantDiscount = if (promoCode.promoCodeType == "1") {
                " instant discount."
            } else {
                " cashback."
            }

            if (promoCode.discountType == "F") {
                promoTitle =
                    "You will get ${addPriceSymbol(promoCode.discountValue)}$instantDiscount"
            } else {
                promoTitle =
                    "You will get ${getTwoDecimalString(promoCode.discountValue)}% $instantDiscount"
            }

            promoTitle += " Minimum cart amount required: ${addPriceSymbol(promoCode.minCartValue)}"
            promoTitle += ", Max Discount: ${addPriceSymbol(promoCode.maxDiscountValue)}."


            // validPaymentMethodId takes precedence, and paymentMethodId is read only when the
            // first is empty or null. A comma-separated list adds no note. A single '0' means
            // payment on delivery, and any other single value means online payment.
            if (promoCode.validPaymentMethodId != "" && promoCode.validPaymentMethodId != null) {
                if (!promoCode.validPaymentMethodId.contains(",")) {
                    if (promoCode.validPaymentMethodId == "0") {
                        promoTitle += " Only applicable on 'Payment on delivery'"
                    } else {
                        promoTitle += " Only applicable on 'Online payment'"
                    }
                }
            } else if (promoCode.paymentMethodId != "" && promoCode.paymentMethodId != null) {
                if (!promoCode.paymentMethodId.contains(",")) {
                    if (promoCode.paymentMethodId == "0") {
                        promoTitle += " Only applicable on 'Payment on delivery'"
                    } else {
                        promoTitle += " Only applicable on 'Online payment'"
                    }
                }
            }


            return promoTitle
        }

        /**
         * Hides the soft keyboard for the window that holds this field, found through its window
         * token; flag 0 adds no extra conditions.
         */
        fun mHideKeyboard(mContext: Context, view: EditText) {
            val inputManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }


        /**
         * Finishes the current Activity, then starts HomeActivity with CLEAR_TOP plus NEW_TASK.
         * finish() only schedules the close, so the same context can still start the intent;
         * mContext must be an Activity or the cast throws.
         */
        fun logoutMoveToNextScreen(mContext: Context){
            (mContext as Activity).finish()
            val intent =Intent(mContext, HomeActivity::class.java)
            intent.flags= Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }


        /**
         * Clears stored login data first, then the cart session data, both through
         * SharedPreferencesUtils.
         */
        fun clearDataAfterLogout(mContext: Context){
            SharedPreferencesUtils.mClearLoginData(mContext)
            SharedPreferencesUtils.clearCartSessionData(mContext)
        }

        private fun <T> iterate(i: Iterator<T>): Iterable<T> = object : Iterable<T> {
            override fun iterator(): Iterator<T> = i
        }

        /**
         * Needs at least 4 characters, with a digit, a lowercase letter, an uppercase letter, one
         * of @#$%^&+= and no whitespace. Example: 'Ab1@' passes and 'ab1@' fails for lack of an
         * uppercase letter. Pattern.matcher throws NullPointerException on null, so a null
         * password does not simply return false.
         */
        fun isValidPassword(password:String?): Boolean {
            val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%^&+=])(?=\\S+\$).{4,}\$")
            val matcher = pattern.matcher(password)
            return matcher.matches()
        }

        /**
         * Parses the same JSON text once for each language model type, so each section class takes
         * the fields it declares from one flat object. The sections are then attached to the
         * LanguageKey instance, and that instance is published as AppConstants.LANGUAGE_KEY_MODEL,
         * which the dialog helpers read for labels.
         */
        fun convertResponseModelClass(data: String) {

            val gson = Gson()

            val authData = gson.fromJson(data, LanguageAuthKey::class.java)
            val addressData = gson.fromJson(data, LanguageAddressKey::class.java)
            val orderData = gson.fromJson(data, LanguageOrderKey::class.java)
            var languageData = gson.fromJson(data, LanguageKey::class.java)
            val homeData = gson.fromJson(data, LanguageHome::class.java)
            val complaintsData = gson.fromJson(data, LanguageComplaint::class.java)
            val promoCodeKey = gson.fromJson(data, LanguagePromoCode::class.java)
            val supportKey = gson.fromJson(data, LanguageSupport::class.java)

            languageData.addressKey = addressData
            languageData.authKey = authData
            languageData.orderKey = orderData
            languageData.homeKey = homeData
            languageData.complaintKey = complaintsData
            languageData.promoCodeKey = promoCodeKey
            languageData.supportKey = supportKey
            AppConstants.LANGUAGE_KEY_MODEL = languageData
        }


        /**
         * Wraps the reminder in a broadcast to MyNotificationPublisher with notification id 1 and
         * sets a repeating wakeup alarm on the elapsed-realtime clock. With a notificationSetting
         * in the config data, the first trigger is intervalTime minutes from now; otherwise it is
         * delay milliseconds from now. Example: intervalTime 15 gives 900000 ms. Repeats follow
         * every AppConstants.LOCAL_NOTIFICATION_TIME.
         */
        fun scheduleNotification(
            delay: Int,
            placeOrderData: PlaceOrderData,
            context: Context
        ) {

            val notification = getNotification(placeOrderData, context)

            val notificationIntent = Intent(context, MyNotificationPublisher::class.java)
            notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION_ID, 1)
            notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION, notification)
            // With request code 0 and FLAG_UPDATE_CURRENT, a later call reuses the same
            // PendingIntent with fresh extras. Because setRepeating with an equal PendingIntent
            // replaces the earlier alarm, one reminder alarm exists at a time.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val futureInMillis = SystemClock.elapsedRealtime() + delay
            var mDelay: Long
            if (SharedPreferencesUtils.getConfigData(context)!=null) {
                mDelay = if (SharedPreferencesUtils.getConfigData(context)!!.notificationSetting != null) {
                    SystemClock.elapsedRealtime() + SharedPreferencesUtils.getConfigData(context)!!.notificationSetting.intervalTime * (60 * 1000)
                } else {
                    futureInMillis
                }
            } else {
                mDelay = futureInMillis
            }

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP, mDelay,
                AppConstants.LOCAL_NOTIFICATION_TIME, pendingIntent
            )
        }

        /**
         * Sets the order id as the channel id, overriding the '10001' given to the builder;
         * deleteNotification removes that same channel. Title and text are fixed English with the
         * order id appended, and auto-cancel removes the notification when tapped.
         */
        private fun getNotification(
            placeOrderData: PlaceOrderData,
            context: Context
        ): Notification {
            val builder = NotificationCompat.Builder(context, "10001")
            builder.setContentTitle("Attention!")
            builder.setContentText("It seems like you have payment pending for order: "+placeOrderData.orderId)
            builder.setSmallIcon(R.drawable.ic_launcher_foreground)
            builder.setAutoCancel(true)
            builder.setChannelId(placeOrderData.orderId.toString())
            return builder.build()
        }

        /**
         * Deletes the channel named after the order id on API 26 and up. Below that, channels do
         * not exist and the call does nothing.
         */
        fun deleteNotification(context: Context, placeOrderData: PlaceOrderData) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.deleteNotificationChannel(placeOrderData.orderId.toString())
            }
        }

        /**
         * Copies name, id, the selected variant's UOM fields, sell price and unit, and the min/max
         * quantities into productData, changing it in place and returning the same object.
         * quantity is left as it was, and selectedProductVariant must be set.
         */
        fun productPassDataToProductDetailProduct(productData: ProductPassData, product: ProductDetailProduct) :ProductPassData{
            productData.name = product.name
            productData.productId = product.id
            productData.productUOMId = product.selectedProductVariant!!.uomBasedOn
            productData.productUOMTypeId = product.selectedProductVariant!!.uomTypeId
            productData.sellPrice = product.selectedProductVariant!!.sellPrice
            productData.unit = product.selectedProductVariant!!.unit
            productData.productUOMType = product.selectedProductVariant!!.uomType
            productData.orderMaximumQuantity = product.orderMaximumQuantity
            productData.orderMinimumQuantity = product.orderMinimumQuantity
            return productData
        }

        /**
         * Returns the categories whose parentCategoryId equals the given category's id, in list
         * order; allCategories must not be null. The outer test drops entries whose parent is 0,
         * so asking for the children of a category with id 0 returns an empty list.
         */
        fun getCategoryFromPArent(allCategories: CategoryList?, categoriList: CategoryData): ArrayList<CategoryData> {

            val id = categoriList.id
            val categoryFromParent = ArrayList<CategoryData>()
            Log.d("2 ->", "")
            for (item in 0 until allCategories!!.category.size) {
                if (allCategories.category[item].parentCategoryId == null || allCategories.category[item].parentCategoryId != 0) {
                    if (allCategories.category[item].parentCategoryId == id) {
                        categoryFromParent.add(allCategories.category[item])
                        Log.d("1 ->", "" + categoryFromParent.size)
                    }

                }
            }
            Log.d("3 ->", "" + categoryFromParent.size)
            return categoryFromParent
        }


        /**
         * Cart-line counterpart of the product mapping above: copies the same fields plus the cart
         * quantity, changing productData in place and returning it.
         */
        fun productPassDataToCartDetail(productData: ProductPassData, cartItems: CartDetail) :ProductPassData{
            productData.name = cartItems.productName
            productData.productId = cartItems.productId
            productData.productUOMId = cartItems.productUOMId
            productData.productUOMTypeId = cartItems.productUOMTypeId
            productData.productUOMType = cartItems.productUOMType
            productData.sellPrice = cartItems.sellPrice
            productData.unit = cartItems.unit
            productData.orderMaximumQuantity = cartItems.orderMaximumQuantity
            productData.orderMinimumQuantity = cartItems.orderMinimumQuantity
            productData.quantity = cartItems.quantity
            return productData
        }

        /**
         * Uses the legacy text ClipboardManager below Honeycomb and ClipData otherwise. Both paths
         * end with the copied toast, and the 'Copied Text' label is clip metadata, not pasted
         * content.
         */
        @SuppressLint("ObsoleteSdkInt")
        fun setClipboard(context: Context, text:String) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
                clipboard.text = text
            } else {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", text)
                clipboard.setPrimaryClip(clip)
            }
            mShowToast(context, context.getString(R.string.text_copied))
        }

        /**
         * Screen width in dp divided by the column width, plus 0.5 and truncated, which rounds to
         * the nearest count. Example: 1080 px at density 3 is 360 dp, and 360/180 + 0.5 = 2.5
         * gives 2; at 450 dp, 2.5 + 0.5 = 3.0 gives 3. A screen narrower than half a column gives
         * 0.
         */
        fun calculateNoOfColumns(context: Context, columnWidthDp: Float): Int { // For example column Width = 180
            val displayMetrics = context.resources.displayMetrics
            return (displayMetrics.widthPixels / displayMetrics.density / columnWidthDp + 0.5).toInt()
        }


        /**
         * Integer division truncates: 1999 m gives 1 and 999 m gives 0.
         */
        fun mConvertMeterToKm(mTotalMeter: Int): Int {
            return mTotalMeter / 1000
        }

        /**
         * LinkedHashSet keeps the first occurrence of each item in the original order; what counts
         * as a duplicate depends on CategoryData's equals and hashCode.
         */
        fun removeDuplicates(list: ArrayList<CategoryData>): ArrayList<CategoryData> {
            val set: Set<CategoryData> = LinkedHashSet(list)
            return ArrayList(set)
        }
    }

}
