package cn.peldarel.tiaoyin.gallery.chord.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.tiaoyin.gallery.chord.LyricWithChords

@BindingAdapter("lyric_with_chord")
fun lyricWithChord(view: ChordsTextView, lyric: LyricWithChords?) {
    // A null lyric leaves the view's current value unchanged rather than clearing it.
    lyric?.let {
        view.mLyricWithChords = lyric
    }
}
