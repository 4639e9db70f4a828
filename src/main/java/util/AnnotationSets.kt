package util

import com.squareup.moshi.internal.Util

/** The empty qualifier set that Moshi's generated adapters look their members' adapters up with. */
fun annotationSet(): Set<Annotation> = Util.NO_ANNOTATIONS
