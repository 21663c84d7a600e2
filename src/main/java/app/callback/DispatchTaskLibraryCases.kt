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
import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.app.p0_2
import androidx.lifecycle.b0_2
import java.util.WeakHashMap
import menu.PanelMenu
import viewutil.ViewAnimations
import viewutil.ViewState

/**
 * A Runnable that picks one action by kind and applies it to target. Target must be the type that
 * kind casts to, or run throws ClassCastException. A kind with no branch does nothing.
 */
class DispatchTaskLibraryCases(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Cancels with interruption allowed, so a task that is already running is interrupted.
            0 -> (target as TaskFuture<*>).cancel(true)
            1 -> {
                // Drops both lists, so the future no longer holds its inputs or their results.
                val future = target as JoinedFuture<*>
                future.results = null
                future.futures = null
            }
            3 -> try {
                // Only these two exact messages are swallowed. Any other message, including a null
                // one, for which TextUtils.equals returns false, is rethrown unchanged.
                ComponentActivity.`access$001`(target as ComponentActivity)
            } catch (e: IllegalStateException) {
                if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                    throw e
                }
            } catch (e: NullPointerException) {
                if (!TextUtils.equals(e.message,
                        "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                    throw e
                }
            }
            4 -> refreshPanelMenu()
            5 -> {
                val widget = target as t1_2
                // z is cleared before drawableStateChanged, so the state refresh runs with it
                // null.
                widget.z = null
                widget.drawableStateChanged()
            }
            6 -> (target as Toolbar).v()
            7 -> stepScroll()
            8 -> flushPending()
            // The flag is set only in the thread-local copy of the thread that runs this task.
            9 -> ((target as NearUserIconLoader).threadFlag as ThreadLocal<Any?>).set(true)
            // A null sensorData is skipped, so the close happens only when one is present.
            16 -> (target as ChartDataCheckButton).sensorData?.close()
            17 -> {
                val tachometer = target as TachometerView
                TachometerView.advanceNeedle(tachometer)
                // Reposts itself every 42 ms, about 24 times a second, so the needle keeps
                // advancing until this runnable is removed from animationHandler.
                tachometer.animationHandler.postDelayed(this, 42L)
            }
            18 -> {
                val requestManager = target as com.bumptech.glide.k_2
                requestManager.i.e(requestManager)
            }
            20 -> (target as ItemClickDispatcher).holder.actionView.isEnabled = true
            21 -> {
                val bottomSheetCallback = target as SheetSettleRunner
                // posted is cleared first, so a settleTo call from this branch can post the runner
                // again. If the drag helper is still settling, settling continues toward
                // targetState. Otherwise B receives targetState only when J equals 2.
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
                    // Takes each task under the queue's lock but runs it outside the lock. The
                    // loop ends only when nextTask returns null.
                    val runnable = synchronized(queue) { queue.nextTask() } ?: return
                    val taskGroup = runnable.group!!
                    // Timing and logging happen only at FINE level. nanoTime brackets each run so
                    // the logged duration covers runTask alone.
                    val log = TaskDispatcher.logger.isLoggable(Level.FINE)
                    var sum: Long = -1L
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
                            // Because this same runner was resubmitted before the rethrow,
                            // draining continues on a new run while the exception propagates.
                            throw e
                        }
                        // Set only after runTask returns, so the finally block logs "failed a run"
                        // whenever runTask threw.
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
                        // Blocks until a tracked reference is enqueued and cleans it up. An
                        // interrupt only restores the thread's interrupt flag, so the loop never
                        // exits.
                        tracker.cleanup((tracker.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }

    // Rebuilds the action bar menu while item-change dispatching is suspended
    private fun refreshPanelMenu() {
        val actionBar = target as p0_2
        val callback = actionBar.b
        val menu = actionBar.p()
        val panelMenu = menu as? PanelMenu
        panelMenu?.suspendItemUpdates()
        try {
            menu.clear()
            // The || short-circuits, so onPreparePanel runs only when onCreatePanelMenu returned
            // true. If either call refuses, the menu is cleared again and left empty. The finally
            // block resumes item updates even when a callback throws.
            if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                menu.clear()
            }
        } finally {
            panelMenu?.resumeItemUpdates()
        }
    }

    private fun stepScroll() {
        val helper = target as androidx.core.widget.g_2
        // The runnable returns at once unless helper.D is set. When helper.B is set, it is cleared
        // and the scroller's timestamps are reset to the current time before the step.
        if (!helper.D) {
            return
        }

        val scroller = helper.a
        if (helper.B) {
            helper.B = false
            val now = AnimationUtils.currentAnimationTimeMillis()
            scroller.e = now
            scroller.g = -1L
            scroller.f = now
            scroller.h = 0.5f
        }

        // Stepping stops, by clearing helper.D, once scroller.g is positive and the time is past
        // scroller.g plus scroller.i, or when helper.e() returns false.
        if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !helper.e()) {
            helper.D = false
            return
        }

        val view = helper.i
        if (helper.C) {
            helper.C = false
            // Release the drag
            val now = SystemClock.uptimeMillis()
            // A single ACTION_CANCEL at the current time is sent to the view and recycled right
            // after dispatch.
            val e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
            view.onTouchEvent(e)
            e.recycle()
        }

        // scroller.f must be nonzero here, since the elapsed time below is measured from it.
        if (scroller.f == 0L) {
            throw RuntimeException("Cannot compute scroll delta before calling start()")
        }
        val currentTime = AnimationUtils.currentAnimationTimeMillis()
        val value = scroller.a(currentTime)
        val elapsed = currentTime - scroller.f
        scroller.f = currentTime
        // The factor 4v(1 − v) is 0 at v = 0 or 1 and peaks at 1 when v = 0.5. For example, with
        // 16 ms elapsed, v = 0.5 and scroller.d = 10, the delta is 160; toInt truncates fractions
        // toward zero.
        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt()
        androidx.core.widget.h.b(helper.H, delta)
        val animatorMap: WeakHashMap<*, *> = ViewState.animatorMap
        // Reposting on the next animation frame repeats the step until one of the early returns
        // stops it.
        ViewAnimations.postOnAnimation(view, this)
    }

    // Hands the pending value over to the live data, resetting it under the lock
    private fun flushPending() {
        val liveData = target as b0_2<Any?>
        // Reading f and resetting it to b0_2.k happen as one step under the lock on liveData.a, so
        // two flushes cannot take the same value. g then runs outside the lock.
        val pending = synchronized(liveData.a) {
            val value = liveData.f
            liveData.f = b0_2.k
            value
        }
        liveData.g(pending)
    }

}
