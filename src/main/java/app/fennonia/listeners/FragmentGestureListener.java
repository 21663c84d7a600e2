/*
 * Turns one GestureDetector's callbacks into drag behaviour for several fragments, with kind
 * choosing the class that target is cast to on every call. For the detail panels, onDown records
 * the finger's view Y and clears flung and panelHeight. onScroll then recomputes the panel height
 * from the raw finger Y, clamps it and applies it through layoutParams, and onFling marks the
 * gesture flung and stores the raw Y distance. The location screen instead slides and fades
 * nearbyUserLayout, and the merge dialog resizes dialogLayout and moves rootView. All state lives
 * in public fields of the fragment, shared with its own code.
 */
package app.fennonia.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.FavoriteLogDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailInfoFragment;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.renberia.merge.LogMergeDialogFragment;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.location.FennoniaLocationFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaFavoriteLogDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoNiaRenbeRiaDetailInfoFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.RenbeRiaDetailFragment;

/**
 * One listener is shared by five fragment types: kind 0 FennoniaLocationFragment, 1
 * RenbeRiaDetailFragment, 2 FennoNiaFavoriteLogDetailInfoFragment, 3
 * FennoNiaRenbeRiaDetailInfoFragment, 5 RenbeRiaDetailInfoFragment, 6 FavoriteLogDetailInfoFragment,
 * any other LogMergeDialogFragment. A mismatched target fails
 * with ClassCastException at the first event.
 */
public final class FragmentGestureListener implements GestureDetector.OnGestureListener {
    // Selects the fragment type held in target
    public final int kind;
    /**
     * Never reassigned; each callback casts it to the class that kind selects, so it must be an
     * instance of that class for the listener's whole life.
     */
    public final Fragment target;

    public FragmentGestureListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    private final void ignoreLongPress(MotionEvent motionEvent) {}

    private final void ignoreShowPress(MotionEvent motionEvent) {}

