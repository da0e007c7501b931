/*
 * Stand-in for the outside parties the app talks to, for tests and local runs. It is not the real
 * backend, nor Google's Maps web services, nor Razorpay: it was written from the app's own calls
 * (APIInterface, the view models, fragments and models) and answers only the requests the app
 * makes, from a small seed (seed.json beside this file) and state kept in memory.
 *
 * One server on 127.0.0.1 routes by path:
 *   /V1/<Controller>/<Action>          the app's backend (system property gwholesaler.baseUrl = <base>/V1/)
 *   /maps/api/...                      Directions, Place Autocomplete/Details, Geocoding (gwholesaler.googleApiUrl = <base>/)
 *   /v1/orders/{id}/payments           Razorpay order payments look-up (gwholesaler.razorpayUrl = <base>/)
 *   /files/..., /receipt/..., /order/... images and uploads, order receipts, order share links
 * From a shell: main(port [seedFile]) in this file (class standin.server.StandInServerKt).
 */
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/** [dataFile]: a seed JSON file; null reads standin/server/seed.json from the classpath. */
class StandInServer(dataFile: String? = null) {

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val seed: JsonObject = JsonParser.parseString(
        dataFile?.let { File(it).readText() }
            ?: StandInServer::class.java.getResource("/standin/server/seed.json")?.readText()
            ?: File("stubs/standin/server/seed.json").readText()
    ).asJsonObject
    private val settings = seed.o("settings")
    private val areas = seed.a("areas").map { it.asJsonObject }
    private val warehouses = seed.a("warehouses").map { it.asJsonObject }
    private val products = seed.a("products").map { it.asJsonObject }
    private val promos = seed.a("promoCodes").map { it.asJsonObject }
    private val stock = products.associate { it.i("id") to it.i("stock") }.toMutableMap()

    private class Fail(message: String) : Exception(message)
    private class Line(val productId: Int, val uomId: Int, val uomTypeId: Int, val unit: Double, var qty: Int)
    private class User(val n: Int, val mobile: String, val profile: JsonObject) {
        val id = "00000000-0000-0000-0000-%012d".format(n)
        var password = ""; var otp = 0; var otpType = 0; var resetAllowed = false
        var token = ""; var pin = 0; var balance = 0.0
        val cart = ArrayList<Line>(); val addresses = ArrayList<JsonObject>(); val wallet = ArrayList<JsonObject>()
        val promoUses = HashMap<String, Int>(); val feedback = ArrayList<String>()
    }
    private class Order(val json: JsonObject, val user: User, val lines: List<Line>, val cashback: Double, val walletUsed: Double) {
        var paymentOrderId = ""; var paid = false; var paymentId = ""; val payments = ArrayList<JsonObject>()
    }

    private val users = LinkedHashMap<String, User>()          // by mobile number
    private val orders = ArrayList<Order>()
    private val complaints = ArrayList<JsonObject>()
    private val testimonials = seed.a("testimonials").map { it.asJsonObject }.toMutableList()
    private val usedVouchers = HashSet<String>()
    private val files = HashMap<String, ByteArray>()
    private var counter = 1000
    private var server: HttpServer? = null

    /** http://127.0.0.1:port once started. */
    var base = ""
        private set

    init {
        for (s in seed.a("users").map { it.asJsonObject }) {
            val u = newUser(s.s("mobileNo"), s.s("countryCode"))
            for (k in listOf("firstName", "lastName", "email", "gender", "dobDesc", "anniversaryDateDesc", "myReferralCode", "appliedReferralCode", "defaultLanguage"))
                if (s.has(k)) u.profile.addProperty(k, s.s(k))
            u.profile.addProperty("emailConfirmed", s.b("emailConfirmed"))
            u.password = s.s("password")
            if (s.d("walletBalance") > 0) walletMove(u, s.d("walletBalance"), "Opening balance")
            s.a("addresses").forEach { saveAddress(u, it.asJsonObject, 0) }
        }
    }

    // ---------------------------------------------------------------- lifecycle and test controls

    /** Listens on 127.0.0.1:[port] (0 = any free port) and returns the port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "standin-server").apply { isDaemon = true } }
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        base = "http://127.0.0.1:${s.address.port}"
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** A billing party's act: the Razorpay order [paymentOrderId] gets a captured payment; returns its id. */
    fun markRazorpayPaid(paymentOrderId: String): String = synchronized(this) {
        val o = orders.firstOrNull { it.paymentOrderId == paymentOrderId } ?: throw IllegalArgumentException(paymentOrderId)
        val id = "pay_" + token(14)
        // The payment carries only some of a real payment entity's fields. The amount is in paise,
        // as the payments API gives it, and the status is always captured with the method upi.
        // Fields the real entity has, such as email, fee and tax, are left out.
        o.payments.add(obj("id" to id, "entity" to "payment", "amount" to (o.json.d("finalPayableAmount") * 100).roundToLong(),
            "currency" to "INR", "status" to "captured", "order_id" to paymentOrderId, "method" to "upi", "captured" to true,
            "contact" to o.user.countryCode() + o.user.mobile, "created_at" to System.currentTimeMillis() / 1000))
        id
    }

    /** The warehouse's act: order status 1 Placed .. 6 Cancelled; 4 (Dispatched) gives a parcel OTP, 5 (Delivered) pays cashback. */
    fun setOrderStatus(orderId: Int, status: Int) = synchronized(this) {
        val o = orders.first { it.json.i("orderId") == orderId }
        o.json.addProperty("status", status)
        o.json.addProperty("statusDesc", STATUS[status])
        if (status == 4) { o.json.addProperty("parcelStatus", "Out for delivery"); o.json.addProperty("parcelOTP", 1000 + counter++ % 9000) }
        if (status == 5 && o.cashback > 0) walletMove(o.user, o.cashback, "Cashback on order " + o.json.s("orderNo"))
    }

    /** The support desk's act: a reply in complaint [complaintId]'s thread. */
    fun supportReply(complaintId: Int, text: String) = synchronized(this) {
        complaints.first { it.i("id") == complaintId }.a("detailData").add(obj("description" to text, "entryDate" to now(), "userType" to "A"))
    }

    /** A user's state: the profile as the app receives it (wallet, addresses, cart) plus password, token and feedback. */
    fun user(mobileNo: String): JsonObject? = synchronized(this) {
        users[mobileNo]?.let { u -> out(userJson(u).apply { addProperty("password", u.password); addProperty("token", u.token); add("feedback", j(u.feedback)) }) }
    }

    fun cart(mobileNo: String): JsonObject? = synchronized(this) { users[mobileNo]?.let { out(cartJson(it.cart, pinOf(it))) } }
    /** The user's orders as the app receives them, oldest first, plus paymentOrderId, paid and paymentId. */
    fun orders(mobileNo: String): List<JsonObject> = synchronized(this) {
        orders.filter { it.user.mobile == mobileNo }.map { o ->
            out(o.json).apply { addProperty("paymentOrderId", o.paymentOrderId); addProperty("paid", o.paid); addProperty("paymentId", o.paymentId) }
        }
    }
    fun addresses(mobileNo: String): List<JsonObject> = synchronized(this) { users[mobileNo]?.addresses?.map { out(it) } ?: emptyList() }
    fun complaints(mobileNo: String): List<JsonObject> = synchronized(this) { complaints.filter { it.s("userId") == users[mobileNo]?.id }.map { out(it) } }
    fun lastOtp(mobileNo: String): String? = synchronized(this) { users[mobileNo]?.otp?.takeIf { it > 0 }?.toString() ?: pendingOtp[mobileNo]?.first?.toString() }
    fun stock(productId: Int): Int = synchronized(this) { stock[productId] ?: 0 }

