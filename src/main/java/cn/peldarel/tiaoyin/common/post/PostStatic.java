package cn.peldarel.tiaoyin.common.post;

/**
 * Declares an empty class with no fields or methods.
 */
public class PostStatic {

}
