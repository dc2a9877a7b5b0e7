/*
 * Declares an empty class with no members, state or behaviour.
 */
package cn.peldarel.tiaoyin.live.player.view

class EmptyMarker
