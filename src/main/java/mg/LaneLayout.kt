package mg

/** Which lane icons the lane guidance shows: all of them, or the left or right part. */
enum class LaneLayout {
    ALL_LAYOUT,
    LEFT_LAYOUT,
    RIGHT_LAYOUT,
}
