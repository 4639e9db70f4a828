package textutil

/** [text] without the markup of tag [tag] (`<tag>` and `</tag>`), its inner text kept. */
fun stripTag(text: String, tag: String): String = text.replace("<$tag>", "").replace("</$tag>", "")
