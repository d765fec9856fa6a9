package com.telnevio.smartv3

import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BasePopup
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ChinaCoordTransform
import com.android.mltcode.paycertificationapi.CustomWatchFace
import com.android.mltcode.paycertificationapi.CustomizeDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.InputPopup
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.device.CofitDeviceFragment
import com.telnevio.smartv3.ui.device.DownLoadMapsActivity
import com.telnevio.smartv3.ui.device.OfflineMapsActivity
import com.telnevio.smartv3.ble.ProductManager
import com.telnevio.smartv3.ui.device.dial.DialCustomize240Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize412Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize466Activity
import com.telnevio.smartv3.ui.device.dial.DialPickerPopup
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize11Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize7Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize9Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomizeFragment
import com.telnevio.smartv3.ui.device.dial.category.DialCategoryActivity
import com.telnevio.smartv3.ui.device.watchface.WatchFaceCustomActivity
import com.telnevio.smartv3.ui.device.watchface.WatchFaceVideoActivity
import com.telnevio.smartv3.ui.device.watchface.fragment.ControlElementFragment
import com.telnevio.smartv3.ui.trim.VideoTrimmerActivity
import com.telnevio.smartv3.ui.device.dial.category.DialCategoryFragment
import com.telnevio.smartv3.ui.device.item.DialItem
import com.telnevio.smartv3.ui.main.MainActivity
import com.telnevio.smartv3.view.ProgressButton
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The watch-face categories and the custom face editor, against the stand-in watch and backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the editors draw RGB565 pictures
class WatchFaceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInBackend.start()
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(app).build()
        // The app's BLE handlers, as the app's start registers them
        BleInitializer.init(app)
    }

    /** The screens that send a face whenever the watch takes a face id; closed after each test. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        BleConnector.closeConnection(true)
        BleCache.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    /** The text of the toast shown last (the code's toasts carry their own view). */
    @Suppress("DEPRECATION")
    private fun toastText(): String? {
        fun find(view: View?): String? = when (view) {
            is android.widget.TextView -> view.text.toString()
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(ShadowToast.getLatestToast()?.view)
    }

    /** Whether [picture] shows [color], as the watch's RGB565 keeps it. */
    private fun shows(picture: android.graphics.Bitmap, color: Int) =
        IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
            .any { it and 0xF8FCF8 == color and 0xF8FCF8 }

    /** Whether the progress button's word reads, 4.5:1 or more, on the ground it draws at its two ends (track or fill). */
    private fun com.telnevio.smartv3.view.ProgressButton2.wordReads(): Boolean {
        val drawn = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).also { draw(android.graphics.Canvas(it)) }
        val word = (com.telnevio.smartv3.view.ProgressButton2::class.java.getDeclaredField("textPaint").apply { isAccessible = true }.get(this) as android.graphics.Paint).color
        return listOf(height / 2, width - height / 2).all { androidx.core.graphics.ColorUtils.calculateContrast(word, drawn.getPixel(it, height / 2)) >= 4.5 }
    }

    /** The last [count] pictures of a face file (its controls come last), as the watch decodes them. */
    private fun lastPictures(face: ByteArray, count: Int): List<android.graphics.Bitmap> {
        val bytes = java.nio.ByteBuffer.wrap(face).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        val descriptors = CustomWatchFace.HEADER_SIZE + face[15] * CustomWatchFace.ELEMENT_SIZE
        val images = bytes.getShort(16).toInt()
        return (images - count until images).map { val at = descriptors + it * CustomWatchFace.DESCRIPTOR_SIZE
            android.graphics.BitmapFactory.decodeByteArray(face, bytes.getInt(at + 4), bytes.getInt(at) ushr 8) }
    }

    /** Puts the four controls on the editor's face from its controls page in the colour picked there, which each shows in the preview. */
    private fun showControls(editor: androidx.fragment.app.FragmentActivity): Int {
        editor.findViewById<com.google.android.material.tabs.TabLayout>(R.id.table).getTabAt(2)!!.view.tap()
        val page = editor.supportFragmentManager.fragments.filterIsInstance<ControlElementFragment>().single().mView
        listOf(R.id.dialSelect0, R.id.dialSelect1, R.id.dialSelect2, R.id.dialSelect3).forEach { page.findViewById<View>(it).tap() }
        page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv).getChildAt(1).tap()
        val red = app.getColor(R.color.watchface_element_color_1)
        listOf(R.id.controlViewStep, R.id.controlViewHr, R.id.controlViewCa, R.id.controlViewDis).map { editor.findViewById<View>(it) }.forEach {
            it.settle()
            assertTrue("no width: $it", it.width > 0)
            val picture = android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888)
            it.draw(android.graphics.Canvas(picture))
            assertTrue("not in the colour picked: $it", shows(picture, red))
        }
        return red
    }

    /** Binds the stand-in watch, read as one of [prototype] with watch-face categories (type 99) that keeps one face (or several in [slots]). */
    private fun bindWatch(prototype: String, slots: Boolean = false) {
        val found = mutableListOf<BleDevice>()
        ScanFactory.newScanner().setCallback(object : BleListener {
            override fun onScanStateChanged(isScanning: Boolean) {}
            override fun onDeviceFound(result: BleDevice) { found += result }
            override fun onConnected() {}
        }).setScanning(true)
        BleConnector.setBleDevice(found[0]).connect(true)
        idle()
        // The watch's info, as the bind delivers it
        BleConnector.addHandleCallback(object : BleHandleCallback {
            override fun onIdentityCreate(ok: Boolean, info: BleDeviceInfo?) {
                info?.apply {
                    mWatchFaceType = 99
                    mPrototype = prototype
                    mSupportWatchFaceId = if (slots) 1 else 0
                    mHideDigitalPower = 0 // with the AIGC page
                    mSupportInheritanceAgreement = 0
                    mSupportAICoach = 0
                }
            }
        })
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        idle()
        assertTrue(BleConnector.isAvailable())
        // The bind fetches the watch's faces by category
        await { AppPreferences.getSpUtils().contains("WATCHFACE_TOTAL") }
    }

    /** The category screen, as the device tab's watch-face item opens it. */
    /** Taps [item] of the face market's customize page and checks that it starts [editor]. */
    private fun customizeItem(item: Int, editor: Class<out android.app.Activity>): android.content.Intent {
        val screen = categoryScreen()
        (0 until screen.table.tabCount).map { screen.table.getTabAt(it)!! }.single { it.text == app.getString(R.string.dial_customize) }.select()
        idle()
        screen.mFragmentPagerAdapter.fragments.filterIsInstance<DialCustomizeFragment>().single().mView.findViewById<View>(item).tap()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(editor.name, started.component!!.className)
        return started
    }

    private fun categoryScreen(): DialCategoryActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bottomNav.selectedItemId = R.id.item_bottom_device
        idle()
        val tab = main.mFragmentPagerAdapter.fragments.filterIsInstance<CofitDeviceFragment>().single()
        tab.dslAdapter.dataItems.filterIsInstance<DialItem>().single().itemClick!!(tab.recyclerView)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DialCategoryActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(DialCategoryActivity::class.java, started).setup().also { screens += it }.get()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aFaceOfTheServersCategoriesIsListedAndInstalledOnTheWatch() {
        val id = StandInBackend.addWatchFace(StandInWatch.NAME, "Ocean", ByteArray(3000) { (it % 249).toByte() }, type = 2)
        bindWatch("F1")
        val screen = categoryScreen()
        val page = screen.mFragmentPagerAdapter.fragments.filterIsInstance<DialCategoryFragment>().single()
        await { page.mList.any { it.id == id.toInt() } }
        val position = page.mList.indexOfFirst { it.id == id.toInt() }
        assertTrue(position >= 0)
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        page.recyclerView.layout(0, 0, 1080, 4000)
        StandInWatch.received.clear()
        fun pb() = page.recyclerView.getChildAt(position).findViewById<ProgressButton>(R.id.pb)
        // Its button's word reads on the button: "Sync" on the track, then "Synced" on the fill
        assertEquals(app.getString(R.string.sync), pb().text)
        assertTrue(pb().wordReads())
        pb().performClick()
        // Leaving while the face is on its way is refused with the code's message
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(false, screen.isFinishing)
        assertEquals(app.getString(R.string.syncing), toastText())
        await { AppPreferences.getPrefs().getInt("syncId", 0) == id.toInt() }
        assertEquals(id.toInt(), AppPreferences.getPrefs().getInt("syncId", 0))
        assertTrue(StandInWatch.received.count { it.first == BleKey.WATCH_FACE } > 1)
        assertEquals(app.getString(R.string.synced), pb().text)
        assertTrue(pb().wordReads())
    }

    @Test
    fun theAigcPageAsksForTheAiKeyAndKeepsIt() {
        bindWatch("F1")
        val screen = categoryScreen()
        val tab = screen.table.getTabAt(1)!!
        assertEquals(app.getString(R.string.aigc), tab.text)
        tab.select()
        idle()
        val pop = shadowOf(app).latestPopupWindow as BasePopup
        pop.contentView.findViewById<android.widget.EditText>(R.id.edt).setText("sk-1")
        pop.contentView.findViewById<View>(R.id.tv_right_top).performClick()
        assertEquals("sk-1", DeviceFeatures.openAiKey)
        assertEquals(false, pop.isShowing)
        assertEquals(app.getString(R.string.generate), screen.findViewById<android.widget.Button>(R.id.btn_gen).text.toString())
    }

    @Test
    fun theRouterOpensTheEditorsOfFaceTypes7911AndOfR16AndTheySendTheirFace() {
        bindWatch("R16")
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val routes = listOf(7 to DialCustomize7Activity::class.java, 9 to DialCustomize9Activity::class.java,
            11 to DialCustomize11Activity::class.java, 99 to DialCustomize412Activity::class.java)
        for ((type, editorClass) in routes) {
            BleCache.mDeviceInfo!!.mWatchFaceType = type
            ProductManager.toCustomizeDialActivity(host)
            val started = shadowOf(host).nextStartedActivity
            assertEquals(editorClass.name, started.component!!.className)
            Robolectric.buildActivity(editorClass, started).setup()
        }
        val editor = Robolectric.buildActivity(DialCustomize412Activity::class.java).setup().get()
        StandInWatch.received.clear()
        editor.findViewById<View>(R.id.saveDial).performClick()
        await { editor.findViewById<android.widget.Button>(R.id.saveDial).text == app.getString(R.string.synced) }
        assertTrue(StandInWatch.received.count { it.first == BleKey.WATCH_FACE } > 1)
        val face = File(File(PathUtils2.getDir(PathType.CUSTOM_WATCH_FACE), "dial_customize_412"), PathType.CUSTOM_WATCH_FACE.fileName)
        assertEquals("WFB", String(face.readBytes().copyOf(3)))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCustomFaceMadeInTheEditorOfTheWatchIsSentToTheWatch() {
        bindWatch("F1")
        val started = customizeItem(R.id.item_customize, DialCustomize240Activity::class.java)

        val editor = Robolectric.buildActivity(DialCustomize240Activity::class.java, started).setup().get()
        editor.customizeDialBg.tap()
        (shadowOf(app).latestPopupWindow as CustomizeDialog).bgItem2().tap()
        StandInWatch.received.clear()
        editor.findViewById<View>(R.id.saveDial).tap()
        await { editor.findViewById<android.widget.Button>(R.id.saveDial).text == app.getString(R.string.synced) }
        assertTrue(StandInWatch.received.count { it.first == BleKey.WATCH_FACE } > 1)
        val face = File(File(PathUtils2.getDir(PathType.CUSTOM_WATCH_FACE), "dial_customize_240"), PathType.CUSTOM_WATCH_FACE.fileName)
        assertEquals("WFB", String(face.readBytes().copyOf(3)))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCustomFaceOfAWatchWithFaceSlotsGoesIntoTheSlotPicked() {
        bindWatch("AM05", slots = true)
        val started = customizeItem(R.id.item_customize, DialCustomize466Activity::class.java)
        val editor = Robolectric.buildActivity(DialCustomize466Activity::class.java, started).setup().get()
        idle()
        assertEquals(app.getString(R.string.sync), editor.findViewById<android.widget.Button>(R.id.saveDial).text.toString())
        editor.findViewById<View>(R.id.saveDial).tap()
        val picker = (shadowOf(app).latestPopupWindow as DialPickerPopup).recyclerView
        picker.settle()
        picker.getChildAt(1).findViewById<View>(R.id.iv).tap()
        await { StandInWatch.watchFaces[1] != 0 }
        assertEquals(listOf(0, 10_000_001, 0, 0), StandInWatch.watchFaces)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aVideoFaceMadeFromTheFramesOfAVideoIsSentToTheWatch() {
        bindWatch("F1")
        val started = customizeItem(R.id.item_video, WatchFaceVideoActivity::class.java)
        val editor = Robolectric.buildActivity(WatchFaceVideoActivity::class.java, started).setup().also { screens += it }.get()
        idle()
        // No frames yet: nothing is sent
        assertEquals(app.getString(R.string.sync), editor.findViewById<android.widget.Button>(R.id.sycn).text.toString())
        editor.findViewById<View>(R.id.sycn).tap()
        assertEquals(app.getString(R.string.select_file_tip), toastText())

        // A video picked from the album goes to the trimmer, which makes it into the frames
        assertEquals(listOf(R.string.add_background, R.string.reset).map { app.getString(it) },
            listOf(R.id.add_bg, R.id.reset).map { editor.findViewById<android.widget.Button>(it).text.toString() })
        editor.findViewById<View>(R.id.add_bg).tap()
        (shadowOf(app).latestPopupWindow as BasePopup).contentView.findViewById<View>(R.id.btn_photo_album).tap()
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.action)
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        shadowOf(editor).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(video)))
        val trim = shadowOf(editor).nextStartedActivityForResult
        val count = trim.intent.getIntExtra("count", 0)
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "${count * 1000}")
        repeat(count) {
            ShadowMediaMetadataRetriever.addFrame(video.path, it * 1_000_000L, android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888))
        }
        val trimmer = Robolectric.buildActivity(VideoTrimmerActivity::class.java, trim.intent).setup().get()
        assertEquals(count, shadowOf(trimmer).resultIntent.getStringArrayListExtra("urls")!!.size)
        shadowOf(editor).receiveResult(trim.intent, shadowOf(trimmer).resultCode, shadowOf(trimmer).resultIntent)
        val color = showControls(editor)

        // The editor builds the face on a thread of its own; the native graphics' buffer classes load on the main thread only
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.RGB_565).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(2))
        StandInWatch.received.clear()
        editor.findViewById<View>(R.id.sycn).tap()
        await { toastText() == app.getString(R.string.dial_sync_done) }
        assertEquals(app.getString(R.string.dial_sync_done), toastText())
        assertTrue(StandInWatch.received.count { it.first == BleKey.WATCH_FACE } > 1)
        // The face kept after the transfer: its background is the video's frames, its controls in the colour picked
        val face = PathUtils2.getDir(PathType.CUSTOM_WATCH_FACE).walk().single { it.isFile && !it.name.endsWith(".png") }.readBytes()
        assertEquals("WFB", String(face.copyOf(3)))
        assertEquals(0x0B.toByte(), face[CustomWatchFace.HEADER_SIZE])
        assertTrue(lastPictures(face, 4).all { shows(it, color) })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aPhotoFaceIsCroppedFromAPickedPictureAndSentToTheWatch() {
        bindWatch("SF15GUC")
        val started = customizeItem(R.id.item_customize, WatchFaceCustomActivity::class.java)
        val controller = Robolectric.buildActivity(WatchFaceCustomActivity::class.java, started).setup()
        val editor = controller.get()
        idle()
        editor.findViewById<View>(R.id.add_bg).tap()
        val album = (shadowOf(app).latestPopupWindow as BasePopup).contentView.findViewById<View>(R.id.btn_photo_album)
        // A pick cancelled crops nothing
        album.tap()
        var pick = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(pick.intent, android.app.Activity.RESULT_CANCELED, null)
        assertEquals(0, editor.mBgFiles.size)
        // A picture picked is cropped to the face's shape, kept and put on the face
        album.tap()
        pick = shadowOf(editor).nextStartedActivityForResult
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use {
            android.graphics.Bitmap.createBitmap(600, 300, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(editor).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        assertEquals(1, editor.mBgFiles.size)
        val background = android.graphics.BitmapFactory.decodeFile(editor.mBgFiles[0])
        assertEquals(240 to 280, background.width to background.height)
        assertEquals(android.graphics.Color.RED, background.getPixel(120, 140))
        val color = showControls(editor)

        // The native graphics' buffer classes load on the main thread only
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.RGB_565).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(2))
        StandInWatch.received.clear()
        editor.findViewById<View>(R.id.sycn).tap()
        await { toastText() == app.getString(R.string.dial_sync_done) }
        assertEquals(app.getString(R.string.dial_sync_done), toastText())
        assertTrue(StandInWatch.received.count { it.first == BleKey.WATCH_FACE } > 1)
        // The face sent carries its controls in the colour picked
        val face = File(PathUtils2.getDir(PathType.CUSTOM_WATCH_FACE), "SF15GUC").listFiles()!!.single { !it.name.endsWith(".png") }.readBytes()
        assertEquals("WFB", String(face.copyOf(3)))
        assertTrue(lastPictures(face, 4).all { shows(it, color) })
        controller.destroy()
    }

    /** The offline maps' add button opens the area picker (on the mainland's map), signed in to the map service. */
    private fun areaPicker(): DownLoadMapsActivity {
        AppPreferences.defaultPrefs().put("LOCATION_WHERE", true)
        val maps = Robolectric.buildActivity(OfflineMapsActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.off_line_map_download), maps.findViewById<android.widget.Button>(R.id.btn_bottom).text.toString())
        maps.findViewById<View>(R.id.btn_bottom).tap()
        await { shadowOf(maps).peekNextStartedActivity() != null }
        val started = shadowOf(maps).nextStartedActivity
        assertEquals(DownLoadMapsActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(DownLoadMapsActivity::class.java, started).setup().get()
    }

    /** Lays the picker out on the whole screen, as the mask's square is measured against the screen's width. */
    private fun layOut(screen: DownLoadMapsActivity) {
        val width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        val height = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
        screen.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        screen.window.decorView.layout(0, 0, width, height)
    }

    /** Names the area in the picker's naming popup and confirms. */
    private fun nameArea(screen: DownLoadMapsActivity, name: String): InputPopup {
        screen.findViewById<View>(R.id.btn_bottom).performClick()
        val pop = shadowOf(app).latestPopupWindow as InputPopup
        pop.editText.setText(name)
        pop.contentView.findViewById<View>(R.id.action2).performClick()
        return pop
    }

    /** With a bound watch signed in to the map service, picks the area around a place found in the search and names it. */
    private fun pickAreaAround(lat: Double, lon: Double, name: String): DownLoadMapsActivity {
        bindWatch("F1")
        await { StandInWatch.value(BleKey.OPTIONAL_MAP_AUTH_INFO) != null }
        val screen = areaPicker()
        // A place picked in the search: the map moves there
        screen.findViewById<View>(R.id.abh_search_map_et).performClick()
        val search = shadowOf(screen).nextStartedActivityForResult
        layOut(screen)
        shadowOf(screen).receiveResult(search.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("MAP_POINT_LAT", lat).putExtra("MAP_POINT_LON", lon))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        layOut(screen)
        nameArea(screen, name)
        await { screen.isFinishing }
        return screen
    }

    @Test
    fun anAreaPickedAroundASearchedPlaceIsDownloadedAsAnOfflineMap() {
        // A bound watch signs in to the map service, and the area's file is made for its id
        val screen = pickAreaAround(22.28, 114.16, "Harbour")
        assertTrue(screen.isFinishing)
        assertEquals(StandInWatch.MAP_UUID, StandInBackend.uploaded("/optionalMap/generateFile").last()["deviceUuid"])
        // The map service's tiles of the area, unpacked beside the area's picture
        val dir = PathUtils2.getDir(PathType.OFFLINE_MAP)
        await { File(dir, "Harbour").list()?.isNotEmpty() == true && !File(dir, "Harbour.zip").exists() }
        assertTrue(File(dir, "Harbour.jpg").exists())
        val tiles = File(dir, "Harbour").listFiles()!!.map {
            java.nio.ByteBuffer.wrap(it.readBytes()).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply { position(12) }
                .let { b -> listOf(b.double, b.double, b.double, b.double) } // west, north, east, south
        }
        assertTrue(tiles.any { (w, _, e, _) -> 114.16 in w..e })
        assertTrue(tiles.all { (_, n, _, s) -> n > 21.5 && s < 23.0 })
        assertEquals(listOf("Harbour"), Robolectric.buildActivity(OfflineMapsActivity::class.java).setup().get().mList.map { it.name })
    }

    @Test
    fun anAreaPickedInTheCapitalIsAskedForInWgs84() {
        pickAreaAround(39.9, 116.4, "Capital")
        // A place in the capital lies on the mainland, so the Baidu map's point is sent in WGS-84
        val asked = StandInBackend.uploaded("/optionalMap/generateFile").last()
        assertEquals(ChinaCoordTransform.INSTANCE.bd09ToWgs84(39.9, 116.4).second, asked["locationLon"].toString().toDouble(), 0.002)
        await { File(PathUtils2.getDir(PathType.OFFLINE_MAP), "Capital").list()?.isNotEmpty() == true }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anAreaNeedsANameThatNoMapHasAndOneRequestAtATime() {
        File(PathUtils2.getDir(PathType.OFFLINE_MAP), "Home").mkdirs()
        val screen = areaPicker()
        // The picker's button says so, and its word reads on the button
        layOut(screen)
        val download = screen.findViewById<ProgressButton>(R.id.btn_bottom)
        assertEquals(app.getString(R.string.off_line_map_download), download.text)
        assertTrue(download.wordReads())
        val pop = nameArea(screen, "")
        assertEquals(app.getString(R.string.create_tip_title), toastText())
        assertTrue(pop.isShowing)
        nameArea(screen, "Home")
        assertEquals(app.getString(R.string.file_exist), toastText())
        nameArea(screen, "Hills")
        screen.findViewById<View>(R.id.btn_bottom).performClick()
        assertEquals(app.getString(R.string.is_it_in_progress_tip), toastText())
        // The request runs to its end here, not in the next test
        await { File(PathUtils2.getDir(PathType.OFFLINE_MAP), "Hills").list()?.isNotEmpty() == true }
    }
}
