package cn.tongdun.android.collect;

/**
 * Declares no members, so subclasses inherit nothing from it.
 */
public abstract class ValueSupplier {

}
