/*
 * Compares an ArrayList and a list by mutual containment, ignoring order and duplicate counts;
 * null never matches.
 */
package common.binding

infix fun <E> ArrayList<E>.containsSameElements(elements: List<E>?): Boolean {
    return elements != null && this.containsAll(elements) && elements.containsAll(this)
}

infix fun <E> ArrayList<E>.differsFromElements(elements: List<E>?): Boolean {
    return !(containsSameElements(elements))
}
