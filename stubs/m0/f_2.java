// Stand-in: the player library's base player.
package m0;

import java.util.HashSet;
import java.util.Set;

public abstract class f_2 implements Y_2 {
    public final Set<Integer> commands = new HashSet<>();

    public final boolean c(int command) {
        return commands.contains(command);
    }
}