    /**
     * GestureDetector.onTouchEvent returns onDown's result for the down event; returning true in
     * every branch lets a touch listener that forwards that result keep receiving the rest of the
     * gesture.
     */
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.kind) {
            // Clearing isLocationPending at each new touch means only a downward fling in the
            // current gesture can leave it set (see onFling).
            case 0: {
                ((FennoniaLocationFragment) this.target).isLocationPending = false;
                return true;
            }
            // Starts a fresh panel drag: flung is cleared so a flag from an earlier fling does not
            // carry into this gesture, dragStartY keeps the finger's Y inside the touched view for
            // onScroll's height formula, and panelHeight is zeroed until the first scroll sets it.
            case 1: {
                final RenbeRiaDetailFragment fragment = (RenbeRiaDetailFragment) this.target;
                fragment.flung = false;
                fragment.dragStartY = motionEvent.getY();
                fragment.panelHeight = 0.0f;
                LogInstrumentation.d("gestureDetector", "onDown");
                return true;
            }
            // Same reset as kind 1, on FennoNiaFavoriteLogDetailInfoFragment.
            case 2: {
                final FennoNiaFavoriteLogDetailInfoFragment fragment2 = (FennoNiaFavoriteLogDetailInfoFragment) this.target;
                fragment2.flung = false;
                fragment2.dragStartY = motionEvent.getY();
                fragment2.panelHeight = 0.0f;
                LogInstrumentation.d("gestureDetector", "onDown");
                return true;
            }
            // Same reset as kind 1, on FennoNiaRenbeRiaDetailInfoFragment.
            case 3: {
                final FennoNiaRenbeRiaDetailInfoFragment fragment3 = (FennoNiaRenbeRiaDetailInfoFragment) this.target;
                fragment3.flung = false;
                fragment3.dragStartY = motionEvent.getY();
                fragment3.panelHeight = 0.0f;
                LogInstrumentation.d("gestureDetector", "onDown");
                return true;
            }
            case 5: {
                // The engine riding log detail info (RenbeRiaDetailInfoFragment), as kind 1.
                final RenbeRiaDetailInfoFragment fragment5 = (RenbeRiaDetailInfoFragment) this.target;
                // Unlike kinds 1 to 3, kinds 5 and 6 log nothing here.
                fragment5.flung = false;
                fragment5.dragStartY = motionEvent.getY();
                fragment5.panelHeight = 0.0f;
                return true;
            }
            case 6: {
                // The engine favourite log detail info (FavoriteLogDetailInfoFragment), as kind 1.
                final FavoriteLogDetailInfoFragment fragment6 = (FavoriteLogDetailInfoFragment) this.target;
                fragment6.flung = false;
                fragment6.dragStartY = motionEvent.getY();
                fragment6.panelHeight = 0.0f;
                return true;
            }
            // The merge dialog uses its fields differently: dragLimit receives the down Y in the
            // view, and dragStartY holds the current sheet height, zeroed here until onScroll sets
            // it; merging is cleared the way flung is for the panels.
            default: {
                final LogMergeDialogFragment fragment4 = (LogMergeDialogFragment) this.target;
                fragment4.merging = false;
                fragment4.dragLimit = motionEvent.getY();
                fragment4.dragStartY = 0.0f;
                LogInstrumentation.d("gestureDetector", "onDown");
                return true;
            }
        }
    }

    /**
     * Only kind 0 can return true, and only while isNearbyAnimating is set; every other path
     * returns false. Each stored distance is raw e2 Y minus raw e1 Y, so a positive value means
     * the finger moved down the screen.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.kind) {
            case 0: {
                final FennoniaLocationFragment fragment = (FennoniaLocationFragment) this.target;
                if (fragment.isNearbyAnimating) {
                    return true;
                }

                // Raw Y grows downward, so a positive moveRate is a downward fling; an upward
                // fling leaves the layout where onScroll put it.
                float moveRate = e2.getRawY() - e1.getRawY();

                if (0.0f < moveRate) {
                    fragment.isLocationPending = true;
                    // The second argument is the distance still left between the layout's current
                    // Y and the lower bound dragDistance recorded in onScroll: with dragDistance
                    // 800 and the layout at 650 it is 150, passed along with 200L.
                    fragment.fadeNearbyLayout(200L, fragment.dragDistance - fragment.nearbyUserLayout.getY());
                }

                return false;
            }
            case 1: {
                LogInstrumentation.d("onFring",
                        "移動: " + e2.getRawY() + " e1の:" + e1.getRawY() + " 加速: " + velocityY);
                final RenbeRiaDetailFragment fragment = (RenbeRiaDetailFragment) this.target;
                // velocityY reaches only the log; only flung and the raw distance are stored.
                fragment.flung = true;
                fragment.swipeDistance = e2.getRawY() - e1.getRawY();
                return false;
            }
            case 2: {
                LogInstrumentation.d("onFring",
                        "移動: " + e2.getRawY() + " e1の:" + e1.getRawY() + " 加速: " + velocityY);
                final FennoNiaFavoriteLogDetailInfoFragment fragment2 = (FennoNiaFavoriteLogDetailInfoFragment) this.target;
                fragment2.flung = true;
                fragment2.swipeDistance = e2.getRawY() - e1.getRawY();
                return false;
            }
            case 3: {
                LogInstrumentation.d("onFring",
                        "移動: " + e2.getRawY() + " e1の:" + e1.getRawY() + " 加速: " + velocityY);
                final FennoNiaRenbeRiaDetailInfoFragment fragment3 = (FennoNiaRenbeRiaDetailInfoFragment) this.target;
                fragment3.flung = true;
                fragment3.swipeDistance = e2.getRawY() - e1.getRawY();
                return false;
            }
            case 5: {
                // Same as kind 1, without the log line.
                final RenbeRiaDetailInfoFragment fragment5 = (RenbeRiaDetailInfoFragment) this.target;
                fragment5.flung = true;
                fragment5.swipeDistance = e2.getRawY() - e1.getRawY();
                return false;
            }
            case 6: {
                final FavoriteLogDetailInfoFragment fragment6 = (FavoriteLogDetailInfoFragment) this.target;
                fragment6.flung = true;
                fragment6.swipeDistance = e2.getRawY() - e1.getRawY();
                return false;
            }
            default: {
                LogInstrumentation.d("onFring",
                        "移動: " + e2.getRawY() + " e1の:" + e1.getRawY() + " 加速: " + velocityY);
                final LogMergeDialogFragment fragment4 = (LogMergeDialogFragment) this.target;
                // For the merge dialog, merging takes the role of flung and dragCurrentY that of
                // swipeDistance.
                fragment4.merging = true;
                fragment4.dragCurrentY = e2.getRawY() - e1.getRawY();
                return false;
            }
        }
    }

    /**
     * Kind 0 does nothing; every other kind only logs, including 5 and 6, which fall to default.
     */
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return;
            case 1: {
                LogInstrumentation.d("gestureDetector", "onLongPress");
                return;
            }
            case 2: {
                LogInstrumentation.d("gestureDetector", "onLongPress");
                return;
            }
            case 3: {
                LogInstrumentation.d("gestureDetector", "onLongPress");
                return;
            }
            default: {
                LogInstrumentation.d("gestureDetector", "onLongPress");
                return;
            }
        }
    }

    /**
     * Called repeatedly while the finger moves; e1 is the gesture's down event and e2 the latest
     * one, so each call recomputes positions from the total movement since the down event.
     */
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 0: {
                final FennoniaLocationFragment fragment = (FennoniaLocationFragment) this.target;
                // While the nearby layout animates, the drag is ignored and reported as handled.
                if (fragment.isNearbyAnimating) {
                    return true;
                }
                // A change in the down event's Y marks a new gesture, so the start is captured
                // once per gesture: dragStartX keeps the layout's top Y, and dragDistance keeps
                // that top plus the layout height, the lowest point the layout may slide to. A
                // gesture that starts at the same Y as the last one reuses the stored values.
                if (fragment.dragStartY != e1.getY()) {
                    fragment.dragStartY = e1.getY();
                    fragment.dragStartX = fragment.nearbyUserLayout.getY();
                    fragment.dragDistance = fragment.dragStartX + fragment.nearbyUserLayout.getHeight();
                }

                // Example: top 500, height 300, finger moved down 150 gives 650 and alpha 1 -
                // 150/300 = 0.5; moving 400 clamps to 800 and alpha 0; moving up clamps to 500 and
                // alpha 1.
                float targetPosition = fragment.dragStartX + (e2.getRawY() - e1.getRawY());

                if (targetPosition > fragment.dragDistance) {
                    targetPosition = fragment.dragDistance;
                } else if (targetPosition < fragment.dragStartX) {
                    targetPosition = fragment.dragStartX;
                }

                // The clamp above keeps alpha between 0 and 1: fully opaque at the start and
                // transparent at the lower bound.
                float alpha = 1.0f - ((targetPosition - fragment.dragStartX) / fragment.nearbyUserLayout.getHeight());

                fragment.nearbyUserLayout.setY(targetPosition);
                fragment.nearbyUserLayout.setAlpha(alpha);

                return false;
            }
            case 1: {
                // The raw distance from the down point is kept in swipeDistance on every scroll,
                // so it holds the latest total even when no fling follows.
                final float scrollDelta = e2.getRawY() - e1.getRawY();
                final RenbeRiaDetailFragment fragment = (RenbeRiaDetailFragment) this.target;
                fragment.swipeDistance = scrollDelta;
                // The new height is the layout bottom minus the finger Y, plus the saved down Y
                // and layoutTopOffset, clamped to minPanelHeight..maxPanelHeight. maxPanelHeight is checked
                // first, so it wins if the bounds cross.
                fragment.panelHeight = (fragment.movableLayout.getBottom() - e2.getRawY())
                        + fragment.dragStartY + fragment.layoutTopOffset;

                // Example: bottom 1200, finger raw Y 900, dragStartY 40 and layoutTopOffset 60
                // give 300 + 100 = 400, inside 200..800; a finger at raw Y 300 gives 1000, which
                // is cut to 800.
                if (fragment.panelHeight > fragment.maxPanelHeight) {
                    fragment.panelHeight = fragment.maxPanelHeight;
                } else if (fragment.panelHeight < fragment.minPanelHeight) {
                    fragment.panelHeight = fragment.minPanelHeight;
                }

                // Dividing by maxPanelHeight and multiplying back leaves the value unchanged apart
                // from float rounding. The int cast drops the fraction, so 432.7 becomes 432.
                fragment.layoutParams.height = (int) ((fragment.panelHeight / fragment.maxPanelHeight) * fragment.maxPanelHeight);
                // Handing layoutParams back through setLayoutParams makes the view lay out again
                // at the new height; changing the height field alone would not.
                fragment.movableLayout.setLayoutParams(fragment.layoutParams);

                LogInstrumentation.d("gestureDetector", "onScroll");
                return false;
            }
            case 2: {
                final float scrollDelta = e2.getRawY() - e1.getRawY();
                final FennoNiaFavoriteLogDetailInfoFragment fragment2 = (FennoNiaFavoriteLogDetailInfoFragment) this.target;
                fragment2.swipeDistance = scrollDelta;
                // Same height rule as kind 1, bounded by minPanelHeight and maxPanelHeight.
                fragment2.panelHeight = (fragment2.movableLayout.getBottom() - e2.getRawY())
                        + fragment2.dragStartY + fragment2.layoutTopOffset;

                if (fragment2.panelHeight > fragment2.maxPanelHeight) {
                    fragment2.panelHeight = fragment2.maxPanelHeight;
                } else if (fragment2.panelHeight < fragment2.minPanelHeight) {
                    fragment2.panelHeight = fragment2.minPanelHeight;
                }

                fragment2.layoutParams.height = (int) ((fragment2.panelHeight / fragment2.maxPanelHeight) * fragment2.maxPanelHeight);
                fragment2.movableLayout.setLayoutParams(fragment2.layoutParams);

                LogInstrumentation.d("gestureDetector", "onScroll");
                return false;
            }
            case 3: {
                final float scrollDelta = e2.getRawY() - e1.getRawY();
                final FennoNiaRenbeRiaDetailInfoFragment fragment3 = (FennoNiaRenbeRiaDetailInfoFragment) this.target;
                fragment3.swipeDistance = scrollDelta;
                // Same height rule as kind 1, bounded by minPanelHeight and maxPanelHeight.
                fragment3.panelHeight = (fragment3.movableLayout.getBottom() - e2.getRawY())
                        + fragment3.dragStartY + fragment3.layoutTopOffset;

                if (fragment3.panelHeight > fragment3.maxPanelHeight) {
                    fragment3.panelHeight = fragment3.maxPanelHeight;
                } else if (fragment3.panelHeight < fragment3.minPanelHeight) {
                    fragment3.panelHeight = fragment3.minPanelHeight;
                }

                fragment3.layoutParams.height = (int) ((fragment3.panelHeight / fragment3.maxPanelHeight) * fragment3.maxPanelHeight);
                fragment3.movableLayout.setLayoutParams(fragment3.layoutParams);

                LogInstrumentation.d("gestureDetector", "onScroll");
                return false;
            }
            case 5: {
                // Same height rule as kind 1, bounded by minPanelHeight (lowest) and maxPanelHeight
                // (highest).
                final RenbeRiaDetailInfoFragment fragment5 = (RenbeRiaDetailInfoFragment) this.target;
                fragment5.swipeDistance = e2.getRawY() - e1.getRawY();
                fragment5.panelHeight = (fragment5.movableLayout.getBottom() - e2.getRawY())
                        + fragment5.dragStartY + fragment5.layoutTopOffset;
                if (fragment5.panelHeight > fragment5.maxPanelHeight) {
                    fragment5.panelHeight = fragment5.maxPanelHeight;
                } else if (fragment5.panelHeight < fragment5.minPanelHeight) {
                    fragment5.panelHeight = fragment5.minPanelHeight;
                }
                // Cast straight to int, without the divide-and-multiply of kinds 1 to 3; the
                // result can differ from theirs only by float rounding.
                fragment5.layoutParams.height = (int) fragment5.panelHeight;
                fragment5.movableLayout.setLayoutParams(fragment5.layoutParams);
                return false;
            }
            case 6: {
                // Same height rule as kind 1, bounded by minPanelHeight (lowest) and maxPanelHeight
                // (highest).
                final FavoriteLogDetailInfoFragment fragment6 = (FavoriteLogDetailInfoFragment) this.target;
                fragment6.swipeDistance = e2.getRawY() - e1.getRawY();
                fragment6.panelHeight = (fragment6.movableLayout.getBottom() - e2.getRawY())
                        + fragment6.dragStartY + fragment6.layoutTopOffset;
                if (fragment6.panelHeight > fragment6.maxPanelHeight) {
                    fragment6.panelHeight = fragment6.maxPanelHeight;
                } else if (fragment6.panelHeight < fragment6.minPanelHeight) {
                    fragment6.panelHeight = fragment6.minPanelHeight;
                }
                fragment6.layoutParams.height = (int) fragment6.panelHeight;
                fragment6.movableLayout.setLayoutParams(fragment6.layoutParams);
                return false;
            }
            default: {
                final float scrollDelta = e2.getRawY() - e1.getRawY();
                final LogMergeDialogFragment fragment4 = (LogMergeDialogFragment) this.target;
                fragment4.dragCurrentY = scrollDelta;
                // Here dialogHeight stands in for the layout bottom and is also the upper bound,
                // and dragOffset is the lower bound. Example: dialogHeight 1000, finger raw Y 700,
                // dragLimit 30 and dialogTopY 50 give 300 + 80 = 380, which is kept if dragOffset
                // is at most 380.
                fragment4.dragStartY = (fragment4.dialogHeight - e2.getRawY())
                        + fragment4.dragLimit + fragment4.dialogTopY;

                if (fragment4.dragStartY > fragment4.dialogHeight) {
                    fragment4.dragStartY = fragment4.dialogHeight;
                } else if (fragment4.dragStartY < fragment4.dragOffset) {
                    fragment4.dragStartY = fragment4.dragOffset;
                }

                // Sheetの高さ調整
                fragment4.layoutParams.height = (int) ((fragment4.dragStartY / fragment4.dialogHeight) * fragment4.dialogHeight);
                fragment4.dialogLayout.setLayoutParams(fragment4.layoutParams);

                // ダイアログ位置の追従
                final float dialogOffset = 40.0f;
                // The dialog top follows the finger, moved up by the down offset plus dialogTopY
                // and down by 40. With the numbers above it is 700 - 80 + 40 = 660. A finger at
                // raw Y 60 would give 20, which the floor below lifts to 40, so the dialog never
                // sits above 40.
                float dialogY = (e2.getRawY() - (fragment4.dragLimit + fragment4.dialogTopY)) + dialogOffset;

                if (dialogY < dialogOffset) {
                    dialogY = dialogOffset;
                }

                fragment4.rootView.setY(dialogY);

                LogInstrumentation.d("gestureDetector", "onScroll");
                return false;
            }
        }
    }

    /**
     * As in onLongPress: kind 0 is silent and all other kinds log.
     */
    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return;
            case 1: {
                LogInstrumentation.d("gestureDetector", "onShowPress");
                return;
            }
            case 2: {
                LogInstrumentation.d("gestureDetector", "onShowPress");
                return;
            }
            case 3: {
                LogInstrumentation.d("gestureDetector", "onShowPress");
                return;
            }
            default: {
                LogInstrumentation.d("gestureDetector", "onShowPress");
                return;
            }
        }
    }

    /**
     * GestureDetector returns this value from onTouchEvent for a tap's up event; kind 0 reports
     * taps as handled, and every other kind reports them as unhandled and only logs.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                return true;
            }
            case 1: {
                LogInstrumentation.d("gestureDetector", "onSingleTapUp");
                return false;
            }
            case 2: {
                LogInstrumentation.d("gestureDetector", "onSingleTapUp");
                return false;
            }
            case 3: {
                LogInstrumentation.d("gestureDetector", "onSingleTapUp");
                return false;
            }
            default: {
                LogInstrumentation.d("gestureDetector", "onSingleTapUp");
                return false;
            }
        }
    }
}
