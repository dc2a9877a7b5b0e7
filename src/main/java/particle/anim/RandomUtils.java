/*
 * Shared Random helper. randomInRange(2500, 2000) takes nextInt(2500) modulo 501 and adds 2000,
 * giving 2000..2500.
 */
package particle.anim;

import java.util.Random;

public class RandomUtils {
    private static final Random random = new Random();

    public static int randomInRange(int max, int min) {
        return random.nextInt(max) % (max - min + 1) + min;
    }
}
