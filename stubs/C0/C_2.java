// Stand-in: the player library's session manager; i its random source.
package C0;

import java.util.Random;

public final class C_2 {
    public static final Random i = new Random();
}
