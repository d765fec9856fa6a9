package com.telnevio.smartv3.view.bubbleview

/** The side of a bubble that its arrow sticks out of. */
enum class ArrowDirection {
    LEFT, RIGHT, TOP, BOTTOM
}
