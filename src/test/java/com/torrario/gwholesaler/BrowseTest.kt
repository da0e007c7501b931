/*
 * Exercises browsing in HomeActivity under Robolectric with native graphics: home's sections, the
 * category screen, a category's paged product list with its chips, filters, search, product
 * details, variant choice and out-of-stock handling. home() seeds the served pin, and optionally a
 * guest cart line, then launches HomeActivity and keeps its controller in activity. The other
 * helpers read the fragment shown in the navigation host and find laid-out rows by their visible
 * text. Taps go through performClick, or through real touch events where a disabled view must
 * ignore them, and each step waits on the main looper until the server's answer is on screen.
 * Several tests check both the laid-out rows and the fragment's whole productArrayList, because a
 * small screen lays out only some of the rows.
 */
package com.torrario.gwholesaler

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.potyvideo.library.AndExoPlayerView
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.activities.VideoPlayerActivity
import com.torrario.gwholesaler.ui.adapter.CategoryFilterExpandableAdapter
import com.torrario.gwholesaler.ui.fragment.CategoryFilterFragment
import com.torrario.gwholesaler.ui.fragment.CategoryFragment
import com.torrario.gwholesaler.ui.fragment.HomeFragment
import com.torrario.gwholesaler.ui.fragment.ProductDetailsFragment
import com.torrario.gwholesaler.ui.fragment.ProductListFragment
import com.torrario.gwholesaler.ui.fragment.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The home screen, categories, a category's products, filters, search, product details and variants.
 * Native graphics, so that text wraps as on a device (the description's "Read More").
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseTest : AppTest() {

    /**
     * Set by home() and kept so that background() can drive this activity's lifecycle.
     */
    private lateinit var activity: ActivityController<HomeActivity>

    // ------------------------------------------------------------------ the jobs

    @Test
    fun homeShowsItsSectionsAndEachTapOpensItsScreen() {
        // inCart = 101 fetches that product's details and stores its first variant in the cart
        // before launch, which is why the badge below reads 1.
        val a = home(inCart = 101)
        // The more-label and the delivery slot are filled by separate answers, so the wait covers
        // both.
        waitUntil("the categories and slot") { visible(a, R.id.tvTitleCategorySize) && text(a, R.id.tvDeliverySlot).isNotEmpty() }
        // The banner pager holds both product and category pages; visibleTexts collects text from
        // every page the pager has created.
        assertTrue(visibleTexts(a.findViewById(R.id.viewpagerBanner)).containsAll(listOf("Fresh Fruits", "Basmati Rice")))
        // Top orders keep the order in which the server gives them.
        assertEquals(listOf("Basmati Rice", "Shimla Apple", "Assam Tea"), names(a, R.id.rvTopOrders, R.id.tvHomeProductName))
        // the first root's first four children, and how many more it has
        assertEquals(listOf("Fresh Fruits", "Fresh Vegetables", "Dry Fruits", "Exotic Fruits"), names(a, R.id.rvAllCategory, R.id.tvItemCategoryName))
        // The first root has five children here: four are shown, and the label counts the one left
        // over.
        assertEquals("+ 1 More", text(a, R.id.tvTitleCategorySize))
        // The date part depends on the day the test runs, so only its shape of two, two and four
        // digits is matched; the time window is fixed.
        assertTrue(text(a, R.id.tvDeliverySlot).matches(Regex("\\d\\d/\\d\\d/\\d{4}: 09:00 AM to 12:00 PM")))
        assertTrue(visible(a, R.id.rlCart))
        // The guest's one cart line shows in the toolbar badge.
        assertEquals("1", text(a, R.id.tvCartItemCount))
        // The delivery-place text must be laid out wholly inside its window.
        assertLaidOut(a.findViewById(R.id.tvCurrentLocation))

        // Each tap is followed by a helper that waits for the opened screen and then goes back, so
        // the next tap starts on home again.
        banner(a, "Basmati Rice").performClick()
        openedDetails(a, "Basmati Rice")
        // A category banner opens that category's product list.
        banner(a, "Fresh Fruits").performClick()
        openedList(a, "Fresh Fruits", listOf("Shimla Apple", "Robusta Banana"))
        // The row's root layout carries the click listener, so that is the view tapped.
        row(a, R.id.rvTopOrders, "Shimla Apple").findViewById<View>(R.id.constrainRootItemProduct).performClick()
        openedDetails(a, "Shimla Apple")
        row(a, R.id.rvAllCategory, "Fresh Vegetables").findViewById<View>(R.id.rlItemCategory).performClick()
        openedList(a, "Fresh Vegetables", listOf("Onion", "Hybrid Tomato"))
        // The more-label opens the full category screen.
        a.findViewById<View>(R.id.tvTitleCategorySize).performClick()
        waitUntil("the categories") { shown(a) is CategoryFragment && rows(a, R.id.rvCategoryList).isNotEmpty() }
        // The bottom nav's home tab brings HomeFragment back.
        a.findViewById<View>(R.id.navigation_home).performClick()
        waitUntil("home") { shown(a) is HomeFragment }
        a.findViewById<View>(R.id.ivSearchItems).performClick()
        waitUntil("search") { shown(a) is SearchFragment }
    }

    @Test
    fun categoriesListChildrenByDisplayOrderAndOpenTheirProducts() {
        val a = home()
        assertLaidOut(a.findViewById(R.id.tvCurrentLocation))          // the delivery place with an empty cart too
        a.findViewById<View>(R.id.navigation_category).performClick()
        waitUntil("the categories") { shown(a) is CategoryFragment && rows(a, R.id.rvCategoryList).isNotEmpty() }
        // one group of every category below a root, by display order
        assertEquals(listOf("Fresh Fruits", "Fresh Vegetables", "Rice & Grains", "Atta & Flours", "Dals & Pulses", "Tea & Coffee",
            "Milk", "Eggs", "Dry Fruits", "Exotic Fruits", "Herbs & Seasonings"), texts(a.findViewById(R.id.rvCategoryList), R.id.tvItemCategoryName))
        // clickText climbs from the matching TextView to its nearest ancestor with a click
        // listener.
        clickText(a.findViewById(R.id.rvCategoryList), "Rice & Grains")
        // back = false keeps the list open so that its chips can be checked.
        openedList(a, "Rice & Grains", listOf("Basmati Rice", "Sona Masoori Rice"), back = false)
        assertEquals(listOf("Fresh Fruits", "Fresh Vegetables", "Atta & Flours"),
            names(a, R.id.rvProductListingCategoryList, R.id.tvProductListCategoryName).take(3))
    }

    @Test
    fun categoryProductsPageChangeCategoryAndRefresh() {
        val a = home()
        row(a, R.id.rvAllCategory, "Dry Fruits").findViewById<View>(R.id.rlItemCategory).performClick()
        // The first page holds ten products, counted in the fragment's list rather than on screen.
        waitUntil("the first page of dry fruits") { shown(a) is ProductListFragment && productCount(a) == 10 }
        // adding a product keeps the category's title
        row(a, R.id.rvCategoryProducts, "Almonds").findViewById<View>(R.id.btnAddCart).performClick()
        assertEquals("Dry Fruits", text(a, R.id.tvToolbarTitle))
        // Scrolling to the last row asks for the next page; the category has one product more, so
        // the count reaches eleven.
        scrollToEnd(a.findViewById(R.id.rvCategoryProducts))
        waitUntil("the second page") { productCount(a) == 11 }
        // The title also survives paging and stays laid out inside its window.
        assertEquals("Dry Fruits", text(a, R.id.tvToolbarTitle))
        assertLaidOut(a.findViewById(R.id.tvToolbarTitle))
        // the other categories of its group as chips (the row scrolls past the third)
        assertEquals(listOf("Fresh Fruits", "Fresh Vegetables", "Exotic Fruits"),
            names(a, R.id.rvProductListingCategoryList, R.id.tvProductListCategoryName).take(3))
        // pull to refresh: the list empties and page 1 comes again
        pull(a.findViewById(R.id.swipeToRefreshProductList))
        // Refresh empties the list at once, before page one is asked for again.
        assertEquals(0, productCount(a))
        waitUntil("the refreshed first page") { productCount(a) == 10 }
        // a category without products shows the no-data view
        clickText(a.findViewById(R.id.rvProductListingCategoryList), "Exotic Fruits")
        // Exotic Fruits has no products, so the list stays empty and the no-data view shows.
        waitUntil("the no-data view") { visible(a, R.id.relativeNoData) }
        assertEquals(0, productCount(a))
        // Closes the latest dialog, if one is up, so that it does not cover the chips tapped next.
        ShadowDialog.getLatestDialog()?.dismiss()
        clickText(a.findViewById(R.id.rvProductListingCategoryList), "Fresh Vegetables")
        // Switching chips replaces the list and the title and hides the no-data view.
        waitUntil("the vegetables") { products(a) == listOf("Onion", "Hybrid Tomato") }
        assertEquals("Fresh Vegetables", text(a, R.id.tvToolbarTitle))
        assertFalse(visible(a, R.id.relativeNoData))
    }

    @Test
    fun filterNarrowsTheListAndClearAllRestoresIt() {
        val a = dryFruits()
        openFilters(a)
        // Both groups start collapsed, so only their headers are laid out.
        assertEquals(listOf("Brand", "Food type"), visibleTexts(a.findViewById(R.id.expandableListView)))
        // Group 0 is the brand group, which lists Morning Dew and Green Valley.
        expand(a, 0)
        option(a, "Morning Dew").performClick()
        // Done applies the ticks and returns to the list.
        a.findViewById<View>(R.id.btnDoneFilter).performClick()
        // listed() counts the fragment's whole list, so a count of five means the filtered answer
        // has replaced the page.
        waitUntil("the filtered list") { shown(a) is ProductListFragment && listed(a).size == 5 }
        assertEquals(listOf("Raisins", "Pistachios", "Dates", "Dried Apricots", "Dried Cranberries"), listed(a))
        // the filter screen shows what is applied; clear all, then back: the whole category again
        openFilters(a)
        expand(a, 0)
        // Reopening shows the applied brand ticked and the other brand unticked.
        assertTrue(box(a, "Morning Dew").isChecked)
        assertFalse(box(a, "Green Valley").isChecked)
        // tick Green Valley, untick Morning Dew: the brand group still goes, with Green Valley alone
        option(a, "Green Valley").performClick()
        option(a, "Morning Dew").performClick()
        val filters = a.findViewById<ExpandableListView>(R.id.expandableListView).expandableListAdapter as CategoryFilterExpandableAdapter
        // mGetFilterJSON maps each group that has a ticked option to its ticked ids; Green Valley
        // alone gives "1".
        assertEquals(mapOf("BrandIds" to "1"), filters.mGetFilterJSON())
        a.findViewById<View>(R.id.btnDoneFilter).performClick()
        // Green Valley's six products replace Morning Dew's five.
        waitUntil("the Green Valley list") { shown(a) is ProductListFragment && listed(a).size == 6 }
        assertEquals(listOf("Almonds", "Cashews", "Walnuts", "Dried Figs", "Prunes", "Makhana"), listed(a))
        openFilters(a)
        expand(a, 0)
        // Clear all unticks every option; the wait lets the list rebind its rows.
        a.findViewById<View>(R.id.btnClearAllFilter).performClick()
        waitUntil("the options cleared") { !box(a, "Green Valley").isChecked }
        // Going back without Done still returns the full category, with ten products on the first
        // page again.
        a.onBackPressed()
        waitUntil("the unfiltered list") { shown(a) is ProductListFragment && productCount(a) == 10 }
        assertEquals("Almonds", products(a)[0])
    }

    @Test
    fun searchNeedsTwoCharactersShowsNoDataAndBackClearsFirst() {
        val a = home()
        a.findViewById<View>(R.id.navigation_search).performClick()
        // Before anything is typed, the search list shows the popular-search section.
        waitUntil("the popular searches") { shown(a) is SearchFragment && rows(a, R.id.rvProductSearch).isNotEmpty() }
        assertTrue(visibleTexts(a.findViewById(R.id.rvProductSearch)).containsAll(listOf("Popular search", "Apple", "Banana", "Onion")))
        // Tapping a popular search copies it into the search box and searches for it.
        clickText(a.findViewById(R.id.rvProductSearch), "Apple")
        assertEquals("Apple", text(a, R.id.etSearch))
        waitUntil("the results") { names(a, R.id.rvProductSearchProductList, R.id.tvProductName) == listOf("Shimla Apple") }
        val search = a.findViewById<EditText>(R.id.etSearch)
        // one character does not search; two do
        search.setText("k")
        // After a one-character entry, running 500 ms of delayed work leaves the earlier results
        // unchanged, so no search was made.
        passTime(500)
        assertEquals(listOf("Shimla Apple"), names(a, R.id.rvProductSearchProductList, R.id.tvProductName))
        search.setText("ka")
        // Two characters do search, and the server answers with these two names.
        waitUntil("the results for ka") { names(a, R.id.rvProductSearchProductList, R.id.tvProductName) == listOf("Filter Coffee", "Cashews") }
        // a full page of results: scrolling to its end loads the next page
        search.setText("fruit")
        val results = a.findViewById<RecyclerView>(R.id.rvProductSearchProductList)
        // The first page is full, at least ten rows, so scrolling can ask for more.
        waitUntil("the first page of fruit") { results.adapter!!.itemCount >= 10 }
        scrollToEnd(results)
        // The second page brings the total to twelve.
        waitUntil("the second page of fruit") { results.adapter!!.itemCount == 12 }
        search.setText("durian")
        // A term with no match shows the no-data view and hides the results list.
        waitUntil("the no-data view") { visible(a, R.id.noDataFoundSearch) }
        assertFalse(visible(a, R.id.rvProductSearchProductList))
        ShadowDialog.getLatestDialog()?.dismiss()
        // The first back clears the term and brings the popular searches back without leaving the
        // screen.
        a.onBackPressed()
        assertTrue(shown(a) is SearchFragment)
        assertEquals("", text(a, R.id.etSearch))
        assertTrue(visible(a, R.id.rvProductSearch))
        assertFalse(visible(a, R.id.noDataFoundSearch))
        a.onBackPressed()
        // The second back leaves search for home.
        waitUntil("home") { shown(a) is HomeFragment }
    }

    @Test
    fun detailsShowImagesDescriptionVideosVariantsAndPrice() {
        val a = almonds()
        // There are two images: the right arrow shows on the first, and the left arrow stays
        // hidden while there is no previous image.
        assertEquals(2, a.findViewById<ViewPager>(R.id.vpAllProduct).adapter!!.count)
        assertTrue(visible(a, R.id.imgRightArrow))
        assertFalse(visible(a, R.id.imgLeftArrow))
        // The ellipsis and link are added only after the text is measured, so this waits for them;
        // native graphics make the text wrap as on a device.
        waitUntil("the read-more link") { text(a, R.id.tvProductDescription).endsWith("... Read More") }
        // Tapping the span expands the text and turns the link into Read Less.
        clickSpan(a.findViewById(R.id.tvProductDescription))
        assertTrue(text(a, R.id.tvProductDescription).endsWith("tree nuts. Read Less"))
        // Variant names show the quantity with one decimal and then the unit; only four sizes
        // appear as chips.
        assertEquals(listOf("100.0 g", "250.0 g", "500.0 g", "1.0 kg"), names(a, R.id.rvProductVariant, R.id.tvVariantNameForProductDetail))
        assertEquals("₹110.00", text(a, R.id.tvProductDetailProductPrice))
        assertEquals("₹120.00", text(a, R.id.tvProductDetailProductDiscountPrice))
        // The saving is the strike price minus the price, and its percentage is taken of the
        // strike price: 10 of 120 is 8.33%.
        assertEquals("₹10.0(8.33%)", text(a, R.id.tvProductDetailDiscountPercentages))
        assertTrue(visible(a, R.id.tvTitleProductDetailYouSave))
        // The first page of the video pager carries the video's title.
        val video = a.findViewById<ViewPager>(R.id.vpProductDetailVideos).getChildAt(0)
        assertTrue("How we sort our almonds" in visibleTexts(video))
        video.findViewById<View>(R.id.relativeVideoViewMain).performClick()
        // Tapping the video starts VideoPlayerActivity, which follow() launches.
        val player = follow(a) as VideoPlayerActivity
        val view = (player.findViewById<AndExoPlayerView>(R.id.exoPlayer)).getChildAt(0) as VideoView
        // The player's URI is the server base joined with the file path the server gave.
        assertEquals(server.base + "/files/v114.mp4", shadowOf(view).videoURIString)
    }

    @Test
    fun variantChipsAndDialogChangePriceAndCartState() {
        val a = almonds()
        // Adding to cart swaps the button for quantity controls that start at 1.
        a.findViewById<View>(R.id.btnProductDetailAddToCart).performClick()
        assertTrue(visible(a, R.id.llProductAddItems))
        assertEquals("1", text(a, R.id.tvTotalItemsCount))
        // another size: its own price, and it is not in the cart yet
        clickText(a.findViewById(R.id.rvProductVariant), "250.0 g")
        assertEquals("₹260.00", text(a, R.id.tvProductDetailProductPrice))
        assertEquals("₹290.00", text(a, R.id.tvProductDetailProductDiscountPrice))
        assertTrue(visible(a, R.id.btnProductDetailAddToCart))
        assertFalse(visible(a, R.id.llProductAddItems))
        // the fifth size only in the dialog
        assertTrue(visible(a, R.id.ivMoreDetailProductVariant))
        a.findViewById<View>(R.id.ivMoreDetailProductVariant).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Idling lets the dialog's list bind its rows before they are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The size dialog reuses the list id rvDeliverySlot and lists all five sizes.
        assertEquals(5, dialog.findViewById<RecyclerView>(R.id.rvDeliverySlot).adapter!!.itemCount)
        clickText(dialog.findViewById(R.id.rvDeliverySlot), "2.0 kg")
        // Picking a size closes the dialog.
        assertFalse(dialog.isShowing)
        assertEquals("₹1850.00", text(a, R.id.tvProductDetailProductPrice))
        // A saving of 300 on a strike price of 2150 (1850 + 300) is 13.95%.
        assertEquals("₹300.0(13.95%)", text(a, R.id.tvProductDetailDiscountPercentages))
        // back with 100 g chosen again: the cart line shows
        clickText(a.findViewById(R.id.rvProductVariant), "100.0 g")
        // 100 g is the variant in the cart, so choosing it shows the quantity controls again.
        assertTrue(visible(a, R.id.llProductAddItems))
    }

    // ------------------------------------------------------------------ the rules they rest on

    @Test
    fun listSortsEachPageByDisplayOrderAndDetailsKeepTheRowsVariant() {
        val a = dryFruits()
        val list = shown(a) as ProductListFragment
        // every row starts on its first variant
        assertTrue(list.productArrayList.all { it.selectedProductVariant == it.productVariant[0] })
        // Almonds' row opens on its first size, with the same price as on the details screen.
        assertEquals("₹110.00", row(a, R.id.rvCategoryProducts, "Almonds").findViewById<TextView>(R.id.tvProductPrice).text)
        // a page that comes out of order is sorted before it is appended
        val page = productsFromServer(12).reversed()
        assertEquals(listOf("Hybrid Tomato", "Onion"), page.map { it.name })
        // Hands the page to onProductListSuccess as if it were the next page to arrive.
        list.onProductListSuccess(ArrayList(page))
        // The two products are appended after the first ten, sorted back into display order.
        assertEquals(listOf("Onion", "Hybrid Tomato"), listed(a).drop(10))
        assertTrue(list.productArrayList.all { it.selectedProductVariant == it.productVariant[0] })
        // a size chosen on the row, by chip or in the dialog, goes with it to the details
        clickText(row(a, R.id.rvCategoryProducts, "Almonds").findViewById(R.id.rvProductVariant), "250.0 g")
        // Choosing 250 g on the row changes the row's price.
        waitUntil("the row's new price") { row(a, R.id.rvCategoryProducts, "Almonds").findViewById<TextView>(R.id.tvProductPrice).text == "₹260.00" }
        row(a, R.id.rvCategoryProducts, "Almonds").findViewById<View>(R.id.ivMoreProductVariant).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Picking 1 kg in the row's dialog closes the dialog and reprices the row.
        clickText(dialog.findViewById(R.id.rvDeliverySlot), "1.0 kg")
        assertFalse(dialog.isShowing)
        waitUntil("the row's dialog price") { row(a, R.id.rvCategoryProducts, "Almonds").findViewById<TextView>(R.id.tvProductPrice).text == "₹960.00" }
        row(a, R.id.rvCategoryProducts, "Almonds").findViewById<View>(R.id.tvProductName).performClick()
        waitUntil("the almonds") { shown(a) is ProductDetailsFragment && text(a, R.id.tvDetailProductName) == "Almonds" }
        // The details screen opens on the row's chosen 1 kg variant and its price.
        assertEquals("₹960.00", text(a, R.id.tvProductDetailProductPrice))
    }

    @Test
    fun filterJsonJoinsTheTickedOptionsOfEachTickedGroup() {
        val a = dryFruits()
        openFilters(a)
        expand(a, 0)
        // With both groups open, the options of brand and food type are laid out together.
        expand(a, 1)
        val filters = a.findViewById<ExpandableListView>(R.id.expandableListView).expandableListAdapter as CategoryFilterExpandableAdapter
        option(a, "Green Valley").performClick()
        option(a, "Morning Dew").performClick()
        option(a, "Veg").performClick()
        // A group's ticked ids are joined with commas: Green Valley (1) and Morning Dew (3) for
        // brand, and Veg (1) for food type.
        assertEquals(mapOf("BrandIds" to "1,3", "FoodTypes" to "1"), filters.mGetFilterJSON())
        // unticking a group's option drops that group
        option(a, "Veg").performClick()
        assertEquals(mapOf("BrandIds" to "1,3"), filters.mGetFilterJSON())
        a.findViewById<View>(R.id.btnDoneFilter).performClick()
        // With both brands ticked, the list fills a whole first page again.
        waitUntil("the list with both brands") { shown(a) is ProductListFragment && productCount(a) == 10 }
        // reopened, the applied "1,3" ticks both options again
        openFilters(a)
        expand(a, 0)
        assertTrue(box(a, "Green Valley").isChecked && box(a, "Morning Dew").isChecked)
        a.findViewById<View>(R.id.btnClearAllFilter).performClick()
        // After Clear all no group has a ticked option, so the map is empty.
        assertEquals(emptyMap<String, Any>(),
            (a.findViewById<ExpandableListView>(R.id.expandableListView).expandableListAdapter as CategoryFilterExpandableAdapter).mGetFilterJSON())
        // the filter page is kept when the app goes to the background
        background(activity)
    }

    @Test
    fun pricesShowTheSavingOnlyWhenThereIsOne() {
        val a = home()
        a.findViewById<View>(R.id.navigation_category).performClick()
        waitUntil("the categories") { shown(a) is CategoryFragment && rows(a, R.id.rvCategoryList).isNotEmpty() }
        clickText(a.findViewById(R.id.rvCategoryList), "Dals & Pulses")
        waitUntil("the dals") { shown(a) is ProductListFragment && products(a) == listOf("Toor Dal", "Moong Dal") }
        val toor = row(a, R.id.rvCategoryProducts, "Toor Dal")
        // Only shown views are kept, so the list holds exactly what a user sees: price, strike
        // price and saving, where 7 of 82 is 8.54%.
        assertEquals(listOf("₹75.00", "₹82.00", "₹7.0(8.54%)"), listOf(R.id.tvProductPrice, R.id.tvProductDiscountPrice, R.id.tvTitleProductDiscountPrice)
            .map { toor.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() })
        val moong = row(a, R.id.rvCategoryProducts, "Moong Dal")
        // Without a saving, only the price is shown.
        assertEquals(listOf("₹130.00"), listOf(R.id.tvProductPrice, R.id.tvProductDiscountPrice, R.id.tvTitleProductDiscountPrice)
            .map { moong.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() })
        moong.findViewById<View>(R.id.tvProductName).performClick()
        waitUntil("the moong dal") { shown(a) is ProductDetailsFragment && text(a, R.id.tvDetailProductName) == "Moong Dal" }
        assertEquals("₹130.00", text(a, R.id.tvProductDetailProductPrice))
        // The details screen hides the strike price, the percentage and the you-save label in the
        // same way.
        assertFalse(visible(a, R.id.tvProductDetailProductDiscountPrice))
        assertFalse(visible(a, R.id.tvProductDetailDiscountPercentages))
        assertFalse(visible(a, R.id.tvTitleProductDetailYouSave))
    }

    @Test
    fun anOutOfStockProductCannotBeBought() {
        val a = home()
        row(a, R.id.rvAllCategory, "Fresh Vegetables").findViewById<View>(R.id.rlItemCategory).performClick()
        waitUntil("the vegetables") { shown(a) is ProductListFragment && products(a) == listOf("Onion", "Hybrid Tomato") }
        val onion = row(a, R.id.rvCategoryProducts, "Onion")
        // Onion is in stock, so its out-of-stock overlay stays hidden.
        assertFalse(onion.findViewById<View>(R.id.rlOutOfStock).isShown)
        // A real touch adds Onion, which serves as the control for the cart checks below.
        tap(onion.findViewById(R.id.btnAddCart))
        assertEquals(listOf("Onion"), SharedPreferencesUtils.getCartListData(app).map { it.name })
        val tomato = row(a, R.id.rvCategoryProducts, "Hybrid Tomato")
        // For the out-of-stock tomato, the overlay replaces the price and the add button is dimmed
        // to alpha 0.6.
        assertTrue(tomato.findViewById<View>(R.id.rlOutOfStock).isShown)
        assertFalse(tomato.findViewById<View>(R.id.tvProductPrice).isShown)
        assertEquals(0.6f, tomato.findViewById<View>(R.id.btnAddCart).alpha)
        // Touches on the tomato's add and buy-now buttons change nothing: after 500 ms of delayed
        // work the cart still holds only Onion and the list is still shown.
        tap(tomato.findViewById(R.id.btnAddCart))
        tap(tomato.findViewById(R.id.btnBuyNowProduct))
        passTime(500)
        assertEquals(listOf("Onion"), SharedPreferencesUtils.getCartListData(app).map { it.name })
        assertTrue(shown(a) is ProductListFragment)
        row(a, R.id.rvCategoryProducts, "Hybrid Tomato").findViewById<View>(R.id.tvProductName).performClick()
        waitUntil("the tomato") { shown(a) is ProductDetailsFragment && text(a, R.id.tvDetailProductName) == "Hybrid Tomato" }
        // The details screen applies the same out-of-stock rules.
        assertTrue(visible(a, R.id.rlProductDetailOutOfStock))
        assertFalse(visible(a, R.id.tvProductDetailProductPrice))
        assertEquals(0.6f, a.findViewById<View>(R.id.btnProductDetailBuyNow).alpha)
        tap(a.findViewById(R.id.btnProductDetailAddToCart))
        tap(a.findViewById(R.id.btnProductDetailBuyNow))
        passTime(500)
        assertEquals(listOf("Onion"), SharedPreferencesUtils.getCartListData(app).map { it.name })
        assertTrue(shown(a) is ProductDetailsFragment)
    }

    // ------------------------------------------------------------------ helpers

    /** A category's products as the stand-in serves them. */
    private fun productsFromServer(category: Int): List<ProductDetailProduct> =
        post("Product/GetProductList", """{"CategoryIds": "$category", "PinCode": 313001, "PageIndex": 1, "PageSize": 10}""")
            .getAsJsonObject("data").getAsJsonArray("products").map { Gson().fromJson(it, ProductDetailProduct::class.java) }

    /**
     * Goes home, then opens Dry Fruits from home's category row and waits for its first page of
     * ten.
     */
    private fun dryFruits(): HomeActivity {
        val a = home()
        row(a, R.id.rvAllCategory, "Dry Fruits").findViewById<View>(R.id.rlItemCategory).performClick()
        waitUntil("dry fruits") { shown(a) is ProductListFragment && productCount(a) == 10 }
        return a
    }

    private fun almonds(): HomeActivity {
        val a = dryFruits()
        row(a, R.id.rvCategoryProducts, "Almonds").findViewById<View>(R.id.tvProductName).performClick()
        waitUntil("the almonds") { shown(a) is ProductDetailsFragment && text(a, R.id.tvDetailProductName) == "Almonds" }
        return a
    }

    /**
     * Taps the toolbar's filter icon; the wait lasts until the group headers are laid out.
     */
    private fun openFilters(a: HomeActivity) {
        a.findViewById<View>(R.id.ivToolBarFilter).performClick()
        waitUntil("the filters") { shown(a) is CategoryFilterFragment && visibleTexts(a.findViewById(R.id.expandableListView)).isNotEmpty() }
    }

    private fun expand(a: HomeActivity, group: Int) {
        val list = a.findViewById<ExpandableListView>(R.id.expandableListView)
        // Turns the group index into its flat position in the list, which also counts any expanded
        // children.
        val flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group))
        // getChildAt takes an index among laid-out rows, hence the subtraction of the first
        // visible position; the header must be on screen. A click on a header toggles it, so a
        // second call collapses the group again.
        list.performItemClick(list.getChildAt(flat - list.firstVisiblePosition), flat, group.toLong())
        // Idling lets the list lay out the group's children.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun option(a: HomeActivity, name: String): View {
        val list = a.findViewById<ExpandableListView>(R.id.expandableListView)
        // Only laid-out rows are searched; first() throws when no row shows the name, for example
        // in a collapsed group.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvAvailableFilter)?.text == name }
    }

    private fun box(a: HomeActivity, name: String) = option(a, name).findViewById<CheckBox>(R.id.cbCategoryItemFilter)

    private fun clickSpan(tv: TextView) {
        val text = tv.text as android.text.Spanned
        // single() requires exactly one ClickableSpan in the text.
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).single().onClick(tv)
    }

    /** HomeActivity as the served pin code opens it; [inCart]: a product a guest has put in the cart. */
    private fun home(inCart: Int? = null): HomeActivity {
        servedPin()
        if (inCart != null) {
            // The product's details are read straight from the server.
            val json = post("Product/GetProductDetails", """{"Id": $inCart, "PinCode": 313001}""").getAsJsonObject("data").get("product")
            val product = Gson().fromJson(json, ProductDetailProduct::class.java)
            // The stored cart line needs a chosen variant, so the first one is taken.
            product.selectedProductVariant = product.productVariant[0]
            SharedPreferencesUtils.addCartData(app, product)
        }
        // Kept in activity so that background() can drive its lifecycle.
        activity = launch(HomeActivity::class.java)
        val a = activity.get()
        // Waits until home's fragment is shown and both top orders and categories have rows.
        waitUntil("the home screen") { shown(a) is HomeFragment && rows(a, R.id.rvTopOrders).isNotEmpty() && rows(a, R.id.rvAllCategory).isNotEmpty() }
        return a
    }

    /**
     * Takes the first fragment held by the host's child manager as the screen shown; the cast
     * fails if the container is not a NavHostFragment.
     */
    private fun shown(a: HomeActivity): Fragment =
        (a.supportFragmentManager.findFragmentById(R.id.navigationHomeScreen) as NavHostFragment).childFragmentManager.fragments[0]

    /**
     * A missing list gives no rows; rows with no visible text are skipped, so blank placeholders
     * do not count.
     */
    private fun rows(a: HomeActivity, id: Int): List<View> {
        val rv = a.findViewById<RecyclerView>(id) ?: return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { visibleTexts(it).isNotEmpty() }
    }

    /**
     * Every row must contain the name view, otherwise findViewById returns null and the call
     * fails.
     */
    private fun names(a: HomeActivity, id: Int, nameId: Int) = rows(a, id).map { it.findViewById<TextView>(nameId).text.toString() }

    /**
     * Returns the first laid-out row that shows the text; first() throws if none does.
     */
    private fun row(a: HomeActivity, id: Int, text: String) = rows(a, id).first { text in visibleTexts(it) }

    private fun text(a: HomeActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * isShown is false when the view or any of its ancestors is not visible; a missing view also
     * gives false.
     */
    private fun visible(a: HomeActivity, id: Int) = a.findViewById<View>(id)?.isShown == true

    private fun products(a: HomeActivity) = names(a, R.id.rvCategoryProducts, R.id.tvProductName)

    /** The products the list holds, beyond the rows the small screen lays out. */
    private fun listed(a: HomeActivity) = (shown(a) as ProductListFragment).productArrayList.map { it.name }

    private fun productCount(a: HomeActivity) = listed(a).size

    private fun banner(a: HomeActivity, name: String): View {
        val pager = a.findViewById<ViewPager>(R.id.viewpagerBanner)
        // Searches every page the pager has created, not only the current one, then returns the
        // item's clickable root.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { name in visibleTexts(it) }
            .findViewById(R.id.constrainRootItemProduct)
    }

    /** The texts of the views with [id] under [root], in layout order. */
    private fun texts(root: View, id: Int): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // Walks depth-first in child order and keeps only shown views with the id.
            if (v.id == id && v is TextView && v.isShown) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            // Walks depth-first and returns the first TextView whose whole text equals the given
            // one.
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! fails when no view shows the text.
        var v: View = find(root)!!
        // Climbs to the nearest ancestor with a click listener; reaching the root without finding
        // one fails on the cast.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun scrollToEnd(rv: RecyclerView) {
        // Jumping to the last item is what makes the list ask for more; idling runs that request.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** A finger's tap (a disabled or unclickable view ignores it, unlike performClick). */
    private fun tap(v: View) {
        val t = android.os.SystemClock.uptimeMillis()
        // Sends down and up 50 ms apart at (1, 1), just inside the view's own top-left corner.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Idling runs the click that the up event posts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun pull(srl: SwipeRefreshLayout) {
        // SwipeRefreshLayout keeps its listener in the private field mListener; reflection calls
        // it as a finished pull would, without the gesture.
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        f.isAccessible = true
        (f.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun openedDetails(a: HomeActivity, name: String) {
        waitUntil("the details of $name") { shown(a) is ProductDetailsFragment && text(a, R.id.tvDetailProductName) == name }
        // onBackPressed pops back to home, and the wait needs home's rows bound again.
        a.onBackPressed()
        waitUntil("home again") { shown(a) is HomeFragment && rows(a, R.id.rvTopOrders).isNotEmpty() && rows(a, R.id.rvAllCategory).isNotEmpty() }
    }

    private fun openedList(a: HomeActivity, title: String, names: List<String>, back: Boolean = true) {
        waitUntil("the products of $title") { shown(a) is ProductListFragment && products(a) == names }
        assertEquals(title, text(a, R.id.tvToolbarTitle))
        if (!back) return
        a.onBackPressed()
        waitUntil("home again") { shown(a) is HomeFragment && rows(a, R.id.rvTopOrders).isNotEmpty() && rows(a, R.id.rvAllCategory).isNotEmpty() }
    }
}
