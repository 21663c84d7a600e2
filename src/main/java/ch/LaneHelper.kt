package ch

import android.content.Context
import android.widget.ImageView
import com.here.sdk.navigation.Lane
import com.here.sdk.navigation.LaneDirection
import com.here.sdk.navigation.LaneRecommendationState

/**
 * Lane guidance helpers of the navigation screen: which lanes are recommended, which group of a
 * wide road is shown, and each lane's icon (its directions as the description; recommended
 * lanes fully opaque, others dimmed).
 */
class LaneHelper {
    /** Lane directions counted as straight on, to the left and to the right. */
    val straightDirections = listOf(LaneDirection.STRAIGHT)
    val leftDirections = listOf(LaneDirection.SLIGHT_LEFT, LaneDirection.QUITE_LEFT, LaneDirection.HARD_LEFT,
        LaneDirection.U_TURN_LEFT, LaneDirection.SECOND_LEFT, LaneDirection.MERGE_LEFT)
    val rightDirections = listOf(LaneDirection.SLIGHT_RIGHT, LaneDirection.QUITE_RIGHT, LaneDirection.HARD_RIGHT,
        LaneDirection.U_TURN_RIGHT, LaneDirection.SECOND_RIGHT, LaneDirection.MERGE_RIGHT)

    fun isRecommendedLane(lane: Lane): Boolean =
        lane.recommendationState == LaneRecommendationState.RECOMMENDED ||
            lane.recommendationState == LaneRecommendationState.HIGHLY_RECOMMENDED

    /** Right-hand group of a road with more than four lanes: its last four lanes. */
    fun rightGroup(lanes: List<Lane>): List<Lane> = lanes.takeLast(4)

    /** A lane that turns (has a direction other than straight). */
    fun isDirectional(lane: Lane): Boolean =
        lane.directionsOnRoute?.any { it != LaneDirection.STRAIGHT } ?: false

    fun drawLane(context: Context, lane: Lane, imageView: ImageView, directional: Boolean, size: IconSize) {
        val directions = lane.directionsOnRoute ?: emptyList()
        imageView.contentDescription = directions.joinToString("_") { it.name.lowercase() }
        imageView.alpha = if (isRecommendedLane(lane)) 1f else 0.4f
        val px = (if (size == IconSize.LARGE) 48 else 32) * context.resources.displayMetrics.density
        imageView.minimumWidth = px.toInt()
        imageView.minimumHeight = px.toInt()
        imageView.rotation = if (directional && directions.isNotEmpty()) rotationOf(directions[0]) else 0f
    }

    private fun rotationOf(direction: LaneDirection): Float {
        val name = direction.name
        return when {
            name.contains("LEFT") -> -90f
            name.contains("RIGHT") -> 90f
            else -> 0f
        }
    }
}
