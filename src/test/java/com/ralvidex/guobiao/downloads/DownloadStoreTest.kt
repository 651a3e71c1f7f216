/*
 * Robolectric tests that drive the download screens and DownloadManager against the ObjectBox
 * store and the video directory, checking both the stored rows and the .mp4 files on disk. Each
 * test seeds rows with stored, opens screens through open and presses buttons with tap. It waits
 * either with waitUntil, which runs the main looper, or with filesWithoutMainThread, which leaves
 * the main looper's queue untouched. DownloadManager's static state is shared across tests, so it
 * is reset by reflection. setUp must point DownloadManager at this test's box before any screen
 * opens. tearDown must wait for the active downloads to reach zero before it destroys the screens
 * and deletes the files.
 */
package com.ralvidex.guobiao.downloads

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnemex.dlnasender.DlnaManager
import com.pelnemex.dlnasender.api.DLNASender
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.activity.course.ControlActivity
import com.ralvidex.guobiao.activity.course.CourseDownloadActivity
import com.ralvidex.guobiao.activity.mine.download.DownloadActivity
import com.ralvidex.guobiao.activity.mine.download.DownloadFragment
import com.ralvidex.guobiao.activity.mine.download.DownloadPlayerActivity
import com.ralvidex.guobiao.activity.mine.download.DownloadedListFragment
import com.ralvidex.guobiao.adapter.CourseVideoDownloadListAdapter
import com.ralvidex.guobiao.adapter.DownloadListAdapter
import com.ralvidex.guobiao.adapter.DownloadedListAdapter
import com.ralvidex.guobiao.adapter.ProjectionDeviceListAdapter
import com.ralvidex.guobiao.model.DownloadVideoModel
import com.ralvidex.guobiao.utils.AppConstants
import com.ralvidex.guobiao.utils.DownloadManager
import com.ralvidex.guobiao.utils.MediaUrlHelper
import com.ralvidex.guobiao.utils.ObjectBoxManager
import com.ralvidex.guobiao.utils.helper.UserHelper
import com.ralvidex.guobiao.weight.MyCircleProgressButton as Status
import com.ralvidex.guobiao.weight.SampleCoverControlVideo
import org.fourthline.cling.support.model.TransportState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The jobs that read or write the download store (ObjectBox DownloadVideoModel rows): every
 * download screen opens the store when it is created, so casting from those screens is here too.
 * They need ObjectBox's desktop native library, which exists for x86-64 Linux only.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1000dp")
class DownloadStoreTest {
    /**
     * A getter, so each use reads ObjectBoxManager.boxStore again and reaches the store of the
     * current test, not a store kept from an earlier one.
     */
    private val box get() = ObjectBoxManager.boxStore.boxFor(DownloadVideoModel::class.java)
    /**
     * Controllers in the order the screens were opened; tearDown destroys them newest first, and a
     * test that closes a screen early must remove it from this list.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * Re-reads AppConstants.videoDir on every use rather than fixing the path once when the test
     * instance is built.
     */
    private val dir get() = File(AppConstants.videoDir)

    /**
     * Every field read this way is static, so callers pass null as the instance to getInt, get and
     * the Unsafe offsets.
     */
    private fun manager(field: String) =
        DownloadManager::class.java.getDeclaredField(field).apply { isAccessible = true }

