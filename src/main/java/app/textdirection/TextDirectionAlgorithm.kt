package app.textdirection

/**
 * Finds the text direction of the first [count] characters of a text (the shape of androidx core's
 * private TextDirectionHeuristicsCompat.TextDirectionAlgorithm): 0 right-to-left, 1 left-to-right,
 * 2 when no character decides it.
 */
interface TextDirectionAlgorithm {
    fun getTextDirectionality(charSequence: CharSequence, count: Int): Int
}
