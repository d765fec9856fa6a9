package com.telnevio.smartv3.model

/** A file of the watch's e-book and music file screens, by its name. */
class AudioBookItem(val name: String = "")
