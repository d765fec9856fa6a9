package com.brinotor.smlibrary.browser.lib.guide

import com.brinotor.smlibrary.browser.lib.utils.AudioPlayer

/**
 * The use guide's shared players: [audioPlayer] for a page's narration, [audioPlayerEffect] for
 * its sound effects. UseGuideAc sets both when it opens and releases and clears them when it
 * closes, so a page plays nothing outside the guide.
 */
object UseGuideVm {
    var audioPlayer: AudioPlayer? = null
    var audioPlayerEffect: AudioPlayer? = null
}
