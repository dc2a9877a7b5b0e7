package cn.zenbedex.android.network;

class PlaceholderStub {
}
