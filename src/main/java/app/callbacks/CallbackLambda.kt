/*
 * Single-argument callback whose behaviour is chosen by kind. Kind 0 treats the argument as a
 * lifecycle owner and attaches an observer built from payload to the fragment's view lifecycle,
 * unless the fragment is already listed in the owner's g entries. Kind 1 treats the argument as a
 * close cause: it runs target, closes the channel held by extra, and passes each remaining element
 * with the cause to payload. Any other kind forwards target and extra to zj.a_2.a and passes a
 * non-null result, with payload as a coroutine context, to a0_2.a.
 */
package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import uj.a0_2

class CallbackLambda(@JvmField val target: Any?, @JvmField val extra: Any?, @JvmField val payload: Any?, @JvmField val kind: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val lifecycleOwner = p1 as LifecycleOwner?
        val owner = target as ImageOwner
        val fragment = extra as Fragment
        var isMeasuringView = false
        // Matching is by tag: an entry whose first component equals the fragment's tag marks the
        // fragment as already handled, so no observer is added for it.
        owner.g.forEach {
          if (it.component1() == fragment.tag) {
            isMeasuringView = true
            return@forEach
          }
        }
        // A null owner, or a view lifecycle below CREATED, adds nothing.
        if (lifecycleOwner != null && !isMeasuringView) {
          val lifecycle = fragment.viewLifecycleOwner.lifecycle
          if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.addObserver(owner.i(payload!!))
          }
        }
        return
      }
      1 -> {
        val cause = p1 as Throwable?
        val handler = target as ((Throwable?) -> Unit)
        handler(cause)
        val holder = extra as bc.q_2
        val channel = holder.j as wj.b_2

        // Store the close cause, remembering whether this call was the one that set it.
        val noCloseCause = wj.d_2.r
        var closedHere = false
        while (true) {
          val closeCauseUpdater = wj.b_2.j
          // The swap succeeds only while the slot still holds the no-cause marker. Once another
          // value is there, the loop stops with closedHere false, so the cause is stored at most
          // once.
          if (closeCauseUpdater.compareAndSet(channel, noCloseCause, cause)) {
            closedHere = true
            break
          }
          if (closeCauseUpdater.get(channel) !== noCloseCause) {
            closedHere = false
            break
          }
        }

        // Advance the close status kept in the top four bits of the state word.
        while (true) {
          val stateUpdater = wj.b_2.c
          val state = stateUpdater.get(channel)
          // Status 0 becomes 2 and status 1 becomes 3, and the low 60 bits are kept; for example,
          // 0x0…5 becomes 0x2…5. Any other status leaves the word unchanged. A failed swap rereads
          // the word and tries again.
          val newStatus = when ((state shr 60).toInt()) {
            0 -> 2
            1 -> 3
            else -> break
          }
          if (stateUpdater.compareAndSet(channel, state, (newStatus.toLong() shl 60) + (state and 0xfffffffffffffffL))) {
            break
          }
        }
        channel.c()

        // Only the call that closed the channel runs the registered close handler.
        if (closedHere) {
          handlerLoop@ while (true) {
            val handlerUpdater = wj.b_2.k
            val closeHandler = handlerUpdater.get(channel)
            // The handler is swapped for a marker before it is called with the stored cause. A
            // null handler is replaced as well, and nothing is called.
            val marker = if (closeHandler == null) wj.d_2.p else wj.d_2.q
            do {
              if (handlerUpdater.compareAndSet(channel, closeHandler, marker)) {
                if (closeHandler == null) {
                  break@handlerLoop
                }
                (closeHandler as (Throwable?) -> Unit)(wj.b_2.j.get(channel) as Throwable?)
                break@handlerLoop
              }
            } while (handlerUpdater.get(channel) === closeHandler)
          }
        }

        // Hand every element still buffered in the channel to the callback together with the cause.
        do {
          val drained = holder.j as wj.b_2
          val receiversUpdater = wj.b_2.d
          val receivers = receiversUpdater.get(drained)
          val state = wj.b_2.c.get(drained)
          var element: Any?
          if (drained.j(state, true)) {
            element = wj.e_2(wj.b_2.j.get(drained) as Throwable?)
          } else {
            element = wj.g_2.a
            // Slots are read only while the receive counter is behind the count in the low 60 bits
            // of the state word. Otherwise element stays wj.g_2.a.
            if (receivers < (state and 0xfffffffffffffffL)) {
              val waiter = wj.d_2.k
              var segment = wj.b_2.h.get(drained) as wj.h
              while (true) {
                if (drained.j(wj.b_2.c.get(drained), true)) {
                  element = wj.e_2(wj.b_2.j.get(drained) as Throwable?)
                  break
                }
                val index = receiversUpdater.getAndIncrement(drained)
                val segmentSize = wj.d_2.b.toLong()
                // Each claimed index maps to a segment and a slot. With a segment size of 32,
                // index 70 gives segment 2, position 6. A null from f moves on to the next index.
                val segmentId = index / segmentSize
                val position = (index % segmentSize).toInt()
                val current: wj.h
                if (segment.i != segmentId) {
                  current = drained.f(segmentId, segment) ?: continue
                } else {
                  current = segment
                }
                val result = drained.r(current, position, index, waiter)
                // Result m hooks the waiter to the slot and ends the scan. Result o retries with
                // the next index, and n throws. Any other result is the element.
                if (result === wj.d_2.m) {
                  (waiter as? uj.g2_2)?.a(current, position)
                  drained.t(index)
                  current.h()
                  break
                }
                if (result !== wj.d_2.o) {
                  if (result === wj.d_2.n) {
                    throw IllegalStateException("unexpected")
                  }
                  current.a()
                  element = result
                  break
                }
                if (index < drained.h()) {
                  current.a()
                }
                segment = current
              }
            }
          }
          // A wj.f_2 value counts as no element. The outer loop repeats only while an element was
          // delivered, so it ends at the first empty read.
          if (element is wj.f_2) {
            element = null
          }
          val delivered = element != null
          if (element != null) {
            (payload as Function2<Any?, Throwable?, Any?>).invoke(element, cause)
          }
        } while (delivered)
        return
      }
    }
    zj.a_2.a(target as Function1<Any?, Unit>, extra, null)?.let { a0_2.a(it, payload as CoroutineContext) }
  }
}
