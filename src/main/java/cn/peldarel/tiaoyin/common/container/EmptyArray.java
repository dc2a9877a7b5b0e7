/*
 * Shares one zero-length Object array so callers need not allocate new empty arrays.
 */
package cn.peldarel.tiaoyin.common.container;

public class EmptyArray {
  public static final Object[] OBJECT = new Object[0];
}
