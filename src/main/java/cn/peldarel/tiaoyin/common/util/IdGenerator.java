/*
 * Hands out increasing int IDs from one lazily created instance whose counter starts at the
 * current time in milliseconds cast to int. nextId is synchronized, so concurrent callers get
 * distinct values, and the counter wraps when it overflows.
 */
package cn.peldarel.tiaoyin.common.util;

/**
 *
 * 生成递增的简单ID，以创建时的系统时间戳为起点
 *
 */
public class IdGenerator {
    private static volatile IdGenerator instance;
    private int counter = 0;

    private IdGenerator() {
        counter = (int) System.currentTimeMillis();
    }

    public static IdGenerator getInstance() {
        if (instance == null) {
            synchronized (IdGenerator.class) {
                if (instance == null) {
                    instance = new IdGenerator();
                }
            }
        }

        return instance;
    }

    public synchronized int nextId() {
        return counter ++;
    }
}