    // ---------------------------------------------------------------- HTTP

    private class Req(val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: JsonObject, val raw: ByteArray, val type: String)

    private fun handle(ex: HttpExchange) {
        try {
            val raw = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val body = if (type.startsWith("application/json") || (raw.isNotEmpty() && raw[0] == '{'.code.toByte()))
                runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject }.getOrDefault(JsonObject()) else JsonObject()
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val r = Req(ex.requestURI.path, query, headers, body, raw, type)
            val path = r.path
            val payment = Regex("^/v1/orders/([^/]+)/payments$").find(path)
            when {
                path.startsWith("/V1/") -> {
                    val h = api[path.removePrefix("/V1/").lowercase()]
                    when {
                        h == null -> send(ex, 404, fail("No such endpoint"))
                        headers["apikey"].isNullOrBlank() -> send(ex, 401, obj("message" to "ApiKey header missing"))
                        else -> send(ex, 200, synchronized(this) { try { h(r) } catch (e: Fail) { fail(e.message ?: "") } })
                    }
                }
                // Every request under this path is answered with HTTP 200 and no key is read.
                // Google's web services answer a missing or invalid key with REQUEST_DENIED in the
                // body.
                path.startsWith("/maps/api/") -> send(ex, 200, synchronized(this) { google(path.removePrefix("/maps/api/"), query) })
                payment != null -> synchronized(this) {
                    val o = orders.firstOrNull { it.paymentOrderId == payment.groupValues[1] }
                    when {
                        // Only the Basic scheme is checked here, not the key id and secret it
                        // carries, so any credentials pass. The payments API checks them and
                        // answers bad ones with this 401 and "Authentication failed".
                        !(headers["authorization"] ?: "").startsWith("Basic ") -> send(ex, 401, obj("error" to obj("code" to "BAD_REQUEST_ERROR", "description" to "Authentication failed")))
                        o == null -> send(ex, 400, obj("error" to obj("code" to "BAD_REQUEST_ERROR", "description" to "The id provided does not exist")))
                        else -> send(ex, 200, obj("entity" to "collection", "count" to o.payments.size, "items" to o.payments))
                    }
                }
                path.startsWith("/files/") -> {
                    val name = path.removePrefix("/files/")
                    val bytes = synchronized(this) { files[name] } ?: if (name.endsWith(".png")) PNG else null
                    if (bytes == null) send(ex, 404, fail("No such file")) else sendBytes(ex, 200, bytes, if (name.endsWith(".png")) "image/png" else "application/octet-stream")
                }
                path.startsWith("/receipt/") -> synchronized(this) {
                    val o = orders.firstOrNull { it.json.s("orderNo") == path.removePrefix("/receipt/") }
                    if (o == null) send(ex, 404, fail("No such order")) else sendBytes(ex, 200,
                        "<html><body><h1>Order ${o.json.s("orderNo")}</h1><p>${o.json.s("orderDateDesc")}</p><p>Total: ₹${o.json.s("finalPayableAmount")}</p></body></html>".toByteArray(), "text/html; charset=utf-8")
                }
                // order share links: the link itself answers with a short link (as OrderDetailFragment.getTinyURL reads it)
                path.startsWith("/order/") -> sendBytes(ex, 200, "$base/s/${path.substringAfterLast("/").drop(15)}".toByteArray(), "text/plain")
                path.startsWith("/s/") -> { ex.responseHeaders.add("Location", settings.s("shareUrl").replace("{base}", base) + path.removePrefix("/s/")); sendBytes(ex, 302, ByteArray(0), "text/plain") }
                else -> send(ex, 404, fail("Not found"))
            }
        } catch (e: Exception) {
            runCatching { send(ex, 500, fail(e.toString())) }
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, code: Int, json: JsonObject) =
        sendBytes(ex, code, gson.toJson(json).replace("{base}", base).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

    private fun sendBytes(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    // ---------------------------------------------------------------- the backend (/V1/...)

    private fun route(name: String, h: (Req) -> JsonObject) = name to h

    private val api: Map<String, (Req) -> JsonObject> = mapOf(
        route("payment/getconfig") { _ -> ok(config()) },
        route("payment/getpaymentmethods") { _ -> ok(obj("methods" to seed.o("config").a("paymentMethods"))) },
        route("account/getlanguagetranslations") { r ->
            val lang = seed.a("languages").map { it.asJsonObject }.firstOrNull { it.s("code").equals(r.headers["languagecode"], true) } ?: no("Language not available")
            ok(obj("languageTranslations" to lang.o("translations")))
        },
        route("product/getavailablearea") { _ -> ok(obj("availableArea" to areas.map { areaJson(it) })) },
        route("product/getareafrompincode") { _ -> ok(obj("availableArea" to areas.map { areaJson(it) })) },
        route("product/checkserviceavailiability") { r -> ok(areaJson(servedArea(r.body.i("PinCode"))), "Service available") },

        // -------- catalogue
        route("product/getcategorylist") { r ->
            val all = seed.a("categories").map { it.asJsonObject }.sortedBy { it.i("displayOrder") }
            ok(obj("category" to page(all, r.body).map { obj("id" to it.i("id"), "name" to it.s("name"), "parentCategoryId" to it.i("parentCategoryId"),
                "categoryImage" to it.s("categoryImage"), "displayOrder" to it.i("displayOrder"), "categoryListData" to JsonArray()) }, "categoryName" to ""))
        },
        // an empty page is a refusal, as the list and search screens show their no-data view only on one
        route("product/getproductlist") { r ->
            val found = page(matching(r.body), r.body)
            if (found.isEmpty()) no("No Record Found")
            ok(obj("products" to found.map { productJson(it, r.body.i("PinCode")) }))
        },
        route("product/getproductdetails") { r ->
            ok(obj("product" to productJson(product(r.body.i("Id")) ?: no("Product not found"), r.body.i("PinCode"))))
        },
        route("product/getavailablefilters") { r ->
            val inCategories = matching(JsonObject().apply { addProperty("CategoryIds", r.body.s("CategoryIds")) })
            ok(obj("filters" to seed.a("filters").map { it.asJsonObject }.mapNotNull { f ->
                val present = inCategories.map { it.o("filterValues").s(f.s("key")) }.toSet()
                val options = f.a("options").map { it.asJsonObject }.filter { it.s("id") in present }
                if (options.isEmpty()) null else obj("name" to f.s("name"), "key" to f.s("key"), "options" to options)
            }))
        },
        route("order/gethomescreendata") { r ->
            val wid = area(r.body.i("PinCode"))?.i("warehouseId")
            val sold = orders.filter { it.json.i("status") != 6 }.flatMap { it.lines }.groupBy { it.productId }.mapValues { e -> e.value.sumOf { it.qty } }
            val top = (sold.entries.sortedByDescending { it.value }.map { it.key } + seed.a("topOrders").map { it.asInt }).distinct().take(10)
            ok(obj("banners" to seed.a("banners").map { it.asJsonObject }.filter { it.i("warehousId") == wid }.map { b ->
                    b.deepCopy().apply { addProperty("isActive", true); addProperty("startDateDesc", "01 Jan 2024"); addProperty("endDateDesc", "31 Dec 2099") } },
                "topOrders" to top.mapNotNull { product(it) }.map { obj("id" to it.i("id"), "name" to it.s("name"), "images" to it.a("images")) }))
        },
        route("order/getwarehousetimeslot") { r -> ok(obj("timeSlots" to slots(servedArea(r.body.i("PinCode"))))) },

        // -------- account
        route("account/login") { r ->
            val mobile = r.body.s("MobileNo")
            if (mobile.length < 6) no("Please enter a valid mobile number")
            val u = users[mobile]
            if (u != null && u.password.isNotEmpty()) ok(obj("otpResponse" to otpJson(mobile, 0, 1, true)), "Please enter your password")
            else {
                val otp = 100000 + rnd.nextInt(900000)
                pendingOtp[mobile] = otp to r.body.s("CountryCode").ifEmpty { "+91" }
                ok(obj("otpResponse" to otpJson(mobile, otp, 1, false)), "OTP sent")
            }
        },
        route("account/forgotpassword") { r ->
            val u = users[r.body.s("MobileNo")] ?: no("This mobile number is not registered")
            u.otp = 100000 + rnd.nextInt(900000); u.otpType = 2
            ok(obj("otpResponse" to otpJson(u.mobile, u.otp, 2, u.password.isNotEmpty())), "OTP sent")
        },
        route("account/otpverification") { r ->
            val mobile = r.body.s("MobileNo"); val otp = r.body.i("otp")
            val isNew = users[mobile] == null
            val u: User
            if (r.body.i("verifyType") == 2) {
                u = users[mobile]?.takeIf { it.otpType == 2 && it.otp != 0 && it.otp == otp } ?: no("Invalid OTP")
                u.otp = 0; u.resetAllowed = true
            } else {
                val p = pendingOtp[mobile]?.takeIf { it.first == otp } ?: no("Invalid OTP")
                pendingOtp.remove(mobile)
                u = users[mobile] ?: newUser(mobile, p.second)
            }
            u.token = r.body.s("Token")
            ok(obj("user" to userJson(u), "userStatus" to if (isNew || u.profile.s("firstName").isEmpty()) "New" else "Existing"), "OTP verified")
        },
        route("account/loginwithpassword") { r ->
            val u = users[r.body.s("MobileNo")]
            if (u == null || u.password.isEmpty() || u.password != r.body.s("Password")) no("Invalid mobile number or password")
            u.token = r.body.s("Token")
            ok(obj("user" to userJson(u), "userStatus" to "Existing"), "Login successful")
        },
        route("account/changepassword") { r ->
            val u = users[r.body.s("MobileNo")] ?: no("User not found")
            if (r.body.v("CurrentPassword") != null) {
                if (r.body.s("CurrentPassword") != u.password) no("Current password is incorrect")
            } else if (!u.resetAllowed) no("Please verify the OTP first")
            if (r.body.s("NewPassword").isBlank()) no("Please enter a new password")
            u.password = r.body.s("NewPassword"); u.resetAllowed = false
            ok("", "Password changed successfully")
        },
        route("account/getuserprofile") { r -> ok(obj("user" to userJson(users[r.body.s("MobileNo")] ?: no("User not found")))) },
        route("account/updateuserprofile") { r ->
            val u = users[r.body.s("MobileNo")] ?: no("User not found")
            val map = mapOf("FirstName" to "firstName", "LastName" to "lastName", "DOBDesc" to "dobDesc", "AnniversaryDateDesc" to "anniversaryDateDesc", "Gender" to "gender", "CountryCode" to "countryCode")
            for ((k, f) in map) if (r.body.v(k) != null) u.profile.addProperty(f, r.body.s(k))
            if (r.body.v("email") != null && r.body.s("email") != u.profile.s("email")) {
                u.profile.addProperty("email", r.body.s("email")); u.profile.addProperty("emailConfirmed", false)
            }
            if (r.body.s("Password").isNotEmpty()) u.password = r.body.s("Password")
            ok(obj("user" to userJson(u)), "Profile updated successfully")
        },
        route("account/validatereferralcode") { r ->
            val u = userById(r.body.s("UserId"))
            val code = r.body.s("ReferralCode")
            val owner = users.values.firstOrNull { it.profile.s("myReferralCode").equals(code, true) }
            if (owner == null || owner === u) no("Please enter a valid referral code")
            if (u.profile.s("appliedReferralCode").let { it.isNotEmpty() && !it.equals("NA", true) }) no("A referral code is already applied")
            u.profile.addProperty("appliedReferralCode", owner.profile.s("myReferralCode"))
            ok("", "Referral code applied")
        },
        route("account/resetemailverification") { r -> userById(r.body.s("UserId")); ok("", "Verification mail sent") },
        route("account/updateuserdefaultlanguage") { r ->
            userById(r.body.s("UserId")).profile.addProperty("defaultLanguage", r.body.s("DefaultLanguage")); ok("", "Language updated")
        },
        route("account/updateusertoken") { r ->
            val u = userById(r.body.s("UserId")); u.token = r.body.s("Token"); ok(JsonObject(), "Token updated")
        },
        route("account/updateuserappsettings") { r ->
            val u = userById(r.body.s("UserId"))
            u.profile.addProperty("allowedNotifications", r.body.i("AllowedNotifications"))
            u.profile.addProperty("refundMedium", r.body.i("RefundMedium"))
            ok(obj("user" to userJson(u)), "Settings updated")
        },
        route("account/customerfeedback") { r ->
            val u = userById(r.body.s("EntryBy"))
            if (r.body.s("FeedbackText").isBlank()) no("Please enter your feedback")
            u.feedback.add(r.body.s("FeedbackText"))
            ok(obj("user" to userJson(u)), "Thank you for your feedback")
        },
        route("account/getuserwallettransection") { r -> ok(obj("transactions" to page(userById(r.body.s("UserId")).wallet.reversed(), r.body))) },
        route("account/getuserpromotionvoucher") { r ->
            ok(obj("promotionVoucher" to seed.a("vouchers").map { it.asJsonObject }
                .filter { it.s("mobileNo") == r.body.s("MobileNo") && it.s("voucherNo") !in usedVouchers }
                .map { v -> v.deepCopy().apply { remove("mobileNo") } }))
        },
        route("account/gettestimonialvideo") { r -> ok(obj("video" to page(testimonials.sortedByDescending { it.s("createdDate") }, r.body))) },
        route("account/uploadtestimonialvideo") { r ->
            val parts = multipart(r)
            val u = userById(parts["UserId"]?.second?.toString(Charsets.UTF_8) ?: "")
            val title = parts["TestimonialTitle"]?.second?.toString(Charsets.UTF_8)?.trim() ?: ""
            val video = parts["file"] ?: no("Please select a video")
            if (title.isEmpty()) no("Please enter a title")
            val id = ++counter
            files["t$id.mp4"] = video.second
            parts["ThumbnailImageFile"]?.let { files["t$id.png"] = it.second }
            testimonials.add(obj("id" to id.toString(), "userId" to u.id, "testimonialTitle" to title, "url" to "{base}/files/t$id.mp4",
                "thumbnailImage" to if (parts.containsKey("ThumbnailImageFile")) "{base}/files/t$id.png" else "", "createdDate" to iso(Date())))
            ok("", "Success")
        },

        // -------- addresses
        route("product/getdeliverylocation") { r -> ok(obj("deliveryLocation" to userById(r.body.s("AspNetUserId")).addresses)) },
        route("product/addupdatelocation") { r ->
            val u = userById(r.body.s("AspNetUserId"))
            servedArea(r.body.i("PinCode"))
            val a = JsonObject()
            for (k in listOf("Title", "AddressLine1", "AddressLine2", "StreetDetails", "AreaDetails", "City", "PinCode", "Lat", "Long", "IsDefaultAddress", "AddressTypeId"))
                r.body.v(k)?.let { a.add(k.replaceFirstChar { c -> c.lowercase() }, it) }
            a.addProperty("stateName", r.body.s("State"))
            saveAddress(u, a, r.body.i("Id"))
            ok(obj("deliveryLocation" to u.addresses), "Address saved")
        },
        route("product/deletedeliverylocation") { r ->
            val u = users.values.firstOrNull { x -> x.addresses.any { it.i("id") == r.body.i("Id") } } ?: no("Address not found")
            val removed = u.addresses.first { it.i("id") == r.body.i("Id") }
            u.addresses.remove(removed)
            if (removed.b("isDefaultAddress") && u.addresses.isNotEmpty()) u.addresses[0].addProperty("isDefaultAddress", true)
            ok(obj("deliveryLocation" to u.addresses), "Address deleted")
        },

        // -------- cart, promo codes, orders, payment
        route("order/addtocart") { r ->
            val u = userById(r.body.s("UserId"))
            servedArea(r.body.i("PinCode")); u.pin = r.body.i("PinCode")
            val lines = lines(r.body.a("CartDetails"))
            for (l in lines) product(l.productId)!!.let { p -> if (l.qty > p.i("max")) no("You can order at most ${p.i("max")} of ${p.s("name")}") }
            u.cart.clear(); u.cart.addAll(lines)
            ok(obj("cart" to cartJson(u.cart, u.pin)))
        },
        route("order/viewcart") { r ->
            val u = userById(r.body.s("UserId"))
            servedArea(r.body.i("PinCode")); u.pin = r.body.i("PinCode")
            ok(obj("cart" to cartJson(u.cart, u.pin)))
        },
        route("order/getproductprice") { r -> servedArea(r.body.i("PinCode")); ok(obj("cart" to cartJson(lines(r.body.a("CartDetails")), r.body.i("PinCode")))) },
        route("order/getpromocodeslist") { _ -> ok(obj("promoCodes" to promos.filter { active(it) }.map { promoJson(it, 0.0) })) },
        route("order/validatepromocode") { r ->
            ok(resolvePromo(userById(r.body.s("UserId")), r.body.s("PromoCode"), r.body.d("Amount"), null).first, "Promo code applied")
        },
        route("order/placeorderwithpromocode") { r -> ok(placeOrder(r.body), "Order placed successfully") },
        route("order/getorderlist") { r ->
            val u = userById(r.body.s("UserId"))
            ok(obj("orders" to page(orders.filter { it.user === u }.reversed().map { it.json }, r.body)))
        },
        route("order/getorderdetails") { r -> ok(obj("order" to (orderById(r.body.i("OrderId")).json))) },
        route("order/cancelorder") { r ->
            val o = orderById(r.body.i("OrderId"))
            if (o.json.i("status") !in listOf(1, 2)) no("This order can no longer be cancelled")
            if (System.currentTimeMillis() > parseIso(o.json.s("cancelDateTime"))) no("The time to cancel this order is over")
            if (r.body.s("CancelledReason").isBlank()) no("Please enter a reason")
            o.json.addProperty("status", 6); o.json.addProperty("statusDesc", STATUS[6])
            o.json.addProperty("cancelledBy", "Customer"); o.json.addProperty("cancelledReason", r.body.s("CancelledReason"))
            o.json.addProperty("cancelledDateDesc", now())
            for (l in o.lines) stock[l.productId] = (stock[l.productId] ?: 0) + l.qty
            val refund = o.walletUsed + if (o.paid && o.user.profile.i("refundMedium") == 1) o.json.d("finalPayableAmount") else 0.0
            if (refund > 0) walletMove(o.user, refund, "Refund for cancelled order " + o.json.s("orderNo"))
            ok(placeOrderData(o), "Order cancelled")
        },
        route("payment/confirmpayment") { r ->
            val o = orderById(r.body.i("OrderId"))
            if (o.json.i("status") == 6) no("This order is cancelled")
            if (o.json.i("paymentMethodId") != 1) no("This order is not an online payment order")
            o.paid = true; o.paymentId = r.body.s("PaymentId")
            ok("", "Payment confirmed")
        },
        route("order/getnotificationlist") { r -> ok(obj("notification" to page(seed.a("notifications").map { it.asJsonObject }, r.body))) },

        // -------- complaints
        route("complaint/registercomplaint") { r ->
            val u = userById(r.body.s("UserId")); val o = orderById(r.body.i("OrderId"))
            if (o.user !== u) no("Order not found")
            if (o.json.b("isComplaintRunning")) no("A complaint is already running for this order")
            if (r.body.s("Title").length < 8 || r.body.s("Description").length < 20) no("Please describe the problem")
            val id = complaints.size + 1
            complaints.add(obj("id" to id, "complaintNo" to "CMP%05d".format(id), "title" to r.body.s("Title"), "description" to r.body.s("Description"),
                "entryDate" to now(), "fullName" to (u.profile.s("firstName") + " " + u.profile.s("lastName")).trim(), "orderId" to o.json.i("orderId"),
                "orderNo" to o.json.s("orderNo"), "status" to 0, "userId" to u.id, "detailData" to JsonArray()))
            o.json.addProperty("isComplaintRunning", true); o.json.addProperty("complaintId", id)
            ok("", "Your complaint has been registered")
        },
        route("complaint/getallcomplaints") { r ->
            val u = userById(r.body.s("UserId"))
            val list = complaints.filter { it.s("userId") == u.id }.reversed().map { c -> c.deepCopy().apply { remove("detailData"); remove("userId") } }
            if (list.isEmpty()) no("No Record Found")
            ok(obj("complaints" to list))
        },
        route("complaint/getcomplaintdetail") { r -> ok(obj("complaints" to complaint(r.body.i("Id")).deepCopy().apply { remove("userId") })) },
        route("complaint/sendcomplaintresponsetext") { r ->
            val c = complaint(r.body.i("Id")); val u = userById(r.body.s("UserId"))
            if (c.i("status") == 1) no("This complaint is closed")
            if (r.body.s("Description").isBlank()) no("Please enter a reply")
            c.a("detailData").add(obj("description" to r.body.s("Description"), "entryDate" to now(), "userType" to "C"))
            ok(obj("user" to userJson(u)), "Reply sent")
        },
        route("complaint/closecomplaint") { r ->
            val c = complaint(r.body.i("Id")); val u = userById(r.body.s("UserId"))
            c.addProperty("status", 1)
            orders.firstOrNull { it.json.i("orderId") == c.i("orderId") }?.json?.addProperty("isComplaintRunning", false)
            ok(obj("user" to userJson(u)), "Complaint resolved")
        },
    )

    private val pendingOtp = HashMap<String, Pair<Int, String>>()    // mobile -> (otp, country code) before the user exists
    private val rnd = java.util.Random()

    private fun config(): JsonObject {
        val c = seed.o("config").deepCopy()
        c.add("availableLanguages", j(seed.a("languages").map { obj("code" to it.asJsonObject.s("code"), "name" to it.asJsonObject.s("name")) }))
        return c
    }

    private fun otpJson(mobile: String, otp: Int, type: Int, passwordSet: Boolean) =
        obj("mobileNo" to mobile, "otp" to otp, "verifyType" to type, "isPasswordSet" to passwordSet)

    // ---------------------------------------------------------------- users, wallet, addresses

    private fun newUser(mobile: String, countryCode: String): User {
        val n = users.size + 1001
        val u = User(n, mobile, obj("countryCode" to countryCode, "firstName" to "", "lastName" to "", "email" to "", "image" to "", "isActive" to true,
            "dobDesc" to "", "anniversaryDateDesc" to "", "gender" to "", "myReferralCode" to "GW%04d".format(n), "appliedReferralCode" to "",
            "allowedNotifications" to 1, "refundMedium" to 1, "defaultLanguage" to "en", "emailConfirmed" to false))
        users[mobile] = u
        return u
    }

    private fun User.countryCode() = profile.s("countryCode")
    private fun userById(id: String): User = users.values.firstOrNull { it.id == id } ?: no("User not found")
    private fun pinOf(u: User) = if (u.pin != 0) u.pin else (u.addresses.firstOrNull { it.b("isDefaultAddress") } ?: u.addresses.firstOrNull())?.i("pinCode") ?: 0

    private fun userJson(u: User): JsonObject = u.profile.deepCopy().apply {
        addProperty("id", u.id); addProperty("userId", u.n); addProperty("mobileNo", u.mobile)
        addProperty("walletBalance", r2(u.balance)); add("deliveryLocation", j(u.addresses))
        if (u.cart.isNotEmpty()) add("cart", cartJson(u.cart, pinOf(u)))
    }

    private fun walletMove(u: User, amount: Double, description: String) {
        u.balance = r2(u.balance + amount)
        val id = u.wallet.size + 1
        u.wallet.add(obj("id" to id, "amount" to r2(kotlin.math.abs(amount)), "customerId" to u.id, "description" to description,
            "operator" to if (amount >= 0) "+" else "-", "transactionType" to if (amount >= 0) "Credit" else "Debit",
            "transactionNo" to "TXN%d%04d".format(u.n, id), "transactionDateDesc" to now()))
    }

    private fun saveAddress(u: User, a: JsonObject, id: Int) {
        val old = u.addresses.firstOrNull { it.i("id") == id && id != 0 }
        val area = area(a.i("pinCode"))
        val address = obj("id" to (old?.i("id") ?: ++counter), "userId" to u.n, "aspNetUserId" to u.id, "addressTypeId" to (a.i("addressTypeId").takeIf { it != 0 } ?: 1),
            "title" to a.s("title"), "addressLine1" to a.s("addressLine1"), "addressLine2" to a.s("addressLine2"), "streetDetails" to a.s("streetDetails"),
            "areaDetails" to a.s("areaDetails"), "city" to a.s("city"), "stateName" to a.s("stateName"), "stateId" to (area?.i("stateId") ?: 0),
            "pinCode" to a.i("pinCode"), "lat" to a.d("lat"), "long" to a.d("long"), "isActive" to true,
            "isDefaultAddress" to (a.b("isDefaultAddress") || u.addresses.none { it !== old }))
        if (address.b("isDefaultAddress")) u.addresses.forEach { it.addProperty("isDefaultAddress", false) }
        if (old != null) u.addresses[u.addresses.indexOf(old)] = address else u.addresses.add(address)
    }

    // ---------------------------------------------------------------- catalogue and pricing

    private fun area(pin: Int) = areas.firstOrNull { it.i("pincode") == pin }
    private fun servedArea(pin: Int) = area(pin) ?: no("Sorry, we do not deliver to this pin code yet.")
    private fun warehouse(a: JsonObject) = warehouses.first { it.i("id") == a.i("warehouseId") }
    private fun product(id: Int) = products.firstOrNull { it.i("id") == id }
    private fun variant(p: JsonObject, l: Line) = p.a("variants").map { it.asJsonArray }
        .firstOrNull { it[0].asInt == l.uomId && it[1].asInt == l.uomTypeId && it[2].asDouble == l.unit }

    private fun areaJson(a: JsonObject) = warehouse(a).let { w ->
        obj("id" to a.s("id"), "pincode" to a.i("pincode"), "stateId" to a.i("stateId"), "stateName" to a.s("stateName"), "cityId" to a.i("cityId"),
            "cityName" to a.s("cityName"), "area" to a.s("area"), "warehouseLatitude" to w.d("latitude"), "warehouseLongitude" to w.d("longitude"),
            "deliveryRegionDistance" to w.d("deliveryRegionDistance"))
    }

    private fun variantJson(p: JsonObject, v: JsonArray, index: Int) = obj("variantId" to p.i("id") * 10 + index + 1,
        "uomBasedOn" to v[0].asInt, "uomBasedOnDesc" to UOM_BASED[v[0].asInt], "uomTypeId" to v[1].asInt, "uomType" to UOM_TYPE[v[1].asInt],
        "unit" to v[2].asDouble, "price" to v[3].asDouble, "sellPrice" to v[4].asDouble, "discountAmount" to r2(v[3].asDouble - v[4].asDouble),
        "discountPercetage" to r2((v[3].asDouble - v[4].asDouble) * 100 / v[3].asDouble))

    private fun productJson(p: JsonObject, pin: Int): JsonObject {
        val inStock = (stock[p.i("id")] ?: 0) > 0
        return obj("id" to p.i("id"), "name" to p.s("name"), "categoryId" to p.i("categoryId"), "displayOrder" to p.i("displayOrder"),
            "images" to p.a("images"), "aboutProduct" to p.s("about"), "shortDescription" to p.s("short"), "searchingTags" to p.s("tags"),
            "orderMinimumQuantity" to p.i("min"), "orderMaximumQuantity" to p.i("max"), "vg_Nvg_Type" to p.i("vg"),
            "displayStockAvailability" to inStock, "isProductAvailable" to (inStock && area(pin) != null),
            "isFreeShipping" to false, "isReturnable" to false, "markAsNewFlag" to false, "videos" to p.a("videos"),
            "productVariant" to p.a("variants").mapIndexed { i, v -> variantJson(p, v.asJsonArray, i) })
    }

    /** Products of the CategoryIds (a category also covers its children), Keyword and filter keys in [b], by display order. */
    private fun matching(b: JsonObject): List<JsonObject> {
        val cats = b.s("CategoryIds").split(",").mapNotNull { it.trim().toIntOrNull() }.toSet()
        val parents = seed.a("categories").associate { it.asJsonObject.i("id") to it.asJsonObject.i("parentCategoryId") }
        val words = b.s("Keyword").lowercase().split(" ").filter { it.isNotBlank() }
        val filters = seed.a("filters").map { it.asJsonObject.s("key") }.associateWith { k -> b.s(k).split(",").filter { it.isNotBlank() }.toSet() }
        return products.filter { p ->
            (cats.isEmpty() || p.i("categoryId") in cats || parents[p.i("categoryId")] in cats) &&
                words.all { w -> (p.s("name") + " " + p.s("tags")).lowercase().contains(w) } &&
                filters.all { (k, ids) -> ids.isEmpty() || p.o("filterValues").s(k) in ids }
        }.sortedBy { it.i("displayOrder") }
    }

    /** Request lines (ProductPassData or ProductPassDataWithoutLogin) of known variants, same variant merged. */
    private fun lines(arr: JsonArray): List<Line> {
        val out = ArrayList<Line>()
        for (o in arr.map { it.asJsonObject }) {
            val l = Line(o.i("ProductId"), o.i("ProductUOMId"), o.i("ProductUOMTypeId"), o.d("Unit"), o.i("Quantity"))
            if (l.qty <= 0 || product(l.productId)?.let { variant(it, l) } == null) continue
            val same = out.firstOrNull { it.productId == l.productId && it.uomId == l.uomId && it.uomTypeId == l.uomTypeId && it.unit == l.unit }
            if (same != null) same.qty += l.qty else out.add(l)
        }
        return out
    }

    private fun available(l: Line, pin: Int) = area(pin) != null && (stock[l.productId] ?: 0) >= l.qty

    private fun cartJson(lines: List<Line>, pin: Int): JsonObject {
        val w = area(pin)?.let { warehouse(it) }
        var sub = 0.0
        val details = lines.mapIndexed { i, l ->
            val p = product(l.productId)!!; val v = variant(p, l)!!
            if (available(l, pin)) sub += v[4].asDouble * l.qty
            obj("id" to i + 1, "productId" to l.productId, "productName" to p.s("name"), "productImage" to (p.a("images").firstOrNull()?.asString ?: ""),
                "productUOMId" to l.uomId, "productUOM" to UOM_BASED[l.uomId], "productUOMTypeId" to l.uomTypeId, "productUOMType" to UOM_TYPE[l.uomTypeId],
                "unit" to l.unit, "quantity" to l.qty, "price" to v[3].asDouble, "sellPrice" to v[4].asDouble,
                "discountAmount" to r2(v[3].asDouble - v[4].asDouble), "amount" to r2(v[4].asDouble * l.qty),
                "orderMinimumQuantity" to p.i("min"), "orderMaximumQuantity" to p.i("max"), "isProductAvailable" to available(l, pin))
        }
        val fee = deliveryFee(sub)
        return obj("cartDetails" to details, "totalItems" to lines.size, "subTotal" to r2(sub), "deliveryCharge" to fee, "totalAmount" to r2(sub + fee),
            "poLocation" to (w?.s("poLocation") ?: ""), "warehouseId" to (w?.i("id") ?: 0), "warehouseLatitude" to (w?.d("latitude") ?: 0.0),
            "warehouseLongitude" to (w?.d("longitude") ?: 0.0), "deliveryRegionDistance" to (w?.d("deliveryRegionDistance") ?: 0.0))
    }

    private fun deliveryFee(sub: Double) = if (sub == 0.0 || sub >= settings.d("freeDeliveryFrom")) 0.0 else settings.d("deliveryCharge")

    private fun slots(a: JsonObject): List<JsonObject> = (1..settings.i("slotDays")).flatMap { day ->
        val date = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, day) }.time)
        warehouse(a).a("timeSlots").map { it.asJsonObject }.map { t ->
            obj("id" to day * 100 + t.i("id"), "deliveryDate" to date, "deliveryStartTime" to t.s("start"), "deliveryEndTime" to t.s("end"))
        }
    }

    // ---------------------------------------------------------------- promo codes and vouchers

    private fun active(p: JsonObject): Boolean {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        return today >= p.s("startDate") && today <= p.s("endDate")
    }

    private fun promoJson(p: JsonObject, amount: Double) = obj("id" to p.i("id"), "promoCode" to p.s("promoCode"), "voucherNo" to "",
        "description" to p.s("description"), "discountType" to p.s("discountType"), "discountValue" to p.d("discountValue"),
        "maxDiscountValue" to p.d("maxDiscountValue"), "minCartValue" to p.d("minCartValue"), "promoCodeType" to p.s("promoCodeType"),
        "validPaymentMethodId" to p.s("validPaymentMethodId"), "paymentMethodId" to p.s("validPaymentMethodId"), "isRepeat" to p.b("isRepeat"),
        "noOfRepeat" to p.i("noOfRepeat"), "amount" to amount, "isPromoCodeApply" to (amount > 0))

    /** A promo code, or one of the user's vouchers, checked against [amount] (and [method] when given): its PromoCode and discount. */
    private fun resolvePromo(u: User, code: String, amount: Double, method: Int?): Pair<JsonObject, Double> {
        val voucher = seed.a("vouchers").map { it.asJsonObject }.firstOrNull { it.s("voucherNo").equals(code, true) && it.s("mobileNo") == u.mobile }
        if (voucher != null) {
            if (voucher.s("voucherNo") in usedVouchers) no("This voucher has already been used")
            val value = min(voucher.d("voucherAmount"), amount)
            return obj("id" to 0, "promoCode" to "", "voucherNo" to voucher.s("voucherNo"), "description" to voucher.s("companyName"),
                "discountType" to "F", "discountValue" to voucher.d("voucherAmount"), "maxDiscountValue" to voucher.d("voucherAmount"), "minCartValue" to 0,
                "promoCodeType" to "1", "validPaymentMethodId" to "0,1,2", "paymentMethodId" to "0,1,2", "isRepeat" to false, "noOfRepeat" to 1,
                "amount" to value, "isPromoCodeApply" to true) to value
        }
        val p = promos.firstOrNull { it.s("promoCode").equals(code.trim(), true) } ?: no("Invalid promo code")
        if (!active(p)) no("This promo code has expired")
        if (amount <= p.d("minCartValue")) no("Add items worth more than ₹${num(p.d("minCartValue"))} to use this promo code")
        val limit = if (p.b("isRepeat")) p.i("noOfRepeat") else 1
        if (limit > 0 && (u.promoUses[p.s("promoCode")] ?: 0) >= limit) no("You have already used this promo code")
        if (method != null && p.s("validPaymentMethodId").isNotBlank() && method.toString() !in p.s("validPaymentMethodId").split(","))
            no("This promo code is not valid for the selected payment method")
        val discount = r2(if (p.s("discountType") == "F") min(p.d("discountValue"), amount) else min(amount * p.d("discountValue") / 100, p.d("maxDiscountValue")))
        return promoJson(p, discount) to discount
    }

    // ---------------------------------------------------------------- orders

    private fun orderById(id: Int) = orders.firstOrNull { it.json.i("orderId") == id } ?: no("Order not found")
    private fun complaint(id: Int) = complaints.firstOrNull { it.i("id") == id } ?: no("Complaint not found")

    private fun placeOrder(b: JsonObject): JsonObject {
        val u = userById(b.s("UserId"))
        val a = servedArea(b.i("PinCode"))
        val lines = u.cart.filter { available(it, a.i("pincode")) }
        if (lines.isEmpty()) no("There are no available items in your cart")
        val address = u.addresses.firstOrNull { it.i("id") == b.i("CustAddressId") } ?: no("Please select a delivery address")
        val slot = slots(a).firstOrNull { it.i("id") == b.i("WarehousDeliverySlotId") } ?: no("Please select a delivery time slot")
        val method = b.i("PaymentMethodId")
        val sub = r2(lines.sumOf { l -> variant(product(l.productId)!!, l)!![4].asDouble * l.qty })
        val fee = deliveryFee(sub)
        val code = b.s("PromoCode").ifBlank { b.s("VoucherNo") }
        val promo = if (code.isBlank()) null else resolvePromo(u, code, sub, method)
        val instant = if (promo != null && promo.first.s("promoCodeType") == "1") promo.second else 0.0
        val cashback = if (promo != null && promo.first.s("promoCodeType") != "1") promo.second else 0.0
        val payable = r2(sub + fee - instant)
        val walletUsed = if (b.b("IsWalletPayment") || method == 2) r2(min(u.balance, payable)) else 0.0
        if (method == 2 && walletUsed < payable) no("Your wallet balance is not enough for this order")

        val id = 5000 + orders.size + 1
        val orderNo = "GW%06d".format(id)
        if (walletUsed > 0) walletMove(u, -walletUsed, "Paid for order $orderNo")
        promo?.first?.let { p -> if (p.s("voucherNo").isNotEmpty()) usedVouchers.add(p.s("voucherNo")) else u.promoUses[p.s("promoCode")] = (u.promoUses[p.s("promoCode")] ?: 0) + 1 }
        for (l in lines) stock[l.productId] = (stock[l.productId] ?: 0) - l.qty
        val now = Date()
        val json = obj("orderId" to id, "orderNo" to orderNo, "userId" to u.id, "status" to 1, "statusDesc" to STATUS[1], "orderDateDesc" to now(),
            "cancelDateTime" to iso(Date(now.time + settings.i("cancelWindowMinutes") * 60_000L)), "cancelledBy" to "", "cancelledDateDesc" to "", "cancelledReason" to "",
            "custAddressId" to address.i("id"), "custFullAddress" to listOf("addressLine1", "addressLine2", "streetDetails", "areaDetails", "city", "stateName")
                .map { address.s(it) }.filter { it.isNotBlank() }.joinToString(", ") + " - " + address.i("pinCode"),
            "paymentMethodId" to method, "isThisGiftOrder" to b.b("IsThisGiftOrder"), "estimatedDeliveryDate" to slot.s("deliveryDate"),
            "deliveryStartTime" to slot.s("deliveryStartTime"), "deliveryEndTime" to slot.s("deliveryEndTime"), "warehousDeliverySlotId" to slot.i("id"),
            "warehouseId" to a.i("warehouseId"), "subTotal" to sub, "deliveryCharges" to fee, "totalAmount" to r2(sub + fee), "totalItems" to lines.size,
            "promoCode" to (promo?.first?.let { it.s("promoCode").ifEmpty { it.s("voucherNo") } } ?: ""), "promoCodeAmount" to r2(instant + cashback),
            "isWalletPayment" to (walletUsed > 0), "walletPaymentAmount" to walletUsed, "payableAmount" to payable, "finalPayableAmount" to r2(payable - walletUsed),
            "isComplaintRunning" to false, "complaintId" to 0, "parcelStatus" to "", "parcelOTP" to 0,
            "orderViewUrl" to settings.s("receiptUrl") + orderNo, "orderShareUrl" to settings.s("shareUrl") + id,
            "orderDetails" to lines.mapIndexed { i, l ->
                val p = product(l.productId)!!; val v = variant(p, l)!!
                obj("id" to id * 100 + i + 1, "orderId" to id, "productId" to l.productId, "productName" to p.s("name"),
                    "productImage" to (p.a("images").firstOrNull()?.asString ?: ""), "productUOM" to UOM_BASED[l.uomId], "productUOMId" to l.uomId,
                    "productUOMType" to UOM_TYPE[l.uomTypeId], "productUOMTypeId" to l.uomTypeId, "unit" to l.unit, "quantity" to l.qty,
                    "sellPrice" to v[4].asDouble, "amount" to r2(v[4].asDouble * l.qty), "discountAmount" to r2((v[3].asDouble - v[4].asDouble) * l.qty),
                    "discountPercetage" to r2((v[3].asDouble - v[4].asDouble) * 100 / v[3].asDouble), "itemStatus" to 1, "itemStatusDesc" to STATUS[1], "rejectReason" to "")
            })
        val o = Order(json, u, lines.map { Line(it.productId, it.uomId, it.uomTypeId, it.unit, it.qty) }, cashback, walletUsed)
        if (method == 1 && json.d("finalPayableAmount") > 0) o.paymentOrderId = "order_" + token(14)
        orders.add(o)
        u.cart.clear()
        return placeOrderData(o)
    }

    private fun placeOrderData(o: Order) = obj("orderId" to o.json.i("orderId"), "orderNo" to o.json.s("orderNo"),
        "paymentOrderId" to o.paymentOrderId, "totalAmount" to o.json.d("finalPayableAmount"), "count" to 0, "time" to 0)

    // ---------------------------------------------------------------- Google web services (/maps/api/...)

    private fun google(path: String, q: Map<String, String>): JsonObject {
        fun place(a: JsonObject) = "${a.s("area")}, ${a.s("cityName")}, ${a.s("stateName")} ${a.i("pincode")}, India"
        fun components(a: JsonObject) = listOf(a.s("area") to "sublocality", a.s("district") to "administrative_area_level_2",
            a.s("stateName") to "administrative_area_level_1", "India" to "country", a.i("pincode").toString() to "postal_code")
            .map { (n, t) -> obj("long_name" to n, "short_name" to n, "types" to listOf(t)) }
        // Results carry five address components and a location alone. The Geocoding and Place
        // Details APIs also give finer components and a viewport.
        fun result(a: JsonObject) = obj("place_id" to "area-" + a.s("id"), "name" to a.s("area"), "formatted_address" to place(a),
            "address_components" to components(a), "geometry" to obj("location" to obj("lat" to a.d("lat"), "lng" to a.d("lng"))))
        fun point(s: String?) = s?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
        return when (path) {
            "directions/json" -> {
                // Only "lat,lng" text is read, so a place name or address as origin or destination
                // gives INVALID_REQUEST here. The Directions API resolves such names and routes
                // over the road network. This stub gives one route with one leg and no steps or
                // polyline, and it ignores mode, waypoints and key.
                val from = point(q["origin"]); val to = point(q["destination"])
                if (from == null || to == null) return obj("status" to "INVALID_REQUEST", "routes" to JsonArray())
                // a driving route is longer than the straight line: the usual detour factor of a town's roads
                val metres = (haversine(from[0], from[1], to[0], to[1]) * 1.3).roundToLong()
                // The Directions API takes durations from road speeds along the route; here time
                // is distance at a fixed speed. For example, a 1,000 m straight line becomes 1,300
                // m and 1,300 × 3,600 / 30,000 = 156 s, shown as "3 mins" and "1.3 km".
                val seconds = metres * 3600 / 30_000                                      // 30 km/h in town
                obj("status" to "OK", "routes" to listOf(obj("summary" to "", "legs" to listOf(obj(
                    "distance" to obj("value" to metres, "text" to "%.1f km".format(Locale.US, metres / 1000.0)),
                    "duration" to obj("value" to seconds, "text" to "${(seconds + 59) / 60} mins"),
                    "start_location" to obj("lat" to from[0], "lng" to from[1]), "end_location" to obj("lat" to to[0], "lng" to to[1]))))))
            }
            "place/autocomplete/json" -> {
                // Place Autocomplete suggests places from its whole index. This stub offers only
                // seeded areas whose "area, city, state pin, India" text contains every input word
                // anywhere, so blank input finds nothing and gives ZERO_RESULTS. Its place ids are
                // "area-" plus the seeded id, the only ids the details branch accepts.
                val words = (q["input"] ?: "").lowercase().split(" ", ",").filter { it.isNotBlank() }
                val hits = areas.filter { a -> words.isNotEmpty() && words.all { place(a).lowercase().contains(it) } }
                obj("status" to if (hits.isEmpty()) "ZERO_RESULTS" else "OK",
                    "predictions" to hits.map { obj("description" to place(it), "place_id" to "area-" + it.s("id")) })
            }
            "place/details/json" -> areas.firstOrNull { "area-" + it.s("id") == (q["placeid"] ?: q["place_id"]) }
                ?.let { obj("status" to "OK", "result" to result(it)) } ?: obj("status" to "NOT_FOUND")
            "geocode/json" -> {
                // Only reverse geocoding from latlng is served: an address query gives
                // INVALID_REQUEST here, where the Geocoding API would resolve it. A point yields
                // just the nearest seeded area, or ZERO_RESULTS when that area is over 50,000 m
                // away. The real service lists street-to-country results for any location.
                val at = point(q["latlng"]) ?: return obj("status" to "INVALID_REQUEST", "results" to JsonArray())
                val near = areas.minByOrNull { haversine(at[0], at[1], it.d("lat"), it.d("lng")) }
                if (near == null || haversine(at[0], at[1], near.d("lat"), near.d("lng")) > 50_000) obj("status" to "ZERO_RESULTS", "results" to JsonArray())
                else obj("status" to "OK", "results" to listOf(result(near)))
            }
            else -> obj("status" to "INVALID_REQUEST")
        }
    }

    private fun haversine(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.toRadians(1.0)
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(h))
    }

    // ---------------------------------------------------------------- helpers

    /** Parts of a multipart/form-data body: name -> (file name, bytes). */
    private fun multipart(r: Req): Map<String, Pair<String, ByteArray>> {
        val boundary = "--" + r.type.substringAfter("boundary=", "").trim('"')
        val text = String(r.raw, Charsets.ISO_8859_1)
        return text.split(boundary).drop(1).filter { !it.startsWith("--") }.mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n"); val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to ((Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: "") to data.toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    private fun <T> page(list: List<T>, b: JsonObject): List<T> {
        val size = b.i("PageSize").takeIf { it > 0 } ?: return list
        val index = b.i("PageIndex").coerceAtLeast(1)
        return list.drop((index - 1) * size).take(size)
    }

    private fun ok(data: Any?, message: String = "Success") = obj("status" to true, "message" to message, "data" to data)
    private fun fail(message: String) = obj("status" to false, "message" to message, "data" to JsonObject())
    private fun no(message: String): Nothing = throw Fail(message)
    private fun out(o: JsonObject) = JsonParser.parseString(gson.toJson(o).replace("{base}", base)).asJsonObject
    private fun now() = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(Date())
    private fun iso(d: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(d)
    private fun parseIso(s: String) = runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(s)!!.time }.getOrDefault(0L)
    private fun token(n: Int) = (1..n).map { "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789"[rnd.nextInt(56)] }.joinToString("")
    private fun r2(d: Double) = Math.round(d * 100) / 100.0
    private fun num(d: Double): Number = if (d == Math.floor(d) && kotlin.math.abs(d) < 1e15) d.toLong() else d

    private fun j(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        is String -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Double -> JsonPrimitive(num(v))
        is Number -> JsonPrimitive(v)
        is Iterable<*> -> JsonArray().apply { v.forEach { add(j(it)) } }
        is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), j(x)) } }
        else -> gson.toJsonTree(v)
    }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, j(v)) } }

    // Request fields are read by name ignoring case: the app's maps and models spell some keys either way.
    private fun JsonObject.v(k: String): JsonElement? = get(k)?.takeIf { !it.isJsonNull }
        ?: entrySet().firstOrNull { it.key.equals(k, true) }?.value?.takeIf { !it.isJsonNull }
    private fun JsonObject.s(k: String) = v(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
    private fun JsonObject.i(k: String) = s(k).toDoubleOrNull()?.toInt() ?: 0
    private fun JsonObject.d(k: String) = s(k).toDoubleOrNull() ?: 0.0
    private fun JsonObject.b(k: String) = s(k).equals("true", true) || s(k) == "1"
    private fun JsonObject.a(k: String): JsonArray = v(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    private fun JsonObject.o(k: String): JsonObject = v(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    private companion object {
        val STATUS = mapOf(1 to "Placed", 2 to "Confirmed", 3 to "Processing", 4 to "Dispatched", 5 to "Delivered", 6 to "Cancelled")
        val UOM_BASED = mapOf(1 to "Weight", 2 to "Pieces", 3 to "Volume")
        val UOM_TYPE = mapOf(1 to "kg", 2 to "g", 3 to "pcs", 4 to "L", 5 to "ml")
        /** A 1x1 PNG for seeded image addresses. */
        val PNG: ByteArray = java.util.Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    }
}

/** Runs the stand-in from a shell: args = [port (default 8080)] [seed file]. */
fun main(args: Array<String>) {
    val server = StandInServer(args.getOrNull(1))
    val port = server.start(args.getOrNull(0)?.toInt() ?: 8080)
    println("Stand-in server on http://127.0.0.1:$port")
    println("  -Dgwholesaler.baseUrl=http://127.0.0.1:$port/V1/ -Dgwholesaler.googleApiUrl=http://127.0.0.1:$port/ -Dgwholesaler.razorpayUrl=http://127.0.0.1:$port/")
    Thread.currentThread().join()
}
