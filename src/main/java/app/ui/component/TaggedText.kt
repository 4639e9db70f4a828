/*
 * Turns text with inline markers such as <b>…</b> or <b>…<b/> into an AnnotatedString with styled
 * and optionally clickable spans. toAnnotatedString first strips the markers tag by tag, in list
 * order, and records the range where each enclosed text ends up. Whenever text is removed or
 * replaced, it shifts the ranges already recorded. It then lays the colour, the tag styles and the
 * annotations over the final string, while Builder collects the tags and click listeners that a
 * TaggedText is made from.
 */
package app.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

class TaggedText(val tags: List<StringTag>, val clickListenerMap: Map<String, (String) -> Unit>) {

    /**
     * Take "a <b>xy</b> c" with tag b: removing "<b>" at 2 gives "a xy</b> c", the closing marker
     * found at 4 is then removed, and the range 2 until 4 covers "xy".
     */
    fun toAnnotatedString(text: String, hyperlinkColor: Color): AnnotatedString {
        var str = text
        val tagRangesMap = mutableMapOf<String, MutableList<IntRange>>()

        for (tag in tags) {
            val tagName = tag.tagName
            var openingIndex: Int
            // Each pass finds the first opening tag and strips only that one, so every pair of
            // this name is handled in turn.
            while (str.indexOf("<$tagName>").also { openingIndex = it } != -1) {
                str = str.replaceFirst("<$tagName>", "")
                // Only positions at or past the end of the removed marker in the old string move
                // back by its length, which is 3 for <b>, and earlier ranges stay where they are.
                shiftRanges(tagRangesMap, openingIndex + tagName.length + 2, -(tagName.length + 2))

                val closingTagRegex = Regex("<$tagName/>|</$tagName>")
                var closingIndex = TaggedText2.findTagIndex(str, closingTagRegex)
                str = str.replaceFirst(closingTagRegex, "")
                if (closingIndex != -1) shiftRanges(tagRangesMap, closingIndex + tagName.length + 3, -(tagName.length + 3))

                // A missing or earlier closing marker records no range, even though the opening
                // marker and any closing marker found are already stripped from the text.
                if (closingIndex == -1 || closingIndex < openingIndex) continue

                tag.onReplaceText?.let {
                    val oldIndexRange = openingIndex until closingIndex
                    val oldText = str.substring(oldIndexRange)
                    val newText = it(oldText)

                    str = str.replaceRange(oldIndexRange, newText)
                    // Replacing "xy" with "hello" moves anything at or after the old end forward
                    // by 3, and the span then ends at openingIndex + 5.
                    shiftRanges(tagRangesMap, closingIndex, newText.length - oldText.length)
                    closingIndex = openingIndex + newText.length
                }

                val rangesList = tagRangesMap.getOrPut(tagName) { mutableListOf() }
                rangesList.add(openingIndex until closingIndex)
            }
        }

        return buildAnnotatedString {
            append(str)
            // The whole string gets hyperlinkColor first, and the tag styles added afterwards are
            // merged over it.
            addStyle(SpanStyle(color = hyperlinkColor), 0, str.length)

            for (tag in tags) {
                val tagName = tag.tagName
                tagRangesMap[tagName]?.forEach { range ->
                    if (range.first >= 0 && range.last < str.length) {
                        addStyle(tag.style, range.first, range.last + 1)
                        // Builder registers a listener for every tag, even the default one, so for
                        // a Builder-made instance each range also gets an annotation holding its
                        // visible text under the tag name.
                        if (clickListenerMap[tagName] != null) {
                            addStringAnnotation(
                                tag = tagName,
                                annotation = str.substring(range),
                                start = range.first,
                                end = range.last + 1
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves each start and exclusive end (last + 1) that is at or past from by delta, across every
     * tag's list, including the list currently being filled.
     */
    private fun shiftRanges(rangesMap: Map<String, MutableList<IntRange>>, from: Int, delta: Int) {
        for (ranges in rangesMap.values) {
            for (i in ranges.indices) {
                val start = ranges[i].first.let { if (it >= from) it + delta else it }
                val end = (ranges[i].last + 1).let { if (it >= from) it + delta else it }
                ranges[i] = start until end
            }
        }
    }

    data class StringTag(val tagName: String, val style: SpanStyle, val onReplaceText: ((String) -> String)?)

    class Builder {
        private val tags = ArrayList<StringTag>()
        private val clickListeners = mutableMapOf<String, ((String) -> Unit)>()

        fun addTag(
            tagName: String,
            style: SpanStyle,
            onClick: (String) -> Unit = {},
            onReplaceText: ((String) -> String)? = null
        ) {
            tags.add(StringTag(tagName, style, onReplaceText))
            // Adding the same name twice keeps both StringTag entries but only the later click
            // listener.
            clickListeners[tagName] = onClick
        }

        /** addTag under the name some screens call it by. */
        fun add(tagName: String, style: SpanStyle, onClick: (String) -> Unit = {}) = addTag(tagName, style, onClick)

        /** A link: the text tagged [tagName] ("0" unless given) in [style]; a tap calls [onClick] with it. */
        fun addLink(tagName: String = "0", style: SpanStyle, onClick: (String) -> Unit = {}) = addTag(tagName, style, onClick)

        fun build() = TaggedText(tags, clickListeners)

        fun append(taggedAnnotation: TaggedText) {
            // Drops this builder's tags whose names the other TaggedText also uses, so its tags
            // replace them, and its listeners overwrite these by name.
            tags.removeAll { hasTag(taggedAnnotation, it) }
            tags.addAll(taggedAnnotation.tags)
            clickListeners.putAll(taggedAnnotation.clickListenerMap)
        }

        private fun hasTag(taggedAnnotation: TaggedText, tagToRemove: StringTag) = taggedAnnotation.tags.any { tagToRemove.tagName == it.tagName }
    }
}
