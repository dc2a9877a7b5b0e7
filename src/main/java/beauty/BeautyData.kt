/*
 * Holds one mutable set of beauty settings: a filter name plus float levels for smoothing,
 * whitening and face reshaping, each with a default.
 */
package beauty

/**
 * As a data class, copy() gives a separate settings snapshot and equals() compares every field,
 * while var properties let instances change in place.
 */
data class BeautyData(
    var filterName: String? = "fennen1",
    var filterLevel: Float = 0.8f,
    var skinDetect: Float = 1.0f,
    var blurType: Int = 0,
    var fineBlurLevel: Float = 1.0f,
    var hazyBlurLevel: Float = 0.7f,
    var clearBlurLevel: Float = 0.7f,
    var colorLevel: Float = 0.4f,
    var redLevel: Float = 0.4f,
    var eyeBright: Float = 0.4f,
    var toothWhiten: Float = 0.6f,

    var faceShape: Float = 4f,
    var faceShapeLevel: Float = 1.0f,
    var cheekThinning: Float = 0.2f,
    var cheekV: Float = 0.3f,
    var cheekNarrow: Float = 0.0f,
    var cheekSmall: Float = 0.15f,
    var eyeEnlarging: Float = 0.4f,
    var intensityChin: Float = 0.1f,
    var intensityForehead: Float = 0.2f,
    var intensityMouth: Float = 0.1f,
    var intensityNose: Float = 0.5f
)