    @Before
    fun setUp() {
        // The user is set before any screen is created and is cleared again in tearDown.
        UserHelper.user = login()
        // DownloadManager keeps the box of the first store opened in this JVM, while Robolectric
        // gives every test a new application and so a new store: point it at this test's store.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
            .apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // Kotlin stores a `by lazy` property in a hidden field named with the $delegate suffix.
        // Swapping in lazyOf(box) makes the property return this box even after the old lazy has
        // been initialised. The field is static final, so plain Field.set cannot change it; that
        // is why the write goes through Unsafe.
        val field = manager("downloadBox\$delegate")
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), lazyOf(box))
        // Removes files left by an earlier test, so files() and the exists checks see only what
        // this test writes; listFiles is null when the directory does not exist yet.
        dir.listFiles()?.forEach { it.delete() }
    }

    @After
    fun tearDown() {
        // Downloads still running could otherwise finish after their screens are destroyed or
        // their files deleted, so this wait comes first. cancelledKeys is a static list, so a
        // cancel made in one test would otherwise still be in effect in the next.
        waitUntil("the downloads to end") { manager("activeDownloadCount").getInt(null) == 0 }
        screens.reversed().forEach { it.pause().stop().destroy() }
        (manager("cancelledKeys").get(null) as MutableList<*>).clear()
        dir.listFiles()?.forEach { it.delete() }
        UserHelper.user = null
    }

    /**
     * setClass lets callers pass a bare Intent that carries only extras; setup takes the screen
     * through create, start and resume before returning it.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent.setClass(app, type)).also { screens += it }.setup().get()

    /** A click that the half-second guard of the rows' buttons lets through. */
    private fun tap(view: View) {
        // 600 ms of clock time is just past the 500 ms guard, so two taps in a row on the same
        // button both register.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
    }

    /**
     * The !! fails when the row is not laid out, so callers first wait until
     * findViewHolderForAdapterPosition returns a holder.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Returns a set of .mp4 names, so counting does not depend on listing order; a missing
     * directory gives an empty set.
     */
    private fun files() = dir.list().orEmpty().filter { it.endsWith(".mp4") }.toSet()

    /** Waits on this thread only: what the downloads post to the main thread stays queued. */
    private fun filesWithoutMainThread(count: Int) {
        // Polls the disk every 20 ms for up to 120 s. The extra second after the count is reached
        // gives the download threads time to finish what they are doing after the last file
        // appears.
        val end = System.currentTimeMillis() + 120_000
        while (files().size < count) {
            assertTrue("timed out waiting for $count files", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        Thread.sleep(1_000)
    }

    /** A row as the download screens store it, for user 1; [onDisk] also writes its file. */
    private fun stored(goodId: String, gvId: String, file: String, status: Int, onDisk: Boolean = false) =
        DownloadVideoModel(0, "1", goodId, "/files/course$goodId.png", gvId, "第${gvId}讲", "00:20:00",
            "https://m.app.example/files/$file", "100", "99.00", "", status,
            if (status == Status.STATUS_COMPLETED) 100 else 40, "课程$goodId").also {
            box.put(it)
            // mkdirs is needed because setUp only empties the directory and does not create it.
            if (onDisk) File(dir.apply { mkdirs() }, file).writeBytes(ByteArray(64))
        }

    @Test
    fun courseDownloadsRunThreeAtATimePauseResumeAndPlayFromTheFile() {
        // Course 101 on the test server has five lessons; until a lesson is downloaded, the player
        // uses the resolved remote URL.
        val page = open(CourseDownloadActivity::class.java, Intent().putExtra(AppConstants.courseIdKey, "101"))
        val lessons = page.binding.recyclerView.adapter as CourseVideoDownloadListAdapter
        val rows = page.binding.recyclerView
        waitUntil("the album's five lessons") { lessons.data.size == 5 && rows.findViewHolderForAdapterPosition(4) != null }
        assertEquals(MediaUrlHelper.resolveUrl(lessons.data[0].gv_url), page.binding.videoPlayer.getUrl())

        (0..4).forEach { tap(rows.row(it).findViewById(R.id.flDown)) }
        filesWithoutMainThread(3)
        assertEquals("a finished download frees its slot on the main thread", 3, files().size)
        // Pausing a queued row and then pausing all lets the three running downloads finish, while
        // the two queued rows go back to not downloaded.
        tap(rows.row(4).findViewById(R.id.flDown)) // pause one still queued
        tap(page.findViewById(R.id.btn_down_pause)) // pause all
        waitUntil("the three started") { (0..2).all { lessons.data[it].download_status == Status.STATUS_COMPLETED } }
        // Running the main looper only after a further wait means that any queued download wrongly
        // started by a freed slot would show up as a fourth file.
        Thread.sleep(1_500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, files().size)
        assertEquals(listOf(Status.STATUS_NOT_DOWNLOADED, Status.STATUS_NOT_DOWNLOADED), lessons.data.drop(3).map { it.download_status })

        // Resuming row 3 restarts only that lesson, and row 4 stays not downloaded until resume
        // all is pressed.
        tap(rows.row(3).findViewById(R.id.flDown)) // resume one
        waitUntil("lesson 4") { lessons.data[3].download_status == Status.STATUS_COMPLETED }
        assertEquals(Status.STATUS_NOT_DOWNLOADED, lessons.data[4].download_status)
        tap(page.findViewById(R.id.btn_down_resume)) // resume all
        waitUntil("lesson 5") { lessons.data[4].download_status == Status.STATUS_COMPLETED }

        // Each lesson has its file on disk and a stored row that is completed with progress 100.
        lessons.data.forEach {
            assertTrue(File(dir, it.gv_url.substringAfterLast('/')).isFile)
            val row = box.get(it.id)
            assertEquals(Status.STATUS_COMPLETED, row.download_status)
            assertEquals(100, row.download_progress)
        }
        // Tapping a lesson that has been downloaded plays the local file path instead of the
        // stream URL.
        tap(rows.row(2))
        assertEquals(File(dir, "c1_l3.mp4").absolutePath, page.binding.videoPlayer.getUrl())
    }

    @Test
    fun finishedTabDeletesTheSelectedRowsAndOnlyTheFilesNoOtherRowShares() {
        // shared and sharedToo name the same file, which only shared writes to disk. alone has a
        // file of its own, and paused stays in the store but is listed on the other tab.
        val shared = stored("1", "101", "c1_l1.mp4", Status.STATUS_COMPLETED, onDisk = true)
        val sharedToo = stored("101", "101", "c1_l1.mp4", Status.STATUS_COMPLETED)
        val alone = stored("2", "201", "c2_l1.mp4", Status.STATUS_COMPLETED, onDisk = true)
        val paused = stored("1", "102", "c1_l2.mp4", Status.STATUS_PAUSED) // listed on the other tab
        val page = open(DownloadActivity::class.java, Intent())
        assertTrue(page.binding.countView.text.startsWith(page.getString(R.string.storage_space)))
        waitUntil("the finished page") { page.supportFragmentManager.fragments.any { it is DownloadedListFragment && it.isResumed } }
        val finished = page.supportFragmentManager.fragments.filterIsInstance<DownloadedListFragment>().single()
        val finishedRows = finished.binding.list.adapter as DownloadedListAdapter
        assertEquals(setOf(shared.id, sharedToo.id, alone.id), finishedRows.data.map { it.id }.toSet())

        // Edit mode must be on before a tap on a row selects it instead of opening it.
        tap(page.findViewById(R.id.subtitle)) // the toolbar's edit label
        val list = finished.binding.list
        waitUntil("the rows") { list.findViewHolderForAdapterPosition(2) != null }
        // the adapter holds the rows as read back from the store: find them by id
        tap(list.row(finishedRows.data.indexOfFirst { it.id == shared.id }))
        tap(list.row(finishedRows.data.indexOfFirst { it.id == alone.id }))
        assertEquals(2, finishedRows.selectedData.size)
        tap(page.findViewById(R.id.deleteView))

        // The two selected rows leave both the adapter and the store. The file is deleted later,
        // which is why this step waits for it.
        assertEquals(listOf(sharedToo.id), finishedRows.data.map { it.id })
        assertEquals(listOf(sharedToo.id, paused.id), box.all.map { it.id }.sorted())
        waitUntil("the unshared file to go") { !File(dir, "c2_l1.mp4").exists() }
        // c1_l1.mp4 belongs to the deleted shared row but is kept, because sharedToo still names
        // it.
        assertTrue("a file another row still names stays", File(dir, "c1_l1.mp4").exists())
    }

    @Test
    fun unfinishedTabStartsAllPausesAllTogglesOneAndDeletes() {
        val names = listOf("c1_l1", "c1_l2", "c1_l3", "c2_l1", "c2_l2")
        // gvIds are 101, 102 and 103 for the first three and 201 and 202 for the last two.
        // Statuses alternate paused, failed, paused, failed, paused, all for course 101.
        names.forEachIndexed { i, f -> stored("101", "${if (i < 3) 101 + i else 198 + i}", "$f.mp4", if (i % 2 == 0) Status.STATUS_PAUSED else Status.STATUS_FAILED) }
        val page = open(DownloadActivity::class.java, Intent())
        // The second tab lists the rows that are not finished; the finished tab is also created,
        // and the test reads it later.
        tap(page.findViewById(R.id.rightTab2))
        waitUntil("the unfinished page") { page.supportFragmentManager.fragments.any { it is DownloadFragment && it.isResumed } }
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<DownloadFragment>().single()
        val adapter = fragment.binding.recyclerView.adapter as DownloadListAdapter
        val rows = fragment.binding.recyclerView
        waitUntil("five rows") { adapter.data.size == 5 && rows.findViewHolderForAdapterPosition(4) != null }
        val header = fragment.requireView().findViewById<View>(R.id.out_wrap_linear_layout)

        // With nothing downloading, the header starts everything, and every row turns waiting at
        // once, before any download runs.
        tap(header) // nothing downloading: start all
        assertTrue(adapter.data.all { it.download_status == Status.STATUS_WAITING })
        filesWithoutMainThread(3)
        // Let the main thread take the first progress report only, so that one row is downloading.
        var tasks = 0
        // Each pass runs one main-thread task; after 500 tasks with no row downloading, the test
        // fails.
        while (adapter.data.none { it.download_status == Status.STATUS_DOWNLOADING }) {
            assertTrue("no progress report", tasks++ < 500)
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        // A completed row leaves this list, so two rows left means the three running downloads
        // have finished and the two queued ones were paused.
        tap(header) // one downloading: pause all
        waitUntil("the three started to finish") { adapter.data.size == 2 }
        Thread.sleep(1_500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, files().size)
        assertEquals(listOf(Status.STATUS_NOT_DOWNLOADED, Status.STATUS_NOT_DOWNLOADED), adapter.data.map { it.download_status })

        waitUntil("the rows") { rows.findViewHolderForAdapterPosition(1) != null }
        // The row is kept before the tap, because it leaves adapter.data once its download
        // completes.
        val resumed = adapter.data[0]
        tap(rows.row(0).findViewById(R.id.iconLayout)) // toggle one
        waitUntil("the toggled one to finish") { resumed !in adapter.data }
        assertTrue(File(dir, resumed.gv_url.substringAfterLast('/')).isFile)
        assertEquals(Status.STATUS_COMPLETED, box.get(resumed.id).download_status)
        val finished = page.supportFragmentManager.fragments.filterIsInstance<DownloadedListFragment>().single()
        // The three finished by pause all plus the toggled one make four rows on the finished tab.
        waitUntil("the finished tab to take them") { (finished.binding.list.adapter as DownloadedListAdapter).data.size == 4 }

        val left = adapter.data.single()
        tap(page.findViewById(R.id.subtitle)) // the toolbar's edit label
        waitUntil("the row") { rows.findViewHolderForAdapterPosition(0) != null }
        // Select all followed by delete removes the single remaining row from both the list and
        // the store.
        tap(page.findViewById(R.id.selectAll))
        tap(page.findViewById(R.id.deleteView))
        assertTrue(adapter.data.isEmpty())
        assertEquals(null, box.get(left.id))
    }

    @Test
    fun thePlayerPlaysTheDownloadedFileListsTheCoursesLessonsAndDownloadsOne() {
        // Course 1 has a finished lesson that is on disk and a paused one; course 2's row must not
        // appear in course 1's list.
        stored("1", "101", "c1_l1.mp4", Status.STATUS_COMPLETED, onDisk = true)
        val paused = stored("1", "102", "c1_l2.mp4", Status.STATUS_PAUSED)
        stored("2", "201", "c2_l1.mp4", Status.STATUS_COMPLETED, onDisk = true)
        // A course with no stored rows opens with an empty lesson list.
        val none = open(DownloadPlayerActivity::class.java, Intent().putExtra(AppConstants.courseIdKey, "9"))
        assertTrue((none.binding.recyclerView.adapter as CourseVideoDownloadListAdapter).data.isEmpty())
        val page = open(DownloadPlayerActivity::class.java, Intent().putExtra(AppConstants.courseIdKey, "1")
            .putExtra(AppConstants.gvIdKey, "101").putExtra(AppConstants.courseNameKey, "教师资格证综合素质精讲"))
        val lessons = page.binding.recyclerView.adapter as CourseVideoDownloadListAdapter
        // The list holds only course 1's lessons. gvIdKey selects 101, whose file is already on
        // disk, so the player uses the local path.
        assertEquals(listOf("101", "102"), lessons.data.map { it.gv_id })
        assertEquals("101", lessons.selected!!.gv_id)
        assertEquals(File(dir, "c1_l1.mp4").absolutePath, page.binding.coverVideo.getUrl())
        waitUntil("the title and rows") {
            "教师资格证综合素质精讲" in texts(page.window.decorView) && page.binding.recyclerView.findViewHolderForAdapterPosition(1) != null
        }

        // The paused lesson has no file yet, so selecting it switches the player to its resolved
        // remote URL.
        tap(page.binding.recyclerView.row(1))
        assertEquals(paused.gv_id, lessons.selected!!.gv_id)
        assertEquals(MediaUrlHelper.resolveUrl(paused.gv_url), page.binding.coverVideo.getUrl())
        tap(page.binding.recyclerView.row(1).findViewById(R.id.flDown))
        waitUntil("the download") { lessons.data[1].download_status == Status.STATUS_COMPLETED }
        assertTrue(File(dir, "c1_l2.mp4").isFile)
        assertEquals(Status.STATUS_COMPLETED, box.get(paused.id).download_status)
    }

    @Test
    fun theQueueDropsWaitingItemsThatAreCancelledOrPausedAndTakesThemAgain() {
        // Five rows for course 1 with files c1_l1 to c1_l5, queued straight on DownloadManager
        // with no screen involved.
        val rows = (1..5).map { stored("1", "10$it", "c1_l$it.mp4", Status.STATUS_NOT_DOWNLOADED) }
        rows.forEach { DownloadManager.addToQueue(it) }
        // The main thread, which frees the slots, waits here: three start and two stay queued.
        val end = System.currentTimeMillis() + 120_000
        while (manager("activeDownloadCount").getInt(null) < 3) {
            assertTrue("timed out waiting for three downloads", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        // Cancelling a queued row leaves its stored status as not downloaded, and pauseAll marks
        // the remaining queued row as paused right away.
        DownloadManager.cancelDownload(rows[3])
        assertEquals(Status.STATUS_NOT_DOWNLOADED, box.get(rows[3].id).download_status)
        DownloadManager.pauseAll()
        assertEquals(Status.STATUS_PAUSED, box.get(rows[4].id).download_status)
        waitUntil("the started ones to end") { manager("activeDownloadCount").getInt(null) == 0 }
        Thread.sleep(1_500)
        shadowOf(Looper.getMainLooper()).idle()
        // Even once the main thread has freed the slots, neither of the two dropped rows has been
        // downloaded.
        assertFalse(File(dir, "c1_l4.mp4").exists() || File(dir, "c1_l5.mp4").exists())

        DownloadManager.cancelDownload(rows[4]) // as the delete of a paused row does
        // Queuing both rows again after the cancel is enough to download them both.
        rows.drop(3).forEach { DownloadManager.addToQueue(it) }
        waitUntil("both downloads") { rows.drop(3).all { box.get(it.id).download_status == Status.STATUS_COMPLETED } }
    }

    /**
     * Opens the device picker of [video], picks the stand-in renderer and waits for the cast; a tap on
     * the projection layer then opens the remote control for the lesson [name] of [millis].
     */
    private fun castFrom(video: SampleCoverControlVideo, name: String, millis: Long) {
        // Tapping the projection button opens the device picker as the newest dialog.
        tap(video.findViewById(R.id.projection_screen))
        val picker = ShadowDialog.getLatestDialog()
        val list = picker.findViewById<RecyclerView>(R.id.projectionRecyclerView)
        val devices = list.adapter as ProjectionDeviceListAdapter
        waitUntil("the stand-in renderer in the picker") {
            devices.data.any { it.name == STAND_IN_TV } && list.findViewHolderForAdapterPosition(devices.data.size - 1) != null
        }
        // The renderer is picked by its name and not by its position; choosing it closes the
        // picker.
        tap(list.row(devices.data.indexOfFirst { it.name == STAND_IN_TV }))
        assertFalse(picker.isShowing)
        waitUntil("the player to switch to projection") { video.getIsProjectionScreen() }
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.flProjectionScreen).visibility)
        assertEquals(TransportState.PLAYING, tv.transportState)
        // The device's mediaID is the player's URL encoded with Base64 NO_WRAP.
        assertEquals(Base64.encodeToString(video.getUrl().toByteArray(), Base64.NO_WRAP),
            DlnaManager.getInstance().currentDevice.mediaID)
        assertTrue(video.findViewById<View>(R.id.flExitProjectionScreen).isShown)
        // Clearing the activities started so far makes nextStartedActivity return the one started
        // by the next tap.
        shadowOf(app).clearNextStartedActivities()
        tap(video.findViewById(R.id.flProjectionScreen))
        val control = shadowOf(app).nextStartedActivity
        assertEquals(ControlActivity::class.java.name, control.component!!.className)
        assertEquals(name, control.getStringExtra(AppConstants.catNameKey))
        // The remote control receives the lesson name and its length in milliseconds as extras.
        assertEquals(millis, control.getLongExtra(AppConstants.catDurationKey, 0))
    }

    @Test
    fun castsAStreamFromTheCoursePageAndAFileFromThePlayerAndStops() {
        // Course 4 has a single lesson, and the cast sends its stream URL to the renderer
        // unchanged.
        val course = open(CourseDownloadActivity::class.java, Intent().putExtra(AppConstants.courseIdKey, "4"))
        waitUntil("the lesson") { (course.binding.recyclerView.adapter as CourseVideoDownloadListAdapter).data.size == 1 }
        val stream = course.binding.videoPlayer
        castFrom(stream, "第一课 清音", 1_200_000)
        assertEquals(stream.getUrl(), tv.uri)
        // Stopping through the sender, and not through the player, shows that the course page
        // notices a cast ending elsewhere.
        DLNASender.getInstance().stopDLNA() // stopped elsewhere, e.g. on the remote control
        waitUntil("the course page to leave projection") { !stream.getIsProjectionScreen() }
        // removeAt takes the course page out of screens, so tearDown does not destroy it a second
        // time.
        screens.removeAt(0).pause().stop().destroy()

        stored("1", "101", "c1_l1.mp4", Status.STATUS_COMPLETED, onDisk = true)
        val player = open(DownloadPlayerActivity::class.java, Intent().putExtra(AppConstants.courseIdKey, "1"))
        val file = player.binding.coverVideo
        assertEquals(File(dir, "c1_l1.mp4").absolutePath, file.getUrl())
        castFrom(file, "第101讲", 1_200_000)
        // A local file is cast as an http URL, and that URL serves exactly the bytes of the file.
        assertTrue(tv.uri.startsWith("http://"))
        assertEquals(File(file.getUrl()).readBytes().toList(), URL(tv.uri).readBytes().toList())
        // The player's projection flag clears at once on this tap, while the renderer reaches
        // STOPPED only later.
        tap(file.findViewById(R.id.flExitProjectionScreen))
        assertFalse(file.getIsProjectionScreen())
        waitUntil("the renderer to stop") { tv.transportState == TransportState.STOPPED }
    }
}
