package metadata

/**
 * @property numbers the version numbers, starting from major to less significant parts (e.g. major, minor, patch)
 */
abstract class Version2(vararg numbers: Int) {
    companion object

    val numbers = numbers
    /**
     * Missing parts default to -1, so Version2(1) has minor and patch -1.
     */
    val major = numbers.getOrElse(0) { -1 }
    val minor = numbers.getOrElse(1) { -1 }
    private val patch = numbers.getOrElse(2) { -1 }
    private val extras: List<Int> = if (numbers.size > 3) numbers.drop(3) else listOf()


    /**
     * Compares major, then minor, then patch; extras are ignored. For 1.2.3, isAtLeast(1, 2, 0) is
     * true and isAtLeast(1, 3, 0) false.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    protected fun isCompatibleWith(ourVersion: Version2): Boolean {
        // Major versions must match; with major 0 the minor versions must be equal,
        // otherwise this minor version may not exceed ours
        return if (major == 0) {
            // For example, 0.5 matches only 0.5; 1.2 matches 1.3 but not 1.1 or 2.0.
            ourVersion.major == 0 && minor == ourVersion.minor
        } else major == ourVersion.major && minor <= ourVersion.minor
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, keeping equal versions' hashes equal.
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extras.hashCode()
        return result
    }

    /**
     * Stops at the first -1, so 1.2.-1 prints "1.2"; no numbers, or a leading -1, gives "unknown".
     */
    override fun toString(): String = numbers.takeWhile { it != -1 }.ifEmpty { listOf("unknown") }.joinToString(".")

    fun isAtLeastVersion(version: Version2): Boolean {
        return isAtLeast(version.major, version.minor, version.patch)
    }

    override fun equals(other: Any?): Boolean {
        return other != null && javaClass == other.javaClass && major == (other as Version2).major && minor == other.minor && patch == other.patch && extras == other.extras
    }
}
