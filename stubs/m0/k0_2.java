// Stand-in: the player library's track selection parameters.
package m0;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class k0_2 {
    // Track types with a chosen track, track types turned off, and the subtitle-off steps applied.
    public final Set<Integer> chosen = new HashSet<>();
    public final Set<Integer> disabled = new HashSet<>();
    public final List<String> steps = new ArrayList<>();
}
