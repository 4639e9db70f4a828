package format

import app.common.removeCommas as withoutCommas

/** The number without its grouping commas ("1,000" → "1000"). */
fun String.removeCommas(): String = withoutCommas()
