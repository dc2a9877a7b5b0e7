/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.tongdun.android.network;

class PlaceholderStub {
}
