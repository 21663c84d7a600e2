/*
 * Out of the build (listed in excluded-sources.txt): the kinds of DispatchTask that no caller passes
 * (0, 1, 3, 4, 5, 6, 7, 8, 9, 16, 17, 18, 20, 21, 23, 24, 25). Most carry library internals as app source; the built DispatchTask
 * keeps the kinds its callers pass (2, 10-15, 19, 22, 26-28 and the MapLayoutListener default).
 */
package app.callback

import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.t1_2
import cache.ResourceTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import drag.DragHelper
import future.TaskFuture
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import jp.co.valtenor.mce.rideologytheappv2.views.ChartDataCheckButton
import jp.co.valtenor.mce.rideologytheappv2.views.TachometerView
import logging.TaskLog
import refs.TrackedReference
import app.prisaria.ui.ItemClickDispatcher
import sheet.SheetSettleRunner
import app.splash.NearUserIconLoader
import tasks.TaskDispatcher

/**
 * One Runnable serves many unrelated callbacks. kind picks the branch, and target must be of the
 * type that branch casts to, or run throws ClassCastException. Any kind above 28 falls through to
 * the MapLayoutListener branch.
 */
class DispatchTaskLibraryCases(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as TaskFuture<*>).cancel(true)
            1 -> {
                val future = target as JoinedFuture<*>
                future.results = null
                // Clearing both fields drops the references to the futures and their results.
                future.futures = null
            }
            3 -> try {
                ComponentActivity.`access$001`(target as ComponentActivity)
            } catch (e: IllegalStateException) {
                // Only the state-loss error with this exact message is swallowed. Any other
                // IllegalStateException is rethrown, and so is this one if its wording ever
                // changes.
                if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                    throw e
                }
            } catch (e: NullPointerException) {
                // Likewise, only the null FragmentHostCallback handler failure with this exact
                // text is ignored.
                if (!TextUtils.equals(e.message,
                        "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                    throw e
                }
            }
            4 -> refreshPanelMenu()
            5 -> {
                val widget = target as t1_2
                widget.z = null
                widget.drawableStateChanged()
            }
            6 -> (target as Toolbar).v()
            7 -> stepScroll()
            8 -> flushPending()
            // The ThreadLocal flag is set only for the thread this runnable runs on.
            9 -> ((target as NearUserIconLoader).threadFlag as ThreadLocal<Any?>).set(true)
            16 -> (target as ChartDataCheckButton).sensorData?.close()
            17 -> {
                val tachometer = target as TachometerView
                TachometerView.advanceNeedle(tachometer)
                // Reposts itself every 42 ms, about 24 updates per second, with no stop condition
                // in this branch. It ends only if this runnable is removed from animationHandler.
                tachometer.animationHandler.postDelayed(this, 42L)
            }
            18 -> {
                val requestManager = target as com.bumptech.glide.k_2
                requestManager.i.e(requestManager)
            }
            20 -> (target as ItemClickDispatcher).holder.actionView.isEnabled = true
            21 -> {
                val bottomSheetCallback = target as SheetSettleRunner
                // posted is cleared first so that it reflects that this runner is no longer
                // queued.
                bottomSheetCallback.posted = false
                val bottomSheetBehavior = bottomSheetCallback.behavior as BottomSheetBehavior<*>
                val dragHelper = bottomSheetBehavior.K
                if (dragHelper != null && dragHelper.continueSettle()) {
                    bottomSheetCallback.settleTo(bottomSheetCallback.targetState)
                } else if (bottomSheetBehavior.J == 2) {
                    bottomSheetBehavior.B(bottomSheetCallback.targetState)
                }
            }
            23 -> {
                val queue = target as TaskDispatcher
                while (true) {
                    // The queue lock is held only while taking the next task, and a null task ends
                    // the runner.
                    val runnable = synchronized(queue) { queue.nextTask() } ?: return
                    val taskGroup = runnable.group!!
                    val log = TaskDispatcher.logger.isLoggable(Level.FINE)
                    var sum: Long = -1L
                    // Timing is measured only when FINE logging is enabled; otherwise sum stays -1
                    // and is never read.
                    if (log) {
                        sum = System.nanoTime()
                        TaskLog.log(runnable, taskGroup, "starting")
                    }
                    var completed = false
                    try {
                        try {
                            TaskDispatcher.runTask(queue, runnable)
                        } catch (e: Throwable) {
                            // On failure, hand this runner back to the executor before rethrowing
                            (queue.backend.executor as ThreadPoolExecutor).execute(this)
                            // The exception still propagates and ends this thread's loop, while
                            // the resubmitted runner carries on with the next task.
                            throw e
                        }
                        completed = true
                    } finally {
                        if (log) {
                            val sum1 = System.nanoTime()
                            if (completed) {
                                TaskLog.log(runnable, taskGroup, "finished run in " + TaskLog.formatDuration(sum1 - sum))
                            } else {
                                TaskLog.log(runnable, taskGroup, "failed a run in " + TaskLog.formatDuration(sum1 - sum))
                            }
                        }
                    }
                }
            }
            24 -> (target as DragHelper).setDragState(0)
            25 -> {
                val tracker = target as ResourceTracker
                while (true) {
                    try {
                        // Blocks until a tracked reference is enqueued, and the loop never
                        // returns.
                        tracker.cleanup((tracker.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference)
                    } catch (e: InterruptedException) {
                        // The interrupt flag is set again so that it is not lost.
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }
}
