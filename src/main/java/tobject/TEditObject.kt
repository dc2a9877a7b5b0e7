package tobject

/**
 * One object a TEditText shows inline: prefix + str as its text, a type that places it, and the
 * data it stands for.
 */
class TEditObject {
    var prefix: String = ""
    var str: String = ""
    var type: Int = 0
    var data: Any? = null
}
